package zenrorex.fakechat.all_activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import unnamed.IntroPagerAdapter;

import zenrorex.fakechat.R;

/**
 * Intro screen that pages through IntroPagerAdapter and may show one interstitial ad on top of it.
 */
public class App_Info_Activity extends AppCompatActivity {

    ViewPager viewPager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always leads to SplashActivity with showAdOnLaunch set true, rather than to
        // whatever was below this screen.
        startActivity(new Intent(getApplicationContext(), SplashActivity.class));
        SplashActivity.showAdOnLaunch = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app__info_);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setupViewPager();
        // The ad is requested only while MainActivity.adPending is true. The flag is a static
        // shared with MainActivity.
        if(MainActivity.adPending)
            loadInterstitialAd();


    }

    private void setupViewPager(){
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            viewPager.setAdapter(new IntroPagerAdapter(this));
    }

    private void loadInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
               interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad failed to load
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG", "Interstitial ad dismissed.");
                // Only dismissal clears the pending flag. After a failed load it stays true, so
                // the next visit to this screen requests the ad again.
                MainActivity.adPending=false;
            }
        });
        interstitialAd.loadAd();
    }


}
