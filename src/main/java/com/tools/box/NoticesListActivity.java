package com.tools.box;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.tools.box.adapter.TagCloudAdapter;
import com.tools.box.bean.AppDataBase;
import com.tools.box.bean.Note;
import com.tools.box.bean.NoteDao;
import com.tools.box.binding.ActivityNotesListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the saved notes from the Room database as a tag cloud; tapping a tag starts
 * AddNotesActivity with that note's id.
 */
public final class NoticesListActivity extends AppCompatActivity {
    private ActivityNotesListBinding binding;

    private ArrayList<Note> notes;

    private AppDataBase database;

    private TagCloudAdapter adapter;

    private final void initViews() {
        // Built before loadNotes starts its thread, because queryNotes reads this field; a null
        // database leaves notes null and shows the empty hint.
        this.database = Room.databaseBuilder(getApplicationContext(), AppDataBase.class, "notes-location-db").build();
        loadNotes();
        ActivityNotesListBinding current = this.binding;
        if (current != null) {
            current.addNotes.setOnClickListener(view -> openAddNotes(this, view));
            current.notesBack.setOnClickListener(view -> closeActivity(this, view));
            current.tagCloudView.setOnTagClickListener((parent, tag, position) -> onNoteTagClick(this, parent, tag, position));
        }
    }

    /**
     * The tag position indexes the notes list the cloud adapter was built from.
     */
    private static final void onNoteTagClick(NoticesListActivity activity, ViewGroup parent, View tag, int position) {
        AddNotesActivity.Launcher launcher = AddNotesActivity.launcher;
        ArrayList<Note> notes = activity.notes;
        launcher.start(activity, notes.get(position).getId());
    }

    private static final void openAddNotes(NoticesListActivity activity, View view) {
        activity.startActivity(new Intent(activity, AddNotesActivity.class));
    }

    /**
     * Room rejects queries on the main thread unless the builder allows them, so each load runs on
     * a new thread.
     */
    private final void loadNotes() {
        new Thread(() -> queryNotes(this)).start();
    }

    // Runs on a background thread, then hands the result to the UI thread.
    private static final void queryNotes(NoticesListActivity activity) {
        AppDataBase appDataBase = activity.database;
        List<Note> list = null;
        if (appDataBase != null) {
            NoteDao noteDao = appDataBase.noteDao();
            if (noteDao != null) {
                list = noteDao.getAll();
            }
        }
        // The whole list is replaced on the main thread, together with the cloud's adapter, so a tag
        // tapped before the hop still finds its note.
        ArrayList<Note> loaded = (ArrayList) list;
        activity.runOnUiThread(() -> {
            activity.notes = loaded;
            updateNotesUi(activity, activity);
        });
    }

    // Shows the notes as a tag cloud, or the empty hint when there are none.
    private static final void updateNotesUi(NoticesListActivity activity, NoticesListActivity context) {
        ArrayList<Note> notes = activity.notes;
        if (notes != null) {
            // Any list that comes back, an empty one too, replaces the cloud's adapter.
            activity.adapter = new TagCloudAdapter(context, activity.notes);
            ActivityNotesListBinding current = activity.binding;
            if (current != null) {
                TagCloudView tagCloudView = current.tagCloudView;
                if (tagCloudView != null) {
                    tagCloudView.setAdapter(activity.adapter);
                }
            }
            if (notes.size() > 0) {
                // The hint is hidden once there is at least one note.
                activity.binding.noteEmptyText.setVisibility(View.GONE);
                return;
            }
            // An empty list and a null result both show the hint.
            activity.binding.noteEmptyText.setVisibility(View.VISIBLE);
            return;
        }
        activity.binding.noteEmptyText.setVisibility(View.VISIBLE);
    }

    private static final void closeActivity(NoticesListActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityNotesListBinding.inflate(getLayoutInflater());
        setContentView(this.binding == null ? null : this.binding.getRoot());
        initViews();
    }

    @Override
    protected void onRestart() {
        // Reloads on return so the cloud reflects notes changed while this screen was stopped.
        super.onRestart();
        loadNotes();
    }
}
