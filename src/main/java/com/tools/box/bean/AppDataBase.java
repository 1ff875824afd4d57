/*
 * Room database holding only the Note table; noteDao gives access to its queries.
 */
package com.tools.box.bean;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Note.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    public abstract NoteDao noteDao();
}
