package zenrorex.fakechat.all_activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.emoji.Emoji;

import java.util.ArrayList;

import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;
import unnamed.PreferenceHelper;
import unnamed.ImageUtils;

import zenrorex.fakechat.R;
import zenrorex.fakechat.utils.CircleImageView;

/**
 * Profile setup screen with photo picking and emoji text input. The next button stores "barabar"
 * so that later starts from SplashActivity go straight to MainActivity.
 */
public class Profileinfo extends AppCompatActivity implements View.OnClickListener {


    /**
     * The main view.
     */
    private ViewGroup rootView;

    /**
     * The image view behind the keyboard icon
     */
    private ImageView keyboardIcon;

    /**
     * The message edit text, where user can enter messages
     */
    private EmojiEditText messageInput;


    /**
     * Profile photo
     */
    private CircleImageView photoView;

    /**
     * Instance of an EmojiPopup object is needed to show emoji keyboard
     */
    private EmojiPopup emojiKeyboard;

    /**
     * A field using the SharedPreferences to store information locally
     */
    private SharedPreferences prefs;


    /**
     * Arraylist with the permissions the user has rejected.
     * It is reassigned whenever {@link #SelectProfilePhoto(View)} is called
     */
    private ArrayList<String> pendingPermissions;

    /**
     * Simple int denoting permission request code when accessing images
     */
    int permissionRequestCode = 0;




    /**
     * Picks the blocked permissions from the given list.
     * This method is an important part of "asking for more then one permission"
     * support
     *
     * @param desiredPermissions The array list with desired permissions needed to be filtered
     */
    private ArrayList<String> filterBlocked(ArrayList<String> desiredPermissions) {
        // A permission is blocked when it is not granted and its stored flag is false.
        // SelectProfilePhoto writes false right after requesting it. A permission never stored
        // reads as true, so it is never blocked.
        ArrayList<String> blockedPermissions = new ArrayList<>();
        for (String entry : desiredPermissions) {
            if (!isPermissionGranted(entry) && !getPermissionFlag(entry)) {
                blockedPermissions.add(entry);
            }
        }
        return blockedPermissions;
    }

    /**
     * Sets the flag for the permission passed
     *
     * @param permission given permission string
     */
    private void markPermissionAsked(String permission) {
        // Writing true makes getPermissionFlag report the permission as requestable again.
        prefs.edit().putBoolean(permission, true).apply();
    }

    /**
     * Picks the requestable permissions from the given list.
     * This method is an important part of "asking for more then one permission"
     * support
     *
     * @param desiredPermissions The array list with desired permissions needed to be filtered
     */
    private ArrayList<String> filterRequestable(ArrayList<String> desiredPermissions) {
        // Requestable means not granted and flag true, which is the default when nothing is
        // stored. Granted permissions land in neither list. Below API 23 every entry counts as
        // granted, so both lists come back empty.
        ArrayList<String> requestablePermissions = new ArrayList<>();
        for (String entry : desiredPermissions) {
            if (!isPermissionGranted(entry) && getPermissionFlag(entry)) {
                requestablePermissions.add(entry);
            }
        }
        return requestablePermissions;
    }

    /**
     * Binds all the views together and additionally sets click listeners where needed.
     */
    private void bindViews() {
        // rootView and messageInput must be found before setupEmojiKeyboard, which anchors the
        // popup to the first and binds it to the second.
        keyboardIcon = (ImageView) findViewById(R.id.keyboard);
        messageInput = (EmojiEditText) findViewById(R.id.messageEditText);
        photoView = (CircleImageView) findViewById(R.id.profile_photo_imageview);
        rootView = (ViewGroup) findViewById(R.id.main_activity_root_view);


        nextButton = (Button) findViewById(R.id.btnnext);

        setupEmojiKeyboard();


        nextButton.setOnClickListener(this);


    }

    /**
     * Clears the flag denoting the permission passed as param
     *
     * @param permission given permission string
     */
    private void clearPermissionAsked(String permission) {
        // Writing false makes filterBlocked pick this permission up the next time it is still not
        // granted.
        prefs.edit().putBoolean(permission, false).apply();
    }

    /**
     * Setups the EmojiPopup Keyboard widget
     */
    private void setupEmojiKeyboard() {
        // The keyboard icon shows the smiley while the popup is open and the keyboard icon once it
        // is dismissed. Closing the soft keyboard also closes the popup.
        emojiKeyboard = EmojiPopup.Builder.fromRootView(rootView)
                .setOnEmojiBackspaceClickListener(new OnEmojiBackspaceClickListener() {
                    @Override
                    public void onEmojiBackspaceClick(View view) {

                    }
                })
                .setOnEmojiClickListener(
                        new OnEmojiClickListener() {
                            @Override
                            public void onEmojiClick(@NonNull final EmojiImageView imageView,
                                                     @NonNull Emoji emoji) {

                            }
                        })
                .setOnEmojiPopupShownListener(
                        new OnEmojiPopupShownListener() {
                            @Override
                            public void onEmojiPopupShown() {
                                keyboardIcon.setImageResource(R.drawable.smiley);
                            }
                        })
                .setOnSoftKeyboardOpenListener(
                        new OnSoftKeyboardOpenListener() {
                            @Override
                            public void onKeyboardOpen(int height) {

                            }
                        })
                .setOnEmojiPopupDismissListener(
                        new OnEmojiPopupDismissListener() {
                            @Override
                            public void onEmojiPopupDismiss() {
                                keyboardIcon.setImageResource(R.drawable.keyboard);
                            }
                        })
                .setOnSoftKeyboardCloseListener(
                        new OnSoftKeyboardCloseListener() {
                            @Override
                            public void onKeyboardClose() {
                                // This reads the field at call time, which is after build has
                                // returned and assigned it.
                                emojiKeyboard.dismiss();
                            }
                        })
                .build(messageInput);
    }

