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
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import java.util.ArrayList;

import unnamed.ImageUtils;

import zenrorex.fakechat.R;

/**
 * Activity with no layout of its own. It gets storage read permission if needed, lets the user
 * pick an image, saves its path and closes once the picker returns, or at once when the
 * permission is refused.
 */
public class AutoChangeProfilePhoto extends AppCompatActivity {

    private final int permissionRequestCode = 124;

    private SharedPreferences preferences;
    private ArrayList<String> rejectedPermissions;
    int currentRequestCode = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        checkStoragePermissionAndPick();



    }


    /**
     * Keeps only permissions that are not granted and whose stored flag still allows asking. With
     * the single storage permission, the result has zero or one entry.
     */
    private ArrayList<String> filterRequestablePermissions(ArrayList<String> allPermissions) {
        ArrayList<String> permissions = new ArrayList<>();
        for (String perm : allPermissions) {
            if (!isPermissionGranted(perm) && shouldAskPermission(perm))
                permissions.add(perm);
        }
        return permissions;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean isPermissionGranted(String perm) {
        // Before API 23, permissions are granted at install time, so this counts them as granted
        // without asking.
        return !isMarshmallowOrLater() || checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
    }


    // The stored flag turns false once the permission has been requested
    private boolean shouldAskPermission(String perm) {
        return preferences.getBoolean(perm, true);
    }

    private ArrayList<String> filterPermanentlyDenied(ArrayList<String> permissions) {
        ArrayList<String> permanentRejectedPerms = new ArrayList<>();
        for (String rejectedPermission : permissions) {
            if (!isPermissionGranted(rejectedPermission) && !shouldAskPermission(rejectedPermission)) {
                permanentRejectedPerms.add(rejectedPermission);
            }
        }
        return permanentRejectedPerms;
    }


    private boolean isMarshmallowOrLater() {
        // Greater than LOLLIPOP_MR1 (22) is the same as API 23 (Marshmallow) or later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void checkStoragePermissionAndPick() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                final ArrayList<String> allPermissions = new ArrayList();
                allPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

                // Each permission goes through the system dialog at most once. Its flag is cleared
                // right after the request, so on a later call it lands in rejectedPermissions
                // instead of askPerms.
                currentRequestCode = permissionRequestCode;
                ArrayList<String> askPerms = filterRequestablePermissions(allPermissions);


                rejectedPermissions = filterPermanentlyDenied(allPermissions);
                if (askPerms.size() > 0) {

                    requestPermissions(askPerms.toArray(new String[askPerms.size()]),
                            currentRequestCode);

                  for (String p : askPerms)
                      markPermissionDenied(p);
                }
                else if (rejectedPermissions.size() < allPermissions.size()) {
                    openImagePicker();
                }
                // Asked before and still not granted: there is nothing to pick, so the screen closes.
                else
                    finish();

            } else {
                openImagePicker();
            }

        } else {
            openImagePicker();
        }
    }


    private void markPermissionDenied(String perm) {
        preferences.edit().putBoolean(perm, false).apply();
    }

    public void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 1);
    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        if (resultCode == RESULT_OK && reqCode == 1) {

                  ImageUtils.saveBackgroundPath(preferences,ImageUtils.getPathFromUri(getBaseContext() ,data.getData()));

        }

        // Runs for every result, including a cancelled picker, so this activity closes whenever
        // the picker returns.
        finish();

    }



    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {

        switch (requestCode) {

            case permissionRequestCode: {

                // grantResults is not read; the permission is checked again. rejectedPermissions
                // was filled before the request, so it is non-null here. A refusal closes the
                // screen, as there is nothing to pick.
                if (isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE))
                    openImagePicker();
                else {
                    rejectedPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    finish();
                }

                break;
            }
        }
    }
}
