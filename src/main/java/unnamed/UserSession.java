package unnamed;

/**
 * Values shared between screens for the life of the process; nothing here is persisted.
 */
public class UserSession {

    /**
     * The toolbar title MainActivity shows, which CallPage also uses as the user's name.
     */
    public static String toolbarTitle;

    /**
     * Picture CallPage loads into its call icon.
     */
    public static String userPhotoPath;
}
