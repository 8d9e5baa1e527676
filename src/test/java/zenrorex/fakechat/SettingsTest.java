/*
 * Robolectric tests of the Settings screen's wallpaper and text size, and of how ChatPage applies
 * them. Settings writes both choices to the default shared preferences through ImageUtils, and
 * openChat builds a ChatPage that reads them back. Test pictures are 37 by 23 PNGs, so a bitmap
 * width of 37 identifies the picked wallpaper in an image view. The bundled background is
 * identified by its resource id instead.
 */
package zenrorex.fakechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrorex.fakechat.Screens.freshDatabase;
import static zenrorex.fakechat.Screens.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;

import unnamed.ChatDatabase;
import unnamed.ChatMessage;
import unnamed.ImageUtils;
import zenrorex.fakechat.all_activities.ChatPage;
import zenrorex.fakechat.all_activities.Settings;

/**
 * The wallpaper and text size chosen in Settings, as ChatPage shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Holds the wallpaper PNGs. JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Resets the database singleton, so openChat's getInstance returns a database with no
        // chats.
        freshDatabase();
        // These preferences are where Settings stores its choices. The tests expect them to hold
        // no text size or wallpaper when each test starts.
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pickedWallpaperSavedShowsInChatPage() throws Exception {
        // With read permission granted, tapping the preview goes straight to the picker. Without
        // it, a permission request is made instead, as in the last test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = picture();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.backgroundImageView_edit).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        // Returns the picture as the picker result, and the preview must then show that bitmap.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(37, bitmapWidth((ImageView) settings.findViewById(R.id.backgroundImageView_edit)));
        button(settings, R.string.save).performClick();

        // Saving closes Settings, and a chat opened afterwards shows the 37-pixel-wide wallpaper.
        assertTrue(settings.isFinishing());
        assertEquals(37, bitmapWidth(chatBackground(openChat(null))));

        // Saved again with nothing picked on this visit, the wallpaper stays.
        button(Robolectric.buildActivity(Settings.class).setup().get(), R.string.save).performClick();
        assertEquals(picture.getPath(), ImageUtils.getBackgroundPath(prefs));
    }

    @Test
    public void chosenTextSizeIsUsedForMessageText() throws Exception {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ((Spinner) settings.findViewById(R.id.settings_spinner)).setSelection(2);
        // Runs the spinner's selection callback, which stores the chosen size.
        shadowOf(Looper.getMainLooper()).idle();

        // Spinner position 2 stores "20", and a chat message then measures 20 sp converted to
        // pixels.
        assertEquals("20", ImageUtils.getPreference(prefs, "textSize"));
        assertEquals(sp(20), messageText(openChat("hello")).getTextSize(), 0.01f);
    }

    @Test
    public void settingsRestoresStoredTextSize() {
        String[] sizes = {"16", "18", "20"};
        // Position i pairs with sizes[i]. Each stored size must reopen Settings at its position
        // and must still be stored unchanged after the spinner is restored.
        for (int position = 0; position < sizes.length; position++) {
            ImageUtils.putPreference(prefs, "textSize", sizes[position]);
            Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Spinner spinner = (Spinner) settings.findViewById(R.id.settings_spinner);
            assertEquals(position, spinner.getSelectedItemPosition());
            assertEquals(sizes[position], ImageUtils.getPreference(prefs, "textSize"));
        }
    }

    @Test
    public void unsetTextSizeKeepsLayoutSize() throws Exception {
        // With no stored size, message text keeps the 16 sp size set in the layout.
        assertEquals(sp(16), messageText(openChat("hello")).getTextSize(), 0.01f);
    }

    @Test
    public void defaultButtonBringsBundledBackgroundBack() throws Exception {
        // Stores a wallpaper path directly, so Settings opens with it in the preview.
        ImageUtils.saveBackgroundPath(prefs, picture().getPath());
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals(37, bitmapWidth((ImageView) settings.findViewById(R.id.backgroundImageView_edit)));
        button(settings, R.string.default_text).performClick();

        assertTrue(settings.isFinishing());
        // The default button clears the stored path and closes Settings. A chat then shows the
        // bundled bg drawable.
        assertEquals("", ImageUtils.getBackgroundPath(prefs));
        ImageView background = chatBackground(openChat(null));
        assertEquals(R.drawable.bg, shadowOf(background.getDrawable()).getCreatedFromResId());
    }

    /** A refusal that reaches a Settings screen made anew while the dialog showed is reported. */
    @Test
    public void refusalAfterTheScreenIsMadeAnewIsReported() {
        // Permission is not granted here, so tapping the preview records a permission request. Its
        // permissions are then answered with a denial on the recreated instance.
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        controller.get().findViewById(R.id.backgroundImageView_edit).performClick();
        String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;
        Settings settings = controller.recreate().get();
        settings.onRequestPermissionsResult(124, asked, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.shows(settings.getWindow().getDecorView(), "1 permission(s) rejected"));
    }

    /** A 37 by 23 PNG in a temp folder. */
    private File picture() throws Exception {
        return Screens.picture(temp.newFile("wallpaper.png"), 37, 23);
    }

    /** Opens a stored chat, with one message if text is given, once its load task has run. */
    private ChatPage openChat(String text) throws Exception {
        // The database was reset in setUp, so Ann is its only chat, and her id is read back rather
        // than assumed.
        ChatDatabase database = ChatDatabase.getInstance(RuntimeEnvironment.getApplication());
        database.addChat("Ann", null, 0, 0, "away", "today");
        int id = database.getChats().get(0).getId();
        if (text != null) {
            ChatMessage message = new ChatMessage();
            message.setText(text);
            database.insertMessage(id, message);
        }
        // Extras that ChatPage reads on start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatPage.class)
                .putExtra("PID", id).putExtra("Name", "Ann").putExtra("Status", "away")
                .putExtra("isOnline", 0).putExtra("isTyping", 0);
        ChatPage chat = Robolectric.buildActivity(ChatPage.class, intent).setup().get();
        ListView list = (ListView) chat.findViewById(R.id.chatPage_listView);
        int rows = text == null ? 0 : 1;
        // The chat's messages load in the background, so this polls for up to 5 s until the
        // adapter is set and the expected rows, 0 or 1, are laid out.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() >= rows);
        return chat;
    }

    private static ImageView chatBackground(ChatPage chat) {
        return (ImageView) chat.findViewById(R.id.bgImage);
    }

    private static TextView messageText(ChatPage chat) {
        ListView list = (ListView) chat.findViewById(R.id.chatPage_listView);
        // The text view of the first message row.
        return (TextView) list.getChildAt(0).findViewById(R.id.msg_text);
    }

    private static int bitmapWidth(ImageView view) {
        // Throws ClassCastException if the image is not a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    private static float sp(int size) {
        // getTextSize returns pixels, so the expected sp size is converted with the device's
        // display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    private static View button(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects the views whose text contains the string, ignoring case, and returns the first
        // one. It throws if there are none.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text),
                View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
