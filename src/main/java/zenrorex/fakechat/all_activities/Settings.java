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
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import unnamed.ImageUtils;

import zenrorex.fakechat.R;

/**
 * Wallpaper and chat text size screen. A picked background is written only by saveButton, and
 * defaultButton resets it; both then close the screen. Text size is stored as soon as it is
 * chosen.
 */
public class Settings extends AppCompatActivity {


    /**
     * Path to selected image, that will be used as background
     */
    private String selectedImagePath = null;

    /**
     * Manager object fetching data from and writing to SharedPreferences
     */
    private SharedPreferences prefs;

    /** The arraylist with permissions that have been permanently denied by the user
     */
    private ArrayList<String> pendingPermissions = new ArrayList<>();


    /**
     * Last pending request code for permission granted by user
     */
    int pendingRequestCode = 0;
    /**
     * Simple int denoting permission request code when accessing images
     */
    private final int permissionRequestCode = 124;
    private CoordinatorLayout rootLayout;
    private ImageView backgroundView;

    /**
     * Picks the requestable permissions from the given list.
     * This method is an important part of "asking for more then one permission"
     * support
     *
     * @param desiredPermissions The array list with desired permissions needed to be filtered
     */
    private ArrayList<String> filterRequestable(ArrayList<String> desiredPermissions) {
        ArrayList<String> requestablePermissions = new ArrayList<>();
        for (String entry : desiredPermissions) {
            // Requestable means not granted and flag true, which is the default when nothing is
            // stored. Below API 23 nothing counts as not granted, so the list is empty.
            if (!isPermissionGranted(entry) && getPermissionFlag(entry)) {
                requestablePermissions.add(entry);
            }
        }
        return requestablePermissions;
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
     * Checks if the required permission is granted or not
     *
     * @param permission permission needed to be checked
     * @return true if the permission is granted
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean isPermissionGranted(String permission) {
        // Below API 23 permissions are granted at install, and checkSelfPermission exists only
        // from API 23.
        return (!isMarshmallowOrLater()) ||
                (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Picks the blocked permissions from the given list.
     * This method is an important part of "asking for more then one permission"
     * support
     *
     * @param desiredPermissions The array list with desired permissions needed to be filtered
     */
    private ArrayList<String> filterBlocked(ArrayList<String> desiredPermissions) {
        ArrayList<String> blockedPermissions = new ArrayList<>();
        for (String entry : desiredPermissions) {
            // Blocked means not granted with the flag stored as false, which selectBackgroundImage
            // writes right after requesting.
            if (!isPermissionGranted(entry) && !getPermissionFlag(entry)) {
                blockedPermissions.add(entry);
            }
        }
        return blockedPermissions;
    }

    /**
     * Shows a Snackbar notifying the user
     * that it still has some permissions rejected
     */
    private void showPermissionRejectedSnackbar() {

        // The action sets each pending permission's flag back to true, so the next
        // selectBackgroundImage requests it again instead of showing this snackbar. Unlike the
        // snackbar in selectBackgroundImage, this one does not call ImageUtils.openAppSettings.
        Snackbar.make(rootLayout,
                String.valueOf(pendingPermissions.size())
                        + " " + getString(R.string.permission_rejected),
                Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.allow_to_ask),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (String permission : pendingPermissions) {
                                    setPermissionFlag(permission);
                                }
                            }
                        }).show();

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
     * Clears the flag denoting the permission passed as param
     *
     * @param permission given permission string
     */
    private void clearPermissionFlag(String permission) {
        // Writing false makes filterBlocked pick this permission up while it is still not granted.
        prefs.edit().putBoolean(permission, false).apply();
    }

    /**
     * Sets the flag allowing the permission passed to be requested again
     *
     * @param permission given permission string
     */
    private void setPermissionFlag(String permission) {
        // Writing true makes filterRequestable pick this permission up again.
        prefs.edit().putBoolean(permission, true).apply();
    }

    /**
     * Opens a System Activity which allows the user to select
     * one of pictures already available on the device
     */
    public void openImagePicker() {


        // Request code 1 is the one onActivityResult matches.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(
                intent,
                getString(R.string.select_picture)),
                1);
    }

    /**
     * Resets the stored background and closes without writing selectedImagePath.
     */
    public void defaultButton(final View v) {
        ImageUtils.resetBackground(prefs);
        finish();
    }

    /**
     * Invoked when the startActivityForResult opens a new activity, which
     * will later tell this activity what to do with the result of operation
     *
     * @param requestCode requested code
     * @param resultCode  the result, whether the activity was canceled or not
     * @param data        the returned intent from the invoked activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the preview changes here. Prefs stay untouched until saveButton, so leaving by back
        // discards the pick.
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectedImagePath = ImageUtils.getPathFromUri(getBaseContext(), data.getData());
            // Uses the same 500, 500 arguments as the preview in onCreate.
            backgroundView.setImageBitmap(ImageUtils.decodeSampledBitmap(selectedImagePath, 500, 500));
        }
    }

    /**
     * The main onCreate method
     *
     * @param savedInstanceState current save instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This must follow setSupportActionBar. Before it, getSupportActionBar() can return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.wallpaper));

        // prefs must be set before the background path and textSize are read below.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        rootLayout = (CoordinatorLayout)
                findViewById(R.id.coordinatorLayout);

        backgroundView = (ImageView) findViewById(R.id.backgroundImageView_edit);

        // An empty stored path means no custom background, so the bundled bg drawable is shown.
        if (ImageUtils.getBackgroundPath(prefs).equals("")) {
            backgroundView.setImageResource(R.drawable.bg);
        } else {
            backgroundView.setImageBitmap(
                    ImageUtils.decodeSampledBitmap(ImageUtils.getBackgroundPath(prefs), 500, 500));

        }


        //spinner
        MaterialSpinner spinner = (MaterialSpinner) findViewById(R.id.settings_spinner);
        // Spinner positions map to stored sizes as follows: 0 is small, "16"; 1 is middle, "18"; 2
        // is large, "20". The switch below and onItemSelected must keep this mapping in step.
        ArrayAdapter<CharSequence> adapterSpinner = new ArrayAdapter<CharSequence>(
                                            this,
                                            R.layout.itemspinner,
                                            R.id.text1,
                                            new CharSequence[]{
                                                    getString(R.string.small),
                                                    getString(R.string.middle),
                                                    getString(R.string.large)});
        spinner.setAdapter(adapterSpinner);

        // An empty preference leaves the spinner's selection unset here. Any stored value other
        // than 16, 18 or 20 shows middle.
        if (!ImageUtils.getPreference(prefs, "textSize").isEmpty()) {
            switch (ImageUtils.getPreference(prefs, "textSize")) {
                case "16":
                    spinner.setSelection(0);
                    break;
                case "18":
                    spinner.setSelection(1);
                    break;
                case "20":
                    spinner.setSelection(2);
                    break;
                default:
                    spinner.setSelection(1);
                    break;
            }
        }

        // Writes the size at once on selection, independent of saveButton.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    ImageUtils.putPreference(prefs, "textSize", "16");
                }
                if (position == 1) {
                    ImageUtils.putPreference(prefs, "textSize", "18");
                }
                if (position == 2) {
                    ImageUtils.putPreference(prefs, "textSize", "20");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Invoked when the user answers a permission request
     *
     * @param requestCode  code of the requested permission
     * @param permissions  the asked permission
     * @param grantResults the results of the request
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // permissionRequestCode is final, which lets it serve as a case label.
        // selectBackgroundImage filled pendingPermissions before requesting, and a screen made
        // anew meanwhile starts with it empty. A requestable permission was not in that list, so
        // after a refusal the add gives size 1 and the snackbar reports 1.
        switch (requestCode) {
            case permissionRequestCode:
                if (isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    openImagePicker();
                } else {
                    pendingPermissions
                            .add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    showPermissionRejectedSnackbar();
                }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void saveButton(View view) {
        // With no image picked during this visit, the stored background stays as it is.
        if (selectedImagePath != null) ImageUtils.saveBackgroundPath(prefs, selectedImagePath);
        finish();
    }

    /**
     * Lets the user pick a background image, asking for the storage permission first
     *
     * @param view not used really
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void selectBackgroundImage(View view) {

        // Pre-23 devices, or a granted permission, go straight to the picker. Otherwise the
        // permission is either requested or, if already blocked, a snackbar offers to allow asking
        // again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            ArrayList<String> permissionsInQuestion = new ArrayList<>();
            permissionsInQuestion.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            // 124 equals permissionRequestCode, so onRequestPermissionsResult handles the answer.
            pendingRequestCode = 124;
            ArrayList<String> desiredPermissions = filterRequestable(permissionsInQuestion);
            pendingPermissions = filterBlocked(permissionsInQuestion);
            if (desiredPermissions.size() > 0) {
                requestPermissions(desiredPermissions.toArray(
                        new String[desiredPermissions.size()]), pendingRequestCode);
                // The flag is cleared right after requesting. If the user refuses, the next tap
                // finds the permission blocked and shows the snackbar instead of requesting again.
                for (String entry : desiredPermissions) {
                    clearPermissionFlag(entry);
                }
            } else {
                if (pendingPermissions.size() < permissionsInQuestion.size()) {
                    openImagePicker();
                }
                if (pendingPermissions.size() > 0) {
                    Snackbar.make(rootLayout,
                            String.valueOf(pendingPermissions.size())
                                    + " " + getString(R.string.permission_rejected),
                            Snackbar.LENGTH_LONG)
                            .setAction(getString(R.string.allow_to_ask),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            for (String permission : pendingPermissions) {
                                                setPermissionFlag(permission);
                                            }
                                            ImageUtils.openAppSettings(Settings.this);
                                        }
                                    }).show();
                }
            }
        }
    }
}
