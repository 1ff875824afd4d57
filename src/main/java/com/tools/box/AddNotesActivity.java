/*
 * Screen for creating or editing a note stored through Room. The Launcher passes a note id in the
 * "keyId" extra. onCreate inflates the binding and calls initViews, which reads that id, opens the
 * database and wires the save and delete buttons. An id above 0 switches to edit mode: loadNote
 * reads the note on a worker thread and showNote fills the fields on the UI thread. Save, load and
 * delete each run their database call on a new Thread, since Room by default rejects queries on
 * the main thread, and the UI is only touched again through runOnUiThread.
 */
package com.tools.box;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.tools.box.bean.AppDataBase;
import com.tools.box.bean.Note;
import com.tools.box.bean.NoteDao;
import com.tools.box.binding.ActivityAddNotesBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddNotesActivity extends AppCompatActivity {
	/**
	 * Built in initViews, so every database call must come after onCreate has run.
	 */
	private AppDataBase database;
	private ActivityAddNotesBinding binding;
	/**
	 * Zero means a new note; initViews replaces it with the "keyId" extra, or keeps 0 when the
	 * extra is absent.
	 */
	private long noteId = 0;
	/**
	 * Filled only by loadNote; stays null for new notes or until the background load finishes.
	 */
	private Note note;

	public static final Launcher launcher = new Launcher(null);

	public static final class Launcher {
		private Launcher() {
		}

		// Opens the editor; a noteId above 0 edits that note, otherwise a new note is created.
		public final void start(Context context, long noteId) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intent intent = new Intent(context, AddNotesActivity.class);
			intent.putExtra("keyId", noteId);
			context.startActivity(intent);
		}

		/**
		 * Only delegates to the private constructor, so the static launcher field can create the
		 * single instance.
		 */
		public Launcher(DefaultConstructorMarker marker) {
			this();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityAddNotesBinding binding = ActivityAddNotesBinding.inflate(this.getLayoutInflater());
		this.binding = binding;

		// With a null binding, setContentView would get a null view.
		setContentView(binding == null ? null : binding.getRoot());
		this.initViews();
	}

	private static final void saveNote(ActivityAddNotesBinding binding, AddNotesActivity activity, Note noteInfo) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(noteInfo, "noteInfo");
		NoteDao dao;
		// The same noteId test as onSaveClick decides between update for an existing note and
		// insert for a new one.
		if (activity.noteId > 0) {
			AppDataBase base = activity.database;
			if (base != null) {
				dao = base.noteDao();
				if (dao != null) {
					dao.update(noteInfo);
				}
			}
		} else {
			AppDataBase base = activity.database;
			if (base != null) {
				dao = base.noteDao();
				if (dao != null) {
					dao.insert(noteInfo);
				}
			}
		}

	}

	private static final void onSaveClick(ActivityAddNotesBinding binding, AddNotesActivity activity, View view) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(activity, "activity");
		// Title is checked before content, so an empty title hides any content error and neither
		// case saves anything.
		if (TextUtils.isEmpty(binding.titleEdit.getText().toString())) {
			Toast.makeText(activity, "请输入标题", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(binding.contentEdit.getText().toString())) {
			Toast.makeText(activity, "请输入笔记内容", Toast.LENGTH_SHORT).show();
		} else {
			Note noteInfo = new Note();
			noteInfo.setTitle(binding.titleEdit.getText().toString());
			noteInfo.setContent(binding.contentEdit.getText().toString());
			// When editing, the note's time is set to the incoming noteId rather than the current
			// time, so editing note 42 writes a Note with time 42.
			if (activity.noteId > 0) {
				noteInfo.setTime(activity.noteId);
			} else {
				noteInfo.setTime(System.currentTimeMillis());
			}

			(new Thread(() -> {
				saveNote(binding, activity, noteInfo);
			})).start();
			// The toast and finish() run at once and do not wait for the save thread to finish.
			Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		}

	}

	private final void initViews() {
		this.database = Room.databaseBuilder(this.getApplicationContext(), AppDataBase.class, "notes-location-db").build();
		// The current field value of 0 is the default, so a launch without "keyId" stays in create
		// mode.
		long paramId = this.getIntent().getLongExtra("keyId", this.noteId);
		this.noteId = paramId;
		if (paramId > 0) {
			ActivityAddNotesBinding currentBinding = this.binding;
			TextView saveView;
			if (currentBinding != null) {
				saveView = currentBinding.saveButton;
			} else {
				saveView = null;
			}

			// Throws if the binding is missing, which cannot happen after onCreate has set it.
			Intrinsics.checkNotNull(saveView);
			saveView.setText("修改笔记");
			ActivityAddNotesBinding deleteBinding = this.binding;
			TextView deleteView;
			if (deleteBinding != null) {
				deleteView = deleteBinding.deleteButton;
			} else {
				deleteView = null;
			}

			Intrinsics.checkNotNull(deleteView);
			deleteView.setVisibility(View.VISIBLE);
			(new Thread(() -> {
				loadNote(this);
			})).start();
		}

		final ActivityAddNotesBinding views = this.binding;
		if (this.binding != null) {
			views.deleteButton.setOnClickListener(v -> onDeleteClick(views, this, v));
			views.saveButton.setOnClickListener(v -> onSaveClick(views, this, v));
		}

	}

	private static final void onDeleteClick(ActivityAddNotesBinding binding, AddNotesActivity activity, View view) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(activity, "activity");
		(new Thread(() -> {
			deleteNote(binding, activity);
		})).start();
	}

	private static final void deleteNote(ActivityAddNotesBinding binding, AddNotesActivity activity) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(activity, "activity");
		// If the note has not loaded yet, a delete tap does nothing and the screen stays open.
		if (activity.note != null) {
			NoteDao dao;
			AppDataBase base = activity.database;
			if (base != null) {
				dao = base.noteDao();
				if (dao != null) {
					Note current = activity.note;
					Intrinsics.checkNotNull(current);
					dao.delete(current);
				}
			}

			// The toast and finish are posted to the UI thread only after the delete call has
			// returned.
			activity.runOnUiThread(() -> {
				finishAfterDelete(activity);
			});
		}

	}

	private static final void finishAfterDelete(AddNotesActivity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
		activity.finish();
	}

	private static final void loadNote(AddNotesActivity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		AppDataBase base = activity.database;
		NoteDao dao;
		if (base == null) {
			dao = null;
		}  else {
			dao = base.noteDao();
		}

		// Throws on the worker thread if the database was never built.
		Intrinsics.checkNotNull(dao);
		activity.note = dao.findById(activity.noteId);
		// The fields are views, so they are filled on the UI thread.
		activity.runOnUiThread(() -> showNote(activity));
	}

	/**
	 * Runs on the UI thread; a missing note sets both fields to null, which EditText shows as
	 * empty text.
	 */
	private static final void showNote(AddNotesActivity activity) {
		ActivityAddNotesBinding titleBinding = activity.binding;
		String content = null;
		EditText titleView;
		if (titleBinding != null) {
			titleView = titleBinding.titleEdit;
		} else {
			titleView = null;
		}

		if (titleView != null) {
			Note loaded = activity.note;
			String title;
			if (loaded == null) {
				title = null;
			} else {
				title = loaded.getTitle();
			}

			titleView.setText(title);
		}

		ActivityAddNotesBinding contentBinding = activity.binding;
		if (contentBinding != null) {
			EditText contentView = contentBinding.contentEdit;
			if (contentView != null) {
				Note loaded = activity.note;
				if (loaded != null) {
					content = loaded.getContent();
				}

				contentView.setText(content);
				return;
			}
		}

	}
}
