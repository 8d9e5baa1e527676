/*
 * Robolectric tests of the three message editors. Each test stores a message from the contact in
 * chat 1 of a fresh database and opens an editor with it under "editMessage". It then sets text,
 * photo, voice duration, time, ticks or sender, and presses Save or Delete. Saving can complete
 * after the click, so clickAndWait polls until the editor is finishing and then reads back the
 * first stored message of chat 1. Time pickers are driven by calling their listener, not by
 * touching the dial.
 */
package zenrorex.fakechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrorex.fakechat.Screens.find;
import static zenrorex.fakechat.Screens.freshDatabase;
import static zenrorex.fakechat.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ChatDatabase;
import unnamed.ChatMessage;
import zenrorex.fakechat.all_activities.EditChatMessage;
import zenrorex.fakechat.all_activities.EditChatPhoto;
import zenrorex.fakechat.all_activities.EditChatVoice;

/**
 * Jobs 13 to 15: the editors a tapped message opens with the stored message under "editMessage".
 */
@RunWith(RobolectricTestRunner.class)
public class MessageEditorsTest {

    /**
     * Holds the files used as picked photos. JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ChatDatabase db;

    @Before
    public void setUp() throws Exception {
        // Resets the singleton so each test starts with an empty chat 1.
        db = freshDatabase();
    }

    /** Stores a message of this type from the contact (sentFlag 1) and opens the editor on it. */
    private <T extends Activity> T edit(Class<T> editor, int type, String content) {
        ChatMessage message = new ChatMessage();
        message.setType(type);
        // Only the field for the message type gets content: type 0 fills text, type 1 fills the
        // photo path, and type 2 fills the voice path, which holds a duration such as "00:14".
        message.setText(type == 0 ? content : null);
        message.setPhotoPath(type == 1 ? content : null);
        message.setVoicePath(type == 2 ? content : null);
        message.setSentFlag(1);
        db.insertMessage(1, message);
        // The editor gets the message as read back from the database, the last one in chat 1, not
        // the object built above.
        return reopen(editor, db.getMessages(1).get(db.getMessages(1).size() - 1));
    }

