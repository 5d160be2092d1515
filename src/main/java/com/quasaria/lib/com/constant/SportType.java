/*
 * Maps integer sport types to a display label and to icon resources, and holds string category
 * codes from "0" to "8". Each lookup method compares the type against the named constants in turn
 * and falls back to a default result for every other value.
 */
package com.quasaria.lib.com.constant;

import com.quasaria.lib.com.R;

public class SportType {

    /**
     * OTHER and ALL have no branch of their own in the lookups below, so they get each method's
     * default result.
     */
    public static final int OTHER = -1;
    public static final int ALL = 0;
    public static final int RUN = 1;
    public static final int WALK = 2;
    public static final int BIKE = 3;
    public static final int CLIMB = 4;

    public static final String SPORT_MODE_CATEGORY_0 = "0";
    public static final String SPORT_MODE_CATEGORY_1 = "1";
    public static final String SPORT_MODE_CATEGORY_2 = "2";
    public static final String SPORT_MODE_CATEGORY_3 = "3";
    public static final String SPORT_MODE_CATEGORY_4 = "4";
    public static final String SPORT_MODE_CATEGORY_5 = "5";
    public static final String SPORT_MODE_CATEGORY_6 = "6";
    public static final String SPORT_MODE_CATEGORY_7 = "7";
    public static final String SPORT_MODE_CATEGORY_8 = "8";


    /**
     * Returns one of five fixed escaped labels: one each for WALK, BIKE, CLIMB and RUN, and the
     * last for any other value, including ALL, OTHER and unknown codes.
     */
    public static String getSportName(int type) {
        if (type == WALK) {
            return "\u6b65\u884c";
        } else if (type == BIKE) {
            return "\u9a91\u884c";
        } else if (type == CLIMB) {
            return "\u722c\u5c71";
        } else if (type == RUN) {
            return "\u8dd1\u6b65";
        }
        return "\u6240\u6709\u8fd0\u52a8";
    }

    /**
     * RUN has no branch of its own here: RUN, ALL, OTHER and any unknown value all get the run
     * drawable.
     */
    public static int getSportIconGo(int type) {
        if (type == WALK) {
            return R.drawable.ic_icon_walk_go;
        } else if (type == BIKE) {
            return R.drawable.ic_icon_bike_go;
        } else if (type == CLIMB) {
            return R.drawable.ic_icon_clumb_go;
        }
        return R.drawable.ic_icon_run_go;
    }

    /**
     * Same fallback as getSportIconGo but using mipmap resources; for example type 0 (ALL) gives
     * icon_run.
     */
    public static int getSportIcon(int type) {
        if (type == WALK) {
            return R.mipmap.icon_walk;
        } else if (type == BIKE) {
            return R.mipmap.icon_bike;
        } else if (type == CLIMB) {
            return R.mipmap.icon_clumb;
        }
        return R.mipmap.icon_run;
    }


    /**
     * True only when type is 3, the value of BIKE, and calorie is zero or negative; for example
     * (3, 0) and (3, -5) give true, while (3, 1) and (1, 0) give false.
     */
    public static boolean isCalorie(int type, int calorie){
        if(type == 3 && calorie <= 0){
            return true;
        }else{
            return false;
        }
    }
}
