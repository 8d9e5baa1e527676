/*
 * Robolectric tests of the home screen and its Chats and Calls lists. Each test clears the static
 * ad flag, resets the singleton database and seeds chats through it, then builds MainActivity with
 * home() and drives its views: the title dialog, list taps, long-press dialogs and the fab.
 * Results are checked in three places: the database, the views, and the intent of the next started
 * activity, which Screens.next pops from the queue. Persistence is checked by building a second
 * MainActivity in the same test.
 */
package zenrorex.fakechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrorex.fakechat.Screens.freshDatabase;
import static zenrorex.fakechat.Screens.next;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import co.mobiwise.materialintro.view.MaterialIntroView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ChatDatabase;
import unnamed.ChatMessage;

import zenrorex.fakechat.all_activities.CallPage;
import zenrorex.fakechat.all_activities.ChatPage;
import zenrorex.fakechat.all_activities.CreateChatProfile;
import zenrorex.fakechat.all_activities.EditProfile;
import zenrorex.fakechat.all_activities.MainActivity;
import zenrorex.fakechat.all_activities.Settings;

/** Jobs 7, 8, 9: the home screen and its Chats and Calls tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Database bound to this test's application. Chats added to it get ids 1, 2, … in insertion
     * order.
     */
    private ChatDatabase db;

    @Before
    public void setUp() throws Exception {
        // adPending is static, so a value left by an earlier test would otherwise carry into this
        // one.
        MainActivity.adPending = false;
        // Clears the singleton so getInstance builds a database for this test's application
        // instead of returning one left by an earlier test.
        db = freshDatabase();
    }

    /**
     * Builds and resumes a MainActivity, then runs main-looper work posted within the next second,
     * so the home screen is settled before the assertions.
     */
    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    private static String title(MainActivity home) {
        return ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * Tapping the title opens a MaterialDialog with an input field. The text is typed into that
     * dialog and confirmed with the positive button, so this relies on that dialog being the
     * latest one shown.
     */
    private static void enterTitle(MainActivity home, String text) {
        home.findViewById(R.id.toolbar_title).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * The intro counts as shown when a MaterialIntroView is the topmost child of the content root,
     * because it is added over the screen.
     */
    private static boolean introShown(MainActivity home) {
        ViewGroup content = home.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1) instanceof MaterialIntroView;
    }

    /**
     * Calls the long-click listener directly on the first row, position 0 with id 1, which is the
     * first chat added to a fresh database. It returns the dialog that the long click opened.
     */
    private static MaterialDialog longPress(ListView list) {
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 1);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeKeepsNewTitleShowsIntroOnceTabsAndSettings() {
        MainActivity home = home();
        // A first launch shows the intro.
        assertTrue(introShown(home));
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals("Chats", tabs.getTabAt(0).getText().toString());
        assertEquals("Calls", tabs.getTabAt(1).getText().toString());
        enterTitle(home, "Night shift");
        assertEquals("Night shift", title(home));
        // The options menu item must open Settings, which next() checks and pops.
        shadowOf(home).clickMenuItem(R.id.action_options);
        next(home, Settings.class);

        // A second activity in the same test reads back the stored title and must not show the
        // intro again.
        MainActivity again = home();
        assertEquals("Night shift", title(again));
        assertFalse(introShown(again));
    }

    @Test
    public void blankTitleIsIgnored() {
        MainActivity home = home();
        enterTitle(home, "Team");
        // Empty and whitespace-only titles are both refused. The last stored title stays, and a
        // fresh home() shows it too.
        enterTitle(home, "");
        enterTitle(home, "   ");
        assertEquals("Team", title(home));
        assertEquals("Team", title(home()));
    }

    @Test
    public void chatsListTapOpensChatAndLongPressOffersEdit() {
        // Anna gets id 1 and Ben gets id 2, and the rows follow that order.
        db.addChat("Anna", null, 0, 0, "At work", "Today");
        db.addChat("Ben", "/sdcard/ben.png", 1, 1, "Busy", "Today");
        MainActivity home = home();
        ListView list = home.findViewById(R.id.chats_listView);
        assertEquals("Ben", ((TextView) list.getChildAt(1).findViewById(R.id.row_name)).getText());
        // Tapping row 1 with id 2 opens ChatPage, and the PID extra must carry 2.
        list.performItemClick(list.getChildAt(1), 1, 2);
        Intent chat = next(home, ChatPage.class);
        assertEquals(2, chat.getIntExtra("PID", 0));
        assertEquals("/sdcard/ben.png", chat.getStringExtra("ProfilePhoto"));

        home.findViewById(R.id.fab).performClick();
        // Popping CreateChatProfile here leaves EditProfile as the next started activity for the
        // check below.
        next(home, CreateChatProfile.class);
        // The neutral button on Anna's row opens EditProfile for her.
        longPress(list).getActionButton(DialogAction.NEUTRAL).performClick();
        assertEquals("Anna", next(home, EditProfile.class).getStringExtra("Name"));
    }

    @Test
    public void longPressTogglesReadAndDeletesChatWithItsMessages() {
        db.addChat("Anna", null, 0, 0, "At work", "Today");
        ChatMessage message = new ChatMessage();
        message.setText("Hello");
        // The message is stored under chat id 1, so deleting that chat must also delete it.
        db.insertMessage(1, message);
        MainActivity home = home();
        ListView list = home.findViewById(R.id.chats_listView);

        // The negative button toggles the read flag, here from 0 to 1.
        longPress(list).getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(1, db.getChats().get(0).getIsRead());
        // Lets the list redraw before its row view is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        View badge = list.getChildAt(0).findViewById(R.id.row_unread);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // With the flag at 1 the same button is labelled "Read", and pressing it sets the flag
        // back to 0.
        View readButton = longPress(list).getActionButton(DialogAction.NEGATIVE);
        assertEquals("Read", ((TextView) readButton).getText().toString());
        readButton.performClick();
        assertEquals(0, db.getChats().get(0).getIsRead());

        // The positive button deletes the chat and its messages.
        longPress(list).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(db.getChats().isEmpty());
        assertTrue(db.getMessages(1).isEmpty());
        // With no chats the notProfile view shows, and tapping it opens CreateChatProfile.
        View empty = home.findViewById(R.id.notProfile);
        assertEquals(View.VISIBLE, empty.getVisibility());
        empty.performClick();
        next(home, CreateChatProfile.class);
    }

    @Test
    public void callsTapOpensCallPageForThatContact() {
        db.addChat("Anna", "/sdcard/anna.png", 0, 0, "At work", "Today");
        MainActivity home = home();
        ListView calls = home.findViewById(R.id.calls_listView);
        // The Calls list shows the same chats. Its row 0 is Anna (id 1), and the call screen
        // receives her name and photo path.
        calls.performItemClick(calls.getChildAt(0), 0, 1);
        Intent call = next(home, CallPage.class);
        assertEquals("Anna", call.getStringExtra("Name"));
        assertEquals("/sdcard/anna.png", call.getStringExtra("ProfilePhoto"));
    }
}
