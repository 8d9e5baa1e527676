package unnamed;

/**
 * Receives one string.
 */
public interface StringCallback {

    void accept(String s);
}
