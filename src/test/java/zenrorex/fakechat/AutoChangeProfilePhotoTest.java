/*
 * Robolectric tests that drive AutoChangeProfilePhoto through its storage permission request and
 * its picker result. Each test builds a new activity, feeds the permission and picker results in
 * by hand through the activity shadow, and then checks whether the screen is finishing and what
 * background path is left in the default shared preferences.
 */
package zenrorex.fakechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import unnamed.ImageUtils;
import zenrorex.fakechat.all_activities.AutoChangeProfilePhoto;

/**
 * The picture picked here becomes the chat background, and the screen closes when the
 * picker returns.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoChangeProfilePhotoTest {

    /**
     * Holds the generated picture file, which JUnit deletes after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void askedPermissionThenPickedPictureBecomesBackground() throws Exception {
        // A real 8x8 image file made through Screens.picture, so the picker can return the URI of
        // a file that exists.
        File picture = Screens.picture(temp.newFile("bg.png"), 8, 8);
        AutoChangeProfilePhoto activity = Robolectric.buildActivity(AutoChangeProfilePhoto.class).setup().get();
        // setup runs the activity's create and resume steps; the permission request made there is
        // read back from the shadow.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);

        // The permission is granted in the shadow application first, so any check made after the
        // result also sees it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked[0]);
        // The result callback is called directly, with 124 as the request code, because
        // Robolectric shows no permission dialog.
        activity.onRequestPermissionsResult(124, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Acts as the picker returning the file's URI with RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertTrue(activity.isFinishing());
        // The stored background is the plain file path of the returned URI.
        assertEquals(picture.getPath(), ImageUtils.getBackgroundPath(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())));
    }

    /** A refusal closes the screen, and so does the next start, which may not ask again. */
    @Test
    public void refusedPermissionClosesNowAndOnTheNextStart() {
        AutoChangeProfilePhoto activity = Robolectric.buildActivity(AutoChangeProfilePhoto.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        activity.onRequestPermissionsResult(124, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());

        // A second start in the same test must record no new request and must be finishing at
        // once.
        AutoChangeProfilePhoto again = Robolectric.buildActivity(AutoChangeProfilePhoto.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
        assertTrue(again.isFinishing());
    }

    @Test
    public void cancelledPickerClosesAndKeepsBackground() {
        // The permission is granted before setup, so the activity goes straight to the picker
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AutoChangeProfilePhoto activity = Robolectric.buildActivity(AutoChangeProfilePhoto.class).setup().get();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result carries no data Intent.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);

        assertTrue(activity.isFinishing());
        // The background preference still reads as empty, so a cancel writes nothing.
        assertEquals("", ImageUtils.getBackgroundPath(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())));
    }
}
