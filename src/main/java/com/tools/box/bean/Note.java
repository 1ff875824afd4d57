package com.tools.box.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A note. Its time, set when it is first saved, is its key: getId() returns it.
 */
@Entity
public class Note {
    @PrimaryKey
    private long time;
    private String title;
    private String content;

    /**
     * Returns the same value as getTime. There is no separate id column, so changing the time
     * changes which row update and delete will target.
     */
    public long getId() {
        return time;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
