/*
 * Runs the chat screen for the one contact named by the PID extra. Each onResume starts
 * LoadMessagesTask, which reads that contact's rows from ChatDatabase on a worker thread and then,
 * on the UI thread, puts in a new list and adapter, the background image and the change date.
 * Sending adds a ChatMessage to the in-memory list at once, and SendMessageTask then stores it. A
 * picture message first passes a storage-permission check, whose asked state per permission lives
 * in default SharedPreferences, then goes through the system image picker, and the picked image is
 * sent as a type 1 message. The send icon, side buttons and emoji toggle change with the text box
 * and the popup.
 */
package zenrorex.fakechat.all_activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatDatabase;
import unnamed.ChatMessage;
import unnamed.ImageUtils;
import unnamed.MessageListAdapter;

import zenrorex.fakechat.R;
import zenrorex.fakechat.utils.CircleImageView;

public class ChatPage extends AppCompatActivity {

    private String contactName;
    private EmojiEditText messageEditText;
    private ImageView sendButton;
    private ListView messageListView;
    private ImageView attachmentButton;
    private ImageView cameraButton;


    /**
     * Shared by the adapter and both tasks; LoadMessagesTask replaces this reference, so an
     * adapter built on the old list no longer matches it.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    /**
     * 1 means on; any other value, including the 0 returned when the extra is missing, counts as
     * off.
     */
    private int isOnline;
    private int isTyping;

    private ImageView emojiToggleButton;

    /**
     * Shown only when the contact is neither typing nor online and the text is at least 4
     * characters long.
     */
    private String status;

    private MessageListAdapter messageAdapter;
    private ImageView msgAuthorBubble;
    /**
     * Sent flag given to the next message: 0 at start, flipped by setNextMessageAuthor; 0 goes
     * with the green right bubble icon and 1 with the white left one.
     */
    private int nextMessageAuthor = 0;


    /**
     * Starts empty, so onRequestPermissionsResult can add to it even when addPictureMsg has not
     * filled it in this instance.
     */
    private ArrayList<String> rejectedPermissions = new ArrayList<>();
    /**
     * Must equal the code passed to requestPermissions; onRequestPermissionsResult ignores every
     * other code.
     */
    private final int permissionRequestCode = 124;
    int currentRequestCode = 0;


    private ViewGroup rootView;

    private SharedPreferences preferences;
    private EmojiPopup emojiPopup;


    private String profilePhotoPath;
    private ChatDatabase database;
    private int contactId;
    private ImageView backgroundImage;
    private TextView changeDateText;
    /**
     * Set by onActivityResult just before sendMessage(1) reads it.
     */
    private String pictureMsgPath;

    /**
     * Declared as a raw AsyncTask, so doInBackground and onPostExecute cast their arguments and
     * pass them on to loadMessages and refreshChatView.
     */
    public class LoadMessagesTask extends AsyncTask {

        private List<ChatMessage> loadedMessages;
        /**
         * Size of messages when the load began; entries at or past this index were sent while the
         * rows were being read.
         */
        private int shownBefore;

        /**
         * Runs on the worker thread and only reads the rows; messages and messageAdapter are
         * replaced on the UI thread in refreshChatView.
         */
        protected Void loadMessages(ChatMessage... msg) {

            loadedMessages = database.getMessages(contactId);

            return null;
        }

