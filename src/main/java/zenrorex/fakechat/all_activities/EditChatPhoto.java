/*
 * Edits one stored photo message passed in as the "editMessage" extra. onCreate takes the stored
 * photo path and shows a preview of it, along with the sender, status and posting time. Tapping
 * the preview calls pickImage, which starts a chooser with request code 1. onActivityResult then
 * replaces photoPath and the preview with the picked image. SavePhotoTask writes photoPath, sender
 * flag, timestamp and status back by message id off the UI thread, and the screen closes on a
 * nonzero count. deleteButton removes the row and closes straight away.
 */
package zenrorex.fakechat.all_activities;

import android.content.Intent;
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
import unnamed.ImageUtils;

import zenrorex.fakechat.R;

public class EditChatPhoto extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {

    private ImageView photoView;
    /**
     * Starts as the stored path and changes only when an image is picked. This field, not the
     * preview, is what gets saved.
     */
    private String photoPath;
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
     * Mirrors forwardState (0, 1 or 2) through updateForwardStatusIcon and is saved as the message
     * status.
     */
    private int messageStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_chat_photo);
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

        // Read before loadMessage, which decodes the preview from this path.
        photoPath = message.getPhotoPath();

        rootLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        timeView = (TextView) findViewById(R.id.timeTextView);
        photoView = (ImageView) findViewById(R.id.messageImageView_edit);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        whoSentToggle = (ToggleButton) findViewById(R.id.who_sent_toggle);
        whoSentToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sentByMe = isChecked;
            }
        });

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
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick fails this check and keeps the previous path and preview.
        if (resultCode == RESULT_OK)
        {
            // Matches the request code that pickImage passes to startActivityForResult.
            if (requestCode == 1)
            {
                //Get the uri from the intent and convert it to filepath
                photoPath = ImageUtils.getPathFromUri(this.getBaseContext(), data.getData());
                // Decoded with the same 500 by 500 arguments that loadMessage uses.
                photoView.setImageBitmap(ImageUtils.decodeSampledBitmap(photoPath, 500, 500));

            }
        }
    }

    public void pickImage(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent,getString(R.string.select_picture)), 1);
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
     * Deletes by this message's id whether or not a new image was picked, then closes the database
     * and the screen.
     */
    public void deleteButton(View view){
        database.deleteMessage(message.getId());
        database.close();
        finish();
    }

    public void postedAt(View view){
        Calendar now = Calendar.getInstance();
        // 24-hour picker opened at the current time; onTimeSet gets the choice.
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

        // Passes no parameters; the task reads photoPath, sentByMe, timestamp and messageStatus
        // from the activity itself.
        new SavePhotoTask().execute();
    }

    private void loadMessage(){

        timestamp = message.getTimestamp();
        photoView.setImageBitmap(ImageUtils.decodeSampledBitmap(photoPath, 500, 500));
        // Checked toggle means sent flag 0, the user's own message.
        whoSentToggle.setChecked(message.getSentFlag() == 0);
        sentByMe = message.getSentFlag() == 0;
        updateForwardStatusIcon();
        // Parses the stored epoch-millisecond string; for example, a value falling at 9:07 local
        // time shows "09:07".
        timeView.setText(new SimpleDateFormat("HH:mm").format(new Date (Long.valueOf(message.getTimestamp()))));

    }

    /**
     * Sets the icon and an equal messageStatus; a forwardState outside 0 to 2 leaves both as they
     * were.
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

    //This is the time picker callback
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Posted at: today at the picked hour and minute.
        Calendar picked = Calendar.getInstance();
        // Keeps today's date and the current milliseconds, replacing only the hour, minute and
        // second.
        picked.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH),
                picked.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, second);
        timestamp = String.valueOf(picked.getTimeInMillis());
        timeView.setText(new SimpleDateFormat("HH:mm").format(picked.getTime()));
    }


    /**
     * onPreExecute runs before the worker thread starts, and onPostExecute delivers the update
     * count on the UI thread.
     */
    public class SavePhotoTask extends AsyncTask<String, String, Integer> {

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
            final String photoSourcePath = photoPath;
            final int sentFlag =  sentByMe ? 0 : 1;
            int isMessageGood = 0;
            // Only null skips the update, so any non-null path is written as it is.
            if(photoSourcePath != null) {
                // Type code 1, with only the photo path argument set.
                isMessageGood = database.updateMessage(id, 1, null, photoSourcePath, null, sentFlag, timestamp, messageStatus);
                // one retry if the first update changed nothing
                if (isMessageGood == 0)
                    isMessageGood = database.updateMessage(id, 1, null, photoSourcePath, null, sentFlag, timestamp, messageStatus);

            }

            return isMessageGood;
        }

        protected void onSaveResult(Integer result) {
            // A count of 0, which a null path gives, keeps the screen open and asks the user to
            // select a picture.
            if(result != 0) {
                //Close the database free up system resources
                database.close();
                finish();
            }
            else {
                Snackbar.make(rootLayout, getString(R.string.select_picture), Snackbar.LENGTH_LONG).show();
            }

        }

    }
}
