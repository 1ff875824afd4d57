/*
 * Gives each layout resource that the app's code uses a constant with the same name, so
 * activities, bindings and the data binding mapper refer to Layouts and not to R.layout.
 */
package com.tools.box;

/**
 * Layout ids, mirrored from R.layout.
 */
public final class Layouts {
    /**
     * Inflated by ActivityMd5Binding.
     */
    public static final int activity_md5 = R.layout.activity_md5;
    /**
     * Inflated by ActivityJiShuQiBinding.
     */
    public static final int activity_ji_shu_qi = R.layout.activity_ji_shu_qi;
    public static final int activity_screen_test = R.layout.activity_screen_test;
    public static final int tool_item = R.layout.tool_item;
    public static final int activity_web = R.layout.activity_web;
    /**
     * Inflated by ActivityPhoneBinding.
     */
    public static final int activity_phone = R.layout.activity_phone;
    /**
     * Inflated by ActivityRulerBinding, which expects the scroll view, the RuleView and the scale
     * text inside it.
     */
    public static final int activity_ruler = R.layout.activity_ruler;
    public static final int tools_fragment = R.layout.tools_fragment;
    public static final int activity_relation = R.layout.activity_relation;
    public static final int magnetometer = R.layout.magnetometer;
    /**
     * Set as CompassActivity's content view; it must contain the compass image and heading text
     * ids.
     */
    public static final int activity_compass = R.layout.activity_compass;
    public static final int activity_multi_function = R.layout.activity_multi_function;
    public static final int fragment_record = R.layout.fragment_record;
    public static final int activity_light = R.layout.activity_light;
    /**
     * The only layout here whose binding can attach itself to a parent while inflating.
     */
    public static final int fragment_settings = R.layout.fragment_settings;
    public static final int activity_setting = R.layout.activity_setting;
    public static final int activity_policy = R.layout.activity_policy;
    /**
     * Inflated by AboutToolBinding.
     */
    public static final int activity_about = R.layout.activity_about;
    /**
     * Also mapped by the data binding mapper, which builds NotesListBindingImpl only when the root
     * carries the matching tag.
     */
    public static final int activity_notices_list = R.layout.activity_notices_list;
    public static final int layout_3d_item = R.layout.layout_3d_item;
    /**
     * Inflated by ActivityAddNotesBinding.
     */
    public static final int activity_add_notes = R.layout.activity_add_notes;
    public static final int new_tools_main = R.layout.new_tools_main;
    public static final int activity_constellation = R.layout.activity_constellation;
    /**
     * Shared by the NBA games, car brands and exchange rate bindings, which all look up the same
     * back button and list ids.
     */
    public static final int activity_list = R.layout.activity_list;
    /**
     * The mapper turns this layout into NbaItemBinding.
     */
    public static final int item_nba_layout = R.layout.item_nba_layout;
    /**
     * The mapper turns this layout into CarItemBinding.
     */
    public static final int item_car_layout = R.layout.item_car_layout;
    /**
     * The row of ExchangeRateAdapter; its root must be a TextView, because the adapter casts it.
     */
    public static final int item_exchange_rate = R.layout.item_exchange_rate;
    public static final int tool_main = R.layout.tool_main;
    public static final int activity_welcome = R.layout.activity_welcome;
    public static final int dialog_privacy = R.layout.dialog_privacy;
}
