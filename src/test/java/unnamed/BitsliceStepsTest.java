package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Checks results that the comments of the four round steps document, each computed here from the
 * documented formula.
 */
public class BitsliceStepsTest {

    /**
     * Gives every word of a new state a distinct, fixed bit pattern so that no step starts from
     * all-zero words.
     */
    private static BitsliceState filledState() throws IllegalAccessException {
        BitsliceState state = new BitsliceState();
        long value = 0x9E3779B97F4A7C15L;
        for (Field field : BitsliceState.class.getFields()) {
            value = value * 6364136223846793005L + 1442695040888963407L;
            field.setLong(state, value);
        }
        return state;
    }

    /** The last write leaves word157 = word45 & ~word53, and word89 holds word53 & ~word45. */
    @Test
    public void permutationEndsWithMaskedWords() throws Exception {
        BitsliceState state = filledState();
        RoundFunction step = new BitslicePermutation(state);
        step.apply(null, null);
        assertEquals(state.word45 & ~state.word53, state.word157);
        assertEquals(state.word53 & ~state.word45, state.word89);
    }

    /** slice123 and slice125 receive the same value, as do slice118 and slice48. */
    @Test
    public void roundLeavesPairsEqual() throws Exception {
        BitsliceState state = filledState();
        RoundFunction step = new BitsliceRound(state);
        step.apply(null, null);
        assertEquals(state.slice123, state.slice125);
        assertEquals(state.slice118, state.slice48);
    }

    /** A word that no statement assigns, such as x27 or x57, keeps its entry value. */
    @Test
    public void transformKeepsUnassignedWords() throws Exception {
        BitsliceState state = filledState();
        state.x27 = 0x0123456789ABCDEFL;
        state.x57 = 0xFEDCBA9876543210L;
        RoundFunction step = new BitsliceTransform(state);
        step.apply(null, null);
        assertEquals(0x0123456789ABCDEFL, state.x27);
        assertEquals(0xFEDCBA9876543210L, state.x57);
    }

    /**
     * w1=1100 and w0=1010 give w0=0110, and with w2=1111 the next line yields 1001. With w3 and w4
     * zero that value is what gets folded into w4.
     */
    @Test
    public void roundTransformFoldsWorkedExampleIntoW4() throws Exception {
        BitsliceState state = filledState();
        state.w0 = 0b1010;
        state.w1 = 0b1100;
        state.w2 = 0b1111;
        state.w3 = 0;
        state.w4 = 0;
        RoundFunction step = new RoundTransform(state);
        step.apply(null, null);
        assertEquals(0b1001, state.w4);
    }
}
