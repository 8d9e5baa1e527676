package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers for picked images, the chat background and small preference and formatting tasks.
 */
public class ImageUtils {

    private static final String KEY_BACKGROUND = "chatBackground";

    /**
     * The file path of a picked image: the path itself for a file: uri, the MediaStore data
     * column for a content: uri, and null when neither gives one.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column != -1 && cursor.moveToFirst()) {
                    return cursor.getString(column);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Decodes the file at path, halving the sample size while both sides stay at least the
     * requested size, so the bitmap is about reqWidth by reqHeight rather than full size.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The chat background picture's path, or "" when none is set.
     */
    public static String getBackgroundPath(SharedPreferences prefs) {
        return prefs.getString(KEY_BACKGROUND, "");
    }

    public static void saveBackgroundPath(SharedPreferences prefs, String path) {
        prefs.edit().putString(KEY_BACKGROUND, path).apply();
    }

    /**
     * Removes the saved background, so getBackgroundPath gives "" again.
     */
    public static void resetBackground(SharedPreferences prefs) {
        prefs.edit().remove(KEY_BACKGROUND).apply();
    }

    /**
     * The stored string, or "" when the key is unset.
     */
    public static String getPreference(SharedPreferences prefs, String key) {
        return prefs.getString(key, "");
    }

    public static void putPreference(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Opens this app's page in the system settings, where a denied permission can be granted.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * The MD5 of the string's UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String hashString(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Splits a count of seconds into {minutes, seconds}, so 187 gives {3, 7}.
     */
    public static int[] splitElapsed(int seconds) {
        return new int[]{seconds / 60, seconds % 60};
    }
}
