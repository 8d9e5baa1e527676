package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import zenrorex.fakechat.model.ChatsResult;

/**
 * Stores the chat profiles and their messages. One instance serves the whole app; callers may
 * close it after use, and the next getWritableDatabase or getReadableDatabase opens it again.
 */
public class ChatDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "chats.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_CHATS = "chats";
    private static final String TABLE_MESSAGES = "messages";

    private static ChatDatabase instance;

    private ChatDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Bound to the application context, so the instance does not hold on to an activity.
     */
    public static synchronized ChatDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new ChatDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CHATS + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "photo TEXT, "
                + "isOnline INTEGER, "
                + "isTyping INTEGER, "
                + "status TEXT, "
                + "isRead INTEGER DEFAULT 0, "
                + "changeDate TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_MESSAGES + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "chatId INTEGER, "
                + "type INTEGER, "
                + "text TEXT, "
                + "photoPath TEXT, "
                + "voicePath TEXT, "
                + "sentFlag INTEGER, "
                + "status INTEGER, "
                + "timestamp TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHATS);
        onCreate(db);
    }

    /**
     * A new chat starts with isRead 0.
     */
    public void addChat(String name, String photo, int isOnline, int isTyping, String status, String changeDate) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("photo", photo);
        values.put("isOnline", isOnline);
        values.put("isTyping", isTyping);
        values.put("status", status);
        values.put("changeDate", changeDate);
        getWritableDatabase().insert(TABLE_CHATS, null, values);
    }

    /**
     * All chats in id order.
     */
    public List<ChatsResult> getChats() {
        List<ChatsResult> chats = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_CHATS,
                new String[]{"id", "name", "photo", "isOnline", "isTyping", "status", "isRead", "changeDate"},
                null, null, null, null, "id ASC");
        try {
            while (cursor.moveToNext()) {
                chats.add(new ChatsResult(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3), cursor.getInt(4), cursor.getString(5), cursor.getInt(6),
                        cursor.getString(7)));
            }
        } finally {
            cursor.close();
        }
        return chats;
    }

    /**
     * Removes the chat together with its messages.
     */
    public void deleteChat(int id) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = new String[]{String.valueOf(id)};
        db.delete(TABLE_MESSAGES, "chatId = ?", args);
        db.delete(TABLE_CHATS, "id = ?", args);
    }

    public void setReadStatus(int id, int value) {
        ContentValues values = new ContentValues();
        values.put("isRead", value);
        getWritableDatabase().update(TABLE_CHATS, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The stored photo path, or null when the chat has none or does not exist.
     */
    public String getProfilePhoto(int id) {
        return getChatColumn(id, "photo");
    }

    /**
     * A null photo keeps previousPhoto, so a chat edited without choosing a new photo keeps the
     * one it had.
     */
    public void updateProfile(int id, String name, String photo, int isOnline, int isTyping, String status, String previousPhoto) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("photo", photo != null ? photo : previousPhoto);
        values.put("isOnline", isOnline);
        values.put("isTyping", isTyping);
        values.put("status", status);
        getWritableDatabase().update(TABLE_CHATS, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The stored change date text, or null when the chat does not exist.
     */
    public String getChangeDate(int id) {
        return getChatColumn(id, "changeDate");
    }

    public void saveChangeDate(int id, String text) {
        ContentValues values = new ContentValues();
        values.put("changeDate", text);
        getWritableDatabase().update(TABLE_CHATS, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The chat's messages in the order they were stored. The status column comes back as
     * forwardState.
     */
    public List<ChatMessage> getMessages(int chatId) {
        List<ChatMessage> messages = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_MESSAGES,
                new String[]{"id", "type", "text", "photoPath", "voicePath", "sentFlag", "status", "timestamp"},
                "chatId = ?", new String[]{String.valueOf(chatId)}, null, null, "id ASC");
        try {
            while (cursor.moveToNext()) {
                ChatMessage message = new ChatMessage();
                message.setId(cursor.getInt(0));
                message.setType(cursor.getInt(1));
                message.setText(cursor.getString(2));
                message.setPhotoPath(cursor.getString(3));
                message.setVoicePath(cursor.getString(4));
                message.setSentFlag(cursor.getInt(5));
                message.setForwardState(cursor.getInt(6));
                message.setTimestamp(cursor.getString(7));
                messages.add(message);
            }
        } finally {
            cursor.close();
        }
        return messages;
    }

    /**
     * Stores the message under chatId; its forwardState goes into the status column.
     */
    public void insertMessage(int chatId, ChatMessage message) {
        ContentValues values = messageValues(message.getType(), message.getText(), message.getPhotoPath(),
                message.getVoicePath(), message.getSentFlag(), message.getTimestamp(), message.getForwardState());
        values.put("chatId", chatId);
        getWritableDatabase().insert(TABLE_MESSAGES, null, values);
    }

    /**
     * Returns the number of rows changed, 0 when no message has this id.
     */
    public int updateMessage(int id, int type, String text, String photoPath, String voicePath, int sentFlag, String timestamp, int status) {
        return getWritableDatabase().update(TABLE_MESSAGES,
                messageValues(type, text, photoPath, voicePath, sentFlag, timestamp, status),
                "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The message columns that insertMessage and updateMessage both write.
     */
    private static ContentValues messageValues(int type, String text, String photoPath, String voicePath, int sentFlag, String timestamp, int status) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("text", text);
        values.put("photoPath", photoPath);
        values.put("voicePath", voicePath);
        values.put("sentFlag", sentFlag);
        values.put("timestamp", timestamp);
        values.put("status", status);
        return values;
    }

    public void deleteMessage(int id) {
        getWritableDatabase().delete(TABLE_MESSAGES, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Reads one column of the chat with this id, or null when there is no such chat.
     */
    private String getChatColumn(int id, String column) {
        Cursor cursor = getReadableDatabase().query(TABLE_CHATS, new String[]{column},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
