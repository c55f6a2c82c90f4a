package com.android.installreferrer.api.jI;

/**
 * Only public static String fields. None gets a value in this class, so each starts as null. Any
 * code that reads one before it is set gets null, and a write anywhere is seen by every reader in
 * the process.
 */
public class FFsZBnPvgtJdfz {
    public static String BJAysTIilVd;
    public static String BzyPB;
    public static String EhrNgxHmW;
    public static String ElWsIVq;
    public static String HHpQZUGx;
    public static String IOI;
    public static String KGhYcok;
    public static String MLUQYWY;
    public static String MkRcFxaQm;
    public static String NRg;
    public static String PDEsamnlXjjcVRS;
    public static String PdIyeYmZ;
    public static String PleKmgWoFWOSRZg;
    public static String QuepRfZ;
    public static String RxBMx;
    public static String SALLfr;
    public static String SYV;
    public static String SnZp;
    public static String URx;
    public static String WOnSENK;
    public static String WgOkaTFX;
    public static String WmIOQWVefm;
    public static String XAsntQLeOdiG;
    public static String XhdYGFElYu;
    public static String YjUbdjouhoh;
    public static String axfpEOY;
    public static String bUBXagGJRM;
    public static String dKM;
    public static String dPAHYDN;
    public static String eeCyvC;
    public static String fLtCJgfcEdXB;
    public static String fwE;
    public static String gPpCavaSjlMu;
    public static String gxXkpCEsSdl;
    public static String hkzH;
    public static String iSbGg;
    public static String jcLHPrUsS;
    public static String kKOMcrXNCSQvez;
    public static String kPUVckQWtZ;
    public static String nOXYoRbIVbLMXGD;
    public static String nbMWZ;
    public static String ngMyQRfcuOv;
    public static String oAj;
    public static String pnG;
    public static String ssVX;
    public static String viKbpKRY;
    public static String wsV;
    public static String yDyTucgjwU;
    public static String yOdECGQZX;
    public static String ycnsVLPDJWPw;
    public static String zMOgnG;
    public static String zMRR;
    public static String zOqvFRmbinKAN;
}
