/*
 * Drives the verify and Profileinfo screens under Robolectric through the Screens helpers. start
 * opens a screen, tap clicks a view, idle runs pending work and next names the activity a screen
 * started. The one-time code is read back from the notification that verify posts. Each test
 * checks the outcome through toasts, started intents, stored preferences and the permission
 * requests the shadows record. The spinner property is set before every test and cleared after it,
 * so other test classes keep Robolectric's default behaviour.
 */
package zenrorex.fakechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zenrorex.fakechat.Screens.idle;
import static zenrorex.fakechat.Screens.next;
import static zenrorex.fakechat.Screens.shows;
import static zenrorex.fakechat.Screens.start;
import static zenrorex.fakechat.Screens.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.PreferenceHelper;
import zenrorex.fakechat.all_activities.MainActivity;
import zenrorex.fakechat.all_activities.Profileinfo;
import zenrorex.fakechat.all_activities.verify;

/**
 * Jobs 5 and 6: the phone check on verify and the profile setup on Profileinfo, with the verify
 * steps' empty and wrong inputs and Profileinfo's storage-permission flow.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyProfileTest {

    /** Robolectric's own spinner selection re-enters verify's listener; the real one does not. */
    @Before
    public void useRealSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void restoreSpinnerSelection() {
        // Cleared so later test classes in the same JVM are not affected by this class's spinner
        // setting.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Sets the text directly, without key events, which is enough for screens that read the field
     * when the button is clicked.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the OTP notification, or null when none was posted. */
    private static String postedCode(Activity activity) {
        // 1001 is the id the lookup uses for the code notification; the shadow returns null when
        // nothing was posted under it, which emptyAndWrongInputsAreRefused relies on.
        Notification n = shadowOf((NotificationManager) activity
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1001);
        return n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /**
     * The country fills the dial code and comes back on a restart; the posted four-digit
     * code opens Profileinfo.
     */
    @Test
    public void phoneCheckOpensProfileinfo() {
        verify screen = start(verify.class, null);
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(2);
        // Runs the main looper's pending tasks so the selection listener has filled the dial code
        // before it is read.
        idle();
        assertEquals("+1", ((EditText) screen.findViewById(R.id.etCodigo)).getText().toString());
        type(screen, R.id.etNum, "5550123");
        tap(screen, R.id.btEnviar);
        String code = postedCode(screen);
        assertTrue(code.matches("\\d{4}"));
        type(screen, R.id.otpEdittext, code);
        tap(screen, R.id.btEnviar);
        assertEquals(Profileinfo.class.getName(), next(screen));
        // A fresh start with no intent must restore selection 2 and its dial code from what the
        // first run stored.
        verify again = start(verify.class, null);
        assertEquals(2, ((Spinner) again.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals("+1", ((EditText) again.findViewById(R.id.etCodigo)).getText().toString());
    }

    /** An empty phone, an empty code and a wrong code each say so and stay on verify. */
    @Test
    public void emptyAndWrongInputsAreRefused() {
        verify screen = start(verify.class, null);
        tap(screen, R.id.btEnviar);
        assertEquals("Enter Phone number", ShadowToast.getTextOfLatestToast());
        assertNull(postedCode(screen));
        // An empty phone also keeps the code-entry area hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.displaylayout).getVisibility());
        type(screen, R.id.etNum, "5550123");
        tap(screen, R.id.btEnviar);
        // The second tap has an empty code field, so it tests the empty-code message rather than a
        // code check.
        tap(screen, R.id.btEnviar);
        assertEquals("Enter OTP number", ShadowToast.getTextOfLatestToast());
        String code = postedCode(screen);
        // Adding one modulo 10000 and padding always yields a different four-digit code: "0420"
        // becomes "0421", and "9999" wraps to "0000".
        type(screen, R.id.otpEdittext,
                String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        tap(screen, R.id.btEnviar);
        assertEquals("Wrong OTP number", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started, so the screen stayed on verify.
        assertNull(next(screen));
    }

    /** The picked photo shows; the emoji toggle asks for the keyboard; next opens home. */
    @Test
    public void profileSetupOpensMainActivity() throws Exception {
        // Granted up front so the photo tap goes straight to the picker instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Profileinfo profile = start(Profileinfo.class, null);
        tap(profile, R.id.profile_photo_imageview);
        // The picker intent is captured so that receiveResult can answer that exact request.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File png = Screens.picture(new File(profile.getCacheDir(), "photo.png"), 40, 30);
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        ImageView photo = profile.findViewById(R.id.profile_photo_imageview);
        assertEquals(40, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        tap(profile, R.id.keyboard);
        assertTrue(shadowOf((InputMethodManager) profile
                .getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        tap(profile, R.id.btnnext);
        // Tapping next must store the value "barabar" under the key of the same name.
        assertEquals("barabar", PreferenceHelper.getString(profile, "barabar"));
        assertEquals(MainActivity.class.getName(), next(profile));
    }

    /** Denied storage: ask once, then the snackbar instead; its allow action makes it ask again. */
    @Test
    public void deniedStorageAsksOnceThenOffersSnackbar() {
        shadowOf(RuntimeEnvironment.getApplication())
                .denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Profileinfo profile = start(Profileinfo.class, null);
        tap(profile, R.id.profile_photo_imageview);
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // A second tap after the denial must not request again, so the recorded request stays the
        // same object.
        tap(profile, R.id.profile_photo_imageview);
        assertSame(asked, shadowOf(profile).getLastRequestedPermission());
        assertTrue(shows(profile.getWindow().getDecorView(),
                profile.getString(R.string.permission_rejected)));
        // The snackbar's action view comes from the support design library, so it is looked up by
        // that library's id.
        tap(profile, android.support.design.R.id.snackbar_action);
        tap(profile, R.id.profile_photo_imageview);
        // After the allow action, a new tap records a fresh permission request.
        assertNotSame(asked, shadowOf(profile).getLastRequestedPermission());
    }
}
