package com.facebook.appevents.internal.XxyR;

/**
 * Holds only static String fields. Nothing assigns them in this class, so each is null until set
 * elsewhere. Changes are global to the process and are not synchronized.
 */
public class ImwuNQXcr {
    public static String BlHLfnYjWpTx;
    public static String FKKAxQNiyHRNZy;
    public static String GOalv;
    public static String IikQIigkOnGidZQ;
    public static String JuyqVNKCd;
    public static String KagPyOfcEP;
    public static String MIGaODwS;
    public static String NJjlTBwXVBHkk;
    public static String NRPqGFjBiVAPr;
    public static String NjrZRLFUqM;
    public static String QpRPZWzWDU;
    public static String QqYZYyDOytZTht;
    public static String TBFpkfBTWyMR;
    public static String XNckxnkiQ;
    public static String ZOsXEP;
    public static String bbCXYMJGPa;
    public static String cWz;
    public static String cYFvRJ;
    public static String ctuJdDgOlpnzT;
    public static String dkAyqMaJCzSMyqQ;
    public static String fLM;
    public static String hpXBARGgqQDWw;
    public static String mTlchnhHNvZAgD;
    public static String mrZQmb;
    public static String nSgemRTwKLsyLrF;
    public static String qiuH;
    public static String riFV;
    public static String sKLxgPdPpsNQ;
    public static String tGQ;
    public static String uNJFy;
    public static String wCTMJlCg;
    public static String wQjB;
    public static String weBV;
    public static String xGrSCgr;
    public static String yxuZ;
}
