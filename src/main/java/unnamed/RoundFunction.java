package unnamed;

/**
 * One fixed step of a bit-sliced round. Implementations update the words of the BitsliceState
 * they hold in place; the byte array arguments are part of the signature only and may be null.
 */
interface RoundFunction {
    /**
     * Runs the step once over the held state.
     */
    void apply(byte[] input, byte[] output);
}
