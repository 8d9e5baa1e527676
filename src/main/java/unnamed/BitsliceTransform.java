/*
 * Runs one fixed, straight-line bitsliced boolean circuit over the words held in a BitsliceState,
 * exposed as the RoundFunction apply method. The circuit proceeds in stages. Each stage masks and
 * mixes a few words, folds its result into a target word with XOR, and that updated target then
 * drives the masks of the stages after it, so early results feed into later ones. All intermediate
 * values live in the shared state fields, not in locals. The same fields are reused as scratch
 * many times, so statement order is part of the logic, and the state left by one call is the
 * starting point of the next.
 */
package unnamed;

/**
 * One fixed step of a bitsliced boolean circuit: every statement updates a single
 * word of the shared state from other words using AND, OR, AND-NOT and XOR.
 */
final class BitsliceTransform implements RoundFunction {

    /**
     * Every word the circuit reads, writes or uses as scratch is a field of this object, so all
     * data flow of apply goes through it, and the values left here after one call are what the
     * next call starts from.
     */
    private final BitsliceState state;

    /**
     * A null state is accepted here and fails with NullPointerException only on the first
     * statement of apply. Calls to apply that share one state must not overlap, because every
     * statement is a separate read-modify-write of a field.
     */
    BitsliceTransform(BitsliceState bitsliceState) {
        state = bitsliceState;
    }

