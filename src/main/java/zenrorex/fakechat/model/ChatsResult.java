/*
 * Holds one chat row without changing it. The constructor sets every field once and only getters
 * follow, so the same object can move between the list adapter and the click handlers.
 */
package zenrorex.fakechat.model;

/**
 * One row of the chats table as ChatDatabase.getChats returns it. isRead is 1 when the chat is
 * marked unread.
 */
public class ChatsResult {

    private int id;
    private String name;
    /**
     * A file path, or null when no picture was chosen; Calls checks for null before it adds the
     * ProfilePhoto extra.
     */
    private String photo;
    /**
     * isOnline, isTyping and isRead are int flags as stored in the table; a checked online switch
     * is saved as 1.
     */
    private int isOnline;
    private int isTyping;
    private String status;
    private int isRead;
    private String changeDate;

    public ChatsResult(int id, String name, String photo, int isOnline, int isTyping, String status, int isRead, String changeDate) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.isOnline = isOnline;
        this.isTyping = isTyping;
        this.status = status;
        this.isRead = isRead;
        this.changeDate = changeDate;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getIsTyping() {
        return isTyping;
    }

    public String getStatus() {
        return status;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getChangeDate() {
        return changeDate;
    }
}
