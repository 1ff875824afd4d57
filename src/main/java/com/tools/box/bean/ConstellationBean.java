/*
 * A plain holder with getters only. Nothing here assigns the fields, so they keep their defaults,
 * 0 and null, unless code outside fills them, for example by reflection.
 */
package com.tools.box.bean;

/**
 * A horoscope reading as the API answers it; code 0 means success.
 */
public class ConstellationBean {
    private int code;
    private String name;
    private String index;
    private String color;
    private String health;
    private String love;
    private String wealth;
    private String luckyNumber;
    private String match;
    private String work;
    /**
     * An int, unlike the text fields, so a missing score reads as 0 and not as null.
     */
    private int score;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIndex() {
        return index;
    }

    public String getColor() {
        return color;
    }

    public String getHealth() {
        return health;
    }

    public String getLove() {
        return love;
    }

    public String getWealth() {
        return wealth;
    }

    public String getLuckyNumber() {
        return luckyNumber;
    }

    public String getMatch() {
        return match;
    }

    public String getWork() {
        return work;
    }

    public int getScore() {
        return score;
    }
}
