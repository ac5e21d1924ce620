/*
 * Holds static lookup tables that pair each dua with a drawable image and a raw resource, indexed
 * from zero so that position i means dua number i+1 in both arrays. Twelve integer section
 * numbers, 1 through 12, and a shared list of DuaClass objects sit beside them. Callers read the
 * fields directly, and the list can only be read through getDuas after other code assigns it.
 */
package com.solvivik.translateddowaa.modal;

import com.osratouna.translateddowaa.R;
import java.util.List;

/**
 * Every member is static, so all callers share the same values without creating an instance.
 */
public class DuaResourceIds {

    /**
     * These are plain statics, not final, so any caller can reassign one and every other reader
     * sees the new value; they run 1 to 12 with no zero.
     */
    public static int sectionOne = 1;
    public static int sectionTwo = 2;
    public static int sectionThree = 3;
    public static int sectionFour = 4;
    public static int sectionFive = 5;
    public static int sectionSix = 6;
    public static int sectionSeven = 7;
    public static int sectionEight = 8;
    public static int sectionNine = 9;
    public static int sectionTen = 10;
    public static int sectionEleven = 11;
    public static int sectionTwelve = 12;

    /**
     * Holds 80 ids, dua_1 through dua_80 in order, the same length and order as duaRawIds, so one
     * index serves both arrays. A 1-based dua number n maps to index n - 1, so n = 81 or n = 0
     * throws ArrayIndexOutOfBoundsException. The final keyword fixes only the array reference, and
     * its elements can still be overwritten.
     */
    public static final int [] duaImageIds = {

            R.drawable.dua_1, R.drawable.dua_2, R.drawable.dua_3,
            R.drawable.dua_4,

            R.drawable.dua_5, R.drawable.dua_6, R.drawable.dua_7,

            R.drawable.dua_8, R.drawable.dua_9, R.drawable.dua_10,
            R.drawable.dua_11, R.drawable.dua_12, R.drawable.dua_13,
            R.drawable.dua_14, R.drawable.dua_15,

            R.drawable.dua_16, R.drawable.dua_17, R.drawable.dua_18,
            R.drawable.dua_19, R.drawable.dua_20, R.drawable.dua_21,
            R.drawable.dua_22, R.drawable.dua_23, R.drawable.dua_24,
            R.drawable.dua_25, R.drawable.dua_26, R.drawable.dua_27,
            R.drawable.dua_28,

            R.drawable.dua_29, R.drawable.dua_30, R.drawable.dua_31,
            R.drawable.dua_32,

            R.drawable.dua_33, R.drawable.dua_34, R.drawable.dua_35,
            R.drawable.dua_36, R.drawable.dua_37, R.drawable.dua_38,

            R.drawable.dua_39, R.drawable.dua_40, R.drawable.dua_41,
            R.drawable.dua_42, R.drawable.dua_43, R.drawable.dua_44,
            R.drawable.dua_45, R.drawable.dua_46, R.drawable.dua_47,
            R.drawable.dua_48, R.drawable.dua_49, R.drawable.dua_50,
            R.drawable.dua_51, R.drawable.dua_52, R.drawable.dua_53,
            R.drawable.dua_54, R.drawable.dua_55, R.drawable.dua_56,
            R.drawable.dua_57,

            R.drawable.dua_58, R.drawable.dua_59, R.drawable.dua_60,
            R.drawable.dua_61, R.drawable.dua_62, R.drawable.dua_63,
            R.drawable.dua_64, R.drawable.dua_65,

            R.drawable.dua_66, R.drawable.dua_67, R.drawable.dua_68,
            R.drawable.dua_69, R.drawable.dua_70, R.drawable.dua_71,
            R.drawable.dua_72, R.drawable.dua_73, R.drawable.dua_74,
            R.drawable.dua_75, R.drawable.dua_76, R.drawable.dua_77,
            R.drawable.dua_78, R.drawable.dua_79, R.drawable.dua_80,

    };

    /**
     * Array of raw resource ids, one for each dua.
    */
    public static final int[] duaRawIds = {

        R.raw.dua_1, R.raw.dua_2, R.raw.dua_3,
        R.raw.dua_4, R.raw.dua_5, R.raw.dua_6, R.raw.dua_7, R.raw.dua_8, R.raw.dua_9,
        R.raw.dua_10, R.raw.dua_11, R.raw.dua_12, R.raw.dua_13, R.raw.dua_14, R.raw.dua_15,
        R.raw.dua_16, R.raw.dua_17, R.raw.dua_18, R.raw.dua_19, R.raw.dua_20, R.raw.dua_21, R.raw.dua_22,
        R.raw.dua_23, R.raw.dua_24, R.raw.dua_25, R.raw.dua_26, R.raw.dua_27, R.raw.dua_28,
        R.raw.dua_29,R.raw.dua_30,R.raw.dua_31,R.raw.dua_32,
        R.raw.dua_33, R.raw.dua_34,R.raw.dua_35,R.raw.dua_36,R.raw.dua_37,R.raw.dua_38,R.raw.dua_39,
        R.raw.dua_40,R.raw.dua_41,R.raw.dua_42,R.raw.dua_43,R.raw.dua_44,R.raw.dua_45,
        R.raw.dua_46,R.raw.dua_47,R.raw.dua_48,R.raw.dua_49,R.raw.dua_50,
        R.raw.dua_51,R.raw.dua_52,R.raw.dua_53,R.raw.dua_54,R.raw.dua_55,R.raw.dua_56,
        R.raw.dua_57,R.raw.dua_58,R.raw.dua_59,R.raw.dua_60,R.raw.dua_61,R.raw.dua_62,
        R.raw.dua_63,R.raw.dua_64,R.raw.dua_65,R.raw.dua_66,R.raw.dua_67,R.raw.dua_68,R.raw.dua_69,
        R.raw.dua_70,R.raw.dua_71,R.raw.dua_72,R.raw.dua_73,R.raw.dua_74,R.raw.dua_75,R.raw.dua_76,
        R.raw.dua_77,R.raw.dua_78,R.raw.dua_79,R.raw.dua_80,
    };

    /**
     * Starts as null and stays null until code elsewhere assigns it.
     */
    public static List<DuaClass> duas = null;

    /**
     * Returns the shared field itself rather than a copy, so it gives null before assignment, and
     * every caller sees any change made to the list.
     */
    public static List<DuaClass> getDuas() {
        return duas;
    }

}
