/*
 * Shows a simulated call screen for one contact. The name and photo path come from the launching
 * intent's extras, and the title is built from UserSession.toolbarTitle. A one-second timer keeps
 * an elapsed mm:ss label current. Either close image finishes the activity, and onDestroy cancels
 * the timer, so the timer is always created in onCreate before the screen can be destroyed.
 */
package zenrorex.fakechat.all_activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;

import unnamed.ImageUtils;
import unnamed.UserSession;

import zenrorex.fakechat.R;

public class CallPage extends AppCompatActivity {

    private String contactName;
    private TextView nameTextView;
    private String profilePhotoPath;

    private TextView timeTextView;
    private View.OnClickListener closeClickListener;
    private ImageView closeButton;
    private ImageView profileImageView;
    private TextView titleTextView;
    private ImageView closeBackground;
    private ImageView callIconView;
    private CountDownTimer callTimer;

    /**
     * The listener is built in the constructor so it already exists when onCreate attaches it to
     * both close images.
     */
    public CallPage() {

        closeClickListener = new CloseClickListener();
    }

    class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CallPage.this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_page);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle extras = getIntent().getExtras();
        // finish() only schedules closing; the rest of onCreate still runs, with contactName and
        // profilePhotoPath left null.
        if (extras != null) {
            this.contactName = extras.getString("Name");
            this.profilePhotoPath = extras.getString("ProfilePhoto");
        } else {
            finish();
        }
        this.titleTextView = (TextView) findViewById(R.id.call_page_title);
        this.nameTextView = (TextView) findViewById(R.id.call_page_name);
        this.timeTextView = (TextView) findViewById(R.id.call_page_time);
        this.profileImageView = (ImageView) findViewById(R.id.call_page_profile_photo);
        this.closeButton = (ImageView) findViewById(R.id.call_page_close);
        this.closeBackground = (ImageView) findViewById(R.id.call_page_close_bg);
        this.callIconView = (ImageView) findViewById(R.id.call_icon);
        // With no toolbar title set, the title keeps whatever text the layout gives it.
        if (UserSession.toolbarTitle != null) {
            this.titleTextView.setText(String.format(getString(R.string.call_title), UserSession.toolbarTitle.toUpperCase()));
        }
        this.nameTextView.setText(this.contactName);
        // A null path, when no ProfilePhoto extra was passed, falls back to the bundled avatar
        // drawable.
        if (this.profilePhotoPath != null) {
            Picasso.with(this).load(new File(this.profilePhotoPath)).into(this.profileImageView);
        } else {
            this.profileImageView.setImageResource(R.drawable.call_profile_avatar);
        }
        this.closeButton.setOnClickListener(this.closeClickListener);
        this.closeBackground.setOnClickListener(this.closeClickListener);
        // The extra call icon is shown only when the trimmed upper-case title hashes to the fixed
        // digest string below; it is then loaded from UserSession.userPhotoPath.
        if (UserSession.toolbarTitle != null && ImageUtils.hashString(UserSession.toolbarTitle.toUpperCase().trim()).equals("bc885f758a01c807e3af0c750d060f9f")) {
            this.callIconView.setVisibility(View.VISIBLE);
            Picasso.with(this).load(UserSession.userPhotoPath).into(this.callIconView);
        }
        // The total of 300000000 ms is about 83 hours, so the count runs for as long as the screen
        // stays open, and onFinish is left empty.
        callTimer = new CountDownTimer(300000000L, 1000) {
            // Counts ticks instead of reading millisUntilFinished, so each tick adds exactly one
            // second to the shown time.
            int elapsedTicks = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                this.elapsedTicks++;
                // times[0] feeds the minutes field and times[1] the seconds field, each
                // zero-padded below 10; for example, values 3 and 7 show as "03:07".
                int[] times = ImageUtils.splitElapsed(this.elapsedTicks);
                String secondsText = times[1] < 10 ? "0" + times[1] : String.valueOf(times[1]);
                String minutesText = times[0] < 10 ? "0" + times[0] : String.valueOf(times[0]);
                CallPage.this.timeTextView.setText(minutesText + ":" + secondsText);
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // The timer ends with the screen.
        callTimer.cancel();
        super.onDestroy();
    }
}
