package unnamed;

/**
 * The profile picture chosen on the profile screens: 1..15 is a built-in avatar and 16 a picture
 * from the gallery.
 */
public class ProfileSelection {

    public static int selectedProfile;
}
