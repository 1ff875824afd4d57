package com.tools.box;

/**
 * Layout ids, mirrored from R.layout.
 */
public final class Layouts {
    public static final int activity_md5 = R.layout.activity_md5;
    public static final int activity_ji_shu_qi = R.layout.activity_ji_shu_qi;
    public static final int activity_screen_test = R.layout.activity_screen_test;
}
