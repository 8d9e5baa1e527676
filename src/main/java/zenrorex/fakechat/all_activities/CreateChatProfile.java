/*
 * Collects a name, a status, online and typing flags and a profile photo on one screen, then
 * stores them as a new chat through ChatDatabase.addChat. The photo is either one of fifteen
 * bundled presets shown in a hidden list or an image picked from a gallery app. The static
 * ProfileSelection.selectedProfile records which: 0 for none, 1 to 15 for a preset, 16 for a
 * picked image. SelectProfilePhoto runs first and checks the storage read permission on API 23 and
 * later; its outcome leads to the source dialog, the gallery picker or a snackbar, while
 * per-permission flags in the default SharedPreferences decide whether the permission may still be
 * requested. saveButton reads selectedProfile, writes a chosen preset to external storage, and
 * only then adds the chat and closes the screen.
 */
package zenrorex.fakechat.all_activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.ProfileSelection;
import unnamed.ChatDatabase;
import unnamed.ImageUtils;

import zenrorex.fakechat.R;
import zenrorex.fakechat.utils.CircleImageView;

public class CreateChatProfile extends AppCompatActivity implements View.OnClickListener {
    /**
     * Obtained in onCreate from ChatDatabase.getInstance; saveButton adds the chat through it and
     * then closes it before finishing the screen.
     */
    private ChatDatabase chatDatabase;
    /**
     * Path handed to addChat as the photo. onActivityResult sets it for a picked image and
     * saveButton sets it for a preset; it stays null while neither has run.
     */
    private String photoPath;
    /**
     * Empty until SelectProfilePhoto runs on API 23 or later without the storage permission.
     */
    private ArrayList<String> deniedPermissions = new ArrayList<>();
    /**
     * Anchor view for every snackbar this screen shows.
     */
    private CoordinatorLayout coordinatorLayout;
    /**
     * Each is 1 while its toggle is checked and 0 otherwise, and each starts at 0. Only the toggle
     * listeners write them and only saveButton reads them.
     */
    private int onlineState, typingState;
    /**
     * Request code for the storage permission request, matched in onRequestPermissionsResult. It
     * is used there as a case label, so it must stay final with a constant initializer.
     */
    private final int permissionRequestCode = 124;
    /**
     * Default SharedPreferences, keyed by permission name, holding whether each permission may
     * still be requested; an unset key counts as askable.
     */
    private SharedPreferences preferences;
    /**
     * Set to permissionRequestCode by SelectProfilePhoto before the snackbar action that checks
     * it. The parameters of the same name in onActivityResult and onRequestPermissionsResult
     * shadow this field inside those methods.
     */
    int requestCode = 0;

    /**
     * Keeps, in input order, each permission that is neither granted nor marked as not askable.
     * Together with getBlockedPermissions it splits the ungranted permissions into two disjoint
     * lists. For example, an ungranted READ_EXTERNAL_STORAGE with no stored flag lands here,
     * because isAskAllowed defaults to true.
     */
    private ArrayList<String> getRequestablePermissions(ArrayList<String> allowedPermissions) {
        ArrayList<String> permissions = new ArrayList<>();
        for (String permission : allowedPermissions) {
            if (!isPermissionGranted(permission) && isAskAllowed(permission))
                permissions.add(permission);
        }
        return permissions;
    }

    /**
     * Below API 23 permissions are granted at install time, so this reports true without checking.
     * The short-circuit keeps checkSelfPermission from running on older versions, and TargetApi
     * lets it be called here.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean isPermissionGranted(String permission) {
        return !isMarshmallowOrLater() || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Keeps each ungranted permission whose ask flag is false, which denyPermissionAsk sets right
     * after a request; these are the permissions the screen no longer requests itself.
     */
    private ArrayList<String> getBlockedPermissions(ArrayList<String> allowedPermissions) {
        ArrayList<String> permissions = new ArrayList<>();
        for (String permission : allowedPermissions) {
            if (!isPermissionGranted(permission) && !isAskAllowed(permission))
                permissions.add(permission);
        }
        return permissions;
    }

    /**
     * Reads the flag stored under the permission's own name; a permission that was never requested
     * has no key and reads as true.
     */
    private boolean isAskAllowed(String permission) {
        return preferences.getBoolean(permission, true);

    }

