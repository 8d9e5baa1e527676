/*
 * Shows a fullscreen start screen whose single button, btnstart, opens the verify activity.
 * onCreate binds the button and, when MainActivity.adPending is set, loads an interstitial. The ad
 * shows itself once loaded and clears that shared flag when dismissed. Back returns to
 * SplashActivity with its launch-ad flag raised.
 */
package zenrorex.fakechat.all_activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import zenrorex.fakechat.R;

public class Mainview extends AppCompatActivity implements View.OnClickListener {

    Button startButton;

    private void setupButton() {
        startButton = (Button) findViewById(R.id.btnstart);
        startButton.setOnClickListener(this);
    }

    /**
     * Uses the fb_interstitial placement string, while MainActivity and SplashActivity use
     * fb_interstitial1.
     */
    private void showInterstitialAd() {
// Instantiate the interstitial ad.
        final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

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
                // Clears MainActivity's static flag, not a field of this class, so dismissing an
                // ad here also stops MainActivity from requesting one on its next creation.
                MainActivity.adPending = false;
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
        // super.onBackPressed finishes this screen. The flag is set after startActivity, yet the
        // new SplashActivity still sees it, because its onCreate runs only after this handler
        // returns.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), SplashActivity.class);
        startActivity(i);
        SplashActivity.showAdOnLaunch = true;
    }

    @Override
    public void onClick(View v) {
        // Only btnstart is registered with this listener; any other id falls through without
        // action.
        switch (v.getId()) {
            case R.id.btnstart:
                Intent i = new Intent(this, verify.class);
                startActivity(i);
                break;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainview);


        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setupButton();
        // setupButton runs first, so the button works while the ad is still loading.
        if (MainActivity.adPending) {
            showInterstitialAd();
        }

    }

}
