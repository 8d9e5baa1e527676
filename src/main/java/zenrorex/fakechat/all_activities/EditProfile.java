/*
 * Lets the user change one stored chat profile and write it back to the chat database, or delete
 * it. onCreate fills the form from the intent extras and attaches the listeners. The photo can
 * then change in one of two ways: through a dialog that opens the avatar grid, whose taps onClick
 * handles, or through the system image picker, whose result arrives in onActivityResult. Those
 * handlers pass their choice to saveButton through two pieces of shared state, the static
 * selection number and selectedPhotoPath. saveButton turns the choice into a file path and updates
 * the row keyed by contactId, while deleteButton removes that row.
 */
package zenrorex.fakechat.all_activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.ProfileSelection;
import unnamed.ChatDatabase;
import unnamed.ImageUtils;

import zenrorex.fakechat.R;
import zenrorex.fakechat.utils.CircleImageView;

/**
 * Screen for editing one stored chat profile: name, status, photo and the online and typing flags.
 * The photo can be one of fifteen built-in avatars or an image picked from the gallery. The choice
 * is kept in the static ProfileSelection.selectedProfile: 1..15 means a built-in avatar and 16
 * means the gallery. It is cleared when the screen opens, so saving applies only a choice made
 * here.
 */
public class EditProfile extends AppCompatActivity implements View.OnClickListener{

    /**
     * Holds the edited profile name; saveButton reads it and shows a warning instead of saving
     * when it is empty.
     */
    private EditText nameEditText=null;
    private CircleImageView profileImageView=null;
    /**
     * Path that saveButton stores. It starts as the path from the extras, a gallery pick replaces
     * it, and saveButton replaces it with the written avatar file when a built-in avatar was
     * chosen.
     */
    private String selectedPhotoPath=null;
    private EditText statusEditText=null;

    /**
     * The fifteen avatar views in the grid. Each uses this activity as its click listener, so
     * onClick tells them apart by view id.
     */
    CircleImageView profileAvatar1,profileAvatar2, profileAvatar3, profileAvatar4, profileAvatar5, profileAvatar6, profileAvatar7, profileAvatar8, profileAvatar9, profileAvatar10, profileAvatar11, profileAvatar12, profileAvatar13, profileAvatar14, profileAvatar15 ;
    /**
     * Container of the avatar grid. The dialog's avatar option shows it, and an avatar tap or the
     * back icon hides it again.
     */
    LinearLayout profilePhotoList;
    ImageView backButton;

    /**
     * Each is 0 or 1, the form passed to updateProfile. They start from the extras, and the toggle
     * listeners keep them equal to the switches.
     */
    private int isOnline,isTyping;
    /**
     * Values read from the extras and used only to fill the form; saveButton reads the edited text
     * from the fields instead.
     */
    private String name,profilePhotoPath,status;
    /**
     * Obtained through ChatDatabase.getInstance in onCreate and closed by deleteButton or by a
     * saveButton call that succeeds.
     */
    private ChatDatabase database;
    /**
     * Row key taken from the "PID" extra. It is 0 when the extras lack that key, since
     * Bundle.getInt returns 0 for a missing key, and also 0 when there are no extras at all.
     */
    private int contactId;
    /**
     * Parent view for the Snackbar warnings that saveButton shows.
     */
    private CoordinatorLayout coordinatorLayout;


