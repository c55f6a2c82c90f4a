package com.PrireVio.Sharing.jwtT;

/**
 * Only public static String fields and no code. None is assigned here, so each reads as null until
 * other code sets it. Every field is shared across the whole process, and nothing here guards
 * concurrent writes.
 */
public class dsjXmqFagQXbC {
    public static String AMUANhXXh;
    public static String ATbCaZFlmNcouT;
    public static String CITVrLzs;
    public static String DmE;
    public static String ENkQsIzfiA;
    public static String FAlTxfCXZmuh;
    public static String Fzwg;
    public static String IuwDbJ;
    public static String LTPXPCoeFGr;
    public static String LvmjTtiLB;
    public static String OsWjGbwTJdI;
    public static String QkaIO;
    public static String RUgyi;
    public static String SZb;
    public static String VPsCFqWCx;
    public static String VqeoSZ;
    public static String WQQ;
    public static String YAyWWdOjz;
    public static String ZURa;
    public static String ZdDaDKjFDbqN;
    public static String dmybiGE;
    public static String dnBaxccPfpt;
    public static String ikxxy;
    public static String jcLMof;
    public static String krEbzAraYRKJlHn;
    public static String lWWhaVktausMTb;
    public static String mYIwDnfum;
    public static String nEyvr;
    public static String pCWscUEanAXW;
    public static String pNGhvqrsKk;
    public static String pzub;
    public static String qhzBtyPJYa;
    public static String qvWZjziVISDWz;
    public static String rgSxFZvouF;
    public static String vSSpSzp;
    public static String wPemcOM;
    public static String wTtOckeFyHqbHrt;
}
