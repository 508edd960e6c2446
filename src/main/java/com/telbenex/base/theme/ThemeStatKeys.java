/*
 * Groups string constants for statistics reporting: event names, parameter keys, parameter values
 * and numeric codes written as strings. The class holds no logic. Each field is a compile-time
 * constant, so Java copies the literal into any class that reads it, and changing one means
 * recompiling those classes too.
 */
package com.telbenex.base.theme;

public class ThemeStatKeys {

    /**
     * Event names share the beautify_theme_ prefix, except the two privacy events below, which use
     * only beautify_.
     */
    public static final String EVENT_OPEN = "beautify_theme_open";
    public static final String EVENT_BACK_CLICK = "beautify_theme_back_click";
    public static final String EVENT_DETAIL = "beautify_theme_detail";
    public static final String EVENT_SET = "beautify_theme_set";
    public static final String EVENT_RESULT = "beautify_theme_result";
    public static final String EVENT_RESULT_LINE = "beautify_theme_result_line";
    public static final String EVENT_SOURCE = "beautify_theme_source";
    /**
     * The advertising event names keep mixed case inside the string, and nothing here lowercases
     * them, so each literal stays exactly as written.
     */
    public static final String EVENT_AD_CLICK = "beautify_theme_adSDK_clickAD";
    public static final String EVENT_AD_LOAD = "beautify_theme_adSDK_LoadAD";
    public static final String EVENT_AD_SHOW = "beautify_theme_adSDK_showAD";
    public static final String EVENT_AD_RETURN = "beautify_theme_adSDK_ReturnAD";
    public static final String EVENT_SHOW_RESULT = "beautify_theme_showresult";
    public static final String EVENT_PRIVACY = "beautify_privacy";
    public static final String EVENT_PRIVACY_REQUEST = "beautify_privacyrequest";
    // --------------------Keys-----------------------

    public static final String KEY_ACTION = "action";
    /**
     * Keys are short lowercase names; KEY_CONTEXT holds the plain string context, not an Android
     * object.
     */
    public static final String KEY_INLET = "inlet";
    public static final String KEY_THEME_ID = "themeid";
    public static final String KEY_PLACE = "place";
    public static final String KEY_CONTEXT = "context";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_RESULT = "result";
    public static final String KEY_CLASS = "class";
    public static final String KEY_VALUE = "value";
    public static final String KEY_LOAD_TIME = "loadtime";

    /**
     * Values are lowercase words without separators, and several come in pairs such as click and
     * retentionclick, or windowshow and retentionshow.
     */
    public static final String VALUE_CLICK = "click";
    public static final String VALUE_RETENTION_CLICK = "retentionclick";
    public static final String VALUE_WINDOW_SHOW = "windowshow";
    public static final String VALUE_RETENTION_SHOW = "retentionshow";
    public static final String VALUE_SHOW_LINE = "showline";
    public static final String VALUE_HD_INSTALLED = "hdinstalled";
    public static final String VALUE_CM_INSTALLED = "cminstalled";
    public static final String VALUE_CML_INSTALLED = "cmlinstalled";
    public static final String VALUE_LOCKER_INSTALLED = "lockerinstalled";
    public static final String VALUE_SHOW_RESULT = "showresult";
    public static final String VALUE_FIRST_CLICK = "firstclick";
    public static final String VALUE_SECOND_CLICK = "secondclick";
    public static final String VALUE_SHOW_CASE = "showcase";
    public static final String VALUE_BIG_THEME = "bigtheme";

    // --------------------Codes-----------------------

    public static final String STAT_CODE_0 = "0";
    /**
     * Codes are decimal strings whose constant name repeats the number, so STAT_CODE_12 holds
     * "12".
     */
    public static final String STAT_CODE_1 = "1";
    public static final String STAT_CODE_2 = "2";
    public static final String STAT_CODE_3 = "3";
    public static final String STAT_CODE_4 = "4";
    public static final String STAT_CODE_5 = "5";
    public static final String STAT_CODE_6 = "6";
    public static final String STAT_CODE_7 = "7";
    public static final String STAT_CODE_8 = "8";
    public static final String STAT_CODE_9 = "9";
    /**
     * From here the codes are two characters long, so string order is not numeric order: "10"
     * sorts before "2".
     */
    public static final String STAT_CODE_10 = "10";
    public static final String STAT_CODE_11 = "11";
    public static final String STAT_CODE_12 = "12";
    public static final String STAT_CODE_13 = "13";
    public static final String STAT_CODE_14 = "14";
    public static final String STAT_CODE_15 = "15";
    public static final String STAT_CODE_16 = "16";
    public static final String STAT_CODE_17 = "17";
    public static final String STAT_CODE_18 = "18";
    /**
     * The sequence skips 19 to 21 and 33 to 39; no constant exists for those numbers.
     */
    public static final String STAT_CODE_22 = "22";
    public static final String STAT_CODE_23 = "23";
    public static final String STAT_CODE_24 = "24";
    public static final String STAT_CODE_25 = "25";
    public static final String STAT_CODE_26 = "26";
    public static final String STAT_CODE_27 = "27";
    public static final String STAT_CODE_28 = "28";
    public static final String STAT_CODE_29 = "29";
    public static final String STAT_CODE_30 = "30";
    public static final String STAT_CODE_31 = "31";
    public static final String STAT_CODE_32 = "32";
    public static final String STAT_CODE_40 = "40";

}
