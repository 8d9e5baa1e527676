/*
 * Runs the main screen: a fullscreen activity with Chats and Calls tabs in a swipeable pager under
 * a toolbar whose title the user can edit. onCreate sets the layout and requests an interstitial
 * ad when the static adPending flag is set. It then calls setupToolbar, which restores the saved
 * title, wires the edit dialog, shows an intro highlight and builds the pager and tabs. The title
 * is kept in default SharedPreferences under "toolbarTitle" and mirrored in
 * UserSession.toolbarTitle. SplashActivity sets adPending before each launch, and only a dismissed
 * ad clears it; back returns to SplashActivity with its own ad flag raised.
 */
package zenrorex.fakechat.all_activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserSession;
import unnamed.StringCallback;

import zenrorex.fakechat.R;
import zenrorex.fakechat.fragments.Calls;
import zenrorex.fakechat.fragments.Chats;
import zenrorex.fakechat.utils.CustomViewPager;

public class MainActivity extends AppCompatActivity {


    /**
     * A field using the SharedPreferences to store information locally
     */
    private SharedPreferences prefs;

    /**
     * Whether an interstitial ad should be loaded when this activity is created
     */
    public static boolean adPending;

    /**
     * Setup toolbar
     */
    private void setupToolbar() {

        //setup toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so these calls must stay
        // below it. The built-in title is hidden because the toolbar_title TextView shows the
        // title instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //setup preferences (used for saving the toolbar title)
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        //toolbar title
        final TextView titleView = (TextView) findViewById(R.id.toolbar_title);
        // titleView already has the toolbar_title id, so this lookup resolves to titleView itself.
        // Its click listener opens an input dialog whose result goes to
        // ToolbarTitleDialogCallback.
        titleView.findViewById(R.id.toolbar_title)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new MaterialDialog.Builder(MainActivity.this)
                                        .title(R.string.edit)
                                        .positiveText(R.string.save)
                                        .positiveColorRes(R.color.colorPrimary)
                                        .inputType(InputType.TYPE_CLASS_TEXT)
                                        .input(R.string.app_name,
                                                R.string.nil,
                                                new ToolbarTitleDialogCallback())
                                        .show();
                            }