        protected void refreshChatView(Void aVoid) {
            super.onPostExecute(aVoid);
            // Messages sent while loading are stored after the rows read, so they follow them.
            loadedMessages.addAll(messages.subList(Math.min(shownBefore, messages.size()), messages.size()));
            // Example: shownBefore is 3 and two messages are sent during the load, so the list has
            // 5; entries 3 and 4 are appended after the loaded rows. Math.min keeps the start
            // within bounds if the list got shorter.
            messages = loadedMessages;
            // A new adapter is needed because messages now names a different list from the one the
            // old adapter holds.
            messageAdapter = new MessageListAdapter(ChatPage.this, messages, profilePhotoPath);

            // An empty stored background path selects the bundled drawable; otherwise the file at
            // that path is decoded through decodeSampledBitmap with 500 and 500 passed as the
            // size.
            if(ImageUtils.getBackgroundPath(preferences).equals(""))
            backgroundImage.setImageResource(R.drawable.bg);
            else
                backgroundImage.setImageBitmap(ImageUtils.decodeSampledBitmap(ImageUtils.getBackgroundPath(preferences),500,500));
            messageListView.setAdapter(messageAdapter);
            // Selecting the position equal to the item count scrolls the list to its last row.
            messageListView.setSelection(messageListView.getCount());
            // A tap opens an editor screen chosen by the tapped message's type, with that message
            // passed along.
            messageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    Bundle extras = new Bundle();
                    Intent viewMessageContent = null;
                    if (!messages.isEmpty()) {


                        messages.clear();

                    }
                    // The list is read again from the database before indexing by position, so the
                    // opened message comes from stored rows rather than the in-memory list. It is
                    // refilled in place, so the list on screen shows the same rows.
                    messages.addAll(database.getMessages(contactId));
                    messageAdapter.notifyDataSetChanged();
                    // Message types: 0 text, 1 photo, 2 voice
                    switch (messages.get(position).getType()) {

                        case 0:
                            viewMessageContent = new Intent(ChatPage.this, EditChatMessage.class);
                            break;

                        case 1:
                            viewMessageContent = new Intent(ChatPage.this, EditChatPhoto.class);
                            break;

                        case 2:
                            viewMessageContent = new Intent(ChatPage.this, EditChatVoice.class);
                            break;



                    }

                    // A type other than 0, 1 or 2 leaves the intent null, so the tap opens
                    // nothing.
                    if(viewMessageContent!=null) {
                        // The tapped message goes to the editor as a Parcelable under the key
                        // "editMessage".
                        extras.putParcelable("editMessage", messages.get(position));
                        viewMessageContent.putExtras(extras);
                        startActivity(viewMessageContent);
                    }

                }
            });

            // The stored change date is read here on the UI thread once the list is in place.
            changeDateText.setText(database.getChangeDate(contactId));


        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast works because both call sites pass a ChatMessage[] to execute, and that
            // array arrives here as the Object[] argument.
            return this.loadMessages((ChatMessage[]) objects);

        }

        @Override
        protected void onPostExecute(Object result) {
            this.refreshChatView((Void) result);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the worker starts, so it records the list size at the
            // moment the load begins.
            shownBefore = messages.size();
        }
    }


    /**
     * Stores one sent message on a worker thread. Nothing is updated afterwards, because
     * sendMessage has already shown the message.
     */
    public class SendMessageTask extends AsyncTask {

        protected Void saveMessage(ChatMessage... msg) {

            // Only msg[0] is stored; sendMessage always passes an array holding exactly one
            // message.
            database.insertMessage(contactId, msg[0]);
            return null;
        }

        protected void onMessageSaved(Void aVoid) {
            super.onPostExecute(aVoid);

        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return this.saveMessage((ChatMessage[]) objects);

        }

        @Override
        protected void onPostExecute(Object result) {
            this.onMessageSaved((Void) result);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_page);


        CircleImageView userPicture = (CircleImageView) findViewById(R.id.userPicture);
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
        ImageView phoneIcon = (ImageView) findViewById(R.id.phone_imageView);
        messageListView = (ListView) findViewById(R.id.chatPage_listView);
        msgAuthorBubble = (ImageView) findViewById(R.id.msgAuthorBubble);
        messageEditText = (EmojiEditText) findViewById(R.id.messageEditText);
        cameraButton = (ImageView) findViewById(R.id.cameraImageView);
        attachmentButton = (ImageView) findViewById(R.id.attachment_bottom_imageView);
        sendButton = (ImageView) findViewById(R.id.sendButton);
        emojiToggleButton = (ImageView) findViewById(R.id.emojiToggleImageView);
        rootView = (ViewGroup) findViewById(R.id.main_activity_root_view);
        changeDateText = (TextView) findViewById(R.id.changeDateTW);
        backgroundImage = (ImageView) findViewById(R.id.bgImage);
        // The box starts at one line; the text watcher allows 3 lines while it holds text.
        messageEditText.setMaxLines(1);


         ((LinearLayout) findViewById(R.id.changeDate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showChangeDateDialog();
            }
        });

        ((ImageView) findViewById(R.id.options_imageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChatPage.this, Settings.class));

            }
        });

        // The database is taken before the extras are read, as every click handler and both tasks
        // use it.
        database = ChatDatabase.getInstance(ChatPage.this);

        Bundle extras = getIntent().getExtras();



        // getExtras is used without a null check, so the screen must be started with extras. When
        // the contact is neither typing nor online, Status must also be non-null, because its
        // length is read below.
        contactId = extras.getInt("PID");
        contactName = extras.getString("Name");
        profilePhotoPath = extras.getString("ProfilePhoto");
        isOnline = extras.getInt("isOnline");
        isTyping = extras.getInt("isTyping");
        status = extras.getString("Status");
        preferences = PreferenceManager.getDefaultSharedPreferences(ChatPage.this);
        // Replaced once LoadMessagesTask has read the stored messages.
        messageAdapter = new MessageListAdapter(ChatPage.this, messages, profilePhotoPath);

        // A null path, when no ProfilePhoto extra was passed, shows the bundled avatar; otherwise
        // the file is decoded with 100 and 100 passed as the size.
        if (profilePhotoPath != null)
            userPicture.setImageBitmap(ImageUtils.decodeSampledBitmap(profilePhotoPath, 100, 100));
        else
            userPicture.setImageResource(R.drawable.avatar);


        TextView userNameTV = (TextView) findViewById(R.id.userNameTextView);
        userNameTV.setText(contactName);


        TextView userStatusTV = (TextView) findViewById(R.id.lastSeenTextView);

        // Typing takes precedence over online, and online over the status text. For example, a
        // status of "abc" hides the line and "away" is shown.
        if (isTyping == 1)
            userStatusTV.setText("typing...");
        else {
            if (isOnline == 1)
                userStatusTV.setText("online");
            else {
                if (status.length() < 4)
                    userStatusTV.setVisibility(View.GONE);
                else
                    userStatusTV.setText(status);
            }


        }



        // Opens the profile editor with the same contact extras and finishes this screen, so it is
        // not left underneath the editor.
        titleLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                Bundle extras = new Bundle();
                Intent viewProfile = new Intent(ChatPage.this,EditProfile.class);

                extras.putInt("PID",contactId);
                extras.putString("Name",contactName);
                if(profilePhotoPath!=null)
                    extras.putString("ProfilePhoto",profilePhotoPath);
                extras.putInt("isOnline",isOnline);
                extras.putInt("isTyping",isTyping);
                extras.putString("Status",status);

                viewProfile.putExtras(extras);
                startActivity(viewProfile);
                finish();
            }
        });


        // The call screen gets only the name and, if set, the photo path; this screen stays open
        // below it.
        phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle extras = new Bundle();
                Intent viewProfile = new Intent(ChatPage.this,CallPage.class);
                extras.putString("Name",contactName);
                if(profilePhotoPath!=null)
                    extras.putString("ProfilePhoto",profilePhotoPath);

                viewProfile.putExtras(extras);
                startActivity(viewProfile);

            }
        });



        // Both callbacks below apply the same rule. Non-empty text shows the send icon and author
        // bubble, hides the camera and attachment buttons and allows 3 lines. Empty text brings
        // back the mic icon, the buttons and one line. beforeTextChanged sees the old text and
        // onTextChanged the new, so the final state follows onTextChanged.
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (s.length() > 0) {
                    sendButton.setImageResource(R.drawable.send);
                    cameraButton.setVisibility(View.GONE);
                    attachmentButton.setVisibility(View.GONE);
                    msgAuthorBubble.setVisibility(View.VISIBLE);
                    messageEditText.setMaxLines(3);
                }
                else {
                    sendButton.setImageResource(R.drawable.mic);
                    msgAuthorBubble.setVisibility(View.GONE);
                    cameraButton.setVisibility(View.VISIBLE);
                    attachmentButton.setVisibility(View.VISIBLE);
                    messageEditText.setMaxLines(1);
                }
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    sendButton.setImageResource(R.drawable.send);
                    cameraButton.setVisibility(View.GONE);
                    attachmentButton.setVisibility(View.GONE);
                    msgAuthorBubble.setVisibility(View.VISIBLE);
                    messageEditText.setMaxLines(3);
                }
                else {
                    sendButton.setImageResource(R.drawable.mic);
                    msgAuthorBubble.setVisibility(View.GONE);
                    cameraButton.setVisibility(View.VISIBLE);
                    attachmentButton.setVisibility(View.VISIBLE);
                    messageEditText.setMaxLines(1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        setupEmojiPopup();


    }

    /**
     * Called from a view click. On API 23 or later without read storage permission, a permission
     * not asked before is requested. One already asked and still denied gets a snackbar instead.
     * With the single permission here, an empty askPerms means rejectedPermissions holds one
     * entry, so the picker branch is skipped.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void addPictureMsg(View view) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                final ArrayList<String> allPermissions = new ArrayList();
                allPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

                currentRequestCode = permissionRequestCode;
                ArrayList<String> askPerms = filterRequestablePermissions(allPermissions);


                rejectedPermissions = filterPermanentlyDenied(allPermissions);
                if (askPerms.size() > 0) {

                    requestPermissions(askPerms.toArray(new String[askPerms.size()]),
                            currentRequestCode);
                    // The flag is stored as false right after the request, whatever the answer, so
                    // the next call treats a still-denied permission as already asked.
                    for (String p : askPerms)
                        markPermissionDenied(p);

                }
                else {
                    if (rejectedPermissions.size() < allPermissions.size()) {
                        openImagePicker();
                    }

                    if (rejectedPermissions.size() > 0) {


                        // The action sets the flags back to true and opens the app settings, so
                        // the next tap asks again.
                        Snackbar.make(rootView, String.valueOf(rejectedPermissions.size()) + " " + getString(R.string.permission_rejected), Snackbar.LENGTH_LONG)
                                .setAction(getString(R.string.allow_to_ask), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        for (String p : rejectedPermissions)
                                            markPermissionAsked(p);

                                        ImageUtils.openAppSettings(ChatPage.this);
                                    }
                                }).show();
                    }
                }


            } else
                openImagePicker();

        } else
            openImagePicker();
    }



    /**
     * Blank input is ignored; any other text is saved as this contact's change date and shown at
     * once.
     */
    public void showChangeDateDialog() {

        new MaterialDialog.Builder(this)
                .title(R.string.edit)
                .positiveText(R.string.save)
                .positiveColorRes(R.color.colorPrimary)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input(R.string.today, R.string.nil, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        if (input.toString().length() != 0) {

                            database.saveChangeDate(contactId, input.toString());
                            changeDateText.setText(input.toString());


                        }
                    }
                }).show();
    }


    /**
     * Sends type 0, so an empty box produces a voice message (see sendMessage).
     */
    public void sendButton(View view) {

        sendMessage(0);

    }

    /**
     * Type 0 sends the box's text, or a voice message when the box is empty; every other type
     * sends a photo message using pictureMsgPath.
     */
    public void sendMessage(int type) {

        String message = messageEditText.getText().toString();
        ChatMessage newMessage;

        newMessage = new ChatMessage();

        // The author flag is taken as it is when the message is sent; a later toggle does not
        // change messages already sent.
        newMessage.setSentFlag(nextMessageAuthor);

        switch (type) {

            case 0:
                // Empty text is sent as a voice message
                if (message.length() > 0)
                    newMessage.setText(message);
                else {
                    newMessage.setVoicePath("00:14");
                    newMessage.setType(2);
                }
                break;

            default:
                newMessage.setPhotoPath(pictureMsgPath);
                newMessage.setType(1);
                break;
        }


        // Before LoadMessagesTask first finishes, the message goes to the empty list and adapter
        // set in onCreate, and refreshChatView keeps it after the loaded rows.
        messages.add(newMessage);
        messageAdapter.notifyDataSetChanged();
        // Clearing the box also fires the text watcher, which sets the buttons back to their
        // empty-box state.
        messageEditText.setText("");

        // The message is stored after it is already shown, so the screen does not wait for the
        // database.
        new SendMessageTask().execute(new ChatMessage[]{newMessage});


        messageListView.setSelection(messageListView.getCount());
    }


    /**
     * Flips the flag between 0 and 1 and sets the bubble icon to match the side the next message
     * will be on.
     */
    public void setNextMessageAuthor(View view) {

        if (nextMessageAuthor == 0) {

            nextMessageAuthor = 1;
            msgAuthorBubble.setImageResource(R.drawable.white_bubble_left);

        } else {

            nextMessageAuthor = 0;
            msgAuthorBubble.setImageResource(R.drawable.green_bubble_right);
        }
    }


    @Override

    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {

        switch (requestCode) {
            case permissionRequestCode: {

                // grantResults is not read; the permission is checked again. rejectedPermissions
                // was filled in addPictureMsg before the request, or is empty in a screen made anew.
                if (isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE))
                    openImagePicker();
                else {
                    rejectedPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    // Unlike a refusal found in addPictureMsg, this snackbar's action does not
                    // open the app settings.
                    showPermissionSnackbar();
                }
                break;
            }
        }
    }


    /**
     * Keeps the permissions that are not granted and not yet asked, meaning the stored flag is
     * true or has never been written.
     */
    private ArrayList<String> filterRequestablePermissions(ArrayList<String> allPermissions) {
        ArrayList<String> permissions = new ArrayList<>();
        for (String perm : allPermissions) {
            if (!isPermissionGranted(perm) && shouldAskPermission(perm))
                permissions.add(perm);
        }
        return permissions;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean isPermissionGranted(String perm) {
        return !isMarshmallowOrLater() || checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Keeps the permissions that are not granted and already asked, meaning the stored flag is
     * false.
     */
    private ArrayList<String> filterPermanentlyDenied(ArrayList<String> permissions) {
        ArrayList<String> permanentRejectedPerms = new ArrayList<>();
        for (String rejectedPermission : permissions) {
            if (!isPermissionGranted(rejectedPermission) && !shouldAskPermission(rejectedPermission)) {
                permanentRejectedPerms.add(rejectedPermission);
            }
        }
        return permanentRejectedPerms;
    }


    // The stored flag turns false once the permission has been requested
    private boolean shouldAskPermission(String perm) {
        return preferences.getBoolean(perm, true);
    }

    /**
     * Stores false, which shouldAskPermission reads as already asked; markPermissionAsked stores
     * true, which allows a new request.
     */
    private void markPermissionDenied(String perm) {
        preferences.edit().putBoolean(perm, false).apply();
    }

    private void markPermissionAsked(String perm) {
        preferences.edit().putBoolean(perm, true).apply();
    }

    /**
     * The action only sets the flags back to true, so the next addPictureMsg call asks for the
     * permission again.
     */
    private void showPermissionSnackbar() {

        Snackbar.make(rootView, String.valueOf(rejectedPermissions.size()) + " " + getString(R.string.permission_rejected), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.allow_to_ask), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (String p : rejectedPermissions)
                            markPermissionAsked(p);
                    }
                }).show();
    }


    private boolean isMarshmallowOrLater() {
        // Greater than LOLLIPOP_MR1 (22) means API 23 or later; below that, isPermissionGranted
        // returns true without asking.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }


    /**
     * Request code 1 must match the check in onActivityResult, or the picked image is dropped.
     */
    public void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 1);
    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // A cancelled pick or a different request code does nothing.
        if (resultCode == RESULT_OK && reqCode == 1) {

            // The picked image's path is stored first, because sendMessage(1) reads it from
            // pictureMsgPath.
            pictureMsgPath = ImageUtils.getPathFromUri(getBaseContext(), data.getData());
            sendMessage(1);



        }
    }

    public void toggleEmojiKeyboard(View view) {

        emojiPopup.toggle();
    }

    /**
     * The popup is attached to rootView and to messageEditText. The toggle icon shows a keyboard
     * while the popup is up and a smiley after it closes. Closing the soft keyboard also dismisses
     * the popup.
     */
    private void setupEmojiPopup() {
        emojiPopup = EmojiPopup.Builder.fromRootView(rootView)
                .setOnEmojiBackspaceClickListener(new OnEmojiBackspaceClickListener() {
                    @Override
                    public void onEmojiBackspaceClick(View view) {

                    }
                })
                .setOnEmojiClickListener(new OnEmojiClickListener() {
                    @Override
                    public void onEmojiClick(@NonNull EmojiImageView imageView, @NonNull Emoji emoji) {
                    }
                })
                .setOnEmojiPopupShownListener(new OnEmojiPopupShownListener() {
                    @Override
                    public void onEmojiPopupShown() {

                        emojiToggleButton.setImageResource(R.drawable.keyboard);
                    }
                })
                .setOnSoftKeyboardOpenListener(new OnSoftKeyboardOpenListener() {
                    @Override
                    public void onKeyboardOpen(int i) {
                    }
                })
                .setOnEmojiPopupDismissListener(new OnEmojiPopupDismissListener() {
                    @Override
                    public void onEmojiPopupDismiss() {

                        emojiToggleButton.setImageResource(R.drawable.smiley);
                    }

                })
                .setOnSoftKeyboardCloseListener(new OnSoftKeyboardCloseListener() {
                    @Override
                    public void onKeyboardClose() {
                        emojiPopup.dismiss();
                    }
                })
                .build(messageEditText);
    }


    @Override
    public void onBackPressed() {
        // While the popup is showing, back dismisses it instead of leaving the screen.
        if (emojiPopup != null && emojiPopup.isShowing()) {

            emojiPopup.dismiss();
        } else
            super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();

           // Runs on every resume, including the return from an editor screen, so changes stored
           // there are read back into the list.
           new LoadMessagesTask().execute(new ChatMessage[0]);



    }
}
