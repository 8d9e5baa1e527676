package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chat message. type is 0 text, 1 photo or 2 voice; sentFlag is 0 when sent by me and 1 when
 * received; forwardState is the tick state 0, 1 or 2 that is stored as the message status. A voice
 * message keeps its duration text, such as "00:14", in voicePath. Passed between activities as a
 * Parcelable under the "editMessage" extra.
 */
public class ChatMessage implements Parcelable {

    private int id;
    private int type;
    private String text;
    private String photoPath;
    private String voicePath;
    private int sentFlag;
    private int forwardState;
    private String timestamp;

    /**
     * A new message is a text message stamped with the current time in epoch milliseconds.
     */
    public ChatMessage() {
        timestamp = String.valueOf(System.currentTimeMillis());
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    protected ChatMessage(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        text = in.readString();
        photoPath = in.readString();
        voicePath = in.readString();
        sentFlag = in.readInt();
        forwardState = in.readInt();
        timestamp = in.readString();
    }

    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(text);
        dest.writeString(photoPath);
        dest.writeString(voicePath);
        dest.writeInt(sentFlag);
        dest.writeInt(forwardState);
        dest.writeString(timestamp);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public int getSentFlag() {
        return sentFlag;
    }

    public void setSentFlag(int sentFlag) {
        this.sentFlag = sentFlag;
    }

    public int getForwardState() {
        return forwardState;
    }

    public void setForwardState(int forwardState) {
        this.forwardState = forwardState;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
