/*
 * Launcher screen that waits a fixed time before moving on. onCreate posts a single delayed
 * Runnable to a main-looper Handler; when it runs, that Runnable starts SplashActivity and then
 * finishes this activity.
 */
package zenrorex.fakechat.Splesh;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import zenrorex.fakechat.R;
import zenrorex.fakechat.all_activities.SplashActivity;

/**
 * The launcher screen: shows the splash layout for two seconds, then opens SplashActivity and
 * closes itself.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Delay passed to postDelayed, in milliseconds, so 2000 is two seconds.
     */
    private static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // The Handler is bound to the main looper explicitly, so the Runnable and its
        // startActivity call run on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MainActivity.this, SplashActivity.class));
                // Finishing after the start takes this screen off the back stack, so Back from
                // SplashActivity does not land here.
                finish();
            }
        }, SPLASH_DELAY_MS);
    }
}
