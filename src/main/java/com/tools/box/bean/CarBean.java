/*
 * Has getters only; nothing in this class sets its three fields, so they stay null unless
 * something fills them from outside.
 */
package com.tools.box.bean;

/**
 * A car brand with its group letter and logo address.
 */
public class CarBean {
    private String name;
    private String group;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
