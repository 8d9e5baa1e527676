/*
 * Robolectric tests of ChatPage over a fresh ChatDatabase that holds one chat named Ann. Each test
 * opens the page with the extras the Chats tab passes, drives views by id, and checks both what
 * the list shows and what was written for this chat id. A tap on a row is checked through the
 * editor Intent it starts. The last tests follow the phone icon into CallPage and its timer, and
 * the rule that chooses the text of the status line.
 */
package zenrorex.fakechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrorex.fakechat.Screens.freshDatabase;
import static zenrorex.fakechat.Screens.next;
import static zenrorex.fakechat.Screens.picture;
import static zenrorex.fakechat.Screens.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import unnamed.ChatDatabase;
import unnamed.ChatMessage;
import unnamed.UserSession;
import zenrorex.fakechat.all_activities.CallPage;
import zenrorex.fakechat.all_activities.ChatPage;
import zenrorex.fakechat.all_activities.EditChatMessage;
import zenrorex.fakechat.all_activities.EditChatPhoto;
import zenrorex.fakechat.all_activities.EditChatVoice;
import zenrorex.fakechat.all_activities.EditProfile;
import zenrorex.fakechat.all_activities.Settings;

/**
 * Jobs 12 and 16: the chat screen, opened with the extras the Chats tab gives, and the call
 * screen its phone icon opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {

    /**
     * Supplies the picture file that the photo test hands to the picker.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ChatDatabase db;
    private int chatId;

    @Before
    public void setUp() throws Exception {
        // Every test gets a fresh database with one chat; its id is read back because the database
        // assigns it.
        db = freshDatabase();
        db.addChat("Ann", null, 0, 0, "Hey there", "Today");
        // get(0) is the chat just added, the only row in the fresh database.
        chatId = db.getChats().get(0).getId();
    }

    /**
     * online and typing are int flags as stored in the database, and status is the raw status text
     * the page decides on.
     */
    private ChatPage open(int online, int typing, String status) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPage.class)
                .putExtra("PID", chatId).putExtra("Name", "Ann").putExtra("isOnline", online)
                .putExtra("isTyping", typing).putExtra("Status", status);
        ChatPage page = Robolectric.buildActivity(ChatPage.class, intent).setup().get();
        // Passes the condition to waitFor until the list has an adapter, which callers need before
        // they read rows.
        waitFor(() -> list(page).getAdapter() != null);
        return page;
    }

    private static ListView list(ChatPage page) {
        return page.findViewById(R.id.chatPage_listView);
    }

    /**
     * Clicks the row at a position and returns what next gives for the expected editor class.
     */
    private static Intent tap(ChatPage page, int position, Class<?> editor) {
        // The row is chosen by position alone, so no child view is passed.
        list(page).performItemClick(null, position, 0);
        return next(page, editor);
    }

    @Test
    public void showsStoredMessagesSendsTextAndOpensItsEditor() throws Exception {
        // A stored text message exists before the page opens, so it has to be the first row.
        ChatMessage stored = new ChatMessage();
        stored.setText("Hi");
        db.insertMessage(chatId, stored);
        // A phone's window is in touch mode after any tap.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The page opens with zeros for both online and typing, and with a status of at least four
        // characters.
        ChatPage page = open(0, 0, "Hey there");
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the list really is in touch mode before any rows are checked.
        assertTrue(list(page).isInTouchMode());
        // getChildAt(0) is the first visible row, and its msg_text has to show the stored text.
        assertEquals("Hi", ((TextView) list(page).getChildAt(0).findViewById(R.id.msg_text)).getText().toString());

        for (String text : new String[]{"Hello", "Hi! How are you?"}) {
            ((EditText) page.findViewById(R.id.messageEditText)).setText(text);
            // Each send goes through the button click, and the main looper is then drained so the
            // new row is on screen.
            page.findViewById(R.id.sendButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One stored row plus two sent rows gives 3.
        assertEquals(3, list(page).getCount());
        // The list count alone doesn't show that the sent messages were stored, so the database
        // count is also waited on.
        waitFor(() -> db.getMessages(chatId).size() == 3);
        // Row 1 is the first sent message, Hello, because row 0 is the stored Hi.
        Intent editor = tap(page, 1, EditChatMessage.class);
        assertEquals("Hello", editor.<ChatMessage>getParcelableExtra("editMessage").getText());
        // Opening the editor leaves the list at three rows.
        assertEquals(3, list(page).getAdapter().getCount());
    }

    @Test
    public void emptySendMakesVoiceMessageFromTheSwitchedAuthor() throws Exception {
        ChatPage page = open(0, 0, "Hey there");
        EditText input = page.findViewById(R.id.messageEditText);
        // Text is typed, the author is switched through msgAuthorBubble, and the input is cleared,
        // so the send then sees an empty input.
        input.setText("x");
        page.findViewById(R.id.msgAuthorBubble).performClick();
        input.setText("");
        page.findViewById(R.id.sendButton).performClick();
        waitFor(() -> db.getMessages(chatId).size() == 1);
        ChatMessage voice = db.getMessages(chatId).get(0);
        // The test expects type 2 for this voice message, 00:14 in its voice path field and a sent
        // flag of 1 after the author switch.
        assertEquals(2, voice.getType());
        assertEquals("00:14", voice.getVoicePath());
        assertEquals(1, voice.getSentFlag());
        // A voice row leads to EditChatVoice rather than the text editor.
        tap(page, 0, EditChatVoice.class);
    }

    @Test
    public void pickedPictureBecomesPhotoMessage() throws Exception {
        // The permission is granted up front, so the attachment click goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatPage page = open(0, 0, "Hey there");
        page.findViewById(R.id.attachment_bottom_imageView).performClick();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        File png = picture(folder.newFile("pic.png"), 4, 4);
        // Acts as the picker returning the PNG's file URI.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> db.getMessages(chatId).size() == 1);
        // The picked picture becomes a type 1 message whose stored photo path is the file's plain
        // path.
        assertEquals(1, db.getMessages(chatId).get(0).getType());
        assertEquals(png.getPath(), db.getMessages(chatId).get(0).getPhotoPath());
        tap(page, 0, EditChatPhoto.class);
    }

    @Test
    public void dateLineIsEditedAndStored() throws Exception {
        ChatPage page = open(0, 0, "Hey there");
        page.findViewById(R.id.changeDate).performClick();
        // The date click shows a dialog instead of starting an activity, so the dialog is taken
        // from ShadowDialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("Yesterday");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Yesterday", ((TextView) page.findViewById(R.id.changeDateTW)).getText().toString());
        // The edited date is checked both on screen and as stored for this chat id.
        assertEquals("Yesterday", db.getChangeDate(chatId));
    }

    /** Robolectric has no soft keyboard: the toggle asks for it, and the emoji panel waits for it. */
    @Test
    public void emojiToggleOpensTheKeyboardForTheInput() throws Exception {
        ChatPage page = open(0, 0, "Hey there");
        page.findViewById(R.id.emojiToggleImageView).performClick();
        InputMethodManager imm = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void titleOpensProfileAndOptionsSettings() throws Exception {
        ChatPage page = open(0, 0, "Hey there");
        // Settings is checked before the title is tapped, so each started Intent is matched to its
        // own click.
        page.findViewById(R.id.options_imageView).performClick();
        next(page, Settings.class);
        page.findViewById(R.id.titleLayout).performClick();
        // The profile editor must receive the same PID that the page was opened with; -1 would
        // mean the extra is missing.
        assertEquals(chatId, next(page, EditProfile.class).getIntExtra("PID", -1));
    }

    @Test
    public void phoneOpensCallScreenWithCountingTimerUntilClosed() throws Exception {
        // Set before the page opens so that CallPage's title can be checked; Staged is expected
        // back as STAGED CALL.
        UserSession.toolbarTitle = "Staged";
        ChatPage page = open(0, 0, "Hey there");
        page.findViewById(R.id.phone_imageView).performClick();
        // The Intent the phone icon started is run as a real CallPage, and the controller is kept
        // so the activity can be destroyed later.
        ActivityController<CallPage> controller = Robolectric.buildActivity(CallPage.class, next(page, CallPage.class)).setup();
        CallPage call = controller.get();
        // The name comes from the Name extra the chat page passed on.
        assertEquals("Ann", ((TextView) call.findViewById(R.id.call_page_name)).getText().toString());
        assertEquals("STAGED CALL", ((TextView) call.findViewById(R.id.call_page_title)).getText().toString());
        ImageView photo = call.findViewById(R.id.call_page_profile_photo);
        // No ProfilePhoto extra was sent for Ann, so the default call avatar drawable is expected.
        assertEquals(R.drawable.call_profile_avatar, shadowOf(photo.getDrawable()).getCreatedFromResId());
        TextView time = call.findViewById(R.id.call_page_time);
        // Pending posts are drained so the timer shows its first value before that value is read.
        shadowOf(Looper.getMainLooper()).idle();
        String start = time.getText().toString();
        // Moving the looper clock 65 seconds ahead must move the mm:ss display by exactly 65, for
        // example from 00:00 to 01:05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertEquals(seconds(start) + 65, seconds(time.getText().toString()));
        call.findViewById(R.id.call_page_close).performClick();
        assertTrue(call.isFinishing());
        // After destruction the timer must stop, so 5 more seconds on the clock leave the text
        // unchanged.
        controller.pause().stop().destroy();
        String closedAt = time.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(closedAt, time.getText().toString());
    }

    /**
     * Turns mm:ss into seconds; 01:05 gives 1*60+5 = 65, and the regex check rejects any other
     * shape.
     */
    private static int seconds(String mmss) {
        assertTrue(mmss.matches("\\d\\d:\\d\\d"));
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    /** Typing beats online, online beats a status of four characters or more; a shorter one hides the line. */
    @Test
    public void statusLineFollowsTypingOnlineAndStatus() throws Exception {
        // Each case opens a new page; typing wins even though online is also 1.
        assertEquals("typing...", statusLine(open(1, 1, "Busy")).getText().toString());
        assertEquals("online", statusLine(open(1, 0, "Busy")).getText().toString());
        assertEquals("Busy", statusLine(open(0, 0, "Busy")).getText().toString());
        // Hi! has three characters, one fewer than the four needed, so the line is hidden.
        assertEquals(View.GONE, statusLine(open(0, 0, "Hi!")).getVisibility());
    }

    private static TextView statusLine(ChatPage page) {
        return page.findViewById(R.id.lastSeenTextView);
    }
}
