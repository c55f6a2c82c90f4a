package com.facebook.appevents.cloudbridge.oPg;

/**
 * Static String fields with no initializers, so all are null at class load. Any caller must set a
 * field before reading it, or handle null.
 */
public class HUXMZdGucRtQaU {
    public static String AvqItiJ;
    public static String BBAZX;
    public static String CDsXMtbAIfNzRE;
    public static String EaCyxYuXDnw;
    public static String FKcVdt;
    public static String FylMxUtWDPmMar;
    public static String GFAHd;
    public static String GKSnu;
    public static String LQyOEYq;
    public static String LhClEGWKXhTpl;
    public static String MANHNpwlja;
    public static String Mzt;
    public static String NnxFOykgBikFaa;
    public static String OWAetSfRku;
    public static String XFEAPPSoVRn;
    public static String YBwGPZKXJfJV;
    public static String YijJ;
    public static String Yxz;
    public static String cxDNL;
    public static String eTvxtWLsGJBnKVy;
    public static String exgWFEddNyfkad;
    public static String fTZpExxjzqlrdz;
    public static String fWg;
    public static String ifdWPtZoFPDnl;
    public static String lRwbnPLFzunv;
    public static String odQj;
    public static String ogENVHNgpD;
    public static String qMTmj;
    public static String rTWBIj;
    public static String tEW;
    public static String uTaEFIml;
}
