/*
 * Edits one stored voice message passed in as the "editMessage" extra. Here the voice value is a
 * duration text such as "00:14" rather than a recording. A single TimePickerDialog callback serves
 * two pickers: postedAt sets pickerMode to 0 for the posting time, and recordTime sets it to 1 for
 * the duration. onTimeSet uses pickerMode to choose which field it updates. SaveVoiceTask writes
 * the duration, sender flag, timestamp and status back by id, then closes the screen whatever the
 * update returns.
 */
package zenrorex.fakechat.all_activities;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.ChatDatabase;
import unnamed.ChatMessage;

import zenrorex.fakechat.R;

public class EditChatVoice extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {

    private TextView recordTimeView;
    /**
     * Holds the duration text shown in recordTimeView, loaded from the message's voice value and
     * replaced by the duration picker. It is what the save writes.
     */
    private String voicePath;
    private String timestamp;
    private TextView timeView;
    private ToggleButton whoSentToggle;
    private boolean sentByMe;
    private ChatMessage message;
    private ChatDatabase database;
    private CoordinatorLayout rootLayout;
    private int forwardState;
    private ImageView forwardStatusView;
    /**
     * Kept equal to forwardState by updateForwardStatusIcon and written as the message status.
     */
    private int messageStatus;
    // which picker was opened last: 0 posting time, 1 audio duration
    private int pickerMode = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_chat_voice);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.edit_message));
        database = ChatDatabase.getInstance(this);

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            message = extras.getParcelable("editMessage");
        }

        rootLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        recordTimeView = (TextView) findViewById(R.id.recordTimeTextView);
        timeView = (TextView) findViewById(R.id.timeTextView);

        whoSentToggle = (ToggleButton) findViewById(R.id.who_sent_toggle);
        whoSentToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sentByMe = isChecked;
            }
        });
        // Must be set along with forwardStatusView before loadMessage draws the icon.
        forwardState = message.getForwardState();
        forwardStatusView = (ImageView) findViewById(R.id.forward_status);
        forwardStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardState ++;
                if(forwardState == 3)
                    forwardState = 0;
                updateForwardStatusIcon();
            }
        });
        loadMessage();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Deletes the row by id, closes the database and finishes, discarding unsaved edits.
     */
    public void deleteButton(View view){
        database.deleteMessage(message.getId());
        database.close();
        finish();
    }

    public void postedAt(View view){
        // Set before the dialog opens so the shared onTimeSet treats the answer as a clock time.
        pickerMode = 0;
        Calendar now = Calendar.getInstance();
        TimePickerDialog tpd = TimePickerDialog.newInstance( this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );
        tpd.setAccentColor(Color.parseColor("#075e54"));
        tpd.setThemeDark(false);
        tpd.vibrate(true);
        tpd.setTitle(getString(R.string.posted_at));
        tpd.show(getFragmentManager(), "Timepickerdialog");
        return;
    }
    /**
     * Reuses the time picker for length: it opens at 0 and 14, read as 0 minutes 14 seconds. In
     * 24-hour mode the first field allows at most 23 minutes.
     */
    public void recordTime(View view){
        pickerMode = 1;
        TimePickerDialog tpd = TimePickerDialog.newInstance( this,
                0,
                14,
                true
        );
        tpd.setAccentColor(Color.parseColor("#075e54"));
        tpd.setThemeDark(false);
        tpd.vibrate(true);
        tpd.setTitle(getString(R.string.audio_duration));
        tpd.show(getFragmentManager(), "Timepickerdialog");
        return;
    }

    public void saveButton(View view){

        new SaveVoiceTask().execute();
    }

    private void loadMessage(){

        timestamp = message.getTimestamp();
        // The stored voice value is shown unchanged as the duration text.
        recordTimeView.setText(message.getVoicePath());
        voicePath = message.getVoicePath();
        // Sent flag 0 means the user's own message and checks the toggle.
        whoSentToggle.setChecked(message.getSentFlag() == 0);
        sentByMe = message.getSentFlag() == 0;
        updateForwardStatusIcon();
        // The epoch-millisecond string is parsed and shown as hours and minutes.
        timeView.setText(new SimpleDateFormat("HH:mm").format(new Date (Long.valueOf(message.getTimestamp()))));

    }
    /**
     * Maps states 0, 1 and 2 to an icon and the same status number; other values change nothing.
     */
    private void updateForwardStatusIcon(){
        if(forwardState == 0){
            forwardStatusView.setImageResource(R.drawable.v_2_blues);
            messageStatus = 0;
        }
        else if(forwardState == 1){
            forwardStatusView.setImageResource(R.drawable.v_2_gray);
            messageStatus = 1;
        }
        else if(forwardState == 2){
            forwardStatusView.setImageResource(R.drawable.v_1_gray);
            messageStatus = 2;
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The duration picker's hour and minute are the voice length's minutes and seconds.
        if (pickerMode == 1) {
            // %02d pads each field to two digits, so picking 1 and 5 gives "01:05".
            voicePath = String.format("%02d:%02d", hourOfDay, minute);
            recordTimeView.setText(voicePath);
            // Returns before the timestamp code so the posting time stays as it was.
            return;
        }
        // Posted at: today at the picked hour and minute.
        Calendar picked = Calendar.getInstance();
        // Today's date and the current milliseconds are kept; only the hour, minute and second are
        // replaced.
        picked.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH),
                picked.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, second);
        timestamp = String.valueOf(picked.getTimeInMillis());
        timeView.setText(new SimpleDateFormat("HH:mm").format(picked.getTime()));
    }


    /**
     * The wait snackbar shows before the worker thread runs saveMessage, and the count comes back
     * to onSaveResult on the UI thread.
     */
    public class SaveVoiceTask extends AsyncTask<String, String, Integer> {

        @Override
        protected Integer doInBackground(String... params) {

            return saveMessage(params);

        }

        @Override
        protected void onPostExecute(Integer result) {super.onPostExecute(result);onSaveResult(result);}
        @Override
        protected void onPreExecute() { super.onPreExecute();
            Snackbar.make(rootLayout, getString(R.string.one_second), Snackbar.LENGTH_LONG).show();}

        protected Integer saveMessage(String... params){

            int id = message.getId();
            // No emptiness check applies here, so whatever voicePath holds, including null, is
            // written.
            final String messageVoicePath = voicePath;
            final int sentFlag =  sentByMe ? 0 : 1;
            // Type code 2, with only the voice argument set.
            int result = database.updateMessage(id, 2, null, null, messageVoicePath, sentFlag, timestamp, messageStatus);

            // one retry if the first update changed nothing
            if (result == 0)
                result = database.updateMessage(id, 2, null, null, messageVoicePath, sentFlag, timestamp, messageStatus);
            return result;
        }

        /**
         * Closes the database and the screen for any count, including 0, so no prompt is shown.
         */
        protected void onSaveResult(Integer result) {
                //Close the database free up system resources
                database.close();
                finish();
        }

    }
}
