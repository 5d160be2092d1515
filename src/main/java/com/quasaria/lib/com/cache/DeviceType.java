/*
 * Turns a watch's device name into a display label and sorts the name into a model family. Each
 * is* check rejects names that StringUtil.isNullStr flags and upper-cases the rest before
 * matching. getTextModel tries those checks in a fixed order, and the first one that matches
 * decides the label. A name that matches nothing gets the S1 label, and getWatchShowText puts the
 * brand in front of whatever getTextModel returns.
 */
package com.quasaria.lib.com.cache;

import com.quasaria.lib.com.tools.StringUtil;

/**
 * @description: 设备类型
 **/
public class DeviceType {

    /**
     * Model identifiers. The is* checks below match them as substrings of the device name,
     * ignoring case. isPriteZoDevice needs an exact match.
     */
    public final static String S1 = "SWS001";
    public final static String S2 = "SWS002";
    public final static String S3 = "SWS003";
    public final static String R1 = "SWR001";
    public final static String M1 = "SWM001";
    public final static String T1 = "T1";

    /**
     * The -P codes are compared with equals in getTextModel, so only this exact spelling, in this
     * case, keeps its own label.
     */
    public final static String R1_P = "R1-P";
    public final static String S1_C = "SWS001-C";

    /**
     * A two-letter code, so isRS matches any name that has R and S side by side, for example
     * "XRS9". Names holding an S, M, R or C code are caught first because getTextModel tests those
     * earlier.
     */
    public final static String RS = "RS";

    public final static String C01 = "C01";
    public final static String C01_P = "C01-P";

    public final static String C02 = "C02";
    public final static String C02_P = "C02-P";

    /**
     * 获取品牌名称
     *
     * @return
     */
    public static String getTextBrand(String deviceName) {
        // The argument is ignored: every name, null included, gets the same brand string.
        return "ACMEWEAR";
    }

    /**
     * 获取手表型号名称
     * 该名称不是手表名称，是给用户识别哪款手表用的
     *
     * @return
     */
    public static String getTextModel(String deviceName) {
        // Order decides the result when a name holds several codes: "SWS001T1" becomes Watch S1,
        // not T1. "SWS001-C" already passes isS1, so both S1 variants share one label.
        if (isS1(deviceName) || isS1_C(deviceName)) {
            return "Watch S1";
        } else if (isM1(deviceName)) {
            return "Watch M1";
        } else if (isS2(deviceName)) {
            return "Watch S2";
        } else if (isS3(deviceName)) {
            return "Watch S3";
        } else if (isR1(deviceName)) {
            // deviceName is non-null here because isR1 returned true. The exact, case-sensitive
            // test gives "R1-P" its own label. "r1-p" fails both isR1 tests and falls through
            // every branch to "Watch S1".
            if (deviceName.equals(R1_P)) {
                return "R1-P";
            }
            return "Watch R1";
        } else if (isC01(deviceName)) {
            // Only the exact string "C01-P" keeps its suffix. "XC01-P" still contains C01 and
            // becomes Watch C01.
            if (deviceName.equals(C01_P)) {
                return "C01-P";
            }
            return "Watch C01";
        } else if (isC02(deviceName)) {
            if (deviceName.equals(C02_P)) {
                return "C02-P";
            }
            return "Watch C02";
        } else if (isRS(deviceName)) {
            return "Watch RS";
        } else if (isT1(deviceName)) {
            return "T1";
        } else {
            // Null, empty and unrecognised names all end here, so this label alone can't tell an
            // unknown device from an S1.
            return "Watch S1";
        }
    }

    /**
     * 获取手表展示文字
     *
     * @return
     */
    public static String getWatchShowText(String deviceName) {
        // Joins brand and model with one space. For example, "swm 001" yields the brand plus "
        // Watch M1", because isM1 strips spaces.
        return getTextBrand(deviceName) + " " + getTextModel(deviceName);
    }

    public static boolean isC01(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        // An exact "C01-P" returns true here. Any other name passes when it contains "C01" in any
        // case, for example "myc01".
        if (deviceName.equals(C01_P))
            return deviceName.toUpperCase().contains(C01_P.toUpperCase());
        return deviceName.toUpperCase().contains(C01.toUpperCase());
    }

    public static boolean isC02(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        if (deviceName.equals(C02_P))
            return deviceName.toUpperCase().contains(C02_P.toUpperCase());
        return deviceName.toUpperCase().contains(C02.toUpperCase());
    }

    public static boolean isM1(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        // Only isM1 removes spaces before matching, so "swm 001" counts as M1 while "SWS 001" is
        // not S1.
        deviceName = deviceName.replace(" ", "");
        return deviceName.toUpperCase().contains(M1.toUpperCase());
    }

    public static boolean isR1(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        if (deviceName.equals(R1_P))
            return deviceName.toUpperCase().contains(R1_P.toUpperCase());
        return deviceName.toUpperCase().contains(R1.toUpperCase());
    }

    public static boolean isRS(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        return deviceName.toUpperCase().contains(RS.toUpperCase());
    }

    public static boolean isS1(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        return deviceName.toUpperCase().contains(S1.toUpperCase());
    }

    public static boolean isS1_C(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        return deviceName.toUpperCase().contains(S1_C.toUpperCase());
    }

    public static boolean isS2(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        return deviceName.toUpperCase().contains(S2.toUpperCase());
    }

    public static boolean isS3(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        return deviceName.toUpperCase().contains(S3.toUpperCase());
    }

    public static boolean isT1(String deviceName) {
        if (StringUtil.isNullStr(deviceName))
            return false;
        return deviceName.toUpperCase().contains(T1.toUpperCase());
    }

    /**
     * Unlike the is* checks there is no null guard, so a null device throws NullPointerException.
     * The S-series and M1 codes are not in this set, and case counts, so "swr001" returns false
     * while "SWR001" returns true.
     */
    public static boolean isPriteZoDevice(String device) {
        return device.equals(R1) || device.equals(R1_P) || device.equals(RS) || device.equals(C01) || device.equals(C02)
                || device.equals(C01_P) || device.equals(C02_P) || device.equals(T1);
    }
}