    /**
     * Builds a title-less dialog with two options, one for the avatar grid and one for the
     * gallery. Its window background is made transparent so only the layout's own drawing shows,
     * and it is cancellable, so the back key closes it without any change.
     */
    private void showPhotoSelectDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.photo_select_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This option only reveals the avatar grid; the actual choice is made later in onClick, so
        // the dialog can close right away.
        LinearLayout appGirl = (LinearLayout) dialog.findViewById(R.id.app_girl);
        appGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {profilePhotoList.setVisibility(View.VISIBLE);dialog.dismiss();}
        });

        // This option starts the image picker and dismisses the dialog at once; the picked image
        // comes back later through onActivityResult.
        LinearLayout galleryBg = (LinearLayout) dialog.findViewById(R.id.gallery_bg);
        galleryBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePicker();
                dialog.dismiss();}
        });
        dialog.show();
    }

    /**
     * Looks up the fifteen avatar views and registers this activity as their click listener. It
     * must run after setContentView, because findViewById searches the current layout, and before
     * any avatar can be tapped.
     */
    private void initProfileAvatars(){

        profileAvatar1 = (CircleImageView) findViewById(R.id.profile_1);
        profileAvatar1.setOnClickListener(this);
        profileAvatar2 = (CircleImageView) findViewById(R.id.profile_2);
        profileAvatar2.setOnClickListener(this);
        profileAvatar3 = (CircleImageView) findViewById(R.id.profile_3);
        profileAvatar3.setOnClickListener(this);
        profileAvatar4 = (CircleImageView) findViewById(R.id.profile_4);
        profileAvatar4.setOnClickListener(this);
        profileAvatar5 = (CircleImageView) findViewById(R.id.profile_5);
        profileAvatar5.setOnClickListener(this);
        profileAvatar6 = (CircleImageView) findViewById(R.id.profile_6);
        profileAvatar6.setOnClickListener(this);
        profileAvatar7 = (CircleImageView) findViewById(R.id.profile_7);
        profileAvatar7.setOnClickListener(this);
        profileAvatar8 = (CircleImageView) findViewById(R.id.profile_8);
        profileAvatar8.setOnClickListener(this);
        profileAvatar9 = (CircleImageView) findViewById(R.id.profile_9);
        profileAvatar9.setOnClickListener(this);
        profileAvatar10 = (CircleImageView) findViewById(R.id.profile_10);
        profileAvatar10.setOnClickListener(this);
        profileAvatar11 = (CircleImageView) findViewById(R.id.profile_11);
        profileAvatar11.setOnClickListener(this);
        profileAvatar12 = (CircleImageView) findViewById(R.id.profile_12);
        profileAvatar12.setOnClickListener(this);
        profileAvatar13 = (CircleImageView) findViewById(R.id.profile_13);
        profileAvatar13.setOnClickListener(this);
        profileAvatar14 = (CircleImageView) findViewById(R.id.profile_14);
        profileAvatar14.setOnClickListener(this);
        profileAvatar15 = (CircleImageView) findViewById(R.id.profile_15);
        profileAvatar15.setOnClickListener(this);
    }

    /**
     * Opens the photo dialog. It takes a View so it fits a click-handler signature; the view
     * itself is not used.
     */
    public void SelectProfilePhoto(View view) {
        showPhotoSelectDialog();
    }

    /**
     * Asks for any image type through ACTION_GET_CONTENT, wrapped in a chooser titled with the
     * select_picture string. Request code 1 is the value onActivityResult checks for, so changing
     * one means changing the other.
     */
    public void openImagePicker(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent,getString(R.string.select_picture)),1);
    }

    /**
     * Deletes the row for contactId, closes the database and closes the screen, with no
     * confirmation step in between.
     */
    public void deleteButton(View view){
        database.deleteChat(contactId);
        database.close();
        finish();
    }

    /**
     * Request code 1 is the one used by openImagePicker. A cancelled pick changes nothing, so
     * saving keeps the avatar or path chosen before.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK){
            if(requestCode == 1){
                // The value 16 makes saveButton skip all fifteen avatar branches, so the path set
                // on the next line is the one that gets saved.
                ProfileSelection.selectedProfile =16;
                // The content URI is turned into a file path because saveButton stores
                // selectedPhotoPath as it is, and onCreate decodes a stored value as a path.
                selectedPhotoPath= ImageUtils.getPathFromUri(getBaseContext(),data.getData());
                // This is only the preview, decoded through ImageUtils with a 100 by 100 target;
                // what gets saved is the path, not this bitmap.
                profileImageView.setImageBitmap(ImageUtils.decodeSampledBitmap(selectedPhotoPath,100,100));
            }
        }
    }

    /**
     * Handles taps on the fifteen avatar views. Each case records the avatar number in the shared
     * selection and shows the matching drawable as a preview; the file is only written later, in
     * saveButton.
     */
    @Override
    public void onClick(View v) {
        Uri ScreenUri=null;
        // Stays null if the drawable cannot be loaded, and that null then reaches the preview
        // below.
        Bitmap ScreenBitmap = null;
        switch (v.getId()) {
            // Every case follows one pattern. For example, tapping profile_4 sets the selection to
            // 4 and loads pro_4 through an android.resource URI. MediaStore.Images.Media.getBitmap
            // reads that URI through the content resolver, and createScaledBitmap resizes the
            // result to 100 by 100 without filtering; each parseInt call yields 100. The selection
            // is set before loading, so it still counts for saving even if the load fails.
            case R.id.profile_1:
                ProfileSelection.selectedProfile = 1;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_1);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    // On an IOException only the stack trace is printed, and ScreenBitmap stays
                    // null.
                    e.printStackTrace();
                }
                break;
            case R.id.profile_2:
                ProfileSelection.selectedProfile = 2;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_2);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.profile_3:
                ProfileSelection.selectedProfile = 3;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_3);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.profile_4:
                ProfileSelection.selectedProfile = 4;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_4);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.profile_5:
                ProfileSelection.selectedProfile = 5;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_5);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.profile_6:
                ProfileSelection.selectedProfile = 6;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_6);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.profile_7:
                ProfileSelection.selectedProfile = 7;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_7);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.profile_8:
                ProfileSelection.selectedProfile = 8;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_8);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.profile_9:
                ProfileSelection.selectedProfile = 9;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_9);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.profile_10:
                ProfileSelection.selectedProfile = 10;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_10);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.profile_11:
                ProfileSelection.selectedProfile = 11;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_11);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.profile_12:
                ProfileSelection.selectedProfile = 12;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_12);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.profile_13:
                ProfileSelection.selectedProfile = 13;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_13);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.profile_14:
                ProfileSelection.selectedProfile = 14;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_14);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case R.id.profile_15:
                ProfileSelection.selectedProfile = 15;
                ScreenUri = Uri.parse("android.resource://zenrorex.fakechat/" + R.drawable.pro_15);
                try {
                    ScreenBitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), ScreenUri), Integer.parseInt("100"), Integer.parseInt("100"), false);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            // Any other view returns here, so an unknown id changes neither the preview nor the
            // grid.
            default:
                return;
        }

        // A null bitmap clears the image, which happens when loading failed above.
        profileImageView.setImageBitmap(ScreenBitmap);
        // Hiding the grid returns the user to the form after a single tap.
        profilePhotoList.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first; every findViewById call below depends on it.
        setContentView(R.layout.activity_create_chat_profile);
        // No photo is chosen yet: a choice made on an earlier screen does not carry over.
        ProfileSelection.selectedProfile = 0;

        // Shows this screen in fullscreen mode, hiding the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A VmPolicy built from a fresh Builder enables no checks, and setting it replaces the VM
        // policy for the whole process, not just for this screen.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // No up arrow is shown; leaving the screen goes through save, delete or the system back
        // key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(getString(R.string.new_chat));

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        nameEditText= (EditText) findViewById(R.id.name_editText);
        profileImageView = (CircleImageView) findViewById(R.id.profile_photo_imageview);
        // The listener maps checked to 1 and unchecked to 0, the same form the extras carry.
        ToggleButton onlineSwitch=(ToggleButton) findViewById(R.id.online_switch);
        onlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOnline=isChecked?1:0;
            }
        });

        ToggleButton typingSwitch=(ToggleButton) findViewById(R.id.typing_switch);
        typingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isTyping=isChecked?1:0;
            }
        });
        statusEditText = (EditText) findViewById(R.id.status_editText);

        // Shared database instance; deleteButton and saveButton close it before finishing.
        database = ChatDatabase.getInstance(this);

        // With no extras, the fields keep their defaults: null for the strings and 0 for the ints.
        // The form then starts blank, with both switches off and contactId at 0.
        Bundle extras=getIntent().getExtras();
        if(extras!=null){
            // Bundle keys are case-sensitive, so these names must match the keys used when the
            // extras are put in.
            contactId=extras.getInt("PID");
            name=extras.getString("Name");
            profilePhotoPath=extras.getString("ProfilePhoto");
            isOnline=extras.getInt("isOnline");
            isTyping=extras.getInt("isTyping");
            status=extras.getString("Status");

        }

        nameEditText.setText(name);
        // Puts the cursor after the last character of the loaded name.
        nameEditText.setSelection(nameEditText.getText().length());
        // Unless a new photo is chosen, saving stores the same path that came in.
        selectedPhotoPath=profilePhotoPath;
        // The listeners are already attached, so setChecked runs them and writes the same value
        // back into isOnline and isTyping.
        if(isOnline==1)onlineSwitch.setChecked(true);
        if(isTyping==1)typingSwitch.setChecked(true);
        statusEditText.setText(status);

        // A null path shows the default avatar drawable; otherwise the stored file is decoded as a
        // 100 by 100 preview.
        if(profilePhotoPath!=null){
            profileImageView.setImageBitmap(ImageUtils.decodeSampledBitmap(profilePhotoPath,100,100));
        }else{
            profileImageView.setImageResource(R.drawable.avatar);
        }

        // Only the dialog, onClick and the back icon use this field, and all of them run after
        // onCreate returns, so assigning it here is early enough.
        profilePhotoList = (LinearLayout) findViewById(R.id.profile_photo_list);

        initProfileAvatars();

        // The back icon only hides the avatar grid; it neither leaves the screen nor changes the
        // selection.
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profilePhotoList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Avatars 1..15 are written as PNG files to the external storage root, one fixed file name per
     * avatar, e.g. pro_3.png. The path of that file is what gets stored. Every profile saved with
     * the same avatar therefore points at the same file, which each save overwrites. Any other
     * selectedProfile value, including 16, keeps selectedPhotoPath as it is: the picked image, or
     * the path passed in through the extras. If the file cannot be created or written, a warning
     * shows, nothing is saved and the screen stays open.
     */
    public void saveButton(View view) {

        // This local name shadows the field, so the saved name is the edited text, not the value
        // from the extras.
        String name=nameEditText.getText().toString();

        String profilePhoto;

        // A built-in avatar is written to external storage so that it can be stored by path
        try {
            // Only selections 1 to 15 enter this chain. A value of 0, meaning no choice since
            // onCreate, and 16, the gallery, both fall through with selectedPhotoPath unchanged.
            // Each branch repeats the same steps for its own drawable and file name.
            if (ProfileSelection.selectedProfile == 1) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_1);
                // Root of shared external storage, where all fifteen avatar files are written.
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_1.png");
                // FileOutputStream creates or truncates the file. If the file cannot be opened,
                // the FileNotFoundException, itself an IOException, goes to the catch below.
                outStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                // The stream is flushed and closed before the path is taken, so the file is
                // complete once its path is stored.
                outStream.flush();
                outStream.close();
                // The file is wrapped in a file URI and converted by ImageUtils.getPathFromUri,
                // the same helper used for gallery picks, so both routes go through one
                // conversion.
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 2) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_2);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_2.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 3) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_3);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_3.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 4) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_4);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_4.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 5) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_5);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_5.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 6) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_6);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_6.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 7) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_7);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_7.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            } else if (ProfileSelection.selectedProfile == 8) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_8);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_8.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            }else if (ProfileSelection.selectedProfile == 9) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_9);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_9.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            }else if (ProfileSelection.selectedProfile == 10) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_10);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_10.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            }else if (ProfileSelection.selectedProfile == 11) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_11);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_11.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            }else if (ProfileSelection.selectedProfile == 12) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_12);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_12.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            }else if (ProfileSelection.selectedProfile == 13) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_13);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_13.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            }else if (ProfileSelection.selectedProfile == 14) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_14);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_14.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            }else if (ProfileSelection.selectedProfile == 15) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.pro_15);
                String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
                OutputStream outStream = null;
                File file = new File(extStorageDirectory, "pro_15.png");
                outStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


                outStream.flush();
                outStream.close();
                Uri fileUri = Uri.fromFile(file);
                selectedPhotoPath = ImageUtils.getPathFromUri(getBaseContext(), fileUri);
            }
        } catch (IOException e) {
            // The preset file could not be written: nothing is saved and the screen stays open.
            Snackbar.make(coordinatorLayout, getString(R.string.photo_not_saved), Snackbar.LENGTH_LONG).show();
            return;
        }
        // At this point selectedPhotoPath holds the written avatar file, the gallery path or the
        // path passed in. It is null when the profile had no photo and none was chosen.
        profilePhoto=selectedPhotoPath;
        String status=statusEditText.getText().toString();
        // The stored photo is read before the update overwrites the row, and it is passed along so
        // updateProfile gets both the old and the new value.
        String previousPhoto = database.getProfilePhoto(contactId);
        // Only an empty name is rejected. A name made of spaces has a length above 0 and is saved:
        // "" shows the warning, while " " is saved.
        if(name.length()>0){
            database.updateProfile(contactId,name,profilePhoto,isOnline,isTyping,status,previousPhoto);
            // The database is closed before finish because this screen makes no further calls on
            // it.
            database.close();
            finish();
        }else{
            // Any avatar file written above stays on disk, and selectedPhotoPath already points to
            // it, so the next save writes that file again and stores the same path.
            Snackbar snackbar = Snackbar.make(coordinatorLayout,getString(R.string.enter_name_warning), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }
}
