package com.google.android.datatransport.cct.internal.qz;

/**
 * Only public static String fields, none initialized, so each is null until assigned. The values
 * are shared by every caller in the process, and no locking covers reads or writes.
 */
public class tBNvJDOt {
    public static String AiZBJZACNNEgyMN;
    public static String DVDXKsvXEWsZ;
    public static String DiIqAAtEtNF;
    public static String ELlvEnPVu;
    public static String FPvChT;
    public static String IjEgLrDDVIP;
    public static String IjmqwMYSiEOW;
    public static String JXiT;
    public static String Kmb;
    public static String Kogr;
    public static String LztHGCJj;
    public static String MiXdg;
    public static String NVpESvXqOAEq;
    public static String NeKUjIfcsMNWDou;
    public static String ODxzZW;
    public static String OFeLMQE;
    public static String OmyPGryEdvpPPmr;
    public static String PoVNDnTgbB;
    public static String SxKVLFvAPkG;
    public static String TBIGpP;
    public static String TaoIPZ;
    public static String UdtQdexKiXFAh;
    public static String VbSPdXlwPrqNJ;
    public static String ZVeMlJIfgoBXQ;
    public static String aYUa;
    public static String bmkfU;
    public static String fEaSATRpRbR;
    public static String fTWmoeBNjs;
    public static String gVqbdb;
    public static String hGgpjNDHjizo;
    public static String iSIPq;
    public static String jSHEHYHFfh;
    public static String jcSXSxz;
    public static String krwZoG;
    public static String ksqAXYDclyUc;
    public static String kzkwv;
    public static String lrGQHfygQ;
    public static String qIN;
    public static String sUbMxYWbJisCu;
    public static String spIwCDZdfwd;
    public static String tdQEDKzLklnCyI;
    public static String wywDvDsbBN;
    public static String xolo;
    public static String xykYPPDaBMa;
}
