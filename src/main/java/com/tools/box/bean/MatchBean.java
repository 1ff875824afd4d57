/*
 * A getter-only holder for one game. The status is kept as a string, so callers compare it with
 * strings such as "3" and not with numbers.
 */
package com.tools.box.bean;

/**
 * An NBA match; status is "1" not started, "2" in progress, "3" finished, "4" postponed.
 */
public class MatchBean {
    private String title;
    private String date;
    private String score;
    private String venue;
    private String detail;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getScore() {
        return score;
    }

    public String getVenue() {
        return venue;
    }

    public String getDetail() {
        return detail;
    }

    public String getStatus() {
        return status;
    }
}
