/*
 * Edits one stored text chat message passed in as the "editMessage" parcelable extra. onCreate
 * wires the views, and loadMessage copies the message's text, sender flag, status and timestamp
 * into them. After that, the toggle, the status icon and the time picker change only fields of
 * this activity. SaveMessageTask writes those fields back by message id off the UI thread and
 * closes the screen once an update reports a nonzero count. deleteButton removes the row by id and
 * closes at once.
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
import android.widget.EditText;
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

public class EditChatMessage extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {

    private EditText messageEditText;
    private String timestamp;
    private TextView timeView;
    private ToggleButton whoSentToggle;
    /**
     * True means the user's own message, stored as sent flag 0; false is stored as 1.
     */
    private boolean sentByMe;
    private ChatMessage message;
    private ChatDatabase database;
    private CoordinatorLayout rootLayout;
    /**
     * Value written on save; updateForwardStatusIcon keeps it equal to forwardState, which each
     * tap on the icon cycles 0, 1, 2, 0, starting from the stored value.
     */
    private int messageStatus;
    private int forwardState;
    private ImageView forwardStatusView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_chat_message);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.edit_message));
        database = ChatDatabase.getInstance(this);

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Without extras, message stays null, and the reads below dereference it, so the extra
            // is required.
            message = extras.getParcelable("editMessage");
        }

        rootLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        messageEditText = (EditText) findViewById(R.id.messageEditText_edit);
        timeView = (TextView) findViewById(R.id.timeTextView);

        whoSentToggle = (ToggleButton) findViewById(R.id.who_sent_toggle);
        whoSentToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sentByMe = isChecked;
            }
        });
        // forwardState and forwardStatusView must both be set before loadMessage, because the
        // updateForwardStatusIcon call inside it uses them.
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
     * Takes a View so it can serve as a click handler; the view is not read. It deletes the row
     * with this id and finishes without saving pending edits.
     */
    public void deleteButton(View view){
        database.deleteMessage(message.getId());
        database.close();
        finish();
    }

    public void postedAt(View view){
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

    public void saveButton(View view){

        // The text is read here on the UI thread and reaches the worker thread as params[0].
        new SaveMessageTask().execute(messageEditText.getText().toString());
    }

    private void loadMessage(){

        timestamp = message.getTimestamp();
        messageEditText.setText(message.getText());
        messageEditText.setSelection(messageEditText.getText().length());
        // Sent flag 0 checks the toggle; any other value leaves it unchecked.
        whoSentToggle.setChecked(message.getSentFlag() == 0);
        sentByMe = message.getSentFlag() == 0;
        updateForwardStatusIcon();
        // The stored timestamp is a string of epoch milliseconds, shown as, for example, "14:05".
        // Long.valueOf throws if the string is not numeric.
        timeView.setText(new SimpleDateFormat("HH:mm").format(new Date (Long.valueOf(message.getTimestamp()))));
    }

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

    //This is the time picker callback
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Posted at: today at the picked hour and minute.
        Calendar picked = Calendar.getInstance();
        // Only the date and the hour, minute and second fields are set, so the current
        // milliseconds stay in the result. Picking 14:05 gives today at 14:05:00 plus those
        // milliseconds.
        picked.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH),
                picked.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, second);
        timestamp = String.valueOf(picked.getTimeInMillis());
        timeView.setText(new SimpleDateFormat("HH:mm").format(picked.getTime()));
    }


    /**
     * onPreExecute shows a wait snackbar on the UI thread, and doInBackground runs saveMessage on
     * a worker thread. onPostExecute then passes the count to onSaveResult back on the UI thread.
     */
    public class SaveMessageTask extends AsyncTask<String, String, Integer> {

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
            final String editMessageText = params[0];
            final int sentFlag = sentByMe ? 0 : 1;
            int isMessageGood = 0;
            // Only spaces are stripped for this check. "   " skips the update and returns 0, while
            // text holding just a tab or a newline is still saved.
            if(editMessageText.replace(" ", "").length() != 0) {
                // Type code 0, with only the text argument set; the photo and voice arguments are
                // null.
                isMessageGood = database.updateMessage(id, 0, editMessageText, null, null, sentFlag, timestamp, messageStatus);
                // one retry if the first update changed nothing
                if (isMessageGood == 0)
                    isMessageGood = database.updateMessage(id, 0, editMessageText, null, null, sentFlag, timestamp, messageStatus);

            }
           return isMessageGood;
        }

        /**
         * A count of 0, from blank text or from two updates that changed nothing, keeps the screen
         * open with a prompt to type a message.
         */
        protected void onSaveResult(Integer result) {
            if(result != 0) {
                //Close the database free up system resources
                database.close();
                finish();
            }
            else {
                Snackbar.make(rootLayout, getString(R.string.type_a_message), Snackbar.LENGTH_LONG).show();
            }

        }

    }
}
