/*
 * Robolectric tests of CreateChatProfile and EditProfile over a fresh ChatDatabase. Screens are
 * driven by view id, by clicking views found through the text they show, and by feeding permission
 * and picker results through the activity shadow; the saved rows are then read back with getChats.
 * The tests cover preset and gallery photos, the static ProfileSelection value carried from one
 * screen to the next, preset files that can't be written, and the storage permission flow with its
 * snackbar.
 */
package zenrorex.fakechat;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrorex.fakechat.Screens.find;
import static zenrorex.fakechat.Screens.freshDatabase;
import static zenrorex.fakechat.Screens.picture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ChatDatabase;
import unnamed.ProfileSelection;

import zenrorex.fakechat.all_activities.CreateChatProfile;
import zenrorex.fakechat.all_activities.EditProfile;
import zenrorex.fakechat.model.ChatsResult;

/** Jobs 10 and 11: new chat and edit chat, and the storage permission flow of the new chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatProfileTest {

    /**
     * The storage permission that the photo flows check and request.
     */
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    private ChatDatabase db;

    @Before
    public void setUp() throws Exception {
        // Every test starts from an empty chats table.
        db = freshDatabase();
    }

    /**
     * Clicks the view that find returns for the given text, then drains the main looper so posted
     * work such as saving or a snackbar has run before the checks.
     */
    private static void tap(Activity screen, String text) {
        find(screen.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Always opens PID 1, which the tests take to be the id of the one chat they add first; photo
     * may be null and is put as an extra anyway.
     */
    private static EditProfile edit(String name, String photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProfile.class)
                .putExtra("PID", 1).putExtra("Name", name)
                .putExtra("Status", "At work").putExtra("ProfilePhoto", photo);
        return Robolectric.buildActivity(EditProfile.class, intent).setup().get();
    }

    @Test
    public void newChatWithPresetPhotoIsSavedAndEmptyNameRefused() {
        // The permission is granted up front, so the photo click opens the choice dialog rather
        // than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        CreateChatProfile screen = Robolectric.buildActivity(CreateChatProfile.class).setup().get();
        screen.findViewById(R.id.profile_photo_imageview).performClick();
        // The dialog's app_girl option is clicked, and profile_3 on the screen then picks preset
        // 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.app_girl).performClick();
        screen.findViewById(R.id.profile_3).performClick();
        // The first Save, with an empty name, must show the error text and keep the screen open.
        tap(screen, "Save");
        assertNotNull(find(screen.getWindow().getDecorView(), "Enter a name"));
        assertFalse(screen.isFinishing());

        type(screen, R.id.name_editText, "Anna");
        type(screen, R.id.status_editText, "At work");
        ((CompoundButton) screen.findViewById(R.id.online_switch)).setChecked(true);
        tap(screen, "Save");
        assertTrue(screen.isFinishing());
        ChatsResult chat = db.getChats().get(0);
        assertEquals(1, db.getChats().size());
        assertEquals("Anna", chat.getName());
        assertEquals("At work", chat.getStatus());
        assertEquals(1, chat.getIsOnline());
        // The preset is saved as a file ending in pro_3.png that exists on disk, and that path is
        // what the row holds.
        assertTrue(chat.getPhoto().endsWith("pro_3.png") && new File(chat.getPhoto()).exists());

        // The next new chat starts with no photo chosen.
        CreateChatProfile next = Robolectric.buildActivity(CreateChatProfile.class).setup().get();
        // Only a name is given on this screen, with no photo and no status.
        type(next, R.id.name_editText, "Ben");
        tap(next, "Save");
        assertEquals(2, db.getChats().size());
        // Of the two rows, only Ben's has a null photo; Anna's keeps her preset.
        for (ChatsResult saved : db.getChats()) {
            assertEquals(saved.getName().equals("Ben"), saved.getPhoto() == null);
        }
    }

    @Test
    public void editChatShowsItTakesGalleryPhotoSavesAndDeletes() throws Exception {
        db.addChat("Anna", null, 1, 0, "At work", "Today");
        EditProfile screen = edit("Anna", null);
        EditText name = screen.findViewById(R.id.name_editText);
        assertEquals("Anna", name.getText().toString());

        // A real 8x8 PNG, so the gallery result points to a file that exists.
        File png = picture(File.createTempFile("picked", ".png"), 8, 8);
        screen.findViewById(R.id.profile_photo_imageview).performClick();
        // gallery_bg starts the picker, and the picker's result is then fed back with the file's
        // URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_bg).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        name.setText("Anne");
        tap(screen, "Save");
        assertEquals("Anne", db.getChats().get(0).getName());
        // A gallery pick stores the picked file's own path.
        assertEquals(png.getPath(), db.getChats().get(0).getPhoto());

        // A second editor opened on the renamed chat deletes it, which leaves the table empty.
        tap(edit("Anne", png.getPath()), "Delete");
        assertTrue(db.getChats().isEmpty());
    }

    @Test
    public void editWithoutChosenPhotoKeepsStoredPhoto() {
        // The stored photo path has to survive a save in which no photo is picked.
        db.addChat("Anna", "/sdcard/anna.png", 1, 0, "At work", "Today");
        ProfileSelection.selectedProfile = 7; // as an earlier screen's preset choice leaves it
        // The editor gets no ProfilePhoto and no pick is made, even though selectedProfile is
        // still 7.
        EditProfile screen = edit("Anna", null);
        type(screen, R.id.status_editText, "Away");
        tap(screen, "Save");
        assertEquals("Away", db.getChats().get(0).getStatus());
        assertEquals("/sdcard/anna.png", db.getChats().get(0).getPhoto());
    }

    /** On both profile screens, a gallery pick that is cancelled keeps the preset chosen before it. */
    @Test
    public void cancelledGalleryPickKeepsChosenPreset() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        db.addChat("Anna", null, 1, 0, "At work", "Today");
        // The same steps run first in EditProfile, which renames Anna to Ben, and then in a new
        // chat, which adds the second row.
        Activity[] screens = {edit("Anna", null), Robolectric.buildActivity(CreateChatProfile.class).setup().get()};
        for (Activity screen : screens) {
            screen.findViewById(R.id.profile_5).performClick();
            screen.findViewById(R.id.profile_photo_imageview).performClick();
            // The gallery pick that follows is cancelled, and it must not clear preset 5.
            ShadowDialog.getLatestDialog().findViewById(R.id.gallery_bg).performClick();
            Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
            shadowOf(screen).receiveResult(picker, Activity.RESULT_CANCELED, null);
            type(screen, R.id.name_editText, "Ben");
            tap(screen, "Save");
        }
        assertEquals(2, db.getChats().size());
        for (ChatsResult chat : db.getChats()) {
            // Both rows end up with the pro_5.png preset, none with null.
            assertTrue(chat.getPhoto() != null && chat.getPhoto().endsWith("pro_5.png"));
        }
    }

    /** On both profile screens, a preset whose file can't be written is reported and nothing is saved. */
    @Test
    public void unwritablePresetIsReportedAndNothingSaved() {
        // A directory named pro_9.png takes the place where that preset's file would be written,
        // so the write fails.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "pro_9.png").mkdirs());
        db.addChat("Anna", null, 1, 0, "At work", "Today");
        Activity[] screens = {edit("Anna", null), Robolectric.buildActivity(CreateChatProfile.class).setup().get()};
        for (Activity screen : screens) {
            screen.findViewById(R.id.profile_9).performClick();
            type(screen, R.id.name_editText, "Ben");
            tap(screen, "Save");
            // Each screen shows the error text and stays open.
            assertNotNull(find(screen.getWindow().getDecorView(), "The photo could not be saved"));
            assertFalse(screen.isFinishing());
        }
        // Anna's row is neither renamed by the editor nor joined by a new chat.
        assertEquals(1, db.getChats().size());
        assertEquals("Anna", db.getChats().get(0).getName());
    }

    @Test
    public void storagePermissionAskedOnceThenSnackbarWhoseActionAllowsAskingAgain() {
        // No permission is granted here, so the first photo click asks for it.
        CreateChatProfile screen = Robolectric.buildActivity(CreateChatProfile.class).setup().get();
        View photo = screen.findViewById(R.id.profile_photo_imageview);
        photo.performClick();
        PermissionsRequest first = shadowOf(screen).getLastRequestedPermission();
        assertEquals(READ, first.requestedPermissions[0]);
        // A single denial makes the snackbar report one rejected permission.
        screen.onRequestPermissionsResult(first.requestCode, first.requestedPermissions,
                new int[]{PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(screen.getWindow().getDecorView(), "1 permission(s) rejected"));

        // A second click, one second later on the clock, makes no new request, so the last
        // recorded request is still the first.
        photo.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(first, shadowOf(screen).getLastRequestedPermission());
        // The snackbar action opens the app's details page in system settings.
        tap(screen, "Allow to ask");
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(screen).getNextStartedActivity().getAction());

        // After that action, the click asks again with a new request object.
        photo.performClick();
        PermissionsRequest again = shadowOf(screen).getLastRequestedPermission();
        assertNotSame(first, again);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        // Granting this time starts the picker, a chooser Intent started for a result.
        screen.onRequestPermissionsResult(again.requestCode, again.requestedPermissions,
                new int[]{PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CHOOSER,
                shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }
}