    /**
     * Stores false, so later calls route the permission to getBlockedPermissions; apply updates
     * the in-memory value at once and writes to disk in the background.
     */
    private void denyPermissionAsk(String key) {
        preferences.edit().putBoolean(key, false).apply();
    }

    /**
     * Stores true, which returns the permission to getRequestablePermissions on the next
     * SelectProfilePhoto call.
     */
    private void allowPermissionAsk(String key) {
        preferences.edit().putBoolean(key, true).apply();
    }

    /**
     * SDK_INT above LOLLIPOP_MR1 (22) means API 23 or later, the level that brought runtime
     * permissions.
     */
    private boolean isMarshmallowOrLater() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Defers to the superclass only; no work of this screen is tied to starting or stopping.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Found in onCreate. The two text fields are read only when saving, and the circle view
     * previews the chosen preset or picked image.
     */
    private EditText nameEditText = null;
    private CircleImageView profilePhotoView = null;
    private EditText statusEditText = null;
    /**
     * Container of the fifteen preset thumbnails. The source dialog shows it, and the back button
     * or a tapped preset hides it.
     */
    LinearLayout profilePhotoList;
    /**
     * Thumbnails profile1 to profile15, each wired to onClick with this activity as listener; the
     * view ids, not these fields, decide which preset is chosen.
     */
    CircleImageView profile1;
    CircleImageView profile2;
    CircleImageView profile3;
    CircleImageView profile4;
    CircleImageView profile5;
    CircleImageView profile6;
    CircleImageView profile7;
    CircleImageView profile8;
    CircleImageView profile9;
    CircleImageView profile10;
    CircleImageView profile11;
    CircleImageView profile12;
    CircleImageView profile13;
    CircleImageView profile14;
    CircleImageView profile15;
    /**
     * Hides the preset list without changing the current selection.
     */
    ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_chat_profile);
        // No photo is chosen yet: a choice made on an earlier screen does not carry over.
        ProfileSelection.selectedProfile = 0;
        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar shows no up arrow; its title comes from the new_chat string.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.new_chat));
        // The layout's delete button is hidden here, since this screen only creates chats.
        Button deleteButton = (Button) findViewById(R.id.delete);
        deleteButton.setVisibility(View.GONE);
        // Must be assigned before SelectProfilePhoto can run, because isAskAllowed and both
        // ask-flag setters read it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        nameEditText = (EditText) findViewById(R.id.name_editText);
        profilePhotoView = (CircleImageView) findViewById(R.id.profile_photo_imageview);
        // The listener changes onlineState only when the toggle changes after this point; if the
        // toggle starts checked, the field still starts at 0.
        ToggleButton onlineSwitch = (ToggleButton) findViewById(R.id.online_switch);
        onlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onlineState = isChecked ? 1 : 0;
            }
        });
        // Same rule as the online toggle, applied to typingState.
        ToggleButton typingSwitch = (ToggleButton) findViewById(R.id.typing_switch);
        typingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                typingState = isChecked ? 1 : 0;
            }
        });
        statusEditText = (EditText) findViewById(R.id.status_editText);
        chatDatabase = ChatDatabase.getInstance(this);
        profilePhotoList = (LinearLayout) findViewById(R.id.profile_photo_list);
        // Must run after setContentView so the preset views exist; it registers this activity as
        // their click listener.
        bindProfileViews();
        backButton = (ImageView)findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profilePhotoList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Finds each of the fifteen preset thumbnails and makes this activity its click listener, so
     * onClick receives every tap and tells the presets apart by view id. Adding a preset needs a
     * view here, a case in onClick and a matching branch in saveButton.
     */
    private void bindProfileViews() {
        profile1 = (CircleImageView) findViewById(R.id.profile_1);
        profile1.setOnClickListener(this);
        profile2 = (CircleImageView) findViewById(R.id.profile_2);
        profile2.setOnClickListener(this);
        profile3 = (CircleImageView) findViewById(R.id.profile_3);
        profile3.setOnClickListener(this);
        profile4 = (CircleImageView) findViewById(R.id.profile_4);
        profile4.setOnClickListener(this);
        profile5 = (CircleImageView) findViewById(R.id.profile_5);
        profile5.setOnClickListener(this);
        profile6 = (CircleImageView) findViewById(R.id.profile_6);
        profile6.setOnClickListener(this);
        profile7 = (CircleImageView) findViewById(R.id.profile_7);
        profile7.setOnClickListener(this);
        profile8 = (CircleImageView) findViewById(R.id.profile_8);
        profile8.setOnClickListener(this);
        profile9 = (CircleImageView) findViewById(R.id.profile_9);
        profile9.setOnClickListener(this);
        profile10 = (CircleImageView) findViewById(R.id.profile_10);
        profile10.setOnClickListener(this);
        profile11 = (CircleImageView) findViewById(R.id.profile_11);
        profile11.setOnClickListener(this);
        profile12 = (CircleImageView) findViewById(R.id.profile_12);
        profile12.setOnClickListener(this);
        profile13 = (CircleImageView) findViewById(R.id.profile_13);
        profile13.setOnClickListener(this);
        profile14 = (CircleImageView) findViewById(R.id.profile_14);
        profile14.setOnClickListener(this);
        profile15 = (CircleImageView) findViewById(R.id.profile_15);
        profile15.setOnClickListener(this);
    }

    //Profile Photo | Gallery OR Automated
    private void showPhotoSourceDialog() {
        // Builds a titleless, cancelable dialog on a transparent window background, so the
        // layout's own shape shows. One choice reveals the preset list and the other starts the
        // gallery picker, and each dismisses the dialog afterwards. Cancelling leaves the
        // selection as it was.
        final Dialog photoDialog = new Dialog(this);
        photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        photoDialog.setContentView(R.layout.photo_select_dialog);
        photoDialog.setCancelable(true);
        photoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout appGirl = (LinearLayout) photoDialog.findViewById(R.id.app_girl);
        appGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the list; the selection changes when a thumbnail is tapped and
                // handled in onClick.
                profilePhotoList.setVisibility(View.VISIBLE);
                photoDialog.dismiss();
            }
        });
        LinearLayout gallery = (LinearLayout) photoDialog.findViewById(R.id.gallery_bg);
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog opens only when the storage permission is granted or the API level
                // is below 23, so the picker always starts with read access in place.
                pickImageFromGallery();
                photoDialog.dismiss();
            }
        });
        photoDialog.show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void SelectProfilePhoto(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The list has one element, and the permission is already known to be ungranted
                // here. The two helpers below therefore put READ_EXTERNAL_STORAGE in exactly one
                // of their lists, chosen by the stored ask flag.
                ArrayList<String> allowedPermissions = new ArrayList<>();
                allowedPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                // Recorded before the snackbar is built, so the action's check against
                // permissionRequestCode holds on this path.
                requestCode = permissionRequestCode;
                final ArrayList<String> grantablePermissions = getRequestablePermissions(allowedPermissions);
                // Replaces the list from any earlier call; onRequestPermissionsResult and the
                // snackbar action read whatever this leaves behind.
                deniedPermissions = getBlockedPermissions(allowedPermissions);
                if (grantablePermissions.size() > 0) {
                    // The answer arrives in onRequestPermissionsResult under
                    // permissionRequestCode.
                    requestPermissions(grantablePermissions.toArray(new String[grantablePermissions.size()]),
                            permissionRequestCode);
                    // The flag is cleared as soon as the request is made, before the user answers.
                    // If the permission is still ungranted on a later call, that call takes the
                    // else branch below instead of asking again, until a snackbar action resets
                    // the flag.
                    for (String permission : grantablePermissions) {
                        denyPermissionAsk(permission);
                    }
                } else {
                    // Here the single permission is ungranted and not askable, so
                    // deniedPermissions has size 1 and allowedPermissions size 1. Since 1 < 1 is
                    // false, no dialog opens; the dialog opens only if fewer permissions were
                    // blocked than asked for.
                    if (deniedPermissions.size() < allowedPermissions.size())
                        showPhotoSourceDialog();
                    // Worked case: size 1 gives the text "1 " followed by the permission_rejected
                    // string. The action sets the ask flag back to true and then opens the app
                    // settings, because requestCode was set to permissionRequestCode above.
                    if (deniedPermissions.size() > 0)
                        Snackbar.make(coordinatorLayout, String.valueOf(deniedPermissions.
                                size()) + " " + getString(R.string.permission_rejected), Snackbar.LENGTH_LONG).setAction(getString(R.string.allow_to_ask), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (String permission : deniedPermissions) {
                                    allowPermissionAsk(permission);
                                }
                                if (requestCode == permissionRequestCode)
                                    ImageUtils.openAppSettings(CreateChatProfile.this);
                            }
                        }).show();
                }
            } else {
                // Permission already held, so the source dialog opens at once.
                showPhotoSourceDialog();
            }
        } else {
            // Below API 23 the permission is granted at install time, so no check is made.
            showPhotoSourceDialog();
        }
    }

    //fetching code of image here
    public void pickImageFromGallery() {
        // Asks any app handling ACTION_GET_CONTENT for one item of any image type, always through
        // a chooser. Request code 1 is the code onActivityResult matches, so the two must change
        // together.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is only read on RESULT_OK; a cancelled picker leaves photoPath, the preview and
        // a preset chosen before unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // 16 lies outside the preset range 1 to 15, so saveButton matches none of its
                // branches and keeps the photoPath set here instead of replacing it with a preset
                // file.
                ProfileSelection.selectedProfile = 16;
                // photoPath is derived from the returned content Uri, and saveButton later stores
                // it. The preview is built from that same path by ImageUtils.decodeSampledBitmap
                // with 100 by 100 as arguments, the same size the preset previews use.
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), data.getData());
                profilePhotoView.setImageBitmap(ImageUtils.decodeSampledBitmap(photoPath, 100, 100));
            }
        }
    }

    /**
     * Handles taps on the fifteen preset thumbnails. Each case records its preset number in
     * ProfileSelection.selectedProfile and loads the matching drawable through an android.resource
     * Uri. It scales the image to exactly 100 by 100 pixels, shows it in profilePhotoView and
     * hides the list. No file is written here; saveButton does that later from the stored number.
     */
    @Override
    public void onClick(View v) {
        // Reassigned in every case, and null after a failed load.
        Bitmap bitmap;
        switch (v.getId()) {
            case R.id.profile_1:
                // Set first, so the preset counts as chosen even if loading its preview fails
                // below.
                ProfileSelection.selectedProfile = 1;
                // The Uri joins the package name with the drawable's resource id, a form the
                // content resolver can open as a stream.
                Uri imageUri1 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_1);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri1);
                    // The aspect ratio is not kept: a 200 by 150 drawable becomes 100 by 100, and
                    // false skips bilinear filtering.
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    // On IOException the preview receives null, but selectedProfile keeps the
                    // preset, so saveButton still writes that preset's file.
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                // Hiding the list after each pick returns the user to the form.
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_2:
                // Cases 2 to 15 repeat case 1 with their own number and drawable. Each number must
                // match the branch in saveButton that writes the same drawable.
                ProfileSelection.selectedProfile = 2;
                Uri imageUri2 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_2);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri2);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_3:
                ProfileSelection.selectedProfile = 3;
                Uri imageUri3 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_3);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri3);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_4:
                ProfileSelection.selectedProfile = 4;
                Uri imageUri4 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_4);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri4);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_5:
                ProfileSelection.selectedProfile = 5;
                Uri imageUri5 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_5);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri5);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_6:
                ProfileSelection.selectedProfile = 6;
                Uri imageUri6 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_6);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri6);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_7:
                ProfileSelection.selectedProfile = 7;
                Uri imageUri7 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_7);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri7);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_8:
                ProfileSelection.selectedProfile = 8;
                Uri imageUri8 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_8);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri8);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_9:
                ProfileSelection.selectedProfile = 9;
                Uri imageUri9 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_9);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri9);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_10:
                ProfileSelection.selectedProfile = 10;
                Uri imageUri10 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_10);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri10);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_11:
                ProfileSelection.selectedProfile = 11;
                Uri imageUri11 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_11);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri11);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_12:
                ProfileSelection.selectedProfile = 12;
                Uri imageUri12 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_12);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri12);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_13:
                ProfileSelection.selectedProfile = 13;
                Uri imageUri13 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_13);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri13);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_14:
                ProfileSelection.selectedProfile = 14;
                Uri imageUri14 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_14);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri14);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            case R.id.profile_15:
                ProfileSelection.selectedProfile = 15;
                Uri imageUri15 = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_15);
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri15);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                } catch (IOException e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                profilePhotoView.setImageBitmap(bitmap);
                profilePhotoList.setVisibility(View.GONE);
                break;
            // bindProfileViews registers this listener only on the preset thumbnails, so other ids
            // fall through with no effect.
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // Handles the answer to the storage request from SelectProfilePhoto. It rechecks the
        // permission itself instead of reading grantResults. A grant opens the gallery picker
        // directly, skipping the source dialog, and a denial shows the rejected snackbar.
        switch (requestCode) {
            case permissionRequestCode:
                if (isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    pickImageFromGallery();
                } else {
                    // deniedPermissions is filled in SelectProfilePhoto before the request is
                    // made, or empty in a screen made anew. The permission was already marked as
                    // not askable when it was requested.
                    deniedPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    // Worked case: after a fresh request deniedPermissions is empty, so this add
                    // makes its size 1 and the snackbar reads "1 " plus the rejected text.
                    showRejectedSnackbar();
                }
                break;
        }
    }

    private void showRejectedSnackbar() {
        // Shows the same message as the snackbar in SelectProfilePhoto: the size of
        // deniedPermissions followed by permission_rejected. Its action only sets each listed
        // permission's ask flag back to true and opens no settings screen, so the next
        // SelectProfilePhoto call may request the permission again.
        Snackbar.make(coordinatorLayout, String.valueOf(deniedPermissions.size()) + " "
                + getString(R.string.permission_rejected), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.allow_to_ask), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (String permission : deniedPermissions) {
                            allowPermissionAsk(permission);
                        }
                    }
                }).show();
    }

    /**
     * For a preset 1 to 15, the drawable is written as pro_N.png in the external storage root,
     * replacing any earlier file of that name, and photoPath becomes its path. Any other selection
     * keeps the current photoPath, which may be null. If the file cannot be written, a warning
     * shows, no chat is added and the screen stays open.
     */
    public void saveButton(View view) {
        // Read before the photo step but checked only after it. With an empty name, a chosen
        // preset's file is still written and photoPath set before the warning shows.
        String name = nameEditText.getText().toString();
        Bitmap bitmap;
        File file;
        FileOutputStream fOut;
        try {
            // The branches differ only in drawable and file name. For selectedProfile 3, the code
            // decodes pro_3, writes it as PNG to pro_3.png in the external storage root and takes
            // photoPath from that file's Uri. Quality 100 has no effect for PNG, which is
            // lossless.
            if (ProfileSelection.selectedProfile == 1) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_1);
                // Root of the primary external storage; the write below needs write access to it
                // on the device.
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_1.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                // Flushed and closed before the Uri is built, so the file is complete on disk
                // before photoPath refers to it.
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                // photoPath is whatever ImageUtils.getPathFromUri returns for the file Uri, not
                // the File object's path taken directly.
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 2) {
                // Branches 2 to 15 repeat branch 1, each with its own drawable and the file name
                // pro_N.png, where N is the selected number.
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_2);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_2.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 3) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_3);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_3.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);

            } else if (ProfileSelection.selectedProfile == 4) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_4);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_4.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 5) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_5);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_5.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 6) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_6);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_6.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 7) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_7);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_7.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 8) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_8);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_8.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 9) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_9);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_9.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 10) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_10);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_10.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 11) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_11);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_11.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 12) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_12);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_12.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 13) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_13);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_13.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 14) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_14);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_14.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 15) {
                bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pro_15);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                file = new File(extStorageDirectory, "pro_15.png");
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                Uri fileUri = Uri.fromFile(file);
                photoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            }
        } catch (IOException e) {
            // The preset file could not be written: nothing is saved and the screen stays open.
            Snackbar.make(coordinatorLayout, getString(R.string.photo_not_saved), Snackbar.LENGTH_LONG).show();
            return;
        }
        // The status may be empty; only the name is checked.
        String status = statusEditText.getText().toString();
        // A name of one space has length 1 and passes; only an empty field is refused.
        if (name.length() > 0) {
            // The last argument is the text of the today string resource. The others are the name,
            // the photo path, the two flags (each 0 or 1) and the status.
            chatDatabase.addChat(name, photoPath, onlineState, typingState, status, getString(R.string.today));
            // The shared instance is closed right after the insert, and finish then ends this
            // screen.
            chatDatabase.close();
            finish();
        } else {
            // No chat is added and the screen stays open, but a preset file written above remains
            // on storage and photoPath keeps its path for the next attempt.
            Snackbar.make(coordinatorLayout, getString(R.string.enter_name_warning), Snackbar.LENGTH_LONG).show();
        }
    }
}
