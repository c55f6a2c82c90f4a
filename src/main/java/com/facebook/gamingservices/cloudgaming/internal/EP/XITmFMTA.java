package com.facebook.gamingservices.cloudgaming.internal.EP;

/**
 * A plain holder of public static String fields with no methods or initializers. Every field
 * therefore starts as null. Because the fields are static and public, any code can overwrite them
 * at any time, and nothing here orders or guards such writes.
 */
public class XITmFMTA {
    public static String AQz;
    public static String AqDKqhCiqfWb;
    public static String BuTLWQjoUPI;
    public static String CVGaRlwViaoBA;
    public static String CvSWQW;
    public static String CvwpKoECFkMzT;
    public static String DMMUMDC;
    public static String DQHXYok;
    public static String FSHxHQJXMT;
    public static String FkpqHvwuRweQ;
    public static String GKtYYntmbFT;
    public static String HFSCcxG;
    public static String IWMUIRnDbHOpGo;
    public static String LlNCANSBrRSkoTK;
    public static String OHDt;
    public static String OUEkvtmGahhF;
    public static String PEvpFGyzaC;
    public static String RonPMGgnRIap;
    public static String STkudE;
    public static String SaNtkNeomxJJF;
    public static String SgjNnHkmDRH;
    public static String TThiNNjhwZydylX;
    public static String UIqqJZjdxaKKDC;
    public static String WnEQbTDBgPjMoRu;
    public static String XafWzCqmOkFDk;
    public static String bNghemRcdkTTQb;
    public static String bVgLIQ;
    public static String dWQprwUlDxdDq;
    public static String daoIYFfdW;
    public static String elxzXbwQex;
    public static String gGJJFZWSs;
    public static String gdQQMeiqdAG;
    public static String krrs;
    public static String lLQmNZwOqpPC;
    public static String mVTULKXt;
    public static String mVo;
    public static String nClVvXQeRtrkWt;
    public static String oCpK;
    public static String rdSOhVSxlyx;
    public static String rqhUxZrcVkAjCB;
    public static String sMVifX;
    public static String syunychuEOaMgi;
    public static String tJCUWXQlTHpmrcx;
    public static String uBbCcKP;
    public static String vuVFVwpCycXaNkm;
    public static String wLFPkws;
    public static String xQpGnDJDLCjyuFY;
    public static String yFg;
    public static String zMiKaEaw;
    public static String zUklajhHddw;
    public static String zjAXEJJn;
}