    /**
     * Checks if the required permission is granted or not
     *
     * @param permission permission needed to be checked
     * @return true if the permission is granted
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean isPermissionGranted(String permission) {
        // Below API 23 permissions are granted at install, so they count as granted without
        // calling checkSelfPermission. That method exists only from API 23.
        return (!isMarshmallowOrLater()) ||
                (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Checks if the API level is 23++
     *
     * @return true if the API level is 23++
     */
    private boolean isMarshmallowOrLater() {
        // Greater than LOLLIPOP_MR1 (22) is the same as API 23 or later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Flag denoting whether the permission may still be requested
     *
     * @param permission given permission string
     */
    private boolean getPermissionFlag(String permission) {
        // Defaults to true, so a permission with nothing stored may be requested.
        return prefs.getBoolean(permission, true);
    }

    /**
     * Lets the user pick a profile photo, asking for the storage permission first
     *
     * @param view not used really
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void SelectProfilePhoto(View view) {
        // Pre-23 devices, or a granted permission, go straight to the picker. Otherwise the
        // permission is either requested, or it is already blocked and a snackbar offers to allow
        // asking again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            ArrayList<String> permissionsInQuestion = new ArrayList<>();
            permissionsInQuestion.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            this.permissionRequestCode = 124;
            ArrayList<String> desiredPermissions = filterRequestable(permissionsInQuestion);
            pendingPermissions = filterBlocked(permissionsInQuestion);
            if (desiredPermissions.size() > 0) {
                requestPermissions(desiredPermissions.toArray(
                        new String[desiredPermissions.size()]), permissionRequestCode);
                // The flag is cleared right after requesting. Worked sequence: first tap requests
                // and stores false; if refused, a second tap finds it blocked and shows the
                // snackbar; "allow to ask" stores true, so a third tap requests again.
                for (String entry : desiredPermissions) {
                    clearPermissionAsked(entry);
                }
            } else {
                if (pendingPermissions.size() < permissionsInQuestion.size()) {
                    openImagePicker();
                }
                if (pendingPermissions.size() > 0) {
                    Snackbar.make(rootView,
                            String.valueOf(pendingPermissions.size())
                                    + " " + getString(R.string.permission_rejected),
                            Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.allow_to_ask),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            for (String permission : pendingPermissions) {
                                                markPermissionAsked(permission);
                                            }
                                            ImageUtils.openAppSettings(Profileinfo.this);
                                        }
                                    }).show();
                }
            }
        }
    }

    /**
     * Opens a System Activity which allows the user to select
     * one of pictures already available on the device
     */
    public void openImagePicker() {
        // Generic content picker for any image type, wrapped in a chooser. Request code 1 is the
        // one onActivityResult matches.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(
                intent,
                getString(R.string.select_picture)),
                1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. A cancelled pick leaves the current photo
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            pickedImagePath =
                    ImageUtils.getPathFromUri(getBaseContext(), data.getData());
            photoView.setImageBitmap(
                    ImageUtils.decodeSampledBitmap(pickedImagePath, 100, 100));
        }
    }

    /**
     * Closes the emoji keyboard if it is showing, otherwise goes back
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open emoji popup. Only the next back leaves the activity.
        if (emojiKeyboard != null && emojiKeyboard.isShowing()) {
            emojiKeyboard.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * OnClick override
     *
     * @param v the view clicked
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnnext:
                // SplashActivity compares against this exact value to send later starts to
                // MainActivity instead of Mainview.
                PreferenceHelper.putString(this, "barabar", "barabar");

                Intent intent =
                        new Intent(
                                this, MainActivity.class);
                // This activity is not finished, so it stays on the back stack under MainActivity.
                startActivity(intent);
                break;

        }
    }

    private String pickedImagePath = null;
    private Button nextButton;

    /**
     * Main onCreate method
     *
     * @param savedInstanceState current save instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profileinfo);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The permission helpers read prefs. They run only on user taps, which come after
        // onCreate.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        bindViews();
    }

    /**
     * Toggles the emoji keyboard's state
     *
     * @param view not used really
     */
    public void toggleEmojiKeyboard(View view) {
        // Relies on bindViews having built emojiKeyboard in onCreate.
        emojiKeyboard.toggle();
    }






}
