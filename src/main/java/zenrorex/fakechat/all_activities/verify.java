/*
 * Runs a two-step phone verification screen that works entirely on the device. The user picks a
 * country, which fills in the dialing code, types a phone number and presses the send button. A
 * random four-digit code is then posted as a system notification, and the OTP entry area is shown.
 * The same button then compares the typed code with the generated one and opens Profileinfo on a
 * match. The step field decides which half of the flow a press handles, generatedOtp carries the
 * code between the two presses, and the phone number itself is only checked for being non-empty.
 */
package zenrorex.fakechat.all_activities;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;

import unnamed.CountryCodePrefs;

import zenrorex.fakechat.R;

public class verify extends AppCompatActivity {

    private Button sendButton;
    private RelativeLayout otpLayout;
    private EditText countryCodeEdit;
    private EditText phoneEdit;
    // "0" while waiting for the phone number, "1" while waiting for the OTP
    private String step = "0";

    private EditText otpEdit;
    private String enteredOtp;
    /**
     * Zero-padded four-digit code drawn on each step-0 press. It is compared by exact string
     * equality with what the user types, so leading zeros matter.
     */
    private String generatedOtp;
    private Spinner countrySpinner;
    private TextView hintText;
    /**
     * Cached lazily by getNotificationManager, and stays null until the first code is issued on
     * Android O or later.
     */
    private NotificationManager notificationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();

    }
    private void initViews() {

        sendButton = (Button) findViewById(R.id.btEnviar);

        otpLayout = (RelativeLayout) findViewById(R.id.displaylayout);
        phoneEdit = (EditText) findViewById(R.id.etNum);
        countryCodeEdit = (EditText) findViewById(R.id.etCodigo);
        countrySpinner = (Spinner) findViewById(R.id.spinner);
        otpEdit = (EditText) findViewById(R.id.otpEdittext);
        hintText = (TextView) findViewById(R.id.textView10);

        countryCodeEdit.requestFocus(R.color.colorAccent);
        phoneEdit.requestFocus(R.color.colorAccent);

        // Spinner entries must read as a name, a hyphen, then the dialing code. The piece between
        // the first and second hyphen is trimmed and has its spaces removed before it goes into
        // the code field, e.g. an entry "Land - +1 234" yields "+1234". An entry with no hyphen
        // makes index [1] throw ArrayIndexOutOfBoundsException.
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                int pos;

                // Restore the stored selection when the spinner falls back to the first entry
                if(i == 0 && i != CountryCodePrefs.getSelectedPosition(getApplicationContext()))
                {
                    // Calling setSelection(pos) below normally fires this listener again with i
                    // equal to pos, which then runs the else branch and saves the same position
                    // once more.
                    pos = CountryCodePrefs.getSelectedPosition(getApplicationContext());

                    String selectedItem = adapterView.getItemAtPosition(pos).toString().split("-")[1].trim();
                    adapterView.setSelection(pos);
                    countryCodeEdit.setText(selectedItem.replace(" ", ""));

                    CountryCodePrefs.saveSelectedPosition(getApplicationContext(), pos);
                }
                else
                {
                    // A position 0 that equals the stored position leaves the code field and the
                    // stored value untouched.
                    if(i != 0)
                    {
                        adapterView.setSelection(i);
                        String selectedItem = adapterView.getSelectedItem().toString();
                        countryCodeEdit.setText(selectedItem.split("-")[1].trim().replace(" ", ""));
                        adapterView.setSelection(i);
                        CountryCodePrefs.saveSelectedPosition(getApplicationContext(), i);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each press is routed by step: "0" validates the number and issues a code, and "1"
        // validates the typed code.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onClick(View view) {

                otpEdit.requestFocus(R.color.colorAccent);
                hintText.setVisibility(View.GONE);

                if (!step.equals("0")) {
                    if (step.equals("1")) {

                        // The typed code is read again on every press, so a wrong code can be
                        // retried any number of times against the same generatedOtp while step
                        // stays "1".
                        enteredOtp = otpEdit.getText().toString();
                        if (enteredOtp == null || enteredOtp.isEmpty() || enteredOtp.equals("null")) {

                            Toast.makeText(verify.this, "Enter OTP number", Toast.LENGTH_SHORT).show();
                        } else {

                            // On a match the OTP area is hidden before Profileinfo starts. This
                            // activity is not finished, so step remains "1".
                            if (enteredOtp.equals(generatedOtp)) {

                                Toast.makeText(verify.this, "Sucssefully", Toast.LENGTH_SHORT).show();
                                otpLayout.setVisibility(View.GONE);
                                Intent intent = new Intent(verify.this, Profileinfo.class);
                                startActivity(intent);
                            } else {

                                Toast.makeText(verify.this, "Wrong OTP number", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                } else {

                    String phoneNumber = phoneEdit.getText().toString();
                    // A new code is drawn on every step-0 press before the phone check, so an
                    // empty number still replaces generatedOtp, though nothing is posted.
                    SecureRandom random = new SecureRandom();
                    // nextInt(10000) yields 0 to 9999 and %04d pads it to four digits, e.g. 42
                    // becomes "0042".
                    generatedOtp = String.format("%04d", random.nextInt(10000));

                    if (phoneNumber == null || phoneNumber.isEmpty() || phoneNumber.equals("null")) {

                        Toast.makeText(verify.this, "Enter Phone number", Toast.LENGTH_SHORT).show();
                    } else {
                        otpLayout.setVisibility(View.VISIBLE);
                        // Android O and later need a channel for the notification to show. Both
                        // branches post with the fixed id 1001, so a later code notification
                        // replaces an earlier one instead of stacking.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Creating a channel again with the same id "default" leaves one
                            // channel, so repeating this on each press does not add channels.
                            NotificationChannel channel = new NotificationChannel("default", "default",
                                    NotificationManager.IMPORTANCE_DEFAULT);
                            // The channel is registered through the cached manager, while the
                            // notification is posted through a fresh getSystemService lookup of
                            // the same service.
                            getNotificationManager().createNotificationChannel(channel);
                            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1001,
                                    new Notification.Builder(verify.this, channel.getId())
                                            .setSmallIcon(R.mipmap.ic_launcher)
                                            .setWhen(0)
                                            .setAutoCancel(true)
                                            .setContentTitle("OTP Number")
                                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                            .setContentText(generatedOtp)
                                            .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                                                    R.mipmap.ic_launcher))
                                            .build());
                        } else {
                            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1001, new Notification.Builder(verify.this)
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setWhen(0)
                                    .setAutoCancel(true)
                                    .setContentTitle("OTP Number")
                                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                    .setContentText(generatedOtp)
                                    .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                                            R.mipmap.ic_launcher))
                                    .build());
                        }


                        // step changes to "1" only after a notification is posted. No shown code
                        // sets it back to "0", so later presses keep checking against this code.
                        step = "1";
                    }
                }


            }
        });

    }
    /**
     * Looks the notification service up on first use and returns the cached instance afterwards.
     */
    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the OTP area after the default back handling has run.
        otpLayout.setVisibility(View.GONE);
    }
}