    /**
     * Evaluates the circuit once, in place, on the words of the shared state. Many fields are
     * overwritten several times within one call, so each read sees whichever assignment to that
     * field ran last. For example, x78 is folded into x30 and at once replaced by x30 & x0;
     * swapping those two statements would change what both words hold.
     */
    @Override
    public final void apply(byte[] input, byte[] output) {
        // The first statements read words as they stand on entry, x34 among them. a & ~b keeps the
        // bits of a where b is 0, so x67 = 1100 with x34 = 1010 gives 0100.
        state.x67 = state.x67 & ~state.x34;
        state.x67 = state.x139 ^ state.x67;
        state.x67 = state.x105 | state.x67;
        state.x67 = state.x69 ^ state.x67;
        // x64 and then x45 take the finished x67 by XOR, which flips exactly the target bits that
        // are set in the incoming value: x64 = 0110 ^ 0011 gives 0101. Because the folds are
        // chained, x45 receives the updated x64, not the one it had on entry.
        state.x64 = state.x67 ^ state.x64;
        state.x45 = state.x64 ^ state.x45;
        // x114 is built from its entry value, x2, x94, x34 and x152, and is spent on x96 right
        // away; nothing reads this value afterwards, so x114 can be reassigned a little further
        // down without loss.
        state.x114 = state.x2 | state.x114;
        state.x114 = state.x94 ^ state.x114;
        state.x114 = state.x114 | state.x34;
        state.x114 = state.x152 ^ state.x114;
        state.x96 = state.x114 ^ state.x96;
        // x96 is gated by x10 and flipped by x141 before it goes into x43; x141 is read here
        // before its own reassignment below.
        state.x96 = state.x10 & state.x96;
        state.x96 = state.x141 ^ state.x96;
        state.x43 = state.x96 ^ state.x43;
        // x78 absorbs x116 and is folded into x30, and the statement after next replaces x78, so
        // this mix survives only inside x30. From here on, x30 is a selector that many masks of
        // the following stages test.
        state.x78 = state.x116 ^ state.x78;
        state.x30 = state.x78 ^ state.x30;
        // x78 now means x30 & x0, and x116, x96, x141 and x114 are recomputed from it, replacing
        // what the first statements gave them. x141 ends as x54 & ~(x62 & x78): with x54 = 1111,
        // x62 = 1100 and x78 = 1010 it is 0111.
        state.x78 = state.x30 & state.x0;
        state.x116 = state.x62 & ~state.x78;
        state.x96 = state.x62 & state.x78;
        state.x141 = state.x62 & state.x78;
        state.x141 = state.x54 & ~state.x141;
        state.x114 = state.x54 & state.x78;
        // x0 & ~x78 with x78 = x30 & x0 reduces to x0 & ~x30, the bits of x0 outside x30.
        state.x152 = state.x0 & ~state.x78;
        // x62 & ~x152 is taken for x94, x64 and x67 and then written over x152 itself. The three
        // copies must read x152 before that last statement; after it they would mask with the new
        // x152 instead.
        state.x94 = state.x62 & ~state.x152;
        state.x64 = state.x62 & ~state.x152;
        state.x64 = state.x30 ^ state.x64;
        state.x67 = state.x62 & ~state.x152;
        state.x67 = state.x78 ^ state.x67;
        state.x67 = state.x67 | state.x54;
        state.x152 = state.x62 & ~state.x152;
        // x69 chains x30 | x160 with x163 and x38, and the x139 chain below reads it, so x69 has
        // to be ready before x139 is finished.
        state.x69 = state.x30 | state.x160;
        state.x69 = state.x163 ^ state.x69;
        state.x69 = state.x69 ^ state.x38;
        state.x139 = state.x108 & ~state.x30;
        state.x139 = state.x139 & state.x38;
        state.x139 = state.x163 ^ state.x139;
        // Clearing x139 where x6 is set and then flipping by x69 lets x6 choose per bit: the
        // result is x69 where x6 is 1, and x69 ^ x139 where x6 is 0.
        state.x139 = state.x139 & ~state.x6;
        state.x139 = state.x69 ^ state.x139;
        // x69 is reused at once for a new value built from x160, x59 and x38; the old x69 remains
        // only inside x139.
        state.x69 = state.x160 & ~state.x30;
        state.x69 = state.x59 ^ state.x69;
        state.x69 = state.x69 & state.x38;
        // x97 = x30 | x0. The next two steps give x87 = x97 ^ (x62 & ~x97). The operands share no
        // set bits, so the XOR acts as OR and x87 becomes x30 | x0 | x62; for example, 0011 and
        // 0100 give 0111. Then x54 & ~x87 keeps only the bits of x54 outside all three.
        state.x97 = state.x30 | state.x0;
        state.x87 = state.x62 & ~state.x97;
        state.x87 = state.x97 ^ state.x87;
        state.x87 = state.x54 & ~state.x87;
        // x111 = x30 ^ (x62 & x97) is first folded into x114 and only then narrowed to x54 & x111;
        // doing the two in the other order would fold the narrowed value instead.
        state.x111 = state.x62 & state.x97;
        state.x111 = state.x30 ^ state.x111;
        state.x114 = state.x111 ^ state.x114;
        state.x114 = state.x38 | state.x114;
        state.x111 = state.x54 & state.x111;
        // x97 is replaced by x116 ^ x54, where x116 was itself just built from the x97 being
        // replaced.
        state.x162 = state.x97 | state.x54;
        state.x116 = state.x97 ^ state.x116;
        state.x97 = state.x116 ^ state.x54;
        // x18 = x30 & ~x0 feeds x152, x130, x96 and x116 before being narrowed to x62 & x18.
        state.x18 = state.x30 & ~state.x0;
        state.x152 = state.x18 ^ state.x152;
        state.x152 = state.x152 & ~state.x54;
        // x152, cleared where x54 is set, is flipped by the incoming x153 and kept for the x68
        // chain much further down.
        state.x152 = state.x153 ^ state.x152;
        state.x130 = state.x18 ^ state.x62;
        state.x111 = state.x130 ^ state.x111;
        state.x130 = state.x18 & ~state.x54;
        state.x130 = state.x116 ^ state.x130;
        state.x130 = state.x38 | state.x130;
        state.x96 = state.x18 ^ state.x96;
        // x116 gathers x62 & x18, x78, x54, the just-updated x96, x38 and finally x97; each step
        // either masks or flips the result of the step before.
        state.x116 = state.x62 & state.x18;
        state.x116 = state.x78 ^ state.x116;
        state.x116 = state.x54 & ~state.x116;
        state.x116 = state.x96 ^ state.x116;
        state.x116 = state.x116 & ~state.x38;
        state.x116 = state.x97 ^ state.x116;
        state.x18 = state.x62 & state.x18;
        // x97 is replaced by x30 ^ x0 before it flips x18, so x18 becomes (x30 ^ x0) ^ (x62 &
        // x18).
        state.x97 = state.x30 ^ state.x0;
        state.x18 = state.x97 ^ state.x18;
        state.x67 = state.x18 ^ state.x67;
        state.x67 = state.x67 & ~state.x38;
        // x96 and x99 flip x62 & x97 and x62 & ~x97 by the same x78. The two masked parts split
        // x62, so x96 ^ x99 equals x62. With x62 = 1110 and x97 = 0110 the parts are 0110 and
        // 1000.
        state.x96 = state.x62 & state.x97;
        state.x96 = state.x78 ^ state.x96;
        state.x99 = state.x62 & ~state.x97;
        state.x99 = state.x78 ^ state.x99;
        // x60 ^ (x60 & ~x30) leaves x60 & x30: x60 = 1100 and x30 = 1010 give 0100, then 1000.
        state.x78 = state.x60 & ~state.x30;
        state.x78 = state.x60 ^ state.x78;
        state.x78 = state.x78 & state.x38;
        // XOR by x30, clearing where x6 is 1, then XOR by x30 again selects per bit: where x6 is 1
        // the result is x30, and where x6 is 0 it is the value before the first XOR. x14 then
        // keeps only its bits where that selection is 0.
        state.x78 = state.x30 ^ state.x78;
        state.x78 = state.x78 & ~state.x6;
        state.x78 = state.x30 ^ state.x78;
        state.x78 = state.x14 & ~state.x78;
        // x147 = x0 & ~x30 mirrors x18 = x30 & ~x0, and both are masked with x62 and x54 below.
        state.x147 = state.x0 & ~state.x30;
        state.x144 = state.x62 & state.x147;
        // x66 takes the part of x54 outside x62 & x147, is flipped by x64, is set wherever x38 is
        // 1 and is flipped by x111.
        state.x66 = state.x54 & ~state.x144;
        state.x66 = state.x64 ^ state.x66;
        state.x66 = state.x38 | state.x66;
        state.x66 = state.x111 ^ state.x66;
        // x144 is narrowed to x54 & x62 & x147 before x99 is flipped into it; the x66 chain below
        // reads it again.
        state.x144 = state.x54 & state.x144;
        state.x144 = state.x99 ^ state.x144;
        // This x99 is flipped by x97 and spent on x141 before x99 is recomputed.
        state.x99 = state.x62 & state.x147;
        state.x99 = state.x97 ^ state.x99;
        state.x141 = state.x99 ^ state.x141;
        state.x141 = state.x38 | state.x141;
        // The second copy of x62 & x147 is flipped by x147 itself. a ^ (a & b) with a = x147
        // leaves x147 & ~x62; for example, x147 = 0110 and x62 = 0011 give 0010 ^ 0110 = 0100.
        state.x99 = state.x62 & state.x147;
        state.x99 = state.x147 ^ state.x99;
        state.x99 = state.x54 & state.x99;
        state.x99 = state.x18 ^ state.x99;
        state.x130 = state.x99 ^ state.x130;
        // x130 is gated by x46 and flipped by x66 before its fold into x121. x121 then steers the
        // three statements right after and many masks of later stages.
        state.x130 = state.x46 & state.x130;
        state.x130 = state.x66 ^ state.x130;
        state.x121 = state.x130 ^ state.x121;
        state.x161 = state.x121 | state.x161;
        state.x76 = state.x76 & ~state.x121;
        // x130 is overwritten with x121 | x157 straight after the value it held was folded into
        // x121.
        state.x130 = state.x121 | state.x157;
        // x66 is rebuilt from x147, x153, x38, x144, x46 and x116 and folded into x9; x9, x134,
        // x115 and x89 drive the statements that follow.
        state.x66 = state.x54 & state.x147;
        state.x66 = state.x153 ^ state.x66;
        state.x66 = state.x66 & ~state.x38;
        state.x66 = state.x144 ^ state.x66;
        state.x66 = state.x46 & ~state.x66;
        state.x66 = state.x116 ^ state.x66;
        state.x9 = state.x66 ^ state.x9;
        // x66 = x9 & x134 feeds x116, x144 and x137 before it is overwritten with x9 & ~x134.
        state.x66 = state.x9 & state.x134;
        state.x116 = state.x66 & ~state.x115;
        state.x144 = state.x66 & ~state.x115;
        state.x137 = state.x66 ^ state.x137;
        state.x66 = state.x9 & ~state.x134;
        // x66 ^ (x66 & ~x115) leaves x66 & x115: x66 = 1110 and x115 = 0101 give 1010, then 0100.
        state.x153 = state.x66 & ~state.x115;
        state.x153 = state.x66 ^ state.x153;
        // x99 = x66 ^ x115 splits x89 into x18 = x89 & ~x99 and x97 = x89 & x99, which are
        // disjoint and together make up all of x89.
        state.x99 = state.x66 ^ state.x115;
        state.x18 = state.x89 & ~state.x99;
        state.x97 = state.x89 & state.x99;
        state.x97 = state.x137 ^ state.x97;
        // x66 is narrowed to x66 & x89 and flipped by x153, which still holds x66 & x115 here; the
        // next statement reassigns x153, so this one must come first.
        state.x66 = state.x66 & state.x89;
        state.x66 = state.x153 ^ state.x66;
        state.x153 = state.x134 ^ state.x9;
        state.x137 = state.x153 & ~state.x89;
        // x151 absorbs x134 ^ x9 by XOR, and x111 and x64 then split x89 by it.
        state.x151 = state.x153 ^ state.x151;
        state.x111 = state.x89 & state.x151;
        state.x64 = state.x89 & ~state.x151;
        state.x64 = state.x9 ^ state.x64;
        // x134 | x9 with x9 removed is x134 & ~x9. x74 itself stays for x116, x86 and x144 below.
        state.x74 = state.x134 | state.x9;
        state.x124 = state.x74 & ~state.x9;
        state.x143 = state.x89 | state.x124;
        state.x143 = state.x99 ^ state.x143;
        // x164 absorbs x124 (x134 & ~x9), x124 is rebuilt as x9 ^ (x164 & x89), and x164 is then
        // narrowed to that same product before x116 flips it.
        state.x164 = state.x124 ^ state.x164;
        state.x124 = state.x164 & state.x89;
        state.x124 = state.x9 ^ state.x124;
        state.x164 = state.x164 & state.x89;
        // x116 takes x74 here and at once passes into x164, so the x116 rebuilt below from x9 &
        // ~x115 loses nothing.
        state.x116 = state.x74 ^ state.x116;
        state.x164 = state.x116 ^ state.x164;
        state.x86 = state.x74 ^ state.x86;
        state.x86 = state.x86 & ~state.x89;
        state.x116 = state.x9 & ~state.x115;
        state.x116 = state.x134 ^ state.x116;
        state.x116 = state.x116 & ~state.x89;
        state.x116 = state.x151 ^ state.x116;
        // x151 becomes scratch. First it holds x134 & ~x9, which reaches x18, x111 and x137
        // through x144. Next, cleared where x115 is set and flipped by x9, it goes into x158. Last
        // it holds x153 ^ (x89 | (x9 ^ x115)).
        state.x151 = state.x134 & ~state.x9;
        state.x144 = state.x151 ^ state.x144;
        state.x18 = state.x144 ^ state.x18;
        state.x144 = state.x151 & ~state.x115;
        state.x144 = state.x74 ^ state.x144;
        state.x111 = state.x144 ^ state.x111;
        state.x137 = state.x144 ^ state.x137;
        state.x151 = state.x151 & ~state.x115;
        state.x151 = state.x9 ^ state.x151;
        state.x158 = state.x151 ^ state.x158;
        state.x151 = state.x9 ^ state.x115;
        state.x151 = state.x89 | state.x151;
        state.x151 = state.x153 ^ state.x151;
        // x94 is flipped by x147, narrowed to x54, flipped by x96 and folded into x67.
        state.x94 = state.x147 ^ state.x94;
        state.x94 = state.x54 & state.x94;
        state.x94 = state.x96 ^ state.x94;
        state.x67 = state.x94 ^ state.x67;
        // (x126 ^ x30) & ~x38, flipped by x126, picks x126 where x38 is 1 and x30 where x38 is 0.
        // For x126 = 1100, x30 = 1010 and x38 = 0110 the steps give 0110, 0000, then 1100.
        state.x94 = state.x126 ^ state.x30;
        state.x94 = state.x94 & ~state.x38;
        state.x94 = state.x126 ^ state.x94;
        state.x94 = state.x6 | state.x94;
        // x126 is reused as x60 & ~x30 and folded into x65, which is then set wherever x6 is 1.
        state.x126 = state.x60 & ~state.x30;
        state.x65 = state.x126 ^ state.x65;
        state.x65 = state.x6 | state.x65;
        // x96 ends as a stage result mixing x126, x163, x6, x14, x139 and the entry value of x33,
        // and it is the mask that many of the following statements test.
        state.x96 = state.x126 & state.x38;
        state.x96 = state.x163 ^ state.x96;
        state.x96 = state.x6 | state.x96;
        state.x96 = state.x126 ^ state.x96;
        state.x96 = state.x14 & state.x96;
        state.x96 = state.x139 ^ state.x96;
        state.x96 = state.x96 ^ state.x33;
        // x164 is cleared where x96 is set and flipped by x137, which the next statement
        // reassigns; this order keeps the x137 of the x9 block here.
        state.x164 = state.x164 & ~state.x96;
        state.x164 = state.x137 ^ state.x164;
        // From x96 and x41 the block builds the masks x96 & ~x41 (x137, later x138), x41 | x96
        // (x137 again), x96 & x41 (x131), x41 & ~x96 (x128) and x41 ^ x96 (x106).
        state.x137 = state.x96 & ~state.x41;
        state.x139 = state.x57 & state.x137;
        // x137 is flipped by x57 after x139 has taken x57 & x137, and is then folded into x13.
        state.x137 = state.x137 ^ state.x57;
        state.x13 = state.x137 ^ state.x13;
        state.x158 = state.x158 | state.x96;
        state.x137 = state.x41 | state.x96;
        // x126 keeps the part of x96 ^ (x57 & ~x137) inside x3, and is flipped by x131 once that
        // word has absorbed x137.
        state.x126 = state.x57 & ~state.x137;
        state.x126 = state.x96 ^ state.x126;
        state.x126 = state.x126 & state.x3;
        state.x163 = state.x57 & state.x137;
        state.x147 = state.x57 & ~state.x137;
        state.x153 = state.x3 & ~state.x147;
        state.x153 = state.x128 ^ state.x153;
        state.x128 = state.x137 & ~state.x96;
        state.x144 = state.x137 ^ state.x57;
        state.x74 = state.x3 | state.x144;
        // x131 absorbs x137 by XOR and passes into x126, and only then is reused as x96 & x41.
        state.x131 = state.x137 ^ state.x131;
        state.x126 = state.x131 ^ state.x126;
        state.x131 = state.x96 & state.x41;
        // x100 = x131 ^ x57 ^ x3 is kept for x144 in the x49 block much further down.
        state.x99 = state.x3 | state.x131;
        state.x100 = state.x131 ^ state.x57;
        state.x100 = state.x100 ^ state.x3;
        // x138 flips x139, x72 and x150, and is then reused as x3 & ~x150 for the x49 block.
        state.x138 = state.x96 & ~state.x131;
        state.x139 = state.x138 ^ state.x139;
        state.x72 = state.x138 ^ state.x72;
        state.x72 = state.x3 | state.x72;
        state.x72 = state.x57 ^ state.x72;
        state.x150 = state.x138 ^ state.x150;
        state.x138 = state.x3 & ~state.x150;
        state.x106 = state.x41 ^ state.x96;
        // x163 = (x106 ^ x163) | x3 uses the x163 that holds x57 & x137.
        state.x163 = state.x106 ^ state.x163;
        state.x163 = state.x3 | state.x163;
        // x57 & x106 is taken twice. x155 is finished and folded with the old x150 before x150 is
        // overwritten by that same product.
        state.x155 = state.x57 & state.x106;
        state.x155 = state.x131 ^ state.x155;
        state.x155 = state.x155 & ~state.x3;
        state.x155 = state.x150 ^ state.x155;
        state.x150 = state.x57 & state.x106;
        state.x150 = state.x128 ^ state.x150;
        state.x150 = state.x3 & ~state.x150;
        // x106 is narrowed to x57 & ~x106 last, after every use of x41 ^ x96 above has read it.
        state.x106 = state.x57 & ~state.x106;
        state.x106 = state.x137 ^ state.x106;
        state.x106 = state.x3 | state.x106;
        state.x106 = state.x147 ^ state.x106;
        // x79 absorbs x96 and then flips x163 and x127.
        state.x79 = state.x96 ^ state.x79;
        state.x163 = state.x79 ^ state.x163;
        state.x127 = state.x79 ^ state.x127;
        // x124 is set wherever x96 is 1 and flipped by x66, which still holds its x9-block value;
        // the next statement reassigns x66.
        state.x124 = state.x96 | state.x124;
        state.x124 = state.x66 ^ state.x124;
        state.x66 = state.x3 & ~state.x96;
        state.x66 = state.x139 ^ state.x66;
        // x18, x64, x111 and x86 are each cleared or set by x96 and flipped by a word from the x9
        // block, so that block has to be complete before this point.
        state.x18 = state.x18 & ~state.x96;
        state.x18 = state.x97 ^ state.x18;
        state.x64 = state.x64 & ~state.x96;
        state.x64 = state.x151 ^ state.x64;
        // x57 & ~x96 and x96 share no set bits, so the XOR gives x57 | x96; for example, x57 =
        // 1010 and x96 = 0110 give 1000 ^ 0110 = 1110.
        state.x151 = state.x57 & ~state.x96;
        state.x151 = state.x96 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        state.x151 = state.x3 | state.x151;
        state.x111 = state.x111 & ~state.x96;
        state.x111 = state.x116 ^ state.x111;
        state.x86 = state.x96 | state.x86;
        state.x86 = state.x143 ^ state.x86;
        // x143 is built twice, once from x75 and once from x108, using x30, x59, x160 and x38, and
        // is shared out to x59 and x71; x75 itself is rebuilt afterwards from x108.
        state.x143 = state.x75 & ~state.x30;
        state.x143 = state.x59 ^ state.x143;
        state.x59 = state.x143 & state.x38;
        state.x71 = state.x143 ^ state.x71;
        state.x143 = state.x108 & ~state.x30;
        state.x143 = state.x160 ^ state.x143;
        state.x59 = state.x143 ^ state.x59;
        state.x59 = state.x6 | state.x59;
        state.x75 = state.x75 & ~state.x30;
        state.x75 = state.x108 ^ state.x75;
        state.x75 = state.x75 & state.x38;
        // x160 = x30 ^ x62 flips x162 and x87 in turn, and the chain ends in a fold into x11.
        state.x160 = state.x30 ^ state.x62;
        state.x162 = state.x160 ^ state.x162;
        state.x141 = state.x162 ^ state.x141;
        state.x87 = state.x160 ^ state.x87;
        state.x114 = state.x87 ^ state.x114;
        state.x114 = state.x46 & ~state.x114;
        state.x114 = state.x67 ^ state.x114;
        state.x11 = state.x114 ^ state.x11;
        // x114 is reused as (x30 | x60) ^ x92 and flips x69, x75 and, through x75, x59.
        state.x114 = state.x30 | state.x60;
        state.x114 = state.x92 ^ state.x114;
        state.x69 = state.x114 ^ state.x69;
        state.x75 = state.x114 ^ state.x75;
        state.x59 = state.x75 ^ state.x59;
        // x75 is rebuilt from x30 | x60, x22, x38, x6 and x69, and x14 keeps only its bits where
        // that value is 0.
        state.x75 = state.x30 | state.x60;
        state.x75 = state.x22 ^ state.x75;
        state.x75 = state.x75 & ~state.x38;
        state.x75 = state.x6 | state.x75;
        state.x75 = state.x69 ^ state.x75;
        state.x75 = state.x14 & ~state.x75;
        // x69, then x94, then x78 chain into the fold into x29, and x29 then drives the statements
        // after.
        state.x69 = state.x30 | state.x108;
        state.x69 = state.x38 & state.x69;
        state.x69 = state.x143 ^ state.x69;
        state.x94 = state.x69 ^ state.x94;
        state.x78 = state.x94 ^ state.x78;
        state.x29 = state.x78 ^ state.x29;
        state.x78 = state.x45 ^ state.x29;
        // x73 keeps x95 outside x121, and x95 is replaced by x121 outside x95; x73 must read x95
        // before that replacement.
        state.x95 = state.x29 | state.x95;
        state.x95 = state.x73 ^ state.x95;
        state.x73 = state.x95 & ~state.x121;
        state.x95 = state.x121 & ~state.x95;
        // x73 and x95 both take x113 by XOR. x73 then goes into x34, which the very first
        // statement reads, so later calls start from the updated x34.
        state.x113 = state.x113 & ~state.x29;
        state.x113 = state.x110 ^ state.x113;
        state.x73 = state.x113 ^ state.x73;
        state.x34 = state.x73 ^ state.x34;
        state.x95 = state.x113 ^ state.x95;
        state.x149 = state.x95 ^ state.x149;
        // The same pattern as for x95 above, applied here to x145 and x85 with x121.
        state.x145 = state.x145 & ~state.x29;
        state.x145 = state.x85 ^ state.x145;
        state.x85 = state.x145 & ~state.x121;
        state.x145 = state.x121 & ~state.x145;
        // x95 = x45 & ~x29 is copied, with x37 cleared, into x113 and x73. x94 = x29 & ~(x45 &
        // x29) equals x29 & ~x45, the value x145 gets below.
        state.x95 = state.x45 & ~state.x29;
        state.x113 = state.x95 & ~state.x37;
        state.x73 = state.x95 & ~state.x37;
        state.x110 = state.x45 & state.x29;
        state.x94 = state.x29 & ~state.x110;
        state.x69 = state.x37 | state.x94;
        // (x29 | x45) & ~x29 reduces to x45 & ~x29, the same bits as x95 here.
        state.x143 = state.x29 | state.x45;
        state.x143 = state.x143 & ~state.x29;
        // x107 is folded with x120 and passed into x85 and x145, which then go into x62 and x52.
        state.x107 = state.x29 | state.x107;
        state.x107 = state.x120 ^ state.x107;
        state.x85 = state.x107 ^ state.x85;
        state.x62 = state.x85 ^ state.x62;
        state.x145 = state.x107 ^ state.x145;
        state.x52 = state.x145 ^ state.x52;
        state.x145 = state.x29 & ~state.x45;
        // x122 absorbs x30 and flips x68, which is shaped by x38, x152, x46 and x141 before the
        // fold into x61. x61, together with x15, x31, x23 and x7, drives the block after.
        state.x122 = state.x30 ^ state.x122;
        state.x68 = state.x122 ^ state.x68;
        state.x68 = state.x68 & ~state.x38;
        state.x68 = state.x152 ^ state.x68;
        state.x68 = state.x46 & state.x68;
        state.x68 = state.x141 ^ state.x68;
        state.x61 = state.x68 ^ state.x61;
        state.x68 = state.x31 | state.x61;
        // x15 & ~x61 is taken for x141 and x152 here, and again for x162, x140 and x139 below. x15
        // & x61 likewise recurs for x122, x160 and twice for x107.
        state.x141 = state.x15 & ~state.x61;
        state.x152 = state.x15 & ~state.x61;
        state.x122 = state.x15 & state.x61;
        state.x122 = state.x31 & ~state.x122;
        state.x133 = state.x61 ^ state.x133;
        // x107 = x61 & ~x23, so x120 = x61 & ~x107 equals x61 & x23, the same value x67 takes a
        // few statements on.
        state.x107 = state.x61 & ~state.x23;
        state.x85 = state.x15 & state.x107;
        state.x120 = state.x61 & ~state.x107;
        state.x114 = state.x31 & ~state.x120;
        // x15 & ~x107 flipped by x107 gives x15 | x107, since the two share no set bits.
        state.x92 = state.x15 & ~state.x107;
        state.x92 = state.x107 ^ state.x92;
        state.x67 = state.x61 & state.x23;
        state.x87 = state.x67 ^ state.x15;
        state.x68 = state.x87 ^ state.x68;
        state.x87 = state.x87 & state.x31;
        state.x160 = state.x15 & state.x61;
        state.x162 = state.x15 & ~state.x61;
        state.x162 = state.x162 & state.x31;
        state.x162 = state.x140 ^ state.x162;
        state.x162 = state.x7 & ~state.x162;
        state.x140 = state.x15 & ~state.x61;
        state.x140 = state.x107 ^ state.x140;
        state.x107 = state.x15 & state.x61;
        state.x107 = state.x67 ^ state.x107;
        state.x116 = state.x107 & state.x31;
        // x107 & ~x31 flipped by x107 leaves x107 & x31, the value x116 took just before; x7 then
        // masks it and x39 is ORed in.
        state.x97 = state.x107 & ~state.x31;
        state.x97 = state.x107 ^ state.x97;
        state.x97 = state.x7 & state.x97;
        state.x97 = state.x39 | state.x97;
        state.x107 = state.x15 & state.x61;
        state.x139 = state.x15 & ~state.x61;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x139 & state.x31;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x7 & state.x139;
        // x133 = x23 ^ x61. x107 absorbs it, is cleared where x31 is set and is flipped by x140.
        state.x133 = state.x23 ^ state.x61;
        state.x107 = state.x133 ^ state.x107;
        state.x107 = state.x107 & ~state.x31;
        state.x107 = state.x140 ^ state.x107;
        state.x67 = state.x15 & ~state.x133;
        state.x67 = state.x67 & state.x31;
        state.x141 = state.x133 ^ state.x141;
        state.x116 = state.x141 ^ state.x116;
        state.x116 = state.x7 & state.x116;
        state.x116 = state.x68 ^ state.x116;
        state.x87 = state.x133 ^ state.x87;
        state.x136 = state.x87 ^ state.x136;
        // x87 is reused as x61 & ~x110, with x110 from the x45 and x29 masks; its previous value
        // has already gone into x136.
        state.x87 = state.x61 & ~state.x110;
        // x133 is reused as x23 & ~x61 and threads through x68, x152 and x140 into the fold into
        // x50.
        state.x133 = state.x23 & ~state.x61;
        state.x68 = state.x31 & ~state.x133;
        state.x68 = state.x140 ^ state.x68;
        state.x68 = state.x7 & state.x68;
        state.x152 = state.x133 ^ state.x152;
        state.x140 = state.x31 & ~state.x152;
        state.x140 = state.x120 ^ state.x140;
        state.x68 = state.x140 ^ state.x68;
        state.x68 = state.x68 & ~state.x39;
        state.x68 = state.x116 ^ state.x68;
        state.x50 = state.x68 ^ state.x50;
        state.x152 = state.x31 & ~state.x152;
        state.x152 = state.x92 ^ state.x152;
        state.x162 = state.x152 ^ state.x162;
        // x133 | x61, with x133 = x23 & ~x61, equals x23 | x61.
        state.x152 = state.x133 | state.x61;
        state.x160 = state.x152 ^ state.x160;
        // x122 collects x160, x7, x114, x39, x136 and x28 to become a stage result, which is read
        // again in the x60 and x6 blocks.
        state.x122 = state.x160 ^ state.x122;
        state.x122 = state.x7 & state.x122;
        state.x122 = state.x114 ^ state.x122;
        state.x122 = state.x122 | state.x39;
        state.x122 = state.x136 ^ state.x122;
        state.x122 = state.x122 ^ state.x28;
        // x85 and x67 chain into x139, which after x39 and x162 is folded into x54; x54 serves as
        // a mask again in the x0 block.
        state.x85 = state.x152 ^ state.x85;
        state.x67 = state.x85 ^ state.x67;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x139 & ~state.x39;
        state.x139 = state.x162 ^ state.x139;
        state.x54 = state.x139 ^ state.x54;
        // x133 ^ (x15 & x133) leaves x133 & ~x15. x7 keeps its bits where that value is 0, and the
        // chain ends in a fold into x32.
        state.x139 = state.x15 & state.x133;
        state.x139 = state.x133 ^ state.x139;
        state.x139 = state.x7 & ~state.x139;
        state.x139 = state.x107 ^ state.x139;
        state.x97 = state.x139 ^ state.x97;
        state.x32 = state.x97 ^ state.x32;
        // x108 is reused: cleared where x30 is set, flipped by x60, gated by x38, set where x6 is
        // set and flipped by x71; through x75 it ends in x55.
        state.x108 = state.x108 & ~state.x30;
        state.x108 = state.x60 ^ state.x108;
        state.x108 = state.x108 & state.x38;
        state.x108 = state.x6 | state.x108;
        state.x108 = state.x71 ^ state.x108;
        state.x75 = state.x108 ^ state.x75;
        state.x55 = state.x75 ^ state.x55;
        // x55 clears bits out of x48, and x91 is replaced by the bits of x55 that x91 lacks.
        state.x48 = state.x48 & ~state.x55;
        state.x91 = state.x55 & ~state.x91;
        // x38 & ~(x30 | x60) flips x65, which is gated by x14, flipped by x59 and folded into x51.
        // x51, together with x5, x27 and x121, drives the block after.
        state.x75 = state.x30 | state.x60;
        state.x75 = state.x38 & ~state.x75;
        state.x65 = state.x75 ^ state.x65;
        state.x65 = state.x14 & state.x65;
        state.x65 = state.x59 ^ state.x65;
        state.x51 = state.x65 ^ state.x51;
        state.x142 = state.x51 ^ state.x142;
        // x5 | x51 is widened by x27 into x65, and by x121 as well into x59.
        state.x65 = state.x5 | state.x51;
        state.x59 = state.x27 | state.x65;
        state.x59 = state.x121 | state.x59;
        state.x65 = state.x27 | state.x65;
        // x75 = x51 & ~x5, so x139 = x51 & ~x75 equals x51 & x5; for x51 = 1110 and x5 = 0101, x75
        // = 1010 and x139 = 0100.
        state.x75 = state.x51 & ~state.x5;
        state.x108 = state.x75 & ~state.x27;
        state.x71 = state.x75 & ~state.x121;
        state.x97 = state.x75 ^ state.x27;
        state.x97 = state.x97 ^ state.x121;
        state.x139 = state.x51 & ~state.x75;
        state.x107 = state.x121 | state.x139;
        state.x107 = state.x51 ^ state.x107;
        state.x133 = state.x139 ^ state.x27;
        state.x133 = state.x133 & ~state.x121;
        state.x133 = state.x157 ^ state.x133;
        state.x65 = state.x139 ^ state.x65;
        state.x65 = state.x65 & ~state.x121;
        state.x65 = state.x51 ^ state.x65;
        state.x139 = state.x75 & ~state.x27;
        // x157 is recomputed as x27 | x75 and folded into x76 before x157 is reused as x51 & ~x27.
        state.x157 = state.x27 | state.x75;
        state.x76 = state.x157 ^ state.x76;
        state.x157 = state.x51 & ~state.x27;
        state.x162 = state.x51 & state.x5;
        // x67 = x5 ^ x51. x67 & ~x27 is taken twice, flipped once by x5 & x51 (into x161) and once
        // by x75.
        state.x67 = state.x5 ^ state.x51;
        state.x85 = state.x67 & ~state.x27;
        state.x85 = state.x162 ^ state.x85;
        state.x161 = state.x85 ^ state.x161;
        state.x85 = state.x67 & ~state.x27;
        state.x85 = state.x75 ^ state.x85;
        state.x157 = state.x67 ^ state.x157;
        state.x157 = state.x121 | state.x157;
        // x75 is reused as x5 & ~x51, the mirror of its earlier value, and x27 | x75 is also taken
        // twice for two different flips.
        state.x75 = state.x5 & ~state.x51;
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x67 ^ state.x162;
        state.x157 = state.x162 ^ state.x157;
        state.x162 = state.x27 | state.x75;
        state.x162 = state.x5 ^ state.x162;
        state.x152 = state.x121 | state.x162;
        state.x71 = state.x162 ^ state.x71;
        // x75 | x51 equals x5 | x51 here. x162 & ~x27 is then taken three times into x136, and
        // each copy is spent before the next one overwrites x136.
        state.x162 = state.x75 | state.x51;
        state.x136 = state.x162 & ~state.x27;
        state.x130 = state.x136 ^ state.x130;
        state.x59 = state.x136 ^ state.x59;
        state.x136 = state.x162 & ~state.x27;
        state.x136 = state.x51 ^ state.x136;
        state.x152 = state.x136 ^ state.x152;
        state.x136 = state.x162 & ~state.x27;
        state.x136 = state.x67 ^ state.x136;
        state.x136 = state.x121 | state.x136;
        state.x139 = state.x162 ^ state.x139;
        state.x136 = state.x139 ^ state.x136;
        // x139 flips x67 by x75 & ~x27, has x121 ORed in and takes x142, which x51 updated above.
        state.x139 = state.x75 & ~state.x27;
        state.x139 = state.x67 ^ state.x139;
        state.x139 = state.x121 | state.x139;
        state.x139 = state.x142 ^ state.x139;
        // x108 takes x75, still x5 & ~x51, and then x121 by XOR.
        state.x108 = state.x75 ^ state.x108;
        state.x108 = state.x108 ^ state.x121;
        // x1, x25, x80 and x103 start from the entry values of x1, x17, x25, x33, x80, x63 and
        // x103 and are folded into x12, which drives the block after.
        state.x1 = state.x17 & ~state.x1;
        state.x25 = state.x1 & ~state.x25;
        state.x25 = state.x33 & ~state.x25;
        state.x80 = state.x25 ^ state.x80;
        state.x80 = state.x80 | state.x63;
        state.x80 = state.x103 ^ state.x80;
        state.x12 = state.x80 ^ state.x12;
        // x80 keeps the bits of x12 that x101 and x36 both lack.
        state.x80 = state.x12 & ~state.x101;
        state.x80 = state.x80 & ~state.x36;
        state.x103 = state.x12 & state.x4;
        state.x103 = state.x20 ^ state.x103;
        state.x25 = state.x4 ^ state.x12;
        // x12 & ~x112 flipped by x112 gives x12 | x112, since the two share no set bits; x36 is
        // then ORed in.
        state.x33 = state.x12 & ~state.x112;
        state.x33 = state.x112 ^ state.x33;
        state.x33 = state.x33 | state.x36;
        state.x1 = state.x12 & state.x4;
        state.x1 = state.x70 ^ state.x1;
        // x70 is reused as x112 ^ (x12 & ~x146). x17 takes it with x36 and x25 before x70 itself
        // takes x36, x1 and x28.
        state.x70 = state.x12 & ~state.x146;
        state.x70 = state.x112 ^ state.x70;
        state.x17 = state.x70 | state.x36;
        state.x17 = state.x25 ^ state.x17;
        state.x70 = state.x70 | state.x36;
        state.x70 = state.x1 ^ state.x70;
        state.x70 = state.x28 | state.x70;
        state.x1 = state.x12 & ~state.x20;
        state.x1 = state.x98 ^ state.x1;
        state.x33 = state.x1 ^ state.x33;
        state.x104 = state.x12 & state.x104;
        state.x104 = state.x36 | state.x104;
        state.x1 = state.x12 & ~state.x4;
        state.x1 = state.x146 ^ state.x1;
        state.x104 = state.x1 ^ state.x104;
        state.x70 = state.x104 ^ state.x70;
        // x129 reads its entry value once, and is then rebuilt from x12, x146, x36, x103, x28 and
        // x17.
        state.x129 = state.x12 & ~state.x129;
        state.x129 = state.x101 ^ state.x129;
        state.x80 = state.x129 ^ state.x80;
        state.x129 = state.x12 & ~state.x146;
        state.x129 = state.x129 & ~state.x36;
        state.x129 = state.x103 ^ state.x129;
        state.x129 = state.x129 & ~state.x28;
        state.x129 = state.x17 ^ state.x129;
        // x146 is overwritten only here, after it has been read for x70, x1 and x129; it then
        // passes into x77.
        state.x146 = state.x12 & state.x146;
        state.x146 = state.x112 ^ state.x146;
        state.x77 = state.x146 ^ state.x77;
        state.x77 = state.x28 | state.x77;
        state.x77 = state.x33 ^ state.x77;
        // The part of x58 outside x77, flipped by x70, is folded into x63. x63, together with x31,
        // x39, x55 and x47, drives the block after.
        state.x33 = state.x58 & ~state.x77;
        state.x33 = state.x70 ^ state.x33;
        state.x63 = state.x33 ^ state.x63;
        // x33 = x31 & ~x63, so x101 = x31 & ~x33 is x31 & x63, and x39 is split by x33 into x112
        // and x103.
        state.x33 = state.x31 & ~state.x63;
        state.x112 = state.x39 & ~state.x33;
        state.x17 = state.x33 ^ state.x39;
        state.x17 = state.x17 & ~state.x55;
        state.x103 = state.x39 & state.x33;
        state.x103 = state.x103 & ~state.x55;
        state.x103 = state.x33 ^ state.x103;
        state.x101 = state.x31 & ~state.x33;
        state.x104 = state.x39 & ~state.x101;
        state.x104 = state.x101 ^ state.x104;
        state.x101 = state.x39 & ~state.x101;
        state.x101 = state.x55 | state.x101;
        state.x1 = state.x39 & ~state.x33;
        // x98 = x63 ^ x31 is spent on x25, x142, x67 and x112 before it is reused as x39 & ~x98.
        state.x98 = state.x63 ^ state.x31;
        state.x25 = state.x39 & state.x98;
        state.x25 = state.x33 ^ state.x25;
        state.x142 = state.x39 & state.x98;
        state.x67 = state.x98 ^ state.x39;
        state.x67 = state.x67 & ~state.x55;
        state.x112 = state.x98 ^ state.x112;
        state.x101 = state.x112 ^ state.x101;
        state.x98 = state.x39 & ~state.x98;
        state.x98 = state.x33 ^ state.x98;
        // x98 is folded into x48, and x47 then keeps its bits where x48 is 0; the incoming x48 was
        // already narrowed by x55.
        state.x48 = state.x98 ^ state.x48;
        state.x48 = state.x47 & ~state.x48;
        // x98 is rebuilt as x31 ^ (x39 & x63 & x31), set where x55 is set and flipped by x39 &
        // ~x63.
        state.x98 = state.x63 & state.x31;
        state.x98 = state.x39 & state.x98;
        state.x98 = state.x31 ^ state.x98;
        state.x98 = state.x55 | state.x98;
        state.x33 = state.x39 & ~state.x63;
        state.x98 = state.x33 ^ state.x98;
        // x124 and x164 are folded into x12 and x30, and the updated x30 is read by the later x60
        // and x22 blocks.
        state.x124 = state.x63 & ~state.x124;
        state.x124 = state.x64 ^ state.x124;
        state.x12 = state.x124 ^ state.x12;
        state.x164 = state.x164 & ~state.x63;
        state.x164 = state.x86 ^ state.x164;
        state.x30 = state.x164 ^ state.x30;
        // x164 = x63 | x31 is folded into x118, and x124 and x64 are then masked by x55 and x47.
        state.x164 = state.x63 | state.x31;
        state.x118 = state.x164 ^ state.x118;
        state.x124 = state.x55 & ~state.x118;
        state.x124 = state.x104 ^ state.x124;
        state.x124 = state.x47 & ~state.x124;
        state.x118 = state.x55 | state.x118;
        state.x64 = state.x55 & ~state.x164;
        state.x64 = state.x112 ^ state.x64;
        state.x64 = state.x47 & state.x64;
        state.x112 = state.x39 & state.x63;
        // The part of x63 outside x111, flipped by x86, is folded into x26. x26 then joins x34 and
        // x50 in many two-word masks.
        state.x111 = state.x63 & ~state.x111;
        state.x111 = state.x86 ^ state.x111;
        state.x26 = state.x111 ^ state.x26;
        state.x111 = state.x50 & state.x26;
        // Masks over x34 and x26: x86 is their XOR, x33 their AND, x162 = x34 & ~x26 and x160 =
        // x26 & ~x34, and x114 = x26 | (x34 & ~x26) equals x92 = x26 | x34.
        state.x86 = state.x34 ^ state.x26;
        state.x33 = state.x34 & state.x26;
        state.x162 = state.x34 & ~state.x26;
        state.x114 = state.x26 | state.x162;
        state.x160 = state.x26 & ~state.x34;
        state.x92 = state.x26 | state.x34;
        // x63 ^ (x39 & ~x63) gives x63 | x39, since the two share no set bits.
        state.x68 = state.x39 & ~state.x63;
        state.x68 = state.x63 ^ state.x68;
        state.x116 = state.x68 & ~state.x55;
        // x158 is narrowed to x63, flipped by x18 and folded into x40.
        state.x158 = state.x63 & state.x158;
        state.x158 = state.x18 ^ state.x158;
        state.x40 = state.x158 ^ state.x40;
        // x123 absorbs x63 and flips x91 and x67; x67, gated by x47, takes the new x91 before x91
        // is reassigned.
        state.x123 = state.x63 ^ state.x123;
        state.x91 = state.x123 ^ state.x91;
        state.x67 = state.x123 ^ state.x67;
        state.x67 = state.x47 & state.x67;
        state.x67 = state.x91 ^ state.x67;
        // x91 = x63 & ~x31 flips x142, x125 and x112, and the chain ends in a fold into x8.
        state.x91 = state.x63 & ~state.x31;
        state.x142 = state.x91 ^ state.x142;
        state.x17 = state.x142 ^ state.x17;
        state.x48 = state.x17 ^ state.x48;
        state.x125 = state.x91 ^ state.x125;
        state.x125 = state.x125 & ~state.x55;
        state.x125 = state.x25 ^ state.x125;
        state.x125 = state.x47 & state.x125;
        state.x125 = state.x103 ^ state.x125;
        state.x125 = state.x89 | state.x125;
        state.x112 = state.x91 ^ state.x112;
        state.x112 = state.x47 & ~state.x112;
        state.x112 = state.x101 ^ state.x112;
        state.x125 = state.x112 ^ state.x125;
        state.x8 = state.x125 ^ state.x8;
        // x91 ^ (x39 & x91) leaves x91 & ~x39; the chain after it ends in x124 flipped by x58.
        state.x125 = state.x39 & state.x91;
        state.x125 = state.x91 ^ state.x125;
        state.x125 = state.x125 & ~state.x55;
        state.x125 = state.x164 ^ state.x125;
        state.x124 = state.x125 ^ state.x124;
        state.x124 = state.x124 & ~state.x89;
        state.x124 = state.x48 ^ state.x124;
        state.x124 = state.x124 ^ state.x58;
        state.x1 = state.x91 ^ state.x1;
        state.x116 = state.x1 ^ state.x116;
        state.x64 = state.x116 ^ state.x64;
        // x31 | x91 equals x31 | x63 here, the value x164 already holds.
        state.x91 = state.x31 | state.x91;
        // x116 is rebuilt from x91, x39, x55, x68, x47, x98, x89 and x67 and folded into x60.
        state.x116 = state.x91 ^ state.x39;
        state.x116 = state.x116 & ~state.x55;
        state.x116 = state.x68 ^ state.x116;
        state.x116 = state.x47 & ~state.x116;
        state.x116 = state.x98 ^ state.x116;
        state.x116 = state.x89 | state.x116;
        state.x116 = state.x67 ^ state.x116;
        state.x60 = state.x116 ^ state.x60;
        // (x30 | x60) ^ x60 leaves x30 & ~x60. x60 & ~x30 is then taken three times, into x67, x68
        // and x48.
        state.x116 = state.x30 | state.x60;
        state.x116 = state.x60 ^ state.x116;
        state.x67 = state.x60 & ~state.x30;
        state.x98 = state.x60 & ~state.x122;
        state.x68 = state.x60 & ~state.x30;
        state.x1 = state.x30 | state.x60;
        state.x48 = state.x60 & ~state.x30;
        // x91 is narrowed by x39, flipped by x164 and spent on x118 and on x91 again; x118 ends in
        // a fold into x10.
        state.x91 = state.x39 & state.x91;
        state.x91 = state.x164 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = state.x47 & state.x118;
        state.x91 = state.x55 | state.x91;
        state.x91 = state.x104 ^ state.x91;
        state.x118 = state.x91 ^ state.x118;
        state.x118 = state.x118 & ~state.x89;
        state.x118 = state.x64 ^ state.x118;
        state.x10 = state.x118 ^ state.x10;
        // x77 is cleared where x58 is set, flipped by x70 and folded into x53. x53, together with
        // x29, x45, x37, x61 and x7, drives the block after.
        state.x77 = state.x77 & ~state.x58;
        state.x77 = state.x70 ^ state.x77;
        state.x53 = state.x77 ^ state.x53;
        // x77 = (x29 ^ x53) & ~x37 is kept for the x22 chain further on.
        state.x77 = state.x29 ^ state.x53;
        state.x77 = state.x77 & ~state.x37;
        state.x70 = state.x53 & state.x110;
        state.x70 = state.x70 & ~state.x37;
        state.x118 = state.x53 & state.x145;
        state.x118 = state.x78 ^ state.x118;
        state.x118 = state.x118 & ~state.x37;
        state.x64 = state.x53 & state.x78;
        state.x64 = state.x78 ^ state.x64;
        state.x91 = state.x53 & ~state.x29;
        state.x91 = state.x91 & state.x37;
        // x53 & ~x45 is taken twice: once flipped into x113 and narrowed by x61, and once flipped
        // by x94 into x118.
        state.x104 = state.x53 & ~state.x45;
        state.x113 = state.x104 ^ state.x113;
        state.x113 = state.x61 & state.x113;
        state.x104 = state.x53 & ~state.x45;
        state.x104 = state.x94 ^ state.x104;
        state.x118 = state.x104 ^ state.x118;
        state.x113 = state.x118 ^ state.x113;
        state.x113 = state.x113 | state.x7;
        state.x118 = state.x95 ^ state.x53;
        state.x118 = state.x118 ^ state.x37;
        // x29 ^ (x53 & ~x29) gives x29 | x53, because the two share no set bits.
        state.x104 = state.x53 & ~state.x29;
        state.x104 = state.x29 ^ state.x104;
        state.x164 = state.x104 & ~state.x37;
        state.x164 = state.x78 ^ state.x164;
        state.x104 = state.x37 | state.x104;
        state.x104 = state.x53 ^ state.x104;
        state.x104 = state.x61 & state.x104;
        state.x104 = state.x164 ^ state.x104;
        state.x113 = state.x104 ^ state.x113;
        // x2 absorbs x113 and is split at once by x149: x113, x104 and x125 all start as x2 &
        // ~x149.
        state.x2 = state.x113 ^ state.x2;
        state.x113 = state.x2 & ~state.x149;
        state.x104 = state.x2 & ~state.x149;
        state.x164 = state.x162 & state.x2;
        state.x164 = state.x10 | state.x164;
        // x2 ^ (x2 & ~x149) leaves x2 & x149; for x2 = 1110 and x149 = 0110 this is 1000 ^ 1110 =
        // 0110.
        state.x125 = state.x2 & ~state.x149;
        state.x125 = state.x2 ^ state.x125;
        state.x112 = state.x86 & ~state.x2;
        state.x101 = state.x2 & ~state.x160;
        state.x101 = state.x101 & ~state.x10;
        // x103 is built twice from x53, x29, x110 and x78, and the chain through x73, x25, x91,
        // x95 and x87 ends in the fold into x4.
        state.x103 = state.x53 & ~state.x29;
        state.x103 = state.x110 ^ state.x103;
        state.x73 = state.x103 ^ state.x73;
        state.x73 = state.x61 & state.x73;
        state.x103 = state.x53 & state.x110;
        state.x103 = state.x78 ^ state.x103;
        state.x25 = state.x53 & state.x45;
        state.x91 = state.x25 ^ state.x91;
        state.x91 = state.x61 & state.x91;
        state.x91 = state.x70 ^ state.x91;
        state.x91 = state.x7 | state.x91;
        state.x25 = state.x37 | state.x25;
        state.x25 = state.x64 ^ state.x25;
        state.x73 = state.x25 ^ state.x73;
        state.x95 = state.x53 & state.x95;
        state.x95 = state.x29 ^ state.x95;
        state.x69 = state.x95 ^ state.x69;
        state.x69 = state.x61 & ~state.x69;
        state.x145 = state.x145 ^ state.x53;
        state.x95 = state.x53 & ~state.x110;
        state.x95 = state.x143 ^ state.x95;
        state.x95 = state.x37 & ~state.x95;
        state.x95 = state.x103 ^ state.x95;
        state.x87 = state.x95 ^ state.x87;
        state.x91 = state.x87 ^ state.x91;
        state.x4 = state.x91 ^ state.x4;
        state.x91 = state.x12 & state.x4;
        // Masks over x4, x26 and x50. x143 = x4 & ~x26, so x25 = x4 & ~x143 equals x4 & x26, the
        // value x87 also holds, and x50 & x143 is taken four times.
        state.x87 = state.x4 & state.x26;
        state.x95 = state.x50 & state.x87;
        state.x111 = state.x87 ^ state.x111;
        state.x143 = state.x4 & ~state.x26;
        state.x25 = state.x4 & ~state.x143;
        state.x64 = state.x50 & ~state.x25;
        state.x70 = state.x50 & ~state.x143;
        state.x17 = state.x50 & state.x143;
        state.x142 = state.x50 & state.x143;
        state.x123 = state.x50 & state.x143;
        state.x123 = state.x26 ^ state.x123;
        state.x95 = state.x143 ^ state.x95;
        state.x158 = state.x50 & state.x143;
        // x143 is narrowed to x50 & ~x143 only after the four copies of x50 & x143 have been
        // taken.
        state.x143 = state.x50 & ~state.x143;
        state.x143 = state.x26 ^ state.x143;
        state.x18 = state.x50 & ~state.x4;
        state.x18 = state.x4 ^ state.x18;
        // x140 = x26 ^ x4. x50 & ~x4 is taken twice, flipped by x140 into x141 and by x26 | x4
        // into x79.
        state.x140 = state.x26 ^ state.x4;
        state.x70 = state.x140 ^ state.x70;
        state.x120 = state.x50 & ~state.x140;
        state.x120 = state.x87 ^ state.x120;
        state.x87 = state.x50 & state.x140;
        state.x87 = state.x25 ^ state.x87;
        state.x25 = state.x26 | state.x4;
        state.x158 = state.x25 ^ state.x158;
        state.x64 = state.x25 ^ state.x64;
        state.x141 = state.x50 & ~state.x4;
        state.x141 = state.x140 ^ state.x141;
        state.x79 = state.x50 & ~state.x4;
        state.x79 = state.x25 ^ state.x79;
        // x25 is reused as x26 & ~x4, so x137 = x25 | x4 equals x26 | x4.
        state.x25 = state.x26 & ~state.x4;
        state.x147 = state.x50 & state.x25;
        state.x142 = state.x25 ^ state.x142;
        state.x137 = state.x25 | state.x4;
        state.x128 = state.x50 & state.x137;
        state.x128 = state.x140 ^ state.x128;
        state.x131 = state.x50 & state.x137;
        state.x131 = state.x26 ^ state.x131;
        // x154 is shaped by x53, x94, x78, x37 and x103, folded into x69 and, after x7 and x73,
        // into x16.
        state.x154 = state.x53 & ~state.x94;
        state.x154 = state.x78 ^ state.x154;
        state.x154 = state.x37 | state.x154;
        state.x154 = state.x103 ^ state.x154;
        state.x69 = state.x154 ^ state.x69;
        state.x69 = state.x69 & ~state.x7;
        state.x69 = state.x73 ^ state.x69;
        state.x16 = state.x69 ^ state.x16;
        // x32 ^ (x16 & ~x32) gives x32 | x16, since the two share no set bits; x73, x154 and x103
        // take the other masks of x16 and x32.
        state.x69 = state.x16 & ~state.x32;
        state.x69 = state.x32 ^ state.x69;
        state.x73 = state.x16 & ~state.x32;
        state.x154 = state.x32 ^ state.x16;
        state.x103 = state.x16 & state.x32;
        // x94 is reused as x110 ^ (x53 & ~x94) and flips x77. x61 then splits x77 into two masks,
        // the second of which overwrites x77.
        state.x94 = state.x53 & ~state.x94;
        state.x94 = state.x110 ^ state.x94;
        state.x77 = state.x94 ^ state.x77;
        state.x94 = state.x61 & ~state.x77;
        state.x94 = state.x118 ^ state.x94;
        state.x77 = state.x61 & state.x77;
        // x118 is rebuilt from x45 ^ x53, x37 and x145, and the chain ends in the fold into x22.
        state.x118 = state.x45 ^ state.x53;
        state.x118 = state.x118 & ~state.x37;
        state.x118 = state.x145 ^ state.x118;
        state.x77 = state.x118 ^ state.x77;
        state.x77 = state.x77 & ~state.x7;
        state.x77 = state.x94 ^ state.x77;
        state.x22 = state.x77 ^ state.x22;
        // Masks over x22, x60 and x30: x94 = x77 & ~x60 equals x22 & ~x60, x118 = x22 & x60, x78 =
        // x60 & ~x118 equals x60 & ~x22, and x82 = x22 ^ x60.
        state.x77 = state.x60 | state.x22;
        state.x48 = state.x77 ^ state.x48;
        state.x94 = state.x77 & ~state.x60;
        state.x94 = state.x30 | state.x94;
        state.x118 = state.x22 & state.x60;
        state.x145 = state.x30 | state.x118;
        state.x145 = state.x77 ^ state.x145;
        state.x110 = state.x30 | state.x118;
        state.x78 = state.x60 & ~state.x118;
        state.x132 = state.x78 ^ state.x30;
        state.x68 = state.x22 ^ state.x68;
        state.x82 = state.x22 ^ state.x60;
        state.x81 = state.x30 | state.x82;
        state.x81 = state.x118 ^ state.x81;
        state.x102 = state.x82 & ~state.x30;
        state.x102 = state.x77 ^ state.x102;
        // x77 is reused as x22 & ~x60, and x77 & ~x30 is taken three times, the last time into x77
        // itself.
        state.x77 = state.x22 & ~state.x60;
        state.x110 = state.x77 ^ state.x110;
        state.x56 = state.x77 & ~state.x30;
        state.x56 = state.x60 ^ state.x56;
        state.x119 = state.x77 & ~state.x30;
        state.x77 = state.x77 & ~state.x30;
        state.x77 = state.x82 ^ state.x77;
        // x88 absorbs x146, is set where x28 is set and is flipped by x80. The part of x58 outside
        // x88, flipped by x129, becomes x80 and is folded into x49.
        state.x88 = state.x146 ^ state.x88;
        state.x88 = state.x28 | state.x88;
        state.x88 = state.x80 ^ state.x88;
        state.x80 = state.x58 & ~state.x88;
        state.x80 = state.x129 ^ state.x80;
        state.x49 = state.x80 ^ state.x49;
        // x49 sets bits in x138, x72 and x150 and clears bits of x144; x134 then sets or clears
        // the results, and x74 ends in a fold into x14.
        state.x138 = state.x49 | state.x138;
        state.x138 = state.x99 ^ state.x138;
        state.x138 = state.x134 | state.x138;
        state.x72 = state.x49 | state.x72;
        state.x72 = state.x127 ^ state.x72;
        state.x150 = state.x49 | state.x150;
        state.x150 = state.x66 ^ state.x150;
        state.x150 = state.x150 & ~state.x134;
        state.x144 = state.x144 & ~state.x49;
        state.x144 = state.x100 ^ state.x144;
        state.x74 = state.x49 | state.x74;
        state.x74 = state.x106 ^ state.x74;
        state.x74 = state.x134 | state.x74;
        state.x74 = state.x144 ^ state.x74;
        state.x14 = state.x74 ^ state.x14;
        // x144 = x1 & ~x14 uses x1 = x30 | x60 from the x60 block.
        state.x74 = state.x14 | state.x30;
        state.x144 = state.x1 & ~state.x14;
        // x155 and x138 are folded into x0. x0 then splits x54, and x54 & ~x0 is taken for x155,
        // x163, x66, x127 and x99.
        state.x155 = state.x49 | state.x155;
        state.x155 = state.x163 ^ state.x155;
        state.x138 = state.x155 ^ state.x138;
        state.x0 = state.x138 ^ state.x0;
        state.x138 = state.x32 & ~state.x0;
        state.x138 = state.x8 & ~state.x138;
        state.x155 = state.x54 & ~state.x0;
        state.x163 = state.x54 & ~state.x0;
        state.x106 = state.x54 & state.x0;
        // x30 & ~(x54 & x0) keeps the bits of x30 outside x54 & x0.
        state.x100 = state.x54 & state.x0;
        state.x100 = state.x30 & ~state.x100;
        state.x66 = state.x54 & ~state.x0;
        state.x73 = state.x0 & state.x73;
        state.x154 = state.x154 & ~state.x0;
        state.x127 = state.x54 & ~state.x0;
        state.x127 = state.x127 & state.x30;
        state.x99 = state.x54 & ~state.x0;
        // x13 is cleared where x49 is set, flipped by x153, set where x134 is set, flipped by x72
        // and folded into x36.
        state.x13 = state.x13 & ~state.x49;
        state.x13 = state.x153 ^ state.x13;
        state.x13 = state.x134 | state.x13;
        state.x13 = state.x72 ^ state.x13;
        state.x36 = state.x13 ^ state.x36;
        // x151 and x150 are folded into x105. x105, together with x160, x2, x34, x114, x92, x86
        // and x10, drives the block after.
        state.x151 = state.x151 & ~state.x49;
        state.x151 = state.x126 ^ state.x151;
        state.x150 = state.x151 ^ state.x150;
        state.x105 = state.x150 ^ state.x105;
        // x105 & x160, cleared where x2 is set, becomes x150, and x151 = x2 | (x160 ^ x105).
        state.x150 = state.x105 & state.x160;
        state.x150 = state.x150 & ~state.x2;
        state.x151 = state.x160 ^ state.x105;
        state.x151 = state.x2 | state.x151;
        // x126 = x33 ^ (x105 & x34), with x33 still x34 & x26; x33 takes x126 & ~x2 before x126 is
        // reassigned.
        state.x126 = state.x105 & state.x34;
        state.x126 = state.x33 ^ state.x126;
        state.x33 = state.x126 & ~state.x2;
        state.x13 = state.x105 & state.x114;
        state.x13 = state.x2 | state.x13;
        // x105 & ~x92 is taken here and again further on, where the result overwrites x92, so the
        // copy here must come first.
        state.x72 = state.x105 & ~state.x92;
        state.x72 = state.x86 ^ state.x72;
        state.x112 = state.x72 ^ state.x112;
        state.x112 = state.x112 & ~state.x10;
        state.x112 = state.x150 ^ state.x112;
        state.x150 = state.x105 & ~state.x34;
        state.x150 = state.x86 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        // x34 ^ (x105 & x34) leaves x34 & ~x105.
        state.x150 = state.x105 & state.x34;
        state.x150 = state.x34 ^ state.x150;
        state.x150 = state.x2 | state.x150;
        state.x162 = state.x105 & state.x162;
        state.x151 = state.x162 ^ state.x151;
        state.x151 = state.x151 | state.x10;
        state.x162 = state.x105 & state.x34;
        state.x162 = state.x160 ^ state.x162;
        state.x162 = state.x162 & ~state.x2;
        state.x162 = state.x126 ^ state.x162;
        state.x162 = state.x162 & ~state.x10;
        state.x162 = state.x13 ^ state.x162;
        // x13 restarts as x10 & (x2 | x105) after its previous value has gone into x162.
        state.x13 = state.x2 | state.x105;
        state.x13 = state.x10 & state.x13;
        state.x126 = state.x105 & ~state.x86;
        state.x126 = state.x34 ^ state.x126;
        state.x153 = state.x2 | state.x126;
        state.x80 = state.x105 & ~state.x34;
        state.x80 = state.x2 | state.x80;
        state.x80 = state.x126 ^ state.x80;
        state.x92 = state.x105 & ~state.x92;
        state.x92 = state.x160 ^ state.x92;
        state.x126 = state.x105 & state.x160;
        state.x126 = state.x26 ^ state.x126;
        state.x126 = state.x2 | state.x126;
        state.x126 = state.x72 ^ state.x126;
        state.x101 = state.x126 ^ state.x101;
        // x126 = x86 ^ (x105 & ~x26) flips x150 and x33. The new x150 flips x13 and is then set
        // where x10 is set and flipped by x80.
        state.x126 = state.x105 & ~state.x26;
        state.x126 = state.x86 ^ state.x126;
        state.x150 = state.x126 ^ state.x150;
        state.x13 = state.x150 ^ state.x13;
        state.x150 = state.x10 | state.x150;
        state.x150 = state.x80 ^ state.x150;
        state.x33 = state.x126 ^ state.x33;
        state.x33 = state.x33 | state.x10;
        state.x33 = state.x92 ^ state.x33;
        // x92 is reused as x34 ^ (x105 & ~x160), cleared where x2 is set and flipped into x151.
        state.x92 = state.x105 & ~state.x160;
        state.x92 = state.x34 ^ state.x92;
        state.x92 = state.x92 & ~state.x2;
        state.x151 = state.x92 ^ state.x151;
        // x114 still holds x26 | x34 here; x105 & x114, flipped by x160, passes through x153 into
        // x164.
        state.x114 = state.x105 & state.x114;
        state.x114 = state.x160 ^ state.x114;
        state.x153 = state.x114 ^ state.x153;
        state.x164 = state.x153 ^ state.x164;
        // x58 reads its entry value: x88 & ~x58 is flipped by x129 and folded into x35. x35,
        // together with x19, x27, x57 and x3, drives the rest of the circuit.
        state.x58 = state.x88 & ~state.x58;
        state.x58 = state.x129 ^ state.x58;
        state.x35 = state.x58 ^ state.x35;
        state.x161 = state.x35 | state.x161;
        state.x161 = state.x133 ^ state.x161;
        state.x161 = state.x161 & state.x43;
        // x65 is cleared where x35 is set and flipped by x108; x75 is set where x35 is set and
        // flipped by x97.
        state.x65 = state.x65 & ~state.x35;
        state.x65 = state.x108 ^ state.x65;
        state.x75 = state.x35 | state.x75;
        state.x75 = state.x97 ^ state.x75;
        // x97 = x19 & ~x35, so x108 = x19 & ~x97 equals x19 & x35; for x19 = 1100 and x35 = 1010,
        // x97 = 0100 and x108 = 1000.
        state.x97 = state.x19 & ~state.x35;
        state.x108 = state.x19 & ~state.x97;
        state.x133 = state.x3 | state.x108;
        // x27 | x108 is taken twice, the second time into x108 itself, which x57 then masks.
        state.x58 = state.x27 | state.x108;
        state.x108 = state.x27 | state.x108;
        state.x108 = state.x57 & state.x108;
        // x97 ^ (x97 & ~x27) leaves x97 & x27.
        state.x129 = state.x97 & ~state.x27;
        state.x129 = state.x97 ^ state.x129;
        state.x129 = state.x57 & state.x129;
        // x157 is cleared where x35 is set, flipped by x152 and, through x161, folded into x6.
        state.x157 = state.x157 & ~state.x35;
        state.x157 = state.x152 ^ state.x157;
        state.x161 = state.x157 ^ state.x161;
        state.x6 = state.x161 ^ state.x6;
        // x122 ^ (x6 | x122) leaves x6 & ~x122; x161 & x60 is then taken for x157 and again for
        // x161 itself.
        state.x161 = state.x6 | state.x122;
        state.x161 = state.x122 ^ state.x161;
        state.x157 = state.x161 & state.x60;
        state.x161 = state.x161 & state.x60;
        // x52 keeps only its bits where x60 & ~x6 is 0.
        state.x152 = state.x60 & ~state.x6;
        state.x152 = state.x52 & ~state.x152;
        // x88 = x6 | x122 gives x153 = x88 & ~x60 before x88 is widened to include x60.
        state.x88 = state.x6 | state.x122;
        state.x153 = state.x88 & ~state.x60;
        state.x88 = state.x60 | state.x88;
        state.x114 = state.x35 ^ state.x27;
        state.x114 = state.x57 & state.x114;
        // x160 = x19 ^ (x57 & ~(x19 ^ (x35 & ~x27))), which is then set where x3 is set, flipped
        // by x129 and cleared where x11 is set.
        state.x160 = state.x35 & ~state.x27;
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x57 & ~state.x160;
        state.x160 = state.x19 ^ state.x160;
        state.x160 = state.x3 | state.x160;
        state.x160 = state.x129 ^ state.x160;
        state.x160 = state.x160 & ~state.x11;
        // x130 is set where x35 is set, flipped by x59, replaced by the part of x43 outside it and
        // flipped by x65 before the fold into x135. x135 then clears bits of x151, x101 and x125
        // and sets bits of x112 and x33.
        state.x130 = state.x35 | state.x130;
        state.x130 = state.x59 ^ state.x130;
        state.x130 = state.x43 & ~state.x130;
        state.x130 = state.x65 ^ state.x130;
        state.x135 = state.x130 ^ state.x135;
        state.x151 = state.x151 & ~state.x135;
        state.x151 = state.x13 ^ state.x151;
        // x151 goes into x39, x101 into x45 and x112 into x134, and x33, flipped by x43, becomes a
        // stage result.
        state.x39 = state.x151 ^ state.x39;
        state.x101 = state.x101 & ~state.x135;
        state.x101 = state.x164 ^ state.x101;
        state.x45 = state.x101 ^ state.x45;
        state.x101 = state.x2 & ~state.x135;
        state.x112 = state.x135 | state.x112;
        state.x112 = state.x162 ^ state.x112;
        state.x134 = state.x112 ^ state.x134;
        state.x33 = state.x135 | state.x33;
        state.x33 = state.x150 ^ state.x33;
        state.x33 = state.x33 ^ state.x43;
        state.x125 = state.x125 & ~state.x135;
        // x76 is set where x35 is set, flipped by x107 and gated by x43, and only then is x107
        // reused as x35 ^ x19.
        state.x76 = state.x35 | state.x76;
        state.x76 = state.x107 ^ state.x76;
        state.x76 = state.x76 & state.x43;
        // x159 absorbs x35 ^ x19, and x150 reads it before x159 is widened by x57.
        state.x107 = state.x35 ^ state.x19;
        state.x159 = state.x107 ^ state.x159;
        state.x150 = state.x159 ^ state.x57;
        state.x159 = state.x57 | state.x159;
        // x112 = x35 & ~x19 flips x162, x93 and x58, and x112 & ~x27 is taken for x164 and x151.
        state.x112 = state.x35 & ~state.x19;
        state.x162 = state.x112 ^ state.x27;
        state.x162 = state.x162 ^ state.x57;
        state.x93 = state.x112 ^ state.x93;
        state.x108 = state.x93 ^ state.x108;
        state.x108 = state.x108 & ~state.x3;
        state.x164 = state.x112 & ~state.x27;
        state.x151 = state.x112 & ~state.x27;
        state.x151 = state.x97 ^ state.x151;
        // x58, flipped by x112, gives x57 & ~x58 to x13 before x58 itself is narrowed to x57 &
        // x58.
        state.x58 = state.x112 ^ state.x58;
        state.x13 = state.x57 & ~state.x58;
        state.x13 = state.x151 ^ state.x13;
        state.x108 = state.x13 ^ state.x108;
        state.x58 = state.x57 & state.x58;
        // x35 & ~x27 is taken twice more: once flipped by x97 into x114, and once turned into x57
        // & ~x13.
        state.x13 = state.x35 & ~state.x27;
        state.x13 = state.x97 ^ state.x13;
        state.x114 = state.x13 ^ state.x114;
        state.x114 = state.x114 & ~state.x3;
        state.x13 = state.x35 & ~state.x27;
        state.x13 = state.x57 & ~state.x13;
        // The last statements set x151 = x97 ^ (x27 | x35) and x130 = x151 | x57, the values the
        // call leaves in those two words.
        state.x151 = state.x27 | state.x35;
        state.x151 = state.x97 ^ state.x151;
        state.x130 = state.x151 | state.x57;
    }
}
