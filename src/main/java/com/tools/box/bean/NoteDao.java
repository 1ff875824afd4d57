/*
 * Room access to Note rows: every note ordered by time, lookup by that key, and insert, update and
 * delete matched by the key.
 */
package com.tools.box.bean;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface NoteDao {
    @Query("SELECT * FROM Note ORDER BY time")
    List<Note> getAll();

    /**
     * Returns null when no note has that time.
     */
    @Query("SELECT * FROM Note WHERE time = :id")
    Note findById(long id);

    @Insert
    void insert(Note note);

    @Update
    void update(Note note);

    @Delete
    void delete(Note note);
}