                            /**
                             * Getting new text for toolbar
                             */
                            class ToolbarTitleDialogCallback implements MaterialDialog.InputCallback {
                                @Override
                                public void onInput(@NonNull MaterialDialog dialog,
                                              CharSequence input) {
                                    // Blank input is ignored and the old title stays. "" fails the
                                    // first test, and "   " becomes "" once spaces are removed; "
                                    // Chat " passes and is stored with its spaces.
                                    if (input.toString().length() != 0 &&
                                            input.toString().replace(" ", "").length() != 0) {
                                        // The same string is written to preferences, shown in the
                                        // view and copied to UserSession, so all three agree after
                                        // a save.
                                        prefs
                                                .edit()
                                                .putString("toolbarTitle",
                                                        input.toString())
                                                .apply();
                                        titleView.setText(input.toString());
                                        UserSession.toolbarTitle = input.toString();
                                    }
                                }
                            }
                        });

        //setting toolbar title
        String savedTitle = prefs.getString("toolbarTitle", "");
        // An empty stored value, which is also the default before any save, falls back to the
        // app_name string. savedTitle is reassigned so UserSession gets the visible text rather
        // than "".
        if (savedTitle.equals("")) {
            titleView.setText(getString(R.string.app_name));
            savedTitle = getString(R.string.app_name);
        } else {
            titleView.setText(savedTitle);
        }
        UserSession.toolbarTitle = savedTitle;
        // The intro highlights the title view with the full focus shape after a 200 ms delay,
        // under usage id "intro_focus_1".
        showIntro(titleView, "intro_focus_1",
                getString(R.string.c_and_c), Focus.ALL);


        //Setup the ViewPager
        CustomViewPager viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager below, because the tabs take their
        // count and labels from it.
        setupViewPager(viewPager);
        // Page 0 is Chats, the first fragment added in setupViewPager.
        viewPager.setCurrentItem(0);
        viewPager.setPagingEnabled(true);

        //Setup tabs
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Sets up the view pager
     *
     * @param viewPager ViewPager to set up
     */
    private void setupViewPager(ViewPager viewPager) {
        // Fragments are added in order, so position 0 is Chats and position 1 is Calls, and the
        // tab titles follow the same order.
        MainActivity.FragmentTabAdapter adapter =
                new MainActivity.FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new Chats(), getString(R.string.chats));
        adapter.addFragment(new Calls(), getString(R.string.calls));
        viewPager.setAdapter(adapter);
    }

    /**
     * Class defining fragments and texts displayed on tabs by ViewPager
     */
    class FragmentTabAdapter extends FragmentPagerAdapter {
        /**
         * fragments and pageTitles are parallel lists. addFragment appends to both, so index i in
         * one always matches index i in the other.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> pageTitles = new ArrayList<>();

        public FragmentTabAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Call this before the adapter is given to a ViewPager, as nothing here calls
         * notifyDataSetChanged after a later add.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            pageTitles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added earlier rather than building a new one. An index outside
            // 0..getCount()-1 throws IndexOutOfBoundsException from the list.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the tab label, which the tabs read through setupWithViewPager in
            // setupToolbar.
            return pageTitles.get(position);
        }
    }

    /**
     * Shows the intro sequence
     *
     * @param view     the view to showcase
     * @param id       the id of the intro
     * @param info     information to showcase
     * @param maskType focus to apply
     */
    public void showIntro(View view, String id, String info, Focus maskType) {
        // The listener is an EmptyStringCallback, whose accept does nothing, so no code here
        // reacts to the intro's callback.
        new MaterialIntroView.Builder(this)
                .enableDotAnimation(false)
                .setFocusGravity(FocusGravity.CENTER)
                .setFocusType(maskType)
                .setDelayMillis(200)
                .enableFadeAnimation(true)
                .performClick(true)
                .setInfoText(info)
                .setTarget(view)
                .setUsageId(id)
                .setListener(new EmptyStringCallback())
                .show();
    }

    /**
     * accept ignores its argument, giving showIntro a listener that takes no action.
     */
    class EmptyStringCallback implements StringCallback {
        @Override
        public void accept(String s) {
        }
    }


    /**
     * The listener's onAdLoaded callback, which logs that the ad is loaded, immediately calls show()
     * on the same object. The onInterstitialDismissed callback clears adPending so a later onCreate
     * does not request another ad. A load failure only logs.
     */
    private void showInterstitialAd() {
// Instantiate the interstitial ad.
        final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));

// Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Loading is asynchronous: loadAd returns at once, and this callback shows the ad
            // later, once it has arrived.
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


            // A failed load leaves adPending true, so the next onCreate of this activity or
            // Mainview requests an ad again.
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

        });

        // Called from onCreate only when adPending is true, and each call builds a new
        // InterstitialAd.
        interstitialAd.loadAd();
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity. The flag is then raised so
        // SplashActivity's onCreate loads an interstitial, and SplashActivity is started
        // explicitly.
        super.onBackPressed();
        SplashActivity.showAdOnLaunch = true;
        Intent i = new Intent(this, SplashActivity.class);
        startActivity(i);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bhabhi_activity_main);


        // Fullscreen is set after setContentView and before the ad request and view setup.
        this.

                getWindow().

                setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ad is requested before setupToolbar, but it appears only when onAdLoaded fires,
        // after the screen is built.
        if (adPending) {
            showInterstitialAd();
        }
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            // Opens Settings on top of this screen, which stays in the back stack.
            case R.id.action_options:
                Intent settingsLauncher = new Intent(this, Settings.class);
                startActivity(settingsLauncher);
                return true;
            // The search item is consumed here with no action, so the default handler never
            // receives it.
            case R.id.action_search:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * onPause, onStart and onStop only delegate to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.

                onStop();

    }

}
