/*
 * Shows the fullscreen launch screen with two image buttons and routes the user onward. The start
 * button opens MainActivity when the preference "barabar" holds "barabar", which Profileinfo's
 * next button writes, and Mainview otherwise. start1 opens App_Info_Activity. Every route raises
 * MainActivity.adPending first, so the screen it opens requests an interstitial. When
 * showAdOnLaunch is set, onCreate loads an interstitial here too.
 */
package zenrorex.fakechat.all_activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import unnamed.PreferenceHelper;

import zenrorex.fakechat.R;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView startButton, secondStartButton;

    /**
     * Set by the back handlers of MainActivity, Mainview and App_Info_Activity. Cleared only when
     * an ad shown here is dismissed.
     */
    public static boolean showAdOnLaunch;

    private void setupButtons() {
        startButton = (ImageView) findViewById(R.id.start);
        startButton.setOnClickListener(this);
        secondStartButton = (ImageView) findViewById(R.id.start1);
        secondStartButton.setOnClickListener(this);
    }

    private void showInterstitialAd() {
// Instantiate the interstitial ad.
        final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));

// Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("TAG", "Interstitial ad dismissed.");
                // Only a dismissal clears the flag. After a load error it stays true, and the next
                // onCreate here tries again.
                showAdOnLaunch = false;
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("TAG", "Interstitial ad impression logged!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("TAG", "Interstitial ad clicked!");
            }


            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

        });

        interstitialAd.loadAd();
    }


    @Override
    public void onBackPressed() {
        // After the default back handling finishes this screen, a different activity is opened
        // instead of leaving the app.
        super.onBackPressed();
        // This opens zenrorex.fakechat.Splesh.MainActivity, a different class from the
        // MainActivity in this package.
        startActivity(new Intent(this, zenrorex.fakechat.Splesh.MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.start:

                // The stored value is compared with the literal, so any other value sends the user
                // to Mainview.
                if (PreferenceHelper.getString(this, "barabar").equals("barabar")) {

                    MainActivity.adPending = true;
                    i = new Intent(this, MainActivity.class);
                } else {
                    MainActivity.adPending = true;
                    i = new Intent(this, Mainview.class);
                }
                break;
            case R.id.start1:

                MainActivity.adPending = true;
                i = new Intent(this, App_Info_Activity.class);
                break;

            // Java's definite-assignment rule requires this return, since i is assigned only in
            // the two cases above.
            default:
                return;
        }

        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setupButtons();
        // setupButtons runs before the ad request, so the buttons respond while the ad loads.
        if (showAdOnLaunch) {
            showInterstitialAd();
        }
    }
}