    private static <T extends Activity> T reopen(Class<T> editor, ChatMessage stored) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editor).putExtra("editMessage", stored);
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    /** Opens the time picker behind this view and picks hour and minute in it. */
    private static void pickTime(Activity editor, int viewId, int hour, int minute) {
        editor.findViewById(viewId).performClick();
        // Runs the pending fragment transaction so the picker can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) editor.getFragmentManager().findFragmentByTag("Timepickerdialog");
        // Calls the picker's listener directly with seconds 0, as if the user had confirmed that
        // hour and minute.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
    }

    /** Clicks the button with this text, waits for the screen to close and returns the stored message. */
    private ChatMessage clickAndWait(Activity editor, String button) throws InterruptedException {
        find(editor.getWindow().getDecorView(), button).performClick();
        waitFor(editor::isFinishing);
        // Returns null once the message has been deleted. Each test keeps at most one message in
        // chat 1, so get(0) is the edited one.
        return db.getMessages(1).isEmpty() ? null : db.getMessages(1).get(0);
    }

    private static String shown(Activity editor, int viewId) {
        return ((TextView) editor.findViewById(viewId)).getText().toString();
    }

    private static String hhmm(ChatMessage message) {
        // The timestamp is stored as a string of epoch milliseconds. It is formatted here in the
        // default time zone on a 24-hour clock.
        return new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(message.getTimestamp())));
    }

    @Test
    public void textEditorRefusesBlankThenSavesTextAndTime() throws Exception {
        EditChatMessage editor = edit(EditChatMessage.class, 0, "Hi");
        EditText text = editor.findViewById(R.id.messageEditText_edit);
        text.setText("   ");
        // A blank text is refused with a type_a_message notice inside the coordinator layout, and
        // the editor stays open.
        find(editor.getWindow().getDecorView(), "Save").performClick();
        waitFor(() -> find(editor.findViewById(R.id.coordinatorLayout), editor.getString(R.string.type_a_message)) != null);
        assertFalse(editor.isFinishing());

        text.setText("Changed");
        pickTime(editor, R.id.timeTextView, 9, 30);
        // Hour 9 and minute 30 show zero-padded as "09:30".
        assertEquals("09:30", shown(editor, R.id.timeTextView));
        ChatMessage saved = clickAndWait(editor, "Save");
        assertEquals("Changed", saved.getText());
        assertEquals("09:30", hhmm(saved));
    }

    @Test
    public void photoEditorTakesARePickedPhotoAndRefusesNone() throws Exception {
        // A photo message with no path is refused with a select_picture notice.
        EditChatPhoto none = edit(EditChatPhoto.class, 1, null);
        find(none.getWindow().getDecorView(), "Save").performClick();
        waitFor(() -> find(none.findViewById(R.id.coordinatorLayout), none.getString(R.string.select_picture)) != null);
        assertFalse(none.isFinishing());

        // The refused editor is still open, so the same stored message is reopened in a new one.
        EditChatPhoto editor = reopen(EditChatPhoto.class, db.getMessages(1).get(0));
        editor.findViewById(R.id.messageImageView_edit).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        File picked = folder.newFile("b.png");
        // Returns the temp file's Uri as the picker result, and the saved photo path must equal
        // that file's path.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        pickTime(editor, R.id.timeTextView, 7, 5);
        ChatMessage saved = clickAndWait(editor, "Save");
        assertEquals(picked.getPath(), saved.getPhotoPath());
        assertEquals("07:05", hhmm(saved));
    }

    @Test
    public void voiceEditorSavesDurationAndTime() throws Exception {
        EditChatVoice editor = edit(EditChatVoice.class, 2, "00:14");
        // The record-time picker's two values, 1 and 5, show as "01:05" and are saved into the
        // voice path.
        pickTime(editor, R.id.recordTimeTextView, 1, 5);
        pickTime(editor, R.id.timeTextView, 8, 15);
        assertEquals("01:05", shown(editor, R.id.recordTimeTextView));
        ChatMessage saved = clickAndWait(editor, "Save");
        assertEquals("01:05", saved.getVoicePath());
        assertEquals("08:15", hhmm(saved));
    }

    /** In each editor: ticks cycle 0-1-2-0 with their icons, a checked toggle saves sentFlag 0, delete removes. */
    @Test
    public void editorsCycleTicksMapTheSenderAndDelete() throws Exception {
        // Both arrays are indexed by message type, and icons lists the images shown after the
        // first, second and third tap.
        Class<?>[] editors = {EditChatMessage.class, EditChatPhoto.class, EditChatVoice.class};
        int[] icons = {R.drawable.v_2_gray, R.drawable.v_1_gray, R.drawable.v_2_blues};
        for (int type = 0; type < 3; type++) {
            Activity editor = edit(editors[type].asSubclass(Activity.class), type, "x");
            ToggleButton sender = editor.findViewById(R.id.who_sent_toggle);
            // A message stored with sentFlag 1 opens with the toggle unchecked.
            assertFalse(sender.isChecked());
            ImageView ticks = editor.findViewById(R.id.forward_status);
            for (int icon : icons) {
                ticks.performClick();
                assertEquals(icon, shadowOf(ticks.getDrawable()).getCreatedFromResId());
            }
            // Three taps have cycled back to the start, so two more taps reach state 2, which the
            // saved message must hold.
            ticks.performClick();
            ticks.performClick();
            // Checking the toggle saves sentFlag 0.
            sender.performClick();
            ChatMessage saved = clickAndWait(editor, "Save");
            assertEquals(2, saved.getForwardState());
            assertEquals(0, saved.getSentFlag());

            Activity again = reopen(editors[type].asSubclass(Activity.class), saved);
            // A message with sentFlag 0 reopens with the toggle checked.
            assertTrue(((ToggleButton) again.findViewById(R.id.who_sent_toggle)).isChecked());
            // Delete must leave chat 1 empty, and the next loop pass relies on this for its
            // get(0).
            assertEquals(null, clickAndWait(again, "Delete"));
        }
    }
}
