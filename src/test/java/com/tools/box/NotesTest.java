/*
 * Tests the notes list and the note editor against the Room database, with a DAO opened here to
 * seed and check what the screens store. Each test opens the editor from the intent the list
 * started, then saves or deletes. It then takes the list activity through stop and restart so it
 * reloads its tag cloud, and uses Waits for each piece of background work. One test taps a tag
 * after a reload has posted its result but before that result runs, and checks that the old tag
 * still opens its note.
 */
package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.tools.box.bean.AppDataBase;
import com.tools.box.bean.Note;
import com.tools.box.bean.NoteDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * Main-thread queries are allowed so the test can read and write the table directly from its
     * own thread.
     */
    private final NoteDao dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase.class,
            "notes-location-db").allowMainThreadQueries().build().noteDao();

    private static AddNotesActivity editor(Intent intent) {
        return Robolectric.buildActivity(AddNotesActivity.class, intent).setup().get();
    }

    private static AddNotesActivity save(AddNotesActivity editor, String title, String content) {
        TextView titleEdit = editor.findViewById(Ids.titleEdit);
        titleEdit.setText(title);
        ((TextView) editor.findViewById(Ids.contentEdit)).setText(content);
        editor.findViewById(Ids.saveButton).performClick();
        // One simulated second lets main-thread tasks posted after the click, with delays up to
        // that long, run before the caller checks toasts or isFinishing().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return editor;
    }

    private static TagCloudView cloud(ActivityController<NoticesListActivity> list, int tags) {
        // The activity goes through stop and restart so the list reloads from the database. The
        // wait then needs exactly tags children in the cloud.
        list.pause().stop().restart().resume();
        TagCloudView cloud = list.get().findViewById(Ids.mTagCloudView);
        Waits.until(() -> cloud.getChildCount() == tags);
        return cloud;
    }

    @Test
    public void addEditAndDeleteNotesThroughTheCloud() {
        ActivityController<NoticesListActivity> list = Robolectric.buildActivity(NoticesListActivity.class).setup();
        View empty = list.get().findViewById(Ids.note_empty_tv);
        // At first the table has no notes, so the empty-state view must appear once the first load
        // finishes.
        Waits.until(() -> empty.getVisibility() == View.VISIBLE);

        list.get().findViewById(Ids.add_notes).performClick();
        // The same add intent opens both editors below, so both of them save new notes.
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        // A successful save finishes the editor.
        assertTrue(save(editor(add), "购物", "牛奶").isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Waits.until(() -> dao.getAll().size() == 1);
        save(editor(add), "会议", "周一十点");
        Waits.until(() -> dao.getAll().size() == 2);
        // The titles appear in the order they were saved: the first title is child 0.
        TagCloudView cloud = cloud(list, 2);
        assertEquals("购物", ((TextView) cloud.getChildAt(0)).getText().toString());
        assertEquals("会议", ((TextView) cloud.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        cloud.getChildAt(0).performClick();
        // Tapping the first tag starts the editor for that note. Its content is filled in
        // asynchronously, hence the wait.
        AddNotesActivity edit = editor(shadowOf(list.get()).getNextStartedActivity());
        TextView content = edit.findViewById(Ids.contentEdit);
        Waits.until(() -> "牛奶".equals(content.getText().toString()));
        // In edit mode the save button gets a new label and the delete button is shown.
        assertEquals("修改笔记", ((TextView) edit.findViewById(Ids.saveButton)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(Ids.deleteButton).getVisibility());
        save(edit, "购物", "面包");
        // Saving under the same title updates the existing note: the count stays at two and the
        // other note's content doesn't change.
        Waits.until(() -> "面包".equals(dao.getAll().get(0).getContent()));
        List<Note> notes = dao.getAll();
        assertEquals(2, notes.size());
        assertEquals("周一十点", notes.get(1).getContent());

        // Deletes the second tag first, leaving one, then the last one, after which the empty view
        // shows again.
        delete(list, 2, 1, "会议");
        assertEquals("购物", ((TextView) cloud(list, 1).getChildAt(0)).getText().toString());
        delete(list, 1, 0, "购物");
        cloud(list, 0);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    private static void delete(ActivityController<NoticesListActivity> list, int tags, int index, String name) {
        // Waits for the note's title to load before deleting, so the delete acts on the loaded
        // note, then waits for the editor to finish.
        cloud(list, tags).getChildAt(index).performClick();
        AddNotesActivity delete = editor(shadowOf(list.get()).getNextStartedActivity());
        TextView title = delete.findViewById(Ids.titleEdit);
        Waits.until(() -> name.equals(title.getText().toString()));
        delete.findViewById(Ids.deleteButton).performClick();
        Waits.until(delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leftoverTagTappedBeforeTheReloadLandsOpensItsNote() throws InterruptedException {
        Note note = new Note();
        note.setTime(1L);
        note.setTitle("购物");
        note.setContent("牛奶");
        // Inserted directly so the list's first load shows one tag.
        dao.insert(note);
        ActivityController<NoticesListActivity> list = Robolectric.buildActivity(NoticesListActivity.class).setup();
        TagCloudView cloud = list.get().findViewById(Ids.mTagCloudView);
        Waits.until(() -> cloud.getChildCount() == 1);
        // Stopped before the delete, so the cloud still shows the tag of the removed note.
        list.pause().stop();
        dao.delete(note);
        // The restart starts a background reload while the cloud still holds the old tag.
        list.restart();
        // the reload has handed its result to the main looper; the tap is handled before it
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        // The loop gives up after 500 sleeps of 10 ms, about five seconds, and the tap goes ahead
        // either way.
        cloud.getChildAt(0).performClick();
        // The old tag still opens an editor, and the intent carries keyId 1.
        assertEquals(1L, shadowOf(list.get()).getNextStartedActivity().getLongExtra("keyId", 0));
        list.resume();
        // Resuming lets the queued reload run, which empties the cloud.
        Waits.until(() -> cloud.getChildCount() == 0);
    }

    @Test
    public void emptyTitleOrContentIsRefused() {
        // The empty title is refused first, then the empty content below.
        AddNotesActivity editor = save(editor(new Intent()), "", "内容");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        save(editor, "标题", "");
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        // Neither refused save finishes the editor or stores a row.
        assertTrue(!editor.isFinishing() && dao.getAll().isEmpty());
    }
}
