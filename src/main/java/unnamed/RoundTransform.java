/*
 * Runs a fixed network of AND, OR, XOR and NOT steps over the numbered words of a shared
 * BitsliceState. Only bitwise operators are used, so each bit position of the words is computed
 * independently of every other. The class keeps just a reference to the state, and apply is one
 * long straight-line sequence with no branches or loops. Most words double as scratch registers: a
 * word is overwritten once its old value is no longer read, so statement order carries the whole
 * data flow. Results are folded into chosen words by XOR, and those updated words then act as
 * selectors and masks for the next group of steps.
 */
package unnamed;

/**
 * Package-private and final; apply is its only method, and the class holds no data besides the
 * reference to the shared words.
 */
final class RoundTransform implements RoundFunction {
    /**
     * Word store that apply reads and writes directly; nothing is copied out, so any other code
     * holding the same BitsliceState object sees the updated words.
     */
    private final BitsliceState state;

    /**
     * Stores the given reference as is; no check is made here, so a null state only shows up as a
     * NullPointerException on the first word access in apply.
     */
    RoundTransform(BitsliceState state) {
        this.state = state;
    }

    // Bitsliced round step: updates the shared state words in place; input and output are not read.
    @Override
    public final void apply(final byte[] input, final byte[] output) {
        // These three steps use w0 as its own scratch and reduce to w0 = w3 ^ (w2 & ~(w1 ^ w0)) on
        // the incoming w0; for one bit with w0=1, w1=0, w2=1, w3=0 the values go 1, then 0, then
        // 0.
        state.w0 = state.w1 ^ state.w0;
        state.w0 = state.w2 & (~state.w0);
        state.w0 = state.w3 ^ state.w0;

        // Folding into w4 keeps the only surviving copy of that result, because w0 is recycled
        // right after; the updated w4 then feeds nearly every mask in this first block.
        state.w4 = state.w0 ^ state.w4;

        // w0 now holds w5 | w4 using the updated w4, and it stays untouched until the late w153
        // block, where w15 is XORed into it and passed on to w1.
        state.w0 = state.w5 | state.w4;

        // w3 is replaced only after its incoming value was read into w0 above, so these steps
        // cannot be swapped; this OR value is read by w10 and w15 before w3 changes again.
        state.w3 = state.w6 | state.w4;

        // w1 = w4 & w6 is short-lived: w7 and the second w3 read it before w1 is reassigned to w4
        // & w5 a few steps on.
        state.w1 = state.w4 & state.w6;
        // w8 is never assigned anywhere in apply, and neither are w5 and w6, so every mask built
        // from them in this method sees their values on entry.
        state.w7 = state.w8 & state.w1;
        state.w9 = state.w6 ^ state.w4;
        state.w10 = state.w8 & (~state.w9);
        state.w10 = state.w3 ^ state.w10;
        // With the next step this gives w11 = w9 ^ (w8 & w9), which equals w9 & ~w8: w9=1, w8=1
        // yields 1 ^ 1 = 0, and w9=1, w8=0 yields 1 ^ 0 = 1.
        state.w11 = state.w8 & state.w9;
        state.w11 = state.w9 ^ state.w11;
        // w12 keeps the bare w8 & ~w9 term that w10 started from, since w10 has already been XORed
        // with w3 and no longer carries that term alone.
        state.w12 = state.w8 & (~state.w9);
        state.w13 = state.w9 ^ state.w8;
        state.w14 = state.w8 & (~state.w4);
        state.w15 = state.w8 & state.w4;
        state.w15 = state.w3 ^ state.w15;
        // w3 is rebuilt as (w8 & w4) ^ w1 while w1 still holds w4 & w6, which equals w4 & (w8 ^
        // w6); for w4=1, w8=1, w6=0 that is 1 ^ 0 = 1, and any lane with w4=0 gives 0.
        state.w3 = state.w8 & state.w4;
        state.w3 = state.w1 ^ state.w3;
        // Only after w7 and w3 have read w4 & w6 can w1 switch to w4 & w5; this value then waits
        // until the updated w66 masks it much further down.
        state.w1 = state.w4 & state.w5;
        state.w16 = state.w6 & (~state.w4);

        state.w17 = state.w8 & (~state.w16);

        state.w18 = state.w16 | state.w4;
        state.w19 = state.w8 & state.w18;
        state.w19 = state.w16 ^ state.w19;
        // Unlike its neighbours this reads the incoming w20 and XORs in w16 | w4; w19 and w20 must
        // take that OR value from w18 before w18 is overwritten in the next step.
        state.w20 = state.w18 ^ state.w20;
        state.w18 = state.w8 & state.w18;
        state.w18 = state.w9 ^ state.w18;
        // w16 becomes w8 & ~w16, the same expression w17 was given above, as w16 has not changed
        // in between; the two copies diverge once w17 has w23 XORed in.
        state.w16 = state.w8 & (~state.w16);
        // w9 is rewritten only after w10 through w13 and the second w18 have read its w6 ^ w4
        // value; from here on it holds w6 ^ (w8 & w4).
        state.w9 = state.w8 & state.w4;
        state.w9 = state.w6 ^ state.w9;
        state.w21 = state.w8 & (~state.w4);
        state.w22 = state.w4 & (~state.w6);
        // Since w22 = w4 & ~w6, w4 & ~w22 reduces to w4 & w6: w4=1, w6=1 gives w22=0 and w23=1,
        // while w4=1, w6=0 gives w22=1 and w23=0.
        state.w23 = state.w4 & (~state.w22);
        state.w17 = state.w23 ^ state.w17;
        // The incoming w24 absorbs w23 here, and w17 has just done the same; only after both have
        // read it is w23 reused as w22 ^ (w8 & ~w22).
        state.w24 = state.w23 ^ state.w24;
        state.w23 = state.w8 & (~state.w22);
        state.w23 = state.w22 ^ state.w23;
        state.w21 = state.w22 ^ state.w21;
        state.w25 = state.w8 & (~state.w22);
        state.w25 = state.w4 ^ state.w25;
        state.w26 = state.w22 ^ state.w8;
        // w27 absorbs the incoming w28; the updated w27 is read three times in the next groups,
        // and w28 itself is assigned only near the end of apply.
        state.w27 = state.w28 ^ state.w27;

        // This chain gives w29 = w33 ^ (w32 & ~(w31 ^ (w27 & w30))) on the incoming w32, which is
        // reassigned only near the end, after these reads.
        state.w29 = state.w27 & state.w30;
        state.w29 = state.w31 ^ state.w29;
        state.w29 = state.w32 & (~state.w29);
        state.w29 = state.w33 ^ state.w29;

        // w35 takes the updated w34, so it absorbs both w29 and the former w34: with w29=1, old
        // w34=0 and old w35=1, w34 becomes 1 and w35 becomes 0. w35 is written only here, so every
        // later use sees this value.
        state.w34 = state.w29 ^ state.w34;
        state.w35 = state.w34 ^ state.w35;

        // w36 starts from its incoming value XOR w27, passes through the same w32 and-not mask as
        // w29, and is then cleared in every lane where the entry value of w38 is 1.
        state.w36 = state.w27 ^ state.w36;
        state.w36 = state.w32 & (~state.w36);
        state.w36 = state.w37 ^ state.w36;

        state.w36 = state.w36 & (~state.w38);

        // w39, w40 and w41 update in a cascade: w41 absorbs a w36 that already includes the new
        // w40, which in turn includes the new w39; w41 then serves as a gate in several later
        // blocks.
        state.w39 = state.w27 ^ state.w39;

        state.w40 = state.w39 ^ state.w40;

        state.w36 = state.w40 ^ state.w36;
        state.w41 = state.w36 ^ state.w41;

        // w42 is masked by the entry value of w43 and pushed through w44 and w45; w43 itself is
        // updated only after the w86 stretch, so this step reads its original value.
        state.w42 = state.w42 & (~state.w43);

        state.w44 = state.w42 ^ state.w44;

        state.w45 = state.w44 ^ state.w45;

        // w45 is reused: its updated value becomes w47 ^ (w46 & ~w45) and is folded into w48,
        // after which w45 is set to w49 ^ w48 for use as a plain XOR term further on.
        state.w45 = state.w46 & (~state.w45);
        state.w45 = state.w47 ^ state.w45;

        // The updated w48 is the mask for almost every step in the following group; w48 is updated
        // a second time near the end, and only steps after that see the second value.
        state.w48 = state.w45 ^ state.w48;

        state.w45 = state.w49 ^ state.w48;

        // w50 = w48 & ~w50 is held until it becomes the XOR term inside w58 below.
        state.w50 = state.w48 & (~state.w50);

        // w52 and w55 are read here and in the next group before each is overwritten, so these
        // groups must stay in this order; w51 becomes w53 & ~(w52 ^ (w48 & w51)).
        state.w51 = state.w48 & state.w51;
        state.w51 = state.w52 ^ state.w51;
        state.w51 = state.w53 & (~state.w51);

        state.w52 = state.w48 & (~state.w54);
        state.w52 = state.w55 ^ state.w52;
        state.w52 = state.w53 & state.w52;
        state.w55 = state.w48 & state.w56;
        state.w55 = state.w57 ^ state.w55;
        // w58 ends as w59 | (w50 ^ (w53 & w48 & w58)); OR with w59 forces a 1 in every lane where
        // w59 is 1, using w59 as it stood before its own update later on.
        state.w58 = state.w48 & state.w58;
        state.w58 = state.w53 & state.w58;
        state.w58 = state.w50 ^ state.w58;
        state.w58 = state.w59 | state.w58;
        state.w60 = state.w48 & state.w60;
        state.w60 = state.w61 ^ state.w60;
        state.w62 = state.w48 & state.w62;
        state.w62 = state.w53 & (~state.w62);
        // w63 nests four operations as w59 | (w60 ^ (w53 & ~(w49 ^ (w48 & ~w63)))), with w60 being
        // the value just computed from the entry value of w61.
        state.w63 = state.w48 & (~state.w63);
        state.w63 = state.w49 ^ state.w63;
        state.w63 = state.w53 & (~state.w63);
        state.w63 = state.w60 ^ state.w63;
        state.w63 = state.w59 | state.w63;
        // w64, w51 and w63 are chained so that w66 absorbs the new w64 XORed with the earlier w51
        // and w63; w66 is written only here, so every later use of it reads this value.
        state.w64 = state.w48 & (~state.w64);
        state.w64 = state.w65 ^ state.w64;
        state.w51 = state.w64 ^ state.w51;
        state.w63 = state.w51 ^ state.w63;
        state.w66 = state.w63 ^ state.w66;
        // w1, still w4 & w5, is masked as w66 & ~w1 and waits unchanged until the late block where
        // the new w0 is XORed into it.
        state.w1 = state.w66 & (~state.w1);
        // These steps turn w63, w51, w64, w65 and w60 into two-input combinations of w66 and w35;
        // w64 = (w35 | w66) & ~w35 reduces to w66 & ~w35, the same as w63, e.g. w66=1, w35=0 gives
        // 1 for both. They stay unchanged until the w130 block reads them.
        state.w63 = state.w66 & (~state.w35);

        state.w51 = state.w35 | state.w66;
        state.w64 = state.w51 & (~state.w35);
        state.w65 = state.w66 & state.w35;

        state.w60 = state.w35 & (~state.w66);

        // w67 and then w69 are folded into w52; the OR with w59 is applied before w69 is XORed in,
        // so a lane forced to 1 there can still flip back through w69.
        state.w67 = state.w48 & state.w67;
        state.w67 = state.w68 ^ state.w67;
        state.w52 = state.w67 ^ state.w52;
        state.w52 = state.w59 | state.w52;
        state.w69 = state.w48 & (~state.w69);
        state.w69 = state.w70 ^ state.w69;
        state.w69 = state.w53 & state.w69;
        state.w69 = state.w55 ^ state.w69;
        state.w52 = state.w69 ^ state.w52;
        // w71 absorbs w52 and immediately masks the incoming w24 as w71 & ~w24; w71 later gates
        // several terms once w122 is known.
        state.w71 = state.w52 ^ state.w71;
        state.w24 = state.w71 & (~state.w24);
        // w72 ends as w45 ^ (w53 & (w73 ^ (w48 & w72))), with w45 holding w49 ^ w48 from above.
        state.w72 = state.w48 & state.w72;
        state.w72 = state.w73 ^ state.w72;
        state.w72 = state.w53 & state.w72;
        state.w72 = state.w45 ^ state.w72;
        // Here w59 is applied as an and-not mask on w76, so lanes where w59 is 1 are cleared
        // rather than forced to 1 as in the OR steps.
        state.w74 = state.w48 & (~state.w74);
        state.w74 = state.w75 ^ state.w74;
        state.w76 = state.w48 & (~state.w76);
        state.w76 = state.w77 ^ state.w76;
        state.w76 = state.w53 & (~state.w76);
        state.w76 = state.w74 ^ state.w76;
        state.w76 = state.w76 & (~state.w59);
        state.w76 = state.w72 ^ state.w76;
        // After w78 absorbs the result, w76 is reused as w78 | w79 and keeps that value until the
        // w83 block XORs w20 into it.
        state.w78 = state.w76 ^ state.w78;
        state.w76 = state.w78 | state.w79;
        // w80 is masked by ~w48 rather than w48, reads w61 before w61 is reused, and is then
        // chained through w62 and w58 into w81.
        state.w80 = state.w80 & (~state.w48);
        state.w80 = state.w61 ^ state.w80;
        state.w62 = state.w80 ^ state.w62;
        state.w58 = state.w62 ^ state.w58;
        state.w81 = state.w58 ^ state.w81;
        // The entry values of w82, w83 and w84 are read here, with the updated w42 as mask; w86
        // then absorbs the new w85, which already includes w82.
        state.w82 = state.w82 & (~state.w42);
        state.w82 = state.w83 & (~state.w82);
        state.w82 = state.w84 ^ state.w82;
        state.w85 = state.w82 ^ state.w85;
        // The updated w86 is the main selector for the long stretch that follows; w89 appears
        // throughout it as a mask with its entry value, since w89 is updated only after this
        // stretch.
        state.w86 = state.w85 ^ state.w86;
        state.w85 = state.w86 & (~state.w87);
        state.w85 = state.w88 ^ state.w85;
        state.w82 = state.w85 & (~state.w89);
        state.w85 = state.w89 | state.w85;
        // w84 is reused as w90 ^ w86 only after its entry value fed w82 above; w58 and the
        // incoming w91 both take this new w84.
        state.w84 = state.w90 ^ state.w86;
        state.w58 = state.w84 & (~state.w89);
        state.w91 = state.w84 ^ state.w91;
        state.w62 = state.w92 ^ state.w86;
        state.w62 = state.w62 & (~state.w89);
        state.w80 = state.w86 & state.w2;
        state.w80 = state.w88 ^ state.w80;
        // w93, w95 and w100 each OR w86 into their own entry value and then XOR in another word;
        // w94 and w96 are read here before they are reassigned a few steps on.
        state.w93 = state.w93 | state.w86;
        state.w93 = state.w94 ^ state.w93;
        state.w95 = state.w86 | state.w95;
        state.w95 = state.w96 ^ state.w95;
        state.w95 = state.w97 | state.w95;
        // w96 first carries w98 ^ w86 into w99, then is replaced by w90 ^ (w86 & ~w2); w2 is never
        // assigned in apply, so every mask built from it uses its entry value.
        state.w96 = state.w98 ^ state.w86;
        state.w99 = state.w96 ^ state.w99;
        state.w96 = state.w86 & (~state.w2);
        state.w96 = state.w90 ^ state.w96;
        state.w100 = state.w100 | state.w86;
        state.w100 = state.w101 ^ state.w100;
        state.w94 = state.w102 | state.w86;
        state.w94 = state.w97 | state.w94;
        // w61 = w86 & w88 is kept until w98 is rebuilt near the end of this stretch, where it is
        // read again.
        state.w61 = state.w86 & state.w88;
        state.w72 = state.w61 & (~state.w89);
        // w74 = w103 ^ (w86 & w103) reduces to w103 & ~w86: w103=1, w86=1 gives 1 ^ 1 = 0, and
        // w103=1, w86=0 gives 1. It is XORed into w58 before w74 is reused.
        state.w74 = state.w86 & state.w103;
        state.w74 = state.w103 ^ state.w74;
        state.w58 = state.w74 ^ state.w58;
        state.w74 = state.w86 & (~state.w104);
        state.w74 = state.w88 ^ state.w74;
        state.w82 = state.w74 ^ state.w82;
        // w105 is used as an OR mask with its entry value; it is updated only much later, after
        // the last step in this stretch that reads it.
        state.w82 = state.w105 | state.w82;
        state.w106 = state.w86 & state.w106;
        state.w106 = state.w107 ^ state.w106;
        // This nest gives w74 = w99 ^ (w111 & ~(w110 ^ ((w109 ^ (w108 & ~w86)) & ~w97))) on the
        // entry value of w108, and the result is folded into w112.
        state.w74 = state.w108 & (~state.w86);
        state.w74 = state.w109 ^ state.w74;
        state.w74 = state.w74 & (~state.w97);
        state.w74 = state.w110 ^ state.w74;
        state.w74 = state.w111 & (~state.w74);
        state.w74 = state.w99 ^ state.w74;
        state.w112 = state.w74 ^ state.w112;
        state.w74 = state.w86 & state.w103;
        state.w74 = state.w74 & (~state.w89);
        // w99 is rebuilt only after its value, which took w98 ^ w86 at the w96 step, was read into
        // w74 above; the final OR with w113 sets every lane where w113 is 1.
        state.w99 = state.w86 & (~state.w103);
        state.w99 = state.w88 ^ state.w99;
        state.w99 = state.w99 & (~state.w89);
        state.w99 = state.w96 ^ state.w99;
        state.w99 = state.w99 & (~state.w105);
        state.w99 = state.w80 ^ state.w99;
        state.w99 = state.w113 | state.w99;
        // w80 is replaced by w86 & w107 only after its earlier value fed w99, and w94 absorbs it
        // before being masked by w111.
        state.w80 = state.w86 & state.w107;
        state.w94 = state.w80 ^ state.w94;
        state.w94 = state.w111 & state.w94;
        // w80 is reused again as w114 ^ (w86 & ~w2); w96 and w74 both take this value, so it must
        // come before them.
        state.w80 = state.w86 & (~state.w2);
        state.w80 = state.w114 ^ state.w80;
        state.w96 = state.w89 | state.w80;
        state.w74 = state.w80 ^ state.w74;
        // w115 combines its entry value with w86 and w116, is cleared where w97 is set, then takes
        // the w93 built near the top of this stretch, before w93 is reused.
        state.w115 = state.w115 | state.w86;
        state.w115 = state.w116 ^ state.w115;
        state.w115 = state.w115 & (~state.w97);
        state.w115 = state.w93 ^ state.w115;
        state.w93 = state.w86 & state.w2;
        state.w93 = state.w114 ^ state.w93;
        // w62, which holds (w92 ^ w86) & ~w89 from above, absorbs w93, the w105 OR, w58 and the
        // w113 OR in that order; w58 is reused right after this chain reads it.
        state.w62 = state.w93 ^ state.w62;
        state.w62 = state.w105 | state.w62;
        state.w62 = state.w58 ^ state.w62;
        state.w62 = state.w62 | state.w113;
        state.w58 = state.w86 & state.w90;
        state.w58 = state.w114 ^ state.w58;
        // w117 first feeds w95, then is reused as w90 ^ (w86 & ~w114) and feeds both the incoming
        // w119 and w72; w72 is then cleared where w105 is set.
        state.w117 = state.w86 & state.w117;
        state.w117 = state.w118 ^ state.w117;
        state.w95 = state.w117 ^ state.w95;
        state.w117 = state.w86 & (~state.w114);
        state.w117 = state.w90 ^ state.w117;
        state.w119 = state.w117 ^ state.w119;
        state.w72 = state.w117 ^ state.w72;
        state.w72 = state.w72 & (~state.w105);
        // w98 still holds its entry value here, having only been read so far; the nest ends as w95
        // ^ (w111 & (...)) and is folded into w120.
        state.w98 = state.w98 | state.w86;
        state.w98 = state.w118 ^ state.w98;
        state.w98 = state.w97 | state.w98;
        state.w98 = state.w100 ^ state.w98;
        state.w98 = state.w111 & state.w98;
        state.w98 = state.w95 ^ state.w98;
        state.w120 = state.w98 ^ state.w120;
        // w98 is reused as w104 ^ (w86 & w103), and w104 must be read here before the next step
        // overwrites it; swapping them would feed the new w104 back into itself.
        state.w98 = state.w86 & state.w103;
        state.w98 = state.w104 ^ state.w98;
        state.w104 = state.w89 & (~state.w98);
        state.w104 = state.w117 ^ state.w104;
        state.w104 = state.w104 & (~state.w105);
        state.w104 = state.w74 ^ state.w104;
        state.w104 = state.w113 | state.w104;
        // w98 is widened by w89 and finally cleared where w113 is set, so w98 and w104 treat w113
        // in opposite ways: forced to 1 in w104, forced to 0 in w98.
        state.w98 = state.w89 | state.w98;
        state.w98 = state.w61 ^ state.w98;
        state.w98 = state.w105 | state.w98;
        state.w98 = state.w119 ^ state.w98;
        state.w98 = state.w98 & (~state.w113);

        // w119, already read into w98 above, is reused for w58 ^ (w89 | (w86 & ~w87)), and the
        // chain through w82 and w99 ends in w121.
        state.w119 = state.w86 & (~state.w87);
        state.w119 = state.w89 | state.w119;
        state.w119 = state.w58 ^ state.w119;
        state.w82 = state.w119 ^ state.w82;
        state.w99 = state.w82 ^ state.w99;
        state.w121 = state.w99 ^ state.w121;

        // The updated w121 and the never-assigned w79 give several two-input terms; w119 and w61
        // both take w79 & ~w121 and are combined with different terms later.
        state.w99 = state.w121 ^ state.w79;
        state.w82 = state.w99 & (~state.w6);
        state.w119 = state.w79 & (~state.w121);
        state.w58 = state.w119 & state.w6;
        state.w61 = state.w79 & (~state.w121);
        // w74 = w121 ^ (w79 & w121) reduces to w121 & ~w79: w121=1, w79=1 gives 0 and w121=1,
        // w79=0 gives 1. It then joins w82 under the w41 mask.
        state.w74 = state.w79 & state.w121;
        state.w74 = state.w121 ^ state.w74;

        state.w82 = state.w74 ^ state.w82;
        state.w82 = state.w41 & (~state.w82);
        // w108 is rebuilt from its entry value through w107, w97, w106 and w111, joined with w115
        // and folded into w122, which then selects terms for the next block.
        state.w108 = state.w86 & (~state.w108);
        state.w108 = state.w107 ^ state.w108;
        state.w108 = state.w97 | state.w108;
        state.w108 = state.w106 ^ state.w108;
        state.w108 = state.w111 & (~state.w108);
        state.w108 = state.w115 ^ state.w108;
        state.w122 = state.w108 ^ state.w122;
        // These steps consume the terms set up in the first block: w3, w10, w16, w14, w20, w17 and
        // w12 have not changed since then, and each is now combined with w122 and gated by w71 or
        // w41.
        state.w3 = state.w3 & state.w122;
        state.w3 = state.w10 ^ state.w3;
        // With w71 as an and-not mask, w3 is 0 in every lane where w71 is 1; w24, holding w71 &
        // ~w24, then absorbs the new w16.
        state.w3 = state.w71 & (~state.w3);
        state.w16 = state.w122 | state.w16;
        state.w16 = state.w10 ^ state.w16;
        state.w24 = state.w16 ^ state.w24;
        state.w14 = state.w14 & (~state.w122);
        state.w14 = state.w20 ^ state.w14;
        state.w14 = state.w71 & state.w14;
        state.w16 = state.w17 & state.w122;
        state.w16 = state.w12 ^ state.w16;
        state.w3 = state.w16 ^ state.w3;
        // The w41-gated term is XORed with w24 and folded into w123, which later gates most terms
        // in the w28 block.
        state.w3 = state.w41 & (~state.w3);
        state.w3 = state.w24 ^ state.w3;
        state.w123 = state.w3 ^ state.w123;
        // w3, w26, w22, w23 and w19 are reused for a second result; w26 reads its w22 ^ w8 value
        // and w22 its w4 & ~w6 value before either is replaced.
        state.w3 = state.w122 & state.w20;
        state.w3 = state.w6 ^ state.w3;
        state.w26 = state.w122 & (~state.w26);
        state.w26 = state.w124 ^ state.w26;
        state.w26 = state.w71 & (~state.w26);
        state.w22 = state.w22 & state.w122;
        state.w22 = state.w19 ^ state.w22;
        state.w22 = state.w71 & (~state.w22);
        state.w22 = state.w3 ^ state.w22;
        state.w3 = state.w21 & state.w122;
        state.w3 = state.w23 ^ state.w3;
        state.w3 = state.w71 & state.w3;
        // w23 and w19 draw on w13 = w9 ^ w8 and the rebuilt w9 from the first block, again
        // selected by w122 and gated by w71.
        state.w23 = state.w122 | state.w6;
        state.w23 = state.w13 ^ state.w23;
        state.w19 = state.w122 & (~state.w13);
        state.w19 = state.w9 ^ state.w19;
        state.w19 = state.w71 & state.w19;
        state.w19 = state.w23 ^ state.w19;
        state.w25 = state.w25 & (~state.w122);
        state.w25 = state.w20 ^ state.w25;
        state.w17 = state.w122 & (~state.w17);
        state.w17 = state.w6 ^ state.w17;
        state.w26 = state.w17 ^ state.w26;
        state.w26 = state.w41 & (~state.w26);
        state.w26 = state.w19 ^ state.w26;
        // w26 is finished by XORing in w111 while w111 still holds its entry value; this w26 is
        // read again once w137 and w166 exist.
        state.w26 = state.w26 ^ state.w111;
        state.w15 = state.w122 & (~state.w15);
        state.w15 = state.w13 ^ state.w15;
        // w14 absorbs w15, which reads w13 once more; w7 and w11 from the first block then join w3
        // before the w41 gate, and with w22 the result goes into w125.
        state.w14 = state.w15 ^ state.w14;
        state.w7 = state.w7 & state.w122;
        state.w7 = state.w11 ^ state.w7;
        state.w3 = state.w7 ^ state.w3;
        state.w3 = state.w41 & (~state.w3);
        state.w3 = state.w22 ^ state.w3;
        state.w125 = state.w3 ^ state.w125;

        // w21 gathers w18 from the first block and the w25 and w14 terms built just above, under
        // w71 and w41, and is folded into w59; OR and and-not uses of w59 above read its entry
        // value, later ones read this.
        state.w21 = state.w21 & state.w122;
        state.w21 = state.w18 ^ state.w21;
        state.w21 = state.w71 & (~state.w21);
        state.w21 = state.w25 ^ state.w21;
        state.w21 = state.w41 & state.w21;
        state.w21 = state.w14 ^ state.w21;
        state.w59 = state.w21 ^ state.w59;
        // w101 and w102 are read here with their entry values before being reused; w102 becomes
        // w84 ^ (w89 & (w114 ^ (w86 & ~w103))).
        state.w101 = state.w86 & (~state.w101);
        state.w101 = state.w102 ^ state.w101;
        state.w101 = state.w101 & (~state.w97);
        state.w102 = state.w86 & (~state.w103);
        state.w102 = state.w114 ^ state.w102;
        state.w102 = state.w102 & state.w89;
        state.w102 = state.w84 ^ state.w102;
        // w84 is reused as w92 ^ (w86 & ~w2) and passed through w96, w72 and w98 into w43; the
        // earlier mask uses of w43 all read its entry value.
        state.w84 = state.w86 & (~state.w2);
        state.w84 = state.w92 ^ state.w84;
        state.w96 = state.w84 ^ state.w96;
        state.w72 = state.w96 ^ state.w72;
        state.w98 = state.w72 ^ state.w98;
        state.w43 = state.w98 ^ state.w43;
        // w92 reads its entry value here, then carries w80, w89, w105 and w102 into w104 and on
        // into w126.
        state.w92 = state.w86 & state.w92;
        state.w92 = state.w103 ^ state.w92;
        state.w92 = state.w89 | state.w92;
        state.w92 = state.w80 ^ state.w92;
        state.w92 = state.w92 & (~state.w105);
        state.w92 = state.w102 ^ state.w92;
        state.w104 = state.w92 ^ state.w104;
        state.w126 = state.w104 ^ state.w126;

        state.w104 = state.w126 | state.w127;
        state.w92 = state.w128 & (~state.w126);

        // w87 reads its entry value and w129 before w129 is first assigned below, then joins w85
        // and w62 on the way to w130, which is written only here.
        state.w87 = state.w86 & (~state.w87);
        state.w87 = state.w129 ^ state.w87;
        state.w85 = state.w87 ^ state.w85;
        state.w85 = state.w105 | state.w85;
        state.w85 = state.w91 ^ state.w85;
        state.w62 = state.w85 ^ state.w62;
        state.w130 = state.w62 ^ state.w130;
        state.w62 = state.w130 & (~state.w66);

        // With w65 = w66 & w35, w60 = w35 & ~w66 and w51 = w35 | w66 still set, these steps
        // combine them with w130; for w66=0, w35=1, w130=1, w65 is 0 and w60 is 1, so w80 = w65 ^
        // (w130 & w60) = 1.
        state.w85 = state.w130 & state.w66;
        state.w85 = state.w35 ^ state.w85;
        state.w91 = state.w130 & state.w65;
        state.w87 = state.w130 & state.w66;
        state.w87 = state.w51 ^ state.w87;
        state.w129 = state.w4 & (~state.w130);
        state.w102 = state.w130 & (~state.w5);
        state.w80 = state.w130 & state.w60;
        state.w80 = state.w65 ^ state.w80;
        state.w98 = state.w130 & (~state.w66);
        state.w98 = state.w65 ^ state.w98;
        state.w72 = state.w130 & (~state.w35);
        state.w72 = state.w51 ^ state.w72;
        state.w96 = state.w64 ^ state.w130;
        // w84 = w130 | w4 makes w114 = w84 & ~w4 equal to w130 & ~w4; likewise w18 = w4 & ~w25
        // with w25 = w130 & w4 equals w4 & ~w130, the value w129 took just above.
        state.w84 = state.w130 | state.w4;
        state.w114 = state.w84 & (~state.w4);
        state.w21 = state.w5 | state.w84;
        state.w14 = state.w84 & (~state.w5);
        state.w25 = state.w130 & state.w4;
        state.w18 = state.w4 & (~state.w25);
        state.w3 = state.w18 & (~state.w5);
        state.w22 = state.w5 | state.w18;
        state.w7 = state.w51 ^ state.w130;
        state.w11 = state.w130 & state.w66;
        state.w15 = state.w130 ^ state.w4;
        state.w13 = state.w130 & (~state.w65);
        state.w13 = state.w66 ^ state.w13;
        state.w64 = state.w130 & (~state.w64);
        state.w64 = state.w35 ^ state.w64;
        state.w19 = state.w130 & state.w60;
        state.w19 = state.w66 ^ state.w19;
        // w17 = w130 & ~w4 & ~w5 is kept for the w153 block, where it absorbs a w129-based term.
        state.w17 = state.w130 & (~state.w4);
        state.w17 = state.w17 & (~state.w5);
        state.w20 = state.w130 & state.w63;
        state.w20 = state.w65 ^ state.w20;
        state.w23 = state.w130 & state.w66;
        state.w23 = state.w65 ^ state.w23;
        // w65 is reused only after its w66 & w35 value fed several terms above; the new value
        // travels through w101 and w94 into w131.
        state.w65 = state.w86 & (~state.w103);
        state.w65 = state.w110 ^ state.w65;
        state.w101 = state.w65 ^ state.w101;
        state.w94 = state.w101 ^ state.w94;
        state.w131 = state.w94 ^ state.w131;
        // w94 is reused as w85 ^ (w131 & ~w66), where w85 = w35 ^ (w130 & w66) from above; it is
        // read again at the end of the w134 chain.
        state.w94 = state.w131 & (~state.w66);
        state.w94 = state.w85 ^ state.w94;

        // w131 now selects among the w130 terms; w132 and w133 appear only as masks and are never
        // assigned in apply, so they hold their entry values throughout.
        state.w19 = state.w19 & (~state.w131);
        state.w19 = state.w7 ^ state.w19;
        state.w7 = state.w91 & (~state.w131);
        state.w7 = state.w35 ^ state.w7;
        state.w7 = state.w7 & (~state.w132);
        state.w20 = state.w20 & (~state.w131);
        state.w20 = state.w11 ^ state.w20;
        state.w51 = state.w51 | state.w131;
        state.w51 = state.w87 ^ state.w51;
        state.w51 = state.w51 & (~state.w132);
        state.w87 = state.w23 & (~state.w131);
        state.w87 = state.w60 ^ state.w87;
        state.w87 = state.w87 & (~state.w132);
        state.w60 = state.w63 & (~state.w131);
        state.w60 = state.w23 ^ state.w60;
        state.w60 = state.w60 & (~state.w132);
        state.w60 = state.w20 ^ state.w60;
        // w133 & ~x is 0 in every lane where w133 is 0; w60 holds this gated value until w72 is
        // XORed in to form the w134 update.
        state.w60 = state.w133 & (~state.w60);
        state.w20 = state.w131 & (~state.w66);
        state.w20 = state.w63 ^ state.w20;
        state.w63 = state.w80 & (~state.w131);
        state.w63 = state.w64 ^ state.w63;
        state.w87 = state.w63 ^ state.w87;
        state.w87 = state.w133 & (~state.w87);
        state.w63 = state.w81 & (~state.w131);
        state.w64 = state.w131 | state.w96;
        state.w64 = state.w64 & (~state.w132);
        state.w72 = state.w72 | state.w131;
        state.w72 = state.w98 ^ state.w72;
        state.w72 = state.w132 | state.w72;
        state.w72 = state.w94 ^ state.w72;
        state.w60 = state.w72 ^ state.w60;
        state.w134 = state.w60 ^ state.w134;

        // w60 is reused for a second gated term starting from w62 = w130 & ~w66; w20 and w64 are
        // rebuilt from w13 and w85 and joined into w87 before w135 absorbs it.
        state.w60 = state.w131 & state.w62;
        state.w60 = state.w60 & (~state.w132);
        state.w60 = state.w20 ^ state.w60;
        state.w60 = state.w133 & (~state.w60);
        state.w20 = state.w13 & (~state.w131);
        state.w20 = state.w85 ^ state.w20;
        state.w64 = state.w20 ^ state.w64;
        state.w87 = state.w64 ^ state.w87;
        state.w135 = state.w87 ^ state.w135;
        // w91, w96 and w51 are each rebuilt from their own earlier values before w136 takes the
        // w133-gated combination; w96 still holds the value set in the w130 block.
        state.w91 = state.w131 & (~state.w91);
        state.w91 = state.w13 ^ state.w91;
        state.w7 = state.w91 ^ state.w7;
        state.w96 = state.w131 & (~state.w96);
        state.w96 = state.w85 ^ state.w96;
        state.w51 = state.w96 ^ state.w51;
        state.w51 = state.w133 & (~state.w51);
        state.w51 = state.w7 ^ state.w51;
        state.w136 = state.w51 ^ state.w136;
        // w62 reads its w130 & ~w66 value one last time, then becomes w19 ^ (w132 | (w80 ^ (w131 &
        // w62))) and joins w60 in w137, which is written only here.
        state.w62 = state.w131 & state.w62;
        state.w62 = state.w80 ^ state.w62;

        state.w62 = state.w132 | state.w62;
        state.w62 = state.w19 ^ state.w62;
        state.w60 = state.w62 ^ state.w60;
        state.w137 = state.w60 ^ state.w137;
        // Two-input combinations of w26 and w137: w80 = (w26 & ~w137) | w137 equals w26 | w137, as
        // w60 does, and w7 = w137 & ~(w137 & ~w26) equals w137 & w26, as w96 does. For w26=1,
        // w137=0: w60=1, w80=1, w7=0, w96=0.
        state.w60 = state.w26 | state.w137;
        state.w62 = state.w26 ^ state.w137;
        state.w19 = state.w26 & (~state.w137);
        state.w80 = state.w19 | state.w137;
        state.w51 = state.w137 & (~state.w26);
        state.w7 = state.w137 & (~state.w51);
        state.w96 = state.w137 & state.w26;
        // w138 absorbs w42 while w42 still holds its value masked by w43; w42 is overwritten later
        // in this block, so this fold must come first.
        state.w138 = state.w42 ^ state.w138;
        state.w139 = state.w138 ^ state.w139;
        state.w139 = state.w83 & (~state.w139);
        state.w139 = state.w140 ^ state.w139;
        state.w141 = state.w139 ^ state.w141;
        state.w142 = state.w141 ^ state.w142;
        // w139 and w141 both end as w142 & ~w97 & ~w143, and w138 = w140 ^ (w143 | w140) reduces
        // to w143 & ~w140: w143=1, w140=0 gives 1, and w143=1, w140=1 gives 0.
        state.w141 = state.w142 & (~state.w97);
        state.w139 = state.w141 & (~state.w143);
        state.w141 = state.w141 & (~state.w143);
        state.w140 = state.w97 | state.w142;
        state.w138 = state.w143 | state.w140;
        state.w138 = state.w140 ^ state.w138;
        // w145 is applied as an OR mask here and in several later steps with its entry value; it
        // is updated only after the w112-gated block, once all these reads are done.
        state.w144 = state.w138 ^ state.w144;
        state.w144 = state.w145 | state.w144;

        // w138 is reused as w143 | (w140 & ~w97), which with w140 = w97 | w142 is w143 | (w142 &
        // ~w97); it is read again when w87 is XORed in below.
        state.w138 = state.w140 & (~state.w97);
        state.w138 = state.w143 | state.w138;
        state.w141 = state.w140 ^ state.w141;
        state.w141 = state.w111 & (~state.w141);
        state.w141 = state.w97 ^ state.w141;
        state.w146 = state.w141 ^ state.w146;
        // w147 is used as an OR mask here and as an and-not mask on w144 and w13; it is never
        // assigned in apply.
        state.w146 = state.w147 | state.w146;

        state.w141 = state.w97 & (~state.w142);
        state.w148 = state.w141 ^ state.w148;
        state.w148 = state.w111 & state.w148;
        state.w144 = state.w148 ^ state.w144;
        state.w144 = state.w144 & (~state.w147);

        // w148 is rebuilt only after its previous value, masked by w111, was folded into w144; the
        // new value is later joined with w87.
        state.w148 = state.w141 & (~state.w143);
        state.w148 = state.w148 & (~state.w111);
        state.w148 = state.w145 | state.w148;

        state.w141 = state.w141 & (~state.w143);
        state.w141 = state.w140 ^ state.w141;
        state.w149 = state.w141 ^ state.w149;
        state.w149 = state.w145 | state.w149;

        // w141 switches to w142 ^ w97 and keeps that value until the late w143 step reads it; w42
        // is overwritten here after its earlier fold into w138.
        state.w141 = state.w142 ^ state.w97;
        state.w42 = state.w143 | state.w141;
        state.w42 = state.w140 ^ state.w42;
        state.w85 = state.w111 & (~state.w42);
        state.w139 = state.w141 ^ state.w139;
        state.w139 = state.w111 | state.w139;
        state.w91 = state.w142 & state.w97;
        state.w150 = state.w91 ^ state.w150;
        state.w150 = state.w145 | state.w150;

        // w87 = w91 ^ (w143 | w91) reduces to w143 & ~w91, the same pattern as w138 above; w87 is
        // then reused twice more before this chain ends in w153.
        state.w13 = state.w91 & (~state.w143);
        state.w13 = state.w140 ^ state.w13;
        state.w13 = state.w145 | state.w13;
        state.w87 = state.w143 | state.w91;
        state.w87 = state.w91 ^ state.w87;
        state.w151 = state.w87 ^ state.w151;
        state.w151 = state.w145 | state.w151;

        state.w87 = state.w91 & state.w111;
        state.w64 = state.w143 | state.w91;
        state.w64 = state.w141 ^ state.w64;
        state.w87 = state.w64 ^ state.w87;
        state.w148 = state.w87 ^ state.w148;

        // w87 = w97 & ~w91 feeds both w64 and w20, which are combined with w13; w138 absorbs this
        // w87 before w152, w150, w146 and finally w153 take the chain.
        state.w87 = state.w97 & (~state.w91);
        state.w64 = state.w143 | state.w87;
        state.w64 = state.w111 & (~state.w64);
        state.w20 = state.w143 | state.w87;
        state.w20 = state.w140 ^ state.w20;
        state.w64 = state.w20 ^ state.w64;
        state.w13 = state.w64 ^ state.w13;
        state.w13 = state.w13 & (~state.w147);
        state.w138 = state.w87 ^ state.w138;
        state.w152 = state.w138 ^ state.w152;
        state.w150 = state.w152 ^ state.w150;
        state.w146 = state.w150 ^ state.w146;
        state.w153 = state.w146 ^ state.w153;
        // The updated w153 now selects among terms from the w130 block: w114 = w130 & ~w4, w84 =
        // w130 | w4, w25 = w130 & w4 and w15 = w130 ^ w4 are all unchanged since then.
        state.w146 = state.w114 ^ state.w153;
        state.w150 = state.w5 | state.w146;
        // w152 = w146 ^ (w146 & w5) reduces to w146 & ~w5; for w146=1, w5=1 that is 0, and for
        // w146=1, w5=0 it is 1.
        state.w152 = state.w146 & state.w5;
        state.w152 = state.w146 ^ state.w152;
        state.w152 = state.w66 & (~state.w152);
        state.w146 = state.w153 & (~state.w25);
        state.w146 = state.w84 ^ state.w146;
        state.w102 = state.w146 ^ state.w102;
        // w102 still holds w130 & ~w5 from the w130 block and is combined with a w153 term under
        // the w66 mask.
        state.w102 = state.w66 & (~state.w102);

        state.w87 = state.w153 & state.w15;
        state.w87 = state.w84 ^ state.w87;
        state.w87 = state.w5 | state.w87;
        state.w64 = state.w153 & (~state.w84);
        state.w64 = state.w129 ^ state.w64;
        state.w150 = state.w64 ^ state.w150;
        state.w150 = state.w66 & (~state.w150);

        state.w64 = state.w153 & state.w130;
        state.w87 = state.w64 ^ state.w87;
        state.w150 = state.w87 ^ state.w150;
        // w8 is used as a final AND gate on w150 and w102 and as an and-not gate on w3, so the
        // first two are 0 in every lane where w8 is 0.
        state.w150 = state.w8 & state.w150;

        // w17, still w130 & ~w4 & ~w5, absorbs w129 ^ (w153 & ~w25) before w17 is reused as
        // scratch in the following steps.
        state.w87 = state.w153 & (~state.w25);
        state.w87 = state.w129 ^ state.w87;
        state.w17 = state.w87 ^ state.w17;
        state.w102 = state.w17 ^ state.w102;
        state.w102 = state.w8 & state.w102;

        state.w17 = state.w153 & state.w130;
        state.w17 = state.w4 ^ state.w17;
        state.w3 = state.w17 ^ state.w3;
        state.w3 = state.w66 & state.w3;
        state.w17 = state.w153 & (~state.w84);
        state.w17 = state.w114 ^ state.w17;
        state.w3 = state.w17 ^ state.w3;
        state.w3 = state.w8 & (~state.w3);

        // w15 is reused twice: first w25 ^ (w153 & ~w15) feeds w14, then w18 ^ (w153 & w84) feeds
        // w22 and w0.
        state.w15 = state.w153 & (~state.w15);
        state.w15 = state.w25 ^ state.w15;
        state.w14 = state.w15 ^ state.w14;

        state.w15 = state.w153 & state.w84;
        state.w15 = state.w18 ^ state.w15;
        state.w22 = state.w15 ^ state.w22;
        state.w22 = state.w66 & state.w22;

        // w0 has held w5 | w4 since the top of apply and is finally used here; the chain runs
        // through w1 into w3, and w143 is XORed in while it still has its entry value.
        state.w0 = state.w15 ^ state.w0;
        state.w1 = state.w0 ^ state.w1;
        state.w3 = state.w1 ^ state.w3;
        state.w3 = state.w3 ^ state.w143;

        // w1 = (w130 ^ (w153 & w130)) & w5 reduces to w130 & ~w153 & w5; with w130=1, w153=0, w5=1
        // it is 1.
        state.w1 = state.w153 & state.w130;
        state.w1 = state.w130 ^ state.w1;
        state.w1 = state.w1 & state.w5;

        state.w1 = state.w66 & (~state.w1);
        state.w1 = state.w14 ^ state.w1;

        // w14 = w84 ^ (w153 & ~w84) reduces to w84 | w153: w84=0, w153=1 gives 1, and w84=1 gives
        // 1 whatever w153 is.
        state.w14 = state.w153 & (~state.w84);
        state.w14 = state.w84 ^ state.w14;
        state.w21 = state.w14 ^ state.w21;
        state.w21 = state.w66 & state.w21;
        state.w21 = state.w8 & (~state.w21);
        state.w21 = state.w1 ^ state.w21;
        // w38 is written only here; the w36 mask near the top read its entry value, and every use
        // below reads this one.
        state.w38 = state.w21 ^ state.w38;
        // w21, w1 and w14 all receive w38 & ~w135 and stay equal until each gets a different term
        // in the w105 and w28 blocks; w84 = w38 ^ (w135 | w38) reduces to w135 & ~w38.
        state.w21 = state.w38 & (~state.w135);
        state.w1 = state.w38 & (~state.w135);
        state.w14 = state.w38 & (~state.w135);
        state.w84 = state.w135 | state.w38;
        state.w84 = state.w38 ^ state.w84;
        state.w0 = state.w135 | state.w38;

        // w15 reads the old w114 before w114 is replaced by w15 ^ w5; the chain then runs through
        // w22 and w102 into w56.
        state.w15 = state.w153 & (~state.w130);
        state.w15 = state.w114 ^ state.w15;
        state.w114 = state.w15 ^ state.w5;
        state.w22 = state.w114 ^ state.w22;

        state.w102 = state.w22 ^ state.w102;
        state.w56 = state.w102 ^ state.w56;
        // Two-input combinations of the updated w56 and w136; w25 = w136 & ~(w136 & ~w56) reduces
        // to w136 & w56, equal to w22, and w87 = w136 | (w56 & ~w136) reduces to w136 | w56, equal
        // to w102.
        state.w102 = state.w136 | state.w56;
        state.w22 = state.w56 & state.w136;
        state.w114 = state.w56 ^ state.w136;
        state.w18 = state.w136 & (~state.w56);
        state.w25 = state.w136 & (~state.w18);

        state.w17 = state.w56 & (~state.w136);
        state.w87 = state.w136 | state.w17;

        // w15 is widened by w5 and picks up w146; w152 and w150 from the w153 block join it in
        // w89, whose earlier mask uses all read its entry value.
        state.w15 = state.w5 | state.w15;
        state.w15 = state.w146 ^ state.w15;
        state.w152 = state.w15 ^ state.w152;
        state.w150 = state.w152 ^ state.w150;
        state.w89 = state.w150 ^ state.w89;

        // w138 reads the w42 rebuilt from w140 and w143, not the earlier masked value, since w42
        // was reassigned in between.
        state.w138 = state.w111 | state.w138;
        state.w138 = state.w42 ^ state.w138;
        state.w138 = state.w138 & (~state.w145);

        // w83 absorbs the w91, w151 and w148 chain; its earlier uses as a mask in the w42 and w138
        // steps read the entry value, while the long w83 block from here reads this one.
        state.w91 = state.w111 | state.w91;
        state.w151 = state.w91 ^ state.w151;
        state.w151 = state.w147 | state.w151;
        state.w151 = state.w148 ^ state.w151;
        state.w83 = state.w151 ^ state.w83;
        state.w151 = state.w83 & (~state.w79);

        // w148 is reused after being read into w83 above; w111 and w42 both get w151 & ~w78 and
        // are combined with different terms afterwards.
        state.w148 = state.w151 & (~state.w154);
        state.w148 = state.w83 ^ state.w148;
        state.w91 = state.w78 | state.w148;
        state.w91 = state.w83 ^ state.w91;
        state.w91 = state.w155 | state.w91;

        state.w111 = state.w151 & (~state.w78);
        state.w42 = state.w151 & (~state.w78);

        state.w156 = state.w83 & (~state.w156);
        state.w156 = state.w157 ^ state.w156;
        // w157 is read by the previous step before it is replaced by w43 & w156, so that order is
        // required; w150 then also reads the new w156.
        state.w157 = state.w43 & state.w156;

        state.w150 = state.w83 | state.w158;
        state.w150 = state.w150 & (~state.w43);
        state.w150 = state.w156 ^ state.w150;

        // w156 is reused as w79 & ~w83; w140 below gets (w79 | w83) & ~w83, which is the same
        // value, e.g. w79=1, w83=0 gives 1 for both.
        state.w156 = state.w79 & (~state.w83);
        state.w152 = state.w156 & (~state.w154);
        state.w15 = state.w152 & (~state.w78);
        state.w152 = state.w78 | state.w152;

        state.w159 = state.w83 | state.w159;
        state.w159 = state.w160 ^ state.w159;
        state.w157 = state.w159 ^ state.w157;
        // w159 is rebuilt as w79 | w83 after its previous value reached w157; w129 = w159 ^ (w78 |
        // w159) reduces to w78 & ~w159.
        state.w159 = state.w79 | state.w83;
        state.w146 = state.w154 | state.w159;
        state.w129 = state.w78 | state.w159;
        state.w129 = state.w159 ^ state.w129;
        state.w64 = state.w159 & (~state.w154);
        state.w64 = state.w79 ^ state.w64;
        state.w42 = state.w64 ^ state.w42;
        state.w42 = state.w155 | state.w42;

        // w64, w20 and the inner term of w94 each start from w159 & ~w154 and then take different
        // paths.
        state.w64 = state.w159 & (~state.w154);
        state.w20 = state.w159 & (~state.w154);
        state.w140 = state.w159 & (~state.w83);
        state.w72 = state.w154 | state.w140;
        state.w72 = state.w151 ^ state.w72;

        state.w94 = state.w159 & (~state.w154);
        state.w94 = state.w78 | state.w94;
        state.w161 = state.w83 & state.w161;
        state.w161 = state.w43 & (~state.w161);

        // w23 is built twice: first w83 ^ (w98 & ~w154), which also feeds w11 = w78 | w23, then
        // w155 | (w83 ^ (w23 & w78)).
        state.w98 = state.w79 & state.w83;
        state.w23 = state.w98 & (~state.w154);
        state.w23 = state.w83 ^ state.w23;
        state.w11 = state.w78 | state.w23;
        state.w23 = state.w23 & state.w78;
        state.w23 = state.w83 ^ state.w23;
        state.w23 = state.w155 | state.w23;

        // With w98 = w79 & w83, w101 = w83 & ~w98 reduces to w83 & ~w79; for w83=1, w79=1 that is
        // 0, and for w83=1, w79=0 it is 1.
        state.w101 = state.w83 & (~state.w98);
        state.w65 = state.w154 | state.w101;
        state.w65 = state.w159 ^ state.w65;
        state.w152 = state.w65 ^ state.w152;
        state.w91 = state.w152 ^ state.w91;

        state.w20 = state.w101 ^ state.w20;
        // w76 has held w78 | w79 since the w78 update; here it absorbs w20, passes through w155
        // and w129, and is gated by w112 before w42 joins it.
        state.w76 = state.w20 ^ state.w76;
        state.w76 = state.w76 & (~state.w155);
        state.w76 = state.w129 ^ state.w76;
        state.w76 = state.w112 & (~state.w76);
        state.w15 = state.w98 ^ state.w15;
        state.w129 = state.w98 & (~state.w154);
        state.w129 = state.w156 ^ state.w129;
        state.w156 = state.w154 | state.w83;
        state.w156 = state.w159 ^ state.w156;
        state.w156 = state.w78 & (~state.w156);
        state.w156 = state.w83 ^ state.w156;
        state.w156 = state.w156 & (~state.w155);
        state.w162 = state.w162 & (~state.w83);
        // w163 reads w164 and w165 with their entry values; both are reassigned below, so this
        // step must stay ahead of them.
        state.w163 = state.w83 & state.w163;
        state.w163 = state.w164 ^ state.w163;
        state.w163 = state.w43 & state.w163;
        state.w163 = state.w165 ^ state.w163;

        state.w163 = state.w78 | state.w163;
        state.w163 = state.w157 ^ state.w163;
        // w48 is updated a second time; the early w48 block saw only the first update, while the
        // final w53 block reads this one.
        state.w48 = state.w163 ^ state.w48;
        // w25 = w136 & w56 and w17 = w56 & ~w136 from the w56 block gate w48 here, and w59 is used
        // with its updated value.
        state.w163 = state.w48 & (~state.w25);
        state.w163 = state.w56 ^ state.w163;
        state.w163 = state.w59 | state.w163;

        state.w157 = state.w48 & (~state.w17);
        // w165 = w79 ^ w83 feeds w164, w146 and later w19 and w64; w146, w94 and w42 are chained
        // into w76 and then w166, while w11 and w23 form a separate term used later.
        state.w165 = state.w79 ^ state.w83;
        state.w164 = state.w165 & (~state.w154);
        state.w164 = state.w98 ^ state.w164;
        state.w11 = state.w164 ^ state.w11;
        state.w23 = state.w11 ^ state.w23;
        state.w146 = state.w165 ^ state.w146;
        state.w94 = state.w146 ^ state.w94;
        state.w42 = state.w94 ^ state.w42;
        state.w76 = state.w42 ^ state.w76;
        state.w166 = state.w76 ^ state.w166;

        // Two-input combinations of w166 with the w26 and w137 terms; w76 = w26 ^ (w166 & w26)
        // reduces to w26 & ~w166, and w80 and w96 are each read before being reused.
        state.w76 = state.w166 & state.w26;
        state.w76 = state.w26 ^ state.w76;

        state.w42 = state.w60 ^ state.w166;
        state.w94 = state.w166 & state.w26;
        state.w94 = state.w137 ^ state.w94;
        state.w146 = state.w166 & state.w51;
        state.w11 = state.w166 & (~state.w26);
        state.w11 = state.w26 ^ state.w11;
        state.w164 = state.w166 & state.w137;
        state.w164 = state.w51 ^ state.w164;
        state.w98 = state.w166 & state.w19;
        state.w98 = state.w80 ^ state.w98;
        state.w80 = state.w166 & state.w80;
        state.w80 = state.w96 ^ state.w80;
        state.w159 = state.w166 & (~state.w62);
        state.w159 = state.w51 ^ state.w159;
        state.w20 = state.w166 & (~state.w26);
        state.w20 = state.w137 ^ state.w20;
        state.w101 = state.w166 & (~state.w26);
        state.w101 = state.w19 ^ state.w101;
        state.w152 = state.w166 & state.w62;
        state.w152 = state.w62 ^ state.w152;
        state.w65 = state.w166 & (~state.w60);
        state.w65 = state.w96 ^ state.w65;
        state.w96 = state.w166 & state.w26;
        state.w96 = state.w19 ^ state.w96;
        // w19 is reused once the w166 terms have read it; w111 becomes w112 & ~((w19 ^ w111) &
        // ~w155), so lanes where w112 is 0 give 0.
        state.w19 = state.w165 & (~state.w154);
        state.w19 = state.w151 ^ state.w19;
        state.w111 = state.w19 ^ state.w111;
        state.w111 = state.w111 & (~state.w155);
        state.w111 = state.w112 & (~state.w111);
        state.w19 = state.w78 | state.w165;
        state.w19 = state.w148 ^ state.w19;
        state.w19 = state.w19 & (~state.w155);
        state.w19 = state.w15 ^ state.w19;
        // w19 is gated by w112 with a plain AND and folded with w91 into w167, whereas w111 above
        // negates its inner term instead.
        state.w19 = state.w112 & state.w19;
        state.w19 = state.w91 ^ state.w19;
        state.w167 = state.w19 ^ state.w167;
        state.w64 = state.w165 ^ state.w64;
        state.w64 = state.w78 | state.w64;
        state.w64 = state.w72 ^ state.w64;
        // w156, w111 and w145 close the chain; w145 is updated only here, after every OR mask use
        // of it.
        state.w156 = state.w64 ^ state.w156;
        state.w111 = state.w156 ^ state.w111;
        state.w145 = state.w111 ^ state.w145;

        // w168 and w169 read their entry values under w83 and w43; w170 and w172 share the nested
        // shape w78 | (x ^ (w43 & (y ^ (w83 & z)))), with z negated for w170, and the w172 result
        // goes into w86.
        state.w168 = state.w168 & (~state.w83);
        state.w169 = state.w83 & state.w169;
        state.w169 = state.w43 & state.w169;
        state.w170 = state.w83 & (~state.w170);
        state.w170 = state.w171 ^ state.w170;
        state.w170 = state.w43 & state.w170;
        state.w170 = state.w162 ^ state.w170;
        state.w170 = state.w78 | state.w170;
        state.w172 = state.w83 & state.w172;
        state.w172 = state.w173 ^ state.w172;
        state.w172 = state.w43 & state.w172;
        state.w172 = state.w168 ^ state.w172;
        state.w172 = state.w78 | state.w172;
        state.w172 = state.w150 ^ state.w172;
        // w86 is updated a second time; the long w86 stretch above read its first update, and no
        // later step in apply reads w86.
        state.w86 = state.w172 ^ state.w86;

        state.w172 = state.w78 | state.w83;
        state.w172 = state.w129 ^ state.w172;
        state.w172 = state.w155 | state.w172;
        // w175 is read into w174 before it is replaced by w140 ^ (w78 | w154 | w83), so that order
        // is required; w140 here is still w79 & ~w83.
        state.w174 = state.w83 & (~state.w174);
        state.w174 = state.w175 ^ state.w174;
        state.w175 = state.w154 | state.w83;
        state.w175 = state.w78 | state.w175;
        state.w175 = state.w140 ^ state.w175;
        state.w172 = state.w175 ^ state.w172;
        state.w172 = state.w112 & (~state.w172);
        state.w172 = state.w23 ^ state.w172;
        // w105 is written only here; its earlier mask uses read the entry value, and the
        // combinations with w38 and w135 below read this one.
        state.w105 = state.w172 ^ state.w105;

        // w23 and the middle w172 both compute w135 | w38 | w105; XORing that with w105 gives
        // (w135 | w38) & ~w105.
        state.w172 = state.w38 | state.w105;
        state.w23 = state.w135 | state.w172;
        state.w172 = state.w135 | state.w172;
        state.w172 = state.w105 ^ state.w172;

        state.w175 = state.w105 ^ state.w38;
        state.w140 = state.w135 | state.w175;
        state.w129 = state.w175 & (~state.w135);
        state.w150 = state.w175 ^ state.w135;

        // w173 = w38 & ~w168 with w168 = w38 & ~w105 reduces to w38 & w105; for w38=1, w105=1 it
        // is 1, and for w38=1, w105=0 it is 0.
        state.w168 = state.w38 & (~state.w105);
        state.w173 = state.w38 & (~state.w168);
        state.w173 = state.w135 | state.w173;
        state.w173 = state.w168 ^ state.w173;

        // w21 and w14, still w38 & ~w135 from the w38 block, absorb different terms: w168 here and
        // w171 a few steps below.
        state.w21 = state.w168 ^ state.w21;
        state.w129 = state.w168 ^ state.w129;

        state.w162 = state.w105 & state.w38;
        state.w162 = state.w162 ^ state.w135;
        state.w171 = state.w105 & (~state.w38);
        // w111 = w38 | w171 with w171 = w105 & ~w38 reduces to w38 | w105; it is read into w140
        // before being masked by ~w135.
        state.w111 = state.w38 | state.w171;
        state.w140 = state.w111 ^ state.w140;

        state.w111 = state.w111 & (~state.w135);
        state.w111 = state.w105 ^ state.w111;
        state.w156 = state.w135 | state.w171;
        state.w156 = state.w175 ^ state.w156;
        state.w175 = state.w171 & (~state.w135);
        state.w14 = state.w171 ^ state.w14;

        // w176 reads its entry value and w128, joins w174 and w170, and the result goes into w28,
        // which is written only here.
        state.w176 = state.w83 & (~state.w176);
        state.w176 = state.w128 ^ state.w176;
        state.w176 = state.w43 & (~state.w176);
        state.w176 = state.w174 ^ state.w176;
        state.w170 = state.w176 ^ state.w170;
        state.w28 = state.w170 ^ state.w28;

        // Most terms here are gated as w123 & ~x, and one as x & w123, so those terms are 0 in
        // lanes where w123 is 0; w172, w84, w0, w168 and w162 are rebuilt from their w38, w105 and
        // w135 forms.
        state.w172 = state.w172 & (~state.w28);
        state.w172 = state.w150 ^ state.w172;

        state.w170 = state.w84 & state.w28;
        state.w170 = state.w0 ^ state.w170;
        state.w170 = state.w123 & (~state.w170);
        state.w111 = state.w28 | state.w111;
        state.w1 = state.w28 & (~state.w1);
        state.w1 = state.w140 ^ state.w1;
        state.w84 = state.w84 & state.w28;
        state.w84 = state.w23 ^ state.w84;
        state.w170 = state.w84 ^ state.w170;

        // w84 = w168 ^ (w168 & ~w28) reduces to w168 & w28; for w168=1, w28=1 it is 1, and for
        // w28=0 it is 0.
        state.w84 = state.w168 & (~state.w28);
        state.w84 = state.w168 ^ state.w84;
        state.w84 = state.w123 & (~state.w84);
        state.w84 = state.w1 ^ state.w84;

        state.w156 = state.w28 & (~state.w156);
        state.w156 = state.w150 ^ state.w156;
        state.w0 = state.w28 & (~state.w0);
        state.w0 = state.w129 ^ state.w0;
        state.w0 = state.w123 & (~state.w0);
        state.w0 = state.w111 ^ state.w0;

        state.w168 = state.w28 & (~state.w168);
        state.w168 = state.w105 ^ state.w168;
        state.w168 = state.w123 & (~state.w168);
        state.w168 = state.w172 ^ state.w168;
        // w173 takes w28 directly by XOR and is then combined with the w123-gated w172; w162 is
        // read before it is rebuilt in the following steps.
        state.w173 = state.w173 ^ state.w28;
        state.w172 = state.w28 & (~state.w162);
        state.w172 = state.w105 ^ state.w172;
        state.w172 = state.w172 & state.w123;
        state.w172 = state.w173 ^ state.w172;
        state.w162 = state.w28 | state.w162;
        state.w162 = state.w150 ^ state.w162;
        state.w162 = state.w123 & (~state.w162);
        state.w150 = state.w38 | state.w28;
        state.w14 = state.w14 & state.w28;
        state.w14 = state.w21 ^ state.w14;
        state.w14 = state.w123 & (~state.w14);
        state.w14 = state.w156 ^ state.w14;
        state.w156 = state.w28 & (~state.w38);
        state.w175 = state.w175 & state.w28;
        state.w175 = state.w38 ^ state.w175;
        state.w162 = state.w175 ^ state.w162;
        state.w175 = state.w28 & (~state.w38);
        // w177, w160 and w161 feed w169, which ends by XORing in w142 while w142 still holds its
        // update from the w97 block.
        state.w177 = state.w83 & state.w177;
        state.w177 = state.w178 ^ state.w177;
        state.w169 = state.w177 ^ state.w169;
        state.w169 = state.w169 & (~state.w78);
        state.w160 = state.w83 & (~state.w160);
        state.w160 = state.w179 ^ state.w160;
        state.w161 = state.w160 ^ state.w161;
        state.w169 = state.w161 ^ state.w169;
        state.w169 = state.w169 ^ state.w142;
        // w143 is rebuilt only now, after all its mask uses, as w141 ^ (w142 & ~w143) with w141 =
        // w142 ^ w97; the chain through w139, w138 and w13 then updates w180.
        state.w143 = state.w142 & (~state.w143);
        state.w143 = state.w141 ^ state.w143;
        state.w139 = state.w143 ^ state.w139;
        state.w138 = state.w139 ^ state.w138;
        state.w13 = state.w138 ^ state.w13;
        state.w180 = state.w13 ^ state.w180;
        // Two-input combinations of w180, w121 and w79, gated by w6 and w41; w13 is reused several
        // times, so each of its steps depends on the one just before it.
        state.w13 = state.w121 & (~state.w180);
        state.w138 = state.w79 & state.w13;
        state.w139 = state.w180 & state.w121;
        state.w141 = state.w79 & state.w139;
        state.w141 = state.w13 ^ state.w141;
        state.w141 = state.w6 | state.w141;
        // w13 becomes w79 & ~(w121 | w180) & w6, then is XORed with w99, which still holds w121 ^
        // w79 from the w121 block.
        state.w13 = state.w121 | state.w180;
        state.w13 = state.w79 & (~state.w13);
        state.w13 = state.w13 & state.w6;
        state.w13 = state.w99 ^ state.w13;
        state.w99 = state.w180 & (~state.w121);
        state.w142 = state.w79 & state.w99;
        state.w142 = state.w99 ^ state.w142;
        state.w142 = state.w142 & state.w6;
        state.w138 = state.w99 ^ state.w138;
        state.w161 = state.w6 | state.w138;
        state.w138 = state.w138 & state.w6;
        state.w99 = state.w121 | state.w99;
        state.w160 = state.w79 & state.w99;
        state.w160 = state.w139 ^ state.w160;
        state.w138 = state.w160 ^ state.w138;
        // w99 = (w121 | (w180 & ~w121)) ^ w79 reduces to (w121 | w180) ^ w79 before the w6 gate;
        // w74, still w121 & ~w79, is then XORed in.
        state.w99 = state.w99 ^ state.w79;
        state.w99 = state.w6 & state.w99;
        state.w99 = state.w74 ^ state.w99;
        state.w99 = state.w41 & (~state.w99);

        // w112 is applied as an and-not mask on w74 and w13 here, clearing lanes where w112 is 1,
        // while other steps use it as an AND or OR gate.
        state.w74 = state.w180 & (~state.w6);
        state.w74 = state.w119 ^ state.w74;
        state.w74 = state.w41 & (~state.w74);
        state.w74 = state.w138 ^ state.w74;
        state.w74 = state.w74 & (~state.w112);

        // w138 = w180 ^ w121 is shared by w58, w13, w160, w161 and w139; w58 still holds w119 & w6
        // from the w121 block when it is XORed with it.
        state.w138 = state.w180 ^ state.w121;
        state.w58 = state.w138 ^ state.w58;
        state.w58 = state.w41 & state.w58;
        state.w58 = state.w13 ^ state.w58;
        state.w13 = state.w79 & (~state.w138);
        state.w13 = state.w121 ^ state.w13;
        // w119 and the second w13 both get w6 | w13; w119 keeps it for the w61 step, while w13
        // absorbs w160.
        state.w119 = state.w6 | state.w13;
        state.w13 = state.w6 | state.w13;
        state.w160 = state.w79 & (~state.w138);
        state.w160 = state.w180 ^ state.w160;
        state.w13 = state.w160 ^ state.w13;
        state.w13 = state.w41 & (~state.w13);
        state.w13 = state.w161 ^ state.w13;
        state.w13 = state.w13 & (~state.w112);
        state.w161 = state.w79 & (~state.w138);
        state.w161 = state.w6 | state.w161;
        state.w139 = state.w79 & (~state.w180);
        state.w139 = state.w138 ^ state.w139;
        state.w139 = state.w139 ^ state.w6;
        // w61, still w79 & ~w121 from the w121 block, absorbs w180 and then reaches w103 through
        // w141, w82 and w13; w103 is written only here.
        state.w61 = state.w180 ^ state.w61;

        state.w141 = state.w61 ^ state.w141;
        state.w82 = state.w141 ^ state.w82;
        state.w13 = state.w82 ^ state.w13;
        state.w103 = state.w13 ^ state.w103;

        // w94, still w137 ^ (w166 & w26), is cleared where the new w103 is 1.
        state.w94 = state.w94 & (~state.w103);
        state.w13 = state.w41 & state.w61;
        state.w13 = state.w139 ^ state.w13;
        state.w74 = state.w13 ^ state.w74;
        // w32 is written only here; its mask uses in the w29 and w36 steps near the top read the
        // entry value.
        state.w32 = state.w74 ^ state.w32;

        // Combinations of w32, w28 and w38; w129 = w28 & ~w111 with w111 = w28 & ~w32 reduces to
        // w28 & w32, e.g. w28=1, w32=1 gives 1.
        state.w74 = state.w32 ^ state.w28;
        state.w13 = state.w38 | state.w32;
        state.w13 = state.w74 ^ state.w13;
        state.w139 = state.w32 & (~state.w28);
        state.w82 = state.w139 & (~state.w38);
        state.w141 = state.w139 & (~state.w38);
        state.w179 = state.w28 | state.w139;
        state.w177 = state.w179 & (~state.w38);
        state.w178 = state.w179 & (~state.w38);
        state.w178 = state.w28 ^ state.w178;
        state.w175 = state.w139 ^ state.w175;
        state.w21 = state.w139 & (~state.w38);
        state.w21 = state.w28 ^ state.w21;
        state.w173 = state.w32 | state.w28;
        state.w150 = state.w173 ^ state.w150;
        state.w173 = state.w32 & (~state.w38);
        state.w111 = state.w28 & (~state.w32);
        state.w141 = state.w111 ^ state.w141;
        state.w129 = state.w28 & (~state.w111);
        state.w177 = state.w129 ^ state.w177;
        state.w1 = state.w38 | state.w129;
        state.w1 = state.w111 ^ state.w1;
        state.w23 = state.w111 & (~state.w38);
        state.w23 = state.w179 ^ state.w23;
        state.w179 = state.w111 ^ state.w38;
        state.w140 = state.w32 & (~state.w38);
        state.w140 = state.w32 ^ state.w140;
        state.w176 = state.w32 & state.w28;
        state.w176 = state.w176 & (~state.w38);
        state.w176 = state.w129 ^ state.w176;

        // w119 still holds w6 | w13 and w161 holds w6 | (w79 & ~w138); both absorb w61 before the
        // w41 gate, the w112 OR and w58, with the result going into w181.
        state.w119 = state.w61 ^ state.w119;
        state.w119 = state.w41 & state.w119;
        state.w161 = state.w61 ^ state.w161;
        state.w119 = state.w161 ^ state.w119;
        state.w119 = state.w119 | state.w112;
        state.w119 = state.w58 ^ state.w119;
        state.w181 = state.w119 ^ state.w181;

        // w138 is reused after w119 reads it, and w99 absorbs the new w138 before the chain ends
        // in w53.
        state.w119 = state.w79 & state.w180;
        state.w119 = state.w138 ^ state.w119;
        state.w138 = state.w6 & state.w119;
        state.w138 = state.w61 ^ state.w138;
        state.w99 = state.w138 ^ state.w99;
        state.w119 = state.w6 & (~state.w119);
        state.w119 = state.w160 ^ state.w119;
        state.w119 = state.w41 & state.w119;
        state.w119 = state.w142 ^ state.w119;
        state.w119 = state.w112 | state.w119;
        state.w119 = state.w99 ^ state.w119;
        // w53 is updated only here; the mask steps in the first w48 block read its entry value,
        // and the block below reads this one together with the second w48 update.
        state.w53 = state.w119 ^ state.w53;

        // w119 = w136 ^ (w53 & w136) reduces to w136 & ~w53 and is then masked as w48 & ~w119; for
        // w136=1, w53=0, w48=1 that gives 1 and then 0.
        state.w119 = state.w53 & state.w136;
        state.w119 = state.w136 ^ state.w119;
        state.w119 = state.w48 & (~state.w119);
        // w17, w18, w25 and w114 still hold their w56 and w136 combinations, so these terms mix
        // the new w53 with them under w48.
        state.w99 = state.w53 & state.w17;
        state.w99 = state.w136 ^ state.w99;
        state.w142 = state.w48 & (~state.w99);
        state.w99 = state.w48 & (~state.w99);

        state.w160 = state.w136 ^ state.w53;
        state.w160 = state.w48 & (~state.w160);

        state.w138 = state.w53 & state.w114;
        state.w138 = state.w114 ^ state.w138;
        state.w61 = state.w48 & (~state.w53);

        state.w58 = state.w53 & state.w136;
        state.w58 = state.w25 ^ state.w58;
        state.w58 = state.w48 & (~state.w58);

        state.w161 = state.w53 & (~state.w17);
        state.w161 = state.w18 ^ state.w161;
        state.w61 = state.w161 ^ state.w61;
        state.w119 = state.w161 ^ state.w119;
        // w59 is used here as an and-not mask with its updated value, clearing lanes where it is
        // 1, while w102 below uses it as an OR.
        state.w119 = state.w119 & (~state.w59);

        state.w161 = state.w53 & (~state.w136);
        state.w161 = state.w18 ^ state.w161;
        state.w161 = state.w48 & state.w161;

        state.w129 = state.w53 & state.w18;
        state.w129 = state.w18 ^ state.w129;

        state.w174 = state.w53 & (~state.w18);
        state.w174 = state.w56 ^ state.w174;
        state.w160 = state.w174 ^ state.w160;
        state.w160 = state.w160 & (~state.w59);

        // w102, still w136 | w56, is inverted under w53 and then under w48, giving w53 & ~w102 &
        // ~w48 before the w59 OR and the w61 XOR.
        state.w102 = state.w53 & (~state.w102);
        state.w102 = state.w102 & (~state.w48);
        state.w102 = state.w59 | state.w102;
        state.w102 = state.w61 ^ state.w102;

        state.w61 = state.w53 & state.w56;
        state.w61 = state.w25 ^ state.w61;
        state.w61 = state.w48 & (~state.w61);

        state.w174 = state.w53 & state.w136;
        state.w174 = state.w48 & (~state.w174);
        state.w174 = state.w138 ^ state.w174;
        state.w174 = state.w174 & (~state.w59);

        // w157 has held w48 & ~w17 since the second w48 update; it absorbs w171 and is folded last
        // into w163, which already carries the w59-gated term built from w48, w25 and w56.
        state.w171 = state.w53 & (~state.w18);
        state.w171 = state.w136 ^ state.w171;
        state.w157 = state.w171 ^ state.w157;

        state.w163 = state.w157 ^ state.w163;
    }
}
