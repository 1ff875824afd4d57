/*
 * Holds a flat table of named int constants, one per field, with no methods; other code reads them
 * by field name. The values rise by one in declaration order from 2131492864 to 2131492908. Six of
 * them are assigned in the static initializer instead of at their declaration.
 */
package com.tools.box;

/**
 * Final, so it cannot be subclassed; every member is static, so it is used without an instance.
 */
public final class DrawableIds {
    /**
     * Each field's value is one above the field declared before it, counting the six set in the
     * static block, so no two fields share a value.
     */
    public static final int arrow_right = 2131492864;
    public static final int basekball_icon = 2131492865;
    public static final int bg = 2131492866;
    public static final int bottom_home_icon = 2131492867;
    public static final int bottom_home_icon_default = 2131492868;
    public static final int btn_multifunction_screen_lights_switch = 2131492869;
    public static final int buttom_setting_default = 2131492870;
    public static final int buttom_setting_icon = 2131492871;
    public static final int car_question_icon = 2131492872;
    public static final int card_enlarge = 2131492873;
    public static final int card_flashlight = 2131492874;
    public static final int card_multifunction = 2131492875;
    public static final int card_photo_enlarge = 2131492876;
    /**
     * This is a blank final with no initializer here, so it is not a compile-time constant. Other
     * classes read it at run time instead of inlining it. Its value, 2131492877, comes from the
     * static block and keeps the one-step run between card_photo_enlarge and huilv_icon.
     */
    public static final int group_switch_flashlight_off;
    public static final int group_switch_flashlight_on;
    public static final int huilv_icon = 2131492879;
    public static final int ic_flash_lights_progress_slider = 2131492880;
    public static final int ic_home_close_w = 2131492881;
    public static final int ic_launcher = 2131492882;
    public static final int ic_launcher_round = 2131492883;
    public static final int ic_logo = 2131492884;
    public static final int ic_multifunction_colorful_lights = 2131492885;
    public static final int ic_multifunction_flash = 2131492886;
    public static final int ic_multifunction_flash_lights_progress_slider = 2131492887;
    public static final int ic_multifunction_phone_lights = 2131492888;
    public static final int ic_multifunction_police_lights = 2131492889;
    /**
     * Also a blank final, set to 2131492890 in the static block, just after
     * ic_multifunction_police_lights at 2131492889.
     */
    public static final int ic_multifunction_sos_default;
    public static final int ic_multifunction_sos_on;
    public static final int ic_multifunction_warning_lights = 2131492892;
    public static final int ic_test_zhen1 = 2131492893;
    public static final int icon_setting = 2131492894;
    public static final int icon_setting_gray = 2131492895;
    /**
     * Blank final set to 2131492896 in the static block; its red partner below gets 2131492897.
     */
    public static final int img_multifunction_police_lights_blue;
    public static final int img_multifunction_police_lights_red;
    public static final int img_multifunction_warning_ight_on = 2131492898;
    public static final int iv_back = 2131492899;
    public static final int nba_icon = 2131492900;
    public static final int note_tools_icon = 2131492901;
    public static final int notes_icon = 2131492902;
    public static final int relation_icon = 2131492903;
    public static final int tab_new_click = 2131492904;
    public static final int tab_new_default = 2131492905;
    public static final int vs_icon = 2131492906;
    public static final int xingqiu = 2131492907;
    public static final int xinzuo_icon = 2131492908;

    static {
        // Java requires each blank static final to be assigned exactly once before class
        // initialization completes. These six assignments fill the gaps at 877–878, 890–891 and
        // 896–897 left in the run above.
        group_switch_flashlight_off = 2131492877;
        group_switch_flashlight_on = 2131492878;
        ic_multifunction_sos_default = 2131492890;
        ic_multifunction_sos_on = 2131492891;
        img_multifunction_police_lights_blue = 2131492896;
        img_multifunction_police_lights_red = 2131492897;
    }
}
