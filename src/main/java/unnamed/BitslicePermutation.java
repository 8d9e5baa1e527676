/*
 * Applies a fixed, branch-free boolean function to the words of a shared BitsliceState, with every
 * bit position acting as an independent lane, so that one call evaluates the same circuit on all
 * lanes at once. The constructor stores the state, and apply then runs one long straight-line
 * sequence of bitwise assignments against it. Some words are combined and XOR-folded back into
 * themselves, while many others are overwritten and reused as scratch values. The statements must
 * run in exactly this order, because many words are read both before and after they are
 * reassigned.
 */
package unnamed;

/**
 * One fixed step of a bit-sliced boolean circuit: every statement combines
 * words of the shared state with XOR, AND, OR and AND-NOT and writes the
 * result back into the state. The byte array arguments are not used.
 */
final class BitslicePermutation implements RoundFunction {
	/**
	 * This is a reference to a state object, not a copy of it. apply rewrites its words in
	 * place, and those changes are visible through every other reference to the same
	 * BitsliceState.
	 */
	private final BitsliceState state;

	/**
	 * The state is not checked for null here. A null state only fails, with a
	 * NullPointerException, at the first field access in apply.
	 */
	BitslicePermutation(BitsliceState state) {
		// No word of the state is read here, so the result of apply depends on the values the
		// words hold when apply runs, not on their values at construction.
		this.state = state;
	}

	/**
	 * The whole body is one sequence of assignments with no loops, branches or calls, so every
	 * call costs the same and gives the same result for the same starting words. Each call changes
	 * the state further, so a second call runs the sequence again on the words the first call left
	 * behind.
	 */
	@Override
	public final void apply(byte[] input, byte[] output) {
		state.word160 = state.word120 ^ state.word160;
		state.word160 = state.word160 ^ state.word25;
		// This is the first of many in-place XOR folds of the form x = t ^ x. Each one flips
		// exactly the bits of x where the freshly computed t is 1, so the new word depends on both
		// the circuit value and the word's previous contents.
		state.word148 = state.word160 ^ state.word148;
		state.word121 = state.word25 & state.word121;
		state.word121 = state.word150 ^ state.word121;
		state.word150 = state.word1 ^ state.word55;
		state.word160 = state.word150 ^ state.word39;
		state.word120 = state.word39 | state.word150;
		// word150 ^ (word39 | word150) equals word39 & ~word150. For example, with word39 = 1100
		// and word150 = 1010, the OR is 1110, and XOR with 1010 leaves 0100, which is 1100 &
		// ~1010.
		state.word120 = state.word150 ^ state.word120;
		state.word73 = state.word120 ^ state.word73;
		state.word120 = state.word39 | state.word150;
		// x & ~y clears in x every bit set in y. For example, 1110 & ~0100 gives 1010.
		state.word120 = state.word120 & ~state.word63;
		state.word120 = state.word155 ^ state.word120;
		state.word145 = state.word120 ^ state.word145;
		state.word120 = state.word1 & ~state.word39;
		state.word120 = state.word55 ^ state.word120;
		state.word120 = state.word63 | state.word120;
		state.word120 = state.word138 ^ state.word120;
		state.word120 = state.word47 | state.word120;
		state.word120 = state.word73 ^ state.word120;
		state.word73 = state.word1 ^ state.word17;
		state.word73 = state.word73 & state.word25;
		state.word73 = state.word147 ^ state.word73;
		state.word73 = state.word63 & ~state.word73;
		state.word73 = state.word121 ^ state.word73;
		// The chain ends in two folds: first into word99, then word99 into word26. After that,
		// word99 is reused for word26 & ~word42.
		state.word99 = state.word73 ^ state.word99;
		state.word26 = state.word99 ^ state.word26;
		state.word99 = state.word26 & ~state.word42;
		state.word73 = state.word42 | state.word26;
		state.word147 = state.word55 & state.word1;
		state.word138 = state.word147 & state.word63;
		state.word138 = state.word141 ^ state.word138;
		state.word138 = state.word138 & ~state.word47;
		state.word135 = state.word147 ^ state.word135;
		state.word70 = state.word135 ^ state.word70;
		state.word70 = state.word47 | state.word70;
		state.word135 = state.word147 & ~state.word39;
		state.word135 = state.word150 ^ state.word135;
		state.word135 = state.word63 | state.word135;
		state.word135 = state.word160 ^ state.word135;
		state.word85 = state.word135 ^ state.word85;
		state.word85 = state.word85 | state.word31;
		state.word85 = state.word72 ^ state.word85;
		state.word58 = state.word85 ^ state.word58;
		state.word85 = state.word42 & ~state.word58;
		state.word72 = state.word26 & ~state.word58;
		state.word135 = state.word39 | state.word147;
		state.word135 = state.word91 ^ state.word135;
		state.word91 = state.word147 & ~state.word39;
		state.word91 = state.word147 ^ state.word91;
		state.word150 = state.word91 & ~state.word63;
		state.word150 = state.word89 ^ state.word150;
		state.word138 = state.word150 ^ state.word138;
		state.word138 = state.word138 | state.word31;
		state.word138 = state.word120 ^ state.word138;
		state.word60 = state.word138 ^ state.word60;
		state.word138 = state.word6 & state.word60;
		state.word120 = state.word6 & ~state.word60;
		state.word120 = state.word120 & state.word14;
		// The term being mixed in, word6 & ~word60 & word14, never has a bit where word60 is set,
		// so this XOR acts as an OR. The result is word60 | (word6 & word14). For example, with
		// word60 = 1000, word6 = 0110 and word14 = 0011, the result is 1010.
		state.word120 = state.word60 ^ state.word120;
		state.word111 = state.word60 ^ state.word111;
		state.word150 = state.word60 & ~state.word38;
		state.word89 = state.word6 & state.word150;
		state.word150 = state.word6 & state.word150;
		state.word150 = state.word60 ^ state.word150;
		state.word161 = state.word150 ^ state.word161;
		state.word150 = state.word150 & ~state.word14;
		state.word150 = state.word60 ^ state.word150;
		state.word141 = state.word38 & ~state.word60;
		state.word155 = state.word6 & state.word141;
		// word141 ^ (word6 & word141) equals word141 & ~word6: XOR clears exactly the bits of
		// word141 that are also set in word6.
		state.word155 = state.word141 ^ state.word155;
		state.word155 = state.word155 & ~state.word14;
		state.word141 = state.word6 & state.word141;
		state.word141 = state.word14 & ~state.word141;
		state.word141 = state.word111 ^ state.word141;
		state.word111 = state.word38 | state.word60;
		state.word106 = state.word6 & ~state.word111;
		state.word138 = state.word111 ^ state.word138;
		state.word138 = state.word14 & ~state.word138;
		state.word132 = state.word111 & ~state.word60;
		state.word132 = state.word6 & ~state.word132;
		state.word132 = state.word111 ^ state.word132;
		state.word111 = state.word38 & state.word60;
		state.word97 = state.word111 ^ state.word6;
		state.word97 = state.word14 | state.word97;
		state.word108 = state.word60 & ~state.word111;
		state.word110 = state.word6 & ~state.word108;
		state.word66 = state.word110 & state.word14;
		state.word110 = state.word14 | state.word110;
		state.word110 = state.word159 ^ state.word110;
		state.word108 = state.word6 & ~state.word108;
		state.word108 = state.word111 ^ state.word108;
		state.word97 = state.word108 ^ state.word97;
		state.word92 = state.word111 ^ state.word92;
		state.word92 = state.word14 & state.word92;
		state.word92 = state.word159 ^ state.word92;
		state.word159 = state.word38 ^ state.word60;
		state.word136 = state.word6 & ~state.word159;
		state.word136 = state.word111 ^ state.word136;
		state.word138 = state.word136 ^ state.word138;
		state.word159 = state.word159 ^ state.word6;
		state.word66 = state.word159 ^ state.word66;
		state.word157 = state.word91 ^ state.word157;
		state.word157 = state.word47 | state.word157;
		state.word157 = state.word109 ^ state.word157;
		state.word157 = state.word157 & ~state.word31;
		state.word157 = state.word145 ^ state.word157;
		state.word10 = state.word157 ^ state.word10;
		state.word147 = state.word55 & ~state.word147;
		state.word147 = state.word39 | state.word147;
		state.word147 = state.word154 ^ state.word147;
		state.word154 = state.word63 & ~state.word147;
		state.word154 = state.word160 ^ state.word154;
		state.word64 = state.word154 ^ state.word64;
		state.word147 = state.word147 & ~state.word63;
		state.word147 = state.word135 ^ state.word147;
		state.word70 = state.word147 ^ state.word70;
		state.word70 = state.word70 & ~state.word31;
		state.word70 = state.word64 ^ state.word70;
		state.word8 = state.word70 ^ state.word8;
		state.word70 = state.word8 & ~state.word32;
		state.word64 = state.word8 & state.word32;
		state.word147 = state.word64 & ~state.word24;
		state.word135 = state.word64 & ~state.word24;
		state.word154 = state.word8 & state.word32;
		state.word160 = state.word8 & ~state.word32;
		// word32 ^ (word8 & ~word32) equals word8 | word32, because the two operands share no set
		// bit. For example, with word8 = 1100 and word32 = 1010, the masked term is 0100 and XOR
		// gives 1110.
		state.word160 = state.word32 ^ state.word160;
		state.word157 = state.word8 & state.word32;
		state.word145 = state.word8 & ~state.word32;
		state.word109 = state.word9 & ~state.word1;
		state.word126 = state.word109 ^ state.word126;
		state.word126 = state.word126 & ~state.word63;
		state.word126 = state.word121 ^ state.word126;
		state.word151 = state.word126 ^ state.word151;
		state.word30 = state.word151 ^ state.word30;
		state.word89 = state.word30 | state.word89;
		state.word89 = state.word120 ^ state.word89;
		state.word132 = state.word30 | state.word132;
		state.word132 = state.word108 ^ state.word132;
		state.word155 = state.word30 | state.word155;
		state.word155 = state.word97 ^ state.word155;
		state.word143 = state.word30 ^ state.word143;
		state.word97 = state.word0 | state.word30;
		// (word0 | word30) & ~word30 equals word0 & ~word30. For example, with word0 = 1100 and
		// word30 = 1010, this gives 0100.
		state.word108 = state.word97 & ~state.word30;
		state.word120 = state.word54 & ~state.word108;
		state.word120 = state.word0 ^ state.word120;
		state.word151 = state.word54 & ~state.word97;
		state.word151 = state.word97 ^ state.word151;
		state.word126 = state.word54 & ~state.word97;
		state.word121 = state.word0 & state.word30;
		state.word91 = state.word54 & state.word121;
		state.word91 = state.word0 ^ state.word91;
		state.word159 = state.word54 & state.word121;
		state.word136 = state.word54 & state.word121;
		state.word136 = state.word30 ^ state.word136;
		state.word81 = state.word0 & ~state.word30;
		state.word126 = state.word81 ^ state.word126;
		state.word119 = state.word54 & state.word81;
		state.word77 = state.word81 ^ state.word54;
		state.word87 = state.word54 & state.word81;
		state.word87 = state.word30 ^ state.word87;
		state.word96 = state.word54 & state.word81;
		state.word163 = state.word54 & state.word81;
		state.word163 = state.word121 ^ state.word163;
		state.word81 = state.word54 & state.word81;
		state.word111 = state.word111 & ~state.word30;
		state.word111 = state.word106 ^ state.word111;
		state.word106 = state.word54 & state.word30;
		state.word106 = state.word121 ^ state.word106;
		state.word164 = state.word30 & ~state.word0;
		state.word119 = state.word164 ^ state.word119;
		state.word164 = state.word54 & state.word164;
		state.word138 = state.word30 | state.word138;
		state.word138 = state.word141 ^ state.word138;
		state.word141 = state.word54 & state.word30;
		state.word141 = state.word0 ^ state.word141;
		state.word161 = state.word161 & ~state.word30;
		state.word161 = state.word92 ^ state.word161;
		state.word110 = state.word110 & ~state.word30;
		state.word110 = state.word66 ^ state.word110;
		state.word66 = state.word0 ^ state.word30;
		state.word92 = state.word54 & ~state.word66;
		state.word164 = state.word66 ^ state.word164;
		state.word96 = state.word66 ^ state.word96;
		state.word66 = state.word54 & ~state.word66;
		// Here word66 becomes word0 ^ (word54 & ~(word0 ^ word30)). For example, with word0 =
		// 1100, word30 = 1010 and word54 = 1111, the inner XOR is 0110, the mask gives 1001, and
		// the result is 0101.
		state.word66 = state.word0 ^ state.word66;
		state.word150 = state.word150 & ~state.word30;
		state.word150 = state.word83 ^ state.word150;
		state.word67 = state.word109 ^ state.word67;
		state.word122 = state.word67 ^ state.word122;
		state.word95 = state.word122 ^ state.word95;
		state.word95 = state.word33 & ~state.word95;
		state.word95 = state.word13 ^ state.word95;
		state.word40 = state.word95 ^ state.word40;
		state.word95 = state.word24 & ~state.word40;
		state.word13 = state.word24 & ~state.word40;
		state.word122 = state.word40 | state.word24;
		state.word67 = state.word40 | state.word24;
		state.word109 = state.word17 | state.word1;
		// word1 ^ (word17 | word1) equals word17 & ~word1. For example, with word17 = 1100 and
		// word1 = 1010, this gives 0100.
		state.word109 = state.word1 ^ state.word109;
		state.word109 = state.word109 & state.word25;
		state.word109 = state.word156 ^ state.word109;
		state.word90 = state.word109 ^ state.word90;
		state.word90 = state.word33 & ~state.word90;
		state.word90 = state.word148 ^ state.word90;
		state.word12 = state.word90 ^ state.word12;
		state.word104 = state.word104 & ~state.word2;
		state.word104 = state.word139 ^ state.word104;
		state.word80 = state.word104 ^ state.word80;
		state.word80 = state.word56 | state.word80;
		state.word80 = state.word124 ^ state.word80;
		state.word37 = state.word80 ^ state.word37;
		state.word68 = state.word37 & state.word68;
		state.word68 = state.word18 ^ state.word68;
		state.word68 = state.word68 | state.word61;
		state.word18 = state.word37 & state.word75;
		state.word18 = state.word65 ^ state.word18;
		state.word18 = state.word130 | state.word18;
		state.word140 = state.word37 & state.word140;
		state.word140 = state.word94 ^ state.word140;
		state.word78 = state.word37 & ~state.word78;
		state.word78 = state.word128 ^ state.word78;
		state.word74 = state.word37 & state.word74;
		state.word74 = state.word76 ^ state.word74;
		state.word74 = state.word74 | state.word61;
		state.word76 = state.word37 & ~state.word118;
		state.word76 = state.word79 ^ state.word76;
		state.word18 = state.word76 ^ state.word18;
		state.word75 = state.word37 & state.word75;
		state.word75 = state.word144 ^ state.word75;
		state.word75 = state.word130 | state.word75;
		state.word125 = state.word37 & state.word125;
		state.word125 = state.word71 ^ state.word125;
		state.word125 = state.word125 & ~state.word61;
		state.word84 = state.word37 & ~state.word84;
		state.word84 = state.word69 ^ state.word84;
		state.word68 = state.word84 ^ state.word68;
		state.word16 = state.word68 ^ state.word16;
		state.word68 = state.word32 & state.word16;
		state.word157 = state.word68 ^ state.word157;
		state.word157 = state.word24 | state.word157;
		state.word84 = state.word32 & ~state.word68;
		state.word84 = state.word8 & ~state.word84;
		state.word84 = state.word68 ^ state.word84;
		state.word69 = state.word8 & state.word68;
		state.word71 = state.word8 & state.word16;
		state.word144 = state.word71 & ~state.word24;
		state.word144 = state.word160 ^ state.word144;
		state.word71 = state.word24 | state.word71;
		state.word76 = state.word32 & ~state.word16;
		state.word76 = state.word76 ^ state.word8;
		state.word135 = state.word76 ^ state.word135;
		state.word135 = state.word135 & ~state.word0;
		state.word79 = state.word16 & ~state.word32;
		state.word128 = state.word8 & state.word79;
		state.word128 = state.word68 ^ state.word128;
		state.word128 = state.word24 | state.word128;
		state.word128 = state.word84 ^ state.word128;
		state.word154 = state.word79 ^ state.word154;
		state.word84 = state.word154 & ~state.word24;
		state.word84 = state.word70 ^ state.word84;
		state.word84 = state.word84 & ~state.word0;
		state.word84 = state.word144 ^ state.word84;
		state.word154 = state.word24 & ~state.word154;
		state.word154 = state.word70 ^ state.word154;
		state.word154 = state.word0 | state.word154;
		state.word144 = state.word79 & ~state.word0;
		state.word79 = state.word79 | state.word24;
		state.word68 = state.word16 | state.word32;
		state.word94 = state.word68 ^ state.word8;
		state.word157 = state.word94 ^ state.word157;
		state.word94 = state.word68 & ~state.word32;
		state.word145 = state.word94 ^ state.word145;
		state.word65 = state.word145 | state.word24;
		state.word65 = state.word64 ^ state.word65;
		state.word65 = state.word65 & ~state.word0;
		state.word145 = state.word145 | state.word24;
		state.word145 = state.word76 ^ state.word145;
		state.word154 = state.word145 ^ state.word154;
		state.word145 = state.word8 & ~state.word68;
		state.word145 = state.word68 ^ state.word145;
		state.word145 = state.word24 & ~state.word145;
		state.word145 = state.word160 ^ state.word145;
		state.word144 = state.word145 ^ state.word144;
		state.word145 = state.word16 ^ state.word32;
		state.word160 = state.word8 & state.word145;
		state.word160 = state.word94 ^ state.word160;
		state.word79 = state.word160 ^ state.word79;
		state.word79 = state.word79 & ~state.word0;
		state.word79 = state.word128 ^ state.word79;
		state.word71 = state.word145 ^ state.word71;
		state.word135 = state.word71 ^ state.word135;
		state.word147 = state.word145 ^ state.word147;
		state.word147 = state.word0 | state.word147;
		state.word147 = state.word157 ^ state.word147;
		state.word69 = state.word145 ^ state.word69;
		state.word69 = state.word24 & state.word69;
		state.word69 = state.word70 ^ state.word69;
		state.word65 = state.word69 ^ state.word65;
		state.word115 = state.word37 & state.word115;
		state.word115 = state.word131 ^ state.word115;
		state.word75 = state.word115 ^ state.word75;
		state.word118 = state.word37 & ~state.word118;
		state.word118 = state.word133 ^ state.word118;
		state.word118 = state.word118 | state.word130;
		state.word107 = state.word37 & ~state.word107;
		state.word107 = state.word114 ^ state.word107;
		state.word107 = state.word107 & ~state.word61;
		state.word107 = state.word78 ^ state.word107;
		state.word22 = state.word107 ^ state.word22;
		state.word111 = state.word22 & ~state.word111;
		state.word111 = state.word110 ^ state.word111;
		state.word29 = state.word111 ^ state.word29;
		state.word89 = state.word89 & state.word22;
		state.word89 = state.word150 ^ state.word89;
		state.word33 = state.word89 ^ state.word33;
		state.word132 = state.word22 & ~state.word132;
		state.word132 = state.word138 ^ state.word132;
		state.word51 = state.word132 ^ state.word51;
		state.word161 = state.word22 & ~state.word161;
		state.word161 = state.word155 ^ state.word161;
		state.word55 = state.word161 ^ state.word55;
		state.word117 = state.word37 & ~state.word117;
		state.word117 = state.word142 ^ state.word117;
		state.word118 = state.word117 ^ state.word118;
		state.word117 = state.word59 & state.word118;
		state.word117 = state.word75 ^ state.word117;
		state.word62 = state.word117 ^ state.word62;
		state.word117 = state.word163 & ~state.word62;
		state.word117 = state.word66 ^ state.word117;
		state.word117 = state.word38 & ~state.word117;
		state.word66 = state.word120 & ~state.word62;
		state.word66 = state.word136 ^ state.word66;
		state.word97 = state.word97 & ~state.word62;
		state.word97 = state.word91 ^ state.word97;
		state.word97 = state.word38 & ~state.word97;
		state.word87 = state.word87 & ~state.word62;
		state.word87 = state.word120 ^ state.word87;
		state.word91 = state.word62 & ~state.word119;
		state.word91 = state.word121 ^ state.word91;
		state.word151 = state.word151 & ~state.word62;
		state.word151 = state.word30 ^ state.word151;
		state.word97 = state.word151 ^ state.word97;
		state.word97 = state.word46 | state.word97;
		state.word151 = state.word120 & ~state.word62;
		state.word151 = state.word163 ^ state.word151;
		state.word151 = state.word38 & state.word151;
		state.word141 = state.word62 | state.word141;
		state.word141 = state.word77 ^ state.word141;
		state.word151 = state.word141 ^ state.word151;
		state.word97 = state.word151 ^ state.word97;
		state.word11 = state.word97 ^ state.word11;
		state.word65 = state.word65 & ~state.word62;
		state.word65 = state.word154 ^ state.word65;
		state.word31 = state.word65 ^ state.word31;
		state.word65 = state.word31 | state.word55;
		state.word97 = state.word65 & ~state.word55;
		state.word151 = state.word55 & state.word31;
		state.word141 = state.word55 & ~state.word151;
		state.word77 = state.word31 & ~state.word55;
		state.word136 = state.word31 ^ state.word55;
		state.word142 = state.word55 & ~state.word31;
		state.word96 = state.word96 & ~state.word62;
		state.word96 = state.word108 ^ state.word96;
		state.word108 = state.word62 | state.word164;
		state.word108 = state.word126 ^ state.word108;
		state.word108 = state.word38 & ~state.word108;
		state.word108 = state.word87 ^ state.word108;
		state.word84 = state.word62 | state.word84;
		state.word84 = state.word135 ^ state.word84;
		state.word84 = state.word84 ^ state.word130;
		state.word135 = state.word62 & ~state.word0;
		state.word135 = state.word163 ^ state.word135;
		state.word135 = state.word38 & state.word135;
		state.word135 = state.word91 ^ state.word135;
		state.word135 = state.word46 | state.word135;
		state.word135 = state.word108 ^ state.word135;
		state.word9 = state.word135 ^ state.word9;
		state.word159 = state.word159 & ~state.word62;
		state.word159 = state.word81 ^ state.word159;
		state.word159 = state.word38 & ~state.word159;
		state.word159 = state.word66 ^ state.word159;
		state.word106 = state.word62 | state.word106;
		state.word106 = state.word119 ^ state.word106;
		state.word117 = state.word106 ^ state.word117;
		state.word79 = state.word62 & ~state.word79;
		state.word79 = state.word154 ^ state.word79;
		state.word27 = state.word79 ^ state.word27;
		state.word79 = state.word0 & ~state.word62;
		state.word79 = state.word143 ^ state.word79;
		state.word79 = state.word38 & ~state.word79;
		state.word144 = state.word144 & ~state.word62;
		state.word144 = state.word147 ^ state.word144;
		state.word41 = state.word144 ^ state.word41;
		state.word144 = state.word33 & state.word41;
		state.word147 = state.word33 & state.word41;
		state.word143 = state.word33 & ~state.word41;
		state.word154 = state.word33 & state.word41;
		state.word106 = state.word33 & ~state.word41;
		state.word106 = state.word41 ^ state.word106;
		state.word119 = state.word33 & state.word41;
		state.word66 = state.word33 & state.word41;
		state.word120 = state.word62 | state.word120;
		state.word120 = state.word92 ^ state.word120;
		state.word79 = state.word120 ^ state.word79;
		state.word79 = state.word79 & ~state.word46;
		state.word79 = state.word159 ^ state.word79;
		state.word61 = state.word79 ^ state.word61;
		state.word79 = state.word61 ^ state.word31;
		state.word121 = state.word62 | state.word121;
		state.word121 = state.word164 ^ state.word121;
		state.word121 = state.word38 & ~state.word121;
		state.word121 = state.word96 ^ state.word121;
		state.word121 = state.word46 | state.word121;
		state.word121 = state.word117 ^ state.word121;
		state.word121 = state.word121 ^ state.word59;
		state.word118 = state.word118 | state.word59;
		state.word118 = state.word75 ^ state.word118;
		state.word52 = state.word118 ^ state.word52;
		state.word118 = state.word28 | state.word52;
		state.word118 = state.word36 & ~state.word118;
		state.word118 = state.word52 ^ state.word118;
		state.word75 = state.word52 & ~state.word28;
		state.word117 = state.word52 & ~state.word75;
		state.word96 = state.word44 | state.word117;
		state.word164 = state.word36 & state.word75;
		state.word164 = state.word75 ^ state.word164;
		state.word152 = state.word75 ^ state.word152;
		state.word152 = state.word152 & ~state.word44;
		state.word152 = state.word123 ^ state.word152;
		state.word152 = state.word6 & state.word152;
		state.word159 = state.word36 & state.word75;
		state.word129 = state.word75 ^ state.word129;
		state.word152 = state.word129 ^ state.word152;
		state.word152 = state.word152 & ~state.word60;
		state.word129 = state.word36 & ~state.word52;
		state.word102 = state.word52 ^ state.word102;
		state.word102 = state.word102 & ~state.word44;
		state.word102 = state.word52 ^ state.word102;
		state.word102 = state.word6 & state.word102;
		state.word102 = state.word118 ^ state.word102;
		state.word102 = state.word60 | state.word102;
		state.word118 = state.word52 & ~state.word44;
		state.word118 = state.word164 ^ state.word118;
		state.word118 = state.word6 & state.word118;
		state.word118 = state.word112 ^ state.word118;
		state.word118 = state.word60 | state.word118;
		state.word112 = state.word28 & ~state.word52;
		state.word120 = state.word36 & ~state.word112;
		state.word120 = state.word52 ^ state.word120;
		state.word120 = state.word44 | state.word120;
		state.word120 = state.word159 ^ state.word120;
		state.word120 = state.word6 & state.word120;
		state.word159 = state.word36 & ~state.word112;
		state.word159 = state.word159 & ~state.word44;
		state.word92 = state.word112 & ~state.word44;
		state.word112 = state.word36 & state.word112;
		state.word112 = state.word28 ^ state.word112;
		state.word112 = state.word112 & state.word44;
		state.word112 = state.word6 & ~state.word112;
		state.word81 = state.word28 & state.word52;
		state.word135 = state.word36 & state.word81;
		state.word135 = state.word52 ^ state.word135;
		state.word135 = state.word135 & ~state.word44;
		state.word135 = state.word164 ^ state.word135;
		state.word135 = state.word6 & ~state.word135;
		state.word81 = state.word81 ^ state.word36;
		state.word81 = state.word81 & state.word44;
		state.word81 = state.word123 ^ state.word81;
		state.word81 = state.word6 & state.word81;
		state.word123 = state.word28 ^ state.word52;
		state.word164 = state.word36 & ~state.word123;
		state.word164 = state.word117 ^ state.word164;
		state.word96 = state.word164 ^ state.word96;
		state.word81 = state.word96 ^ state.word81;
		state.word96 = state.word123 ^ state.word36;
		state.word164 = state.word96 ^ state.word44;
		state.word112 = state.word164 ^ state.word112;
		state.word102 = state.word112 ^ state.word102;
		state.word3 = state.word102 ^ state.word3;
		state.word106 = state.word106 & ~state.word3;
		state.word102 = state.word3 & state.word33;
		state.word129 = state.word123 ^ state.word129;
		state.word159 = state.word129 ^ state.word159;
		state.word135 = state.word159 ^ state.word135;
		state.word118 = state.word135 ^ state.word118;
		state.word5 = state.word118 ^ state.word5;
		state.word118 = state.word5 ^ state.word51;
		state.word135 = state.word5 | state.word51;
		state.word159 = state.word135 & ~state.word51;
		state.word129 = state.word5 & ~state.word51;
		state.word112 = state.word51 & state.word5;
		state.word164 = state.word51 & ~state.word112;
		state.word117 = state.word36 & state.word123;
		state.word117 = state.word75 ^ state.word117;
		state.word92 = state.word117 ^ state.word92;
		state.word117 = state.word6 & state.word92;
		state.word117 = state.word92 ^ state.word117;
		state.word117 = state.word60 | state.word117;
		state.word117 = state.word81 ^ state.word117;
		state.word23 = state.word117 ^ state.word23;
		state.word79 = state.word79 & ~state.word23;
		state.word117 = state.word36 & ~state.word123;
		state.word117 = state.word123 ^ state.word117;
		state.word117 = state.word44 | state.word117;
		state.word117 = state.word96 ^ state.word117;
		state.word120 = state.word117 ^ state.word120;
		state.word152 = state.word120 ^ state.word152;
		state.word17 = state.word152 ^ state.word17;
		state.word127 = state.word37 & ~state.word127;
		state.word127 = state.word82 ^ state.word127;
		state.word125 = state.word127 ^ state.word125;
		state.word4 = state.word125 ^ state.word4;
		state.word149 = state.word4 | state.word149;
		state.word149 = state.word153 ^ state.word149;
		state.word149 = state.word12 & ~state.word149;
		state.word153 = state.word26 & state.word4;
		state.word125 = state.word4 & ~state.word153;
		state.word127 = state.word42 | state.word125;
		state.word127 = state.word153 ^ state.word127;
		state.word82 = state.word58 | state.word127;
		state.word152 = state.word58 | state.word125;
		state.word73 = state.word125 ^ state.word73;
		state.word125 = state.word125 ^ state.word42;
		state.word120 = state.word42 | state.word153;
		state.word120 = state.word4 ^ state.word120;
		state.word99 = state.word153 ^ state.word99;
		state.word99 = state.word58 | state.word99;
		state.word99 = state.word120 ^ state.word99;
		state.word120 = state.word42 | state.word153;
		state.word120 = state.word153 ^ state.word120;
		state.word120 = state.word58 | state.word120;
		state.word117 = state.word42 | state.word153;
		state.word96 = state.word101 & state.word4;
		state.word96 = state.word158 ^ state.word96;
		state.word96 = state.word12 & ~state.word96;
		state.word123 = state.word4 & ~state.word42;
		state.word81 = state.word58 | state.word123;
		state.word81 = state.word125 ^ state.word81;
		state.word101 = state.word101 & ~state.word4;
		state.word101 = state.word137 ^ state.word101;
		state.word149 = state.word101 ^ state.word149;
		state.word158 = state.word4 | state.word158;
		state.word158 = state.word116 ^ state.word158;
		state.word116 = state.word26 & ~state.word4;
		state.word103 = state.word4 | state.word103;
		state.word103 = state.word146 ^ state.word103;
		state.word96 = state.word103 ^ state.word96;
		state.word134 = state.word134 & state.word4;
		state.word134 = state.word137 ^ state.word134;
		state.word137 = state.word26 ^ state.word4;
		state.word117 = state.word137 ^ state.word117;
		state.word117 = state.word117 & ~state.word58;
		state.word103 = state.word137 & ~state.word42;
		state.word101 = state.word42 | state.word137;
		state.word101 = state.word116 ^ state.word101;
		state.word72 = state.word101 ^ state.word72;
		state.word101 = state.word137 & ~state.word42;
		state.word101 = state.word26 ^ state.word101;
		state.word98 = state.word98 & ~state.word4;
		state.word98 = state.word146 ^ state.word98;
		state.word98 = state.word12 & state.word98;
		state.word98 = state.word158 ^ state.word98;
		state.word158 = state.word58 & ~state.word98;
		state.word158 = state.word149 ^ state.word158;
		state.word63 = state.word158 ^ state.word63;
		state.word98 = state.word98 & ~state.word58;
		state.word98 = state.word149 ^ state.word98;
		state.word53 = state.word98 ^ state.word53;
		state.word98 = state.word53 | state.word29;
		state.word149 = state.word53 | state.word29;
		state.word158 = state.word53 | state.word29;
		state.word158 = state.word29 ^ state.word158;
		state.word146 = state.word29 ^ state.word53;
		state.word100 = state.word100 & ~state.word4;
		state.word100 = state.word162 ^ state.word100;
		state.word100 = state.word12 & state.word100;
		state.word100 = state.word134 ^ state.word100;
		state.word134 = state.word58 | state.word100;
		state.word134 = state.word96 ^ state.word134;
		state.word35 = state.word134 ^ state.word35;
		state.word134 = state.word3 & ~state.word35;
		state.word162 = state.word3 & ~state.word134;
		state.word116 = state.word35 & state.word3;
		state.word125 = state.word35 & ~state.word3;
		state.word92 = state.word3 | state.word125;
		state.word75 = state.word125 & state.word11;
		state.word108 = state.word125 & state.word11;
		state.word91 = state.word35 ^ state.word3;
		state.word163 = state.word35 | state.word3;
		state.word87 = state.word11 & ~state.word163;
		state.word126 = state.word11 & ~state.word163;
		state.word161 = state.word163 & state.word11;
		state.word100 = state.word100 & state.word58;
		state.word100 = state.word96 ^ state.word100;
		state.word49 = state.word100 ^ state.word49;
		state.word100 = state.word4 & ~state.word42;
		state.word100 = state.word137 ^ state.word100;
		state.word120 = state.word100 ^ state.word120;
		state.word100 = state.word4 & ~state.word26;
		state.word96 = state.word100 & ~state.word42;
		state.word96 = state.word153 ^ state.word96;
		state.word155 = state.word100 & ~state.word42;
		state.word155 = state.word100 ^ state.word155;
		state.word117 = state.word155 ^ state.word117;
		state.word100 = state.word100 & ~state.word42;
		state.word100 = state.word137 ^ state.word100;
		state.word82 = state.word100 ^ state.word82;
		state.word100 = state.word4 & ~state.word42;
		state.word100 = state.word153 ^ state.word100;
		state.word100 = state.word100 & ~state.word58;
		state.word153 = state.word4 | state.word26;
		state.word100 = state.word153 ^ state.word100;
		state.word137 = state.word153 & ~state.word42;
		state.word137 = state.word153 ^ state.word137;
		state.word137 = state.word58 & state.word137;
		state.word137 = state.word123 ^ state.word137;
		state.word123 = state.word42 | state.word153;
		state.word123 = state.word153 ^ state.word123;
		state.word155 = state.word58 | state.word123;
		state.word155 = state.word127 ^ state.word155;
		state.word152 = state.word123 ^ state.word152;
		state.word127 = state.word123 & state.word58;
		state.word132 = state.word153 & ~state.word4;
		state.word85 = state.word132 ^ state.word85;
		state.word127 = state.word132 ^ state.word127;
		state.word132 = state.word58 | state.word132;
		state.word132 = state.word123 ^ state.word132;
		state.word103 = state.word153 ^ state.word103;
		state.word103 = state.word58 | state.word103;
		state.word103 = state.word73 ^ state.word103;
		state.word93 = state.word37 & ~state.word93;
		state.word93 = state.word88 ^ state.word93;
		state.word74 = state.word93 ^ state.word74;
		state.word2 = state.word74 ^ state.word2;
		state.word74 = state.word26 & ~state.word2;
		state.word74 = state.word2 ^ state.word74;
		state.word93 = state.word2 & ~state.word40;
		state.word88 = state.word2 ^ state.word40;
		state.word73 = state.word2 & ~state.word24;
		state.word153 = state.word73 & ~state.word40;
		state.word122 = state.word73 ^ state.word122;
		state.word122 = state.word32 & ~state.word122;
		state.word73 = state.word2 & ~state.word10;
		state.word123 = state.word40 | state.word2;
		state.word138 = state.word24 & state.word2;
		state.word89 = state.word138 & ~state.word40;
		state.word153 = state.word138 ^ state.word153;
		state.word153 = state.word32 | state.word153;
		state.word123 = state.word138 ^ state.word123;
		state.word123 = state.word123 ^ state.word32;
		state.word150 = state.word2 & ~state.word138;
		state.word111 = state.word40 | state.word150;
		state.word110 = state.word111 & ~state.word32;
		state.word111 = state.word111 | state.word32;
		state.word93 = state.word150 ^ state.word93;
		state.word107 = state.word138 & ~state.word32;
		state.word78 = state.word2 & ~state.word32;
		state.word114 = state.word24 & ~state.word2;
		state.word115 = state.word114 & ~state.word40;
		state.word131 = state.word114 & ~state.word40;
		state.word131 = state.word2 ^ state.word131;
		state.word131 = state.word32 & state.word131;
		state.word131 = state.word150 ^ state.word131;
		state.word95 = state.word114 ^ state.word95;
		state.word95 = state.word95 & ~state.word32;
		state.word114 = state.word24 | state.word2;
		state.word115 = state.word114 ^ state.word115;
		state.word78 = state.word115 ^ state.word78;
		state.word115 = state.word40 | state.word114;
		state.word115 = state.word138 ^ state.word115;
		state.word115 = state.word115 | state.word32;
		state.word115 = state.word114 ^ state.word115;
		state.word114 = state.word40 | state.word114;
		state.word122 = state.word114 ^ state.word122;
		state.word107 = state.word114 ^ state.word107;
		state.word114 = state.word114 | state.word32;
		state.word138 = state.word2 & ~state.word40;
		state.word69 = state.word138 & ~state.word32;
		state.word69 = state.word88 ^ state.word69;
		state.word88 = state.word24 ^ state.word2;
		state.word70 = state.word40 | state.word88;
		state.word70 = state.word70 | state.word32;
		state.word145 = state.word40 | state.word88;
		state.word145 = state.word2 ^ state.word145;
		state.word70 = state.word145 ^ state.word70;
		state.word13 = state.word88 ^ state.word13;
		state.word114 = state.word13 ^ state.word114;
		state.word13 = state.word88 & ~state.word40;
		state.word13 = state.word32 & state.word13;
		state.word13 = state.word138 ^ state.word13;
		state.word67 = state.word88 ^ state.word67;
		state.word95 = state.word67 ^ state.word95;
		state.word89 = state.word88 ^ state.word89;
		state.word153 = state.word89 ^ state.word153;
		state.word88 = state.word88 ^ state.word40;
		state.word110 = state.word88 ^ state.word110;
		state.word113 = state.word113 & ~state.word37;
		state.word113 = state.word133 ^ state.word113;
		state.word130 = state.word113 & ~state.word130;
		state.word130 = state.word140 ^ state.word130;
		state.word140 = state.word59 & state.word130;
		state.word140 = state.word18 ^ state.word140;
		state.word34 = state.word140 ^ state.word34;
		state.word103 = state.word34 | state.word103;
		state.word103 = state.word85 ^ state.word103;
		state.word132 = state.word132 & ~state.word34;
		state.word132 = state.word127 ^ state.word132;
		state.word132 = state.word50 & ~state.word132;
		state.word127 = state.word26 & state.word34;
		state.word85 = state.word127 & ~state.word10;
		state.word140 = state.word34 | state.word2;
		state.word113 = state.word140 | state.word10;
		state.word133 = state.word140 & ~state.word2;
		state.word88 = state.word26 & ~state.word133;
		state.word89 = state.word26 & ~state.word133;
		state.word133 = state.word26 & ~state.word133;
		state.word133 = state.word2 ^ state.word133;
		state.word133 = state.word133 & ~state.word10;
		state.word67 = state.word26 & ~state.word140;
		state.word67 = state.word10 | state.word67;
		state.word138 = state.word2 & state.word34;
		state.word89 = state.word138 ^ state.word89;
		state.word145 = state.word89 & ~state.word10;
		state.word157 = state.word2 & ~state.word138;
		state.word71 = state.word26 & state.word138;
		state.word71 = state.word138 ^ state.word71;
		state.word113 = state.word71 ^ state.word113;
		state.word152 = state.word152 & ~state.word34;
		state.word152 = state.word81 ^ state.word152;
		state.word152 = state.word50 & ~state.word152;
		state.word152 = state.word103 ^ state.word152;
		state.word47 = state.word152 ^ state.word47;
		state.word152 = state.word47 & state.word65;
		state.word101 = state.word101 & ~state.word34;
		state.word101 = state.word137 ^ state.word101;
		state.word101 = state.word50 & ~state.word101;
		state.word137 = state.word34 & ~state.word2;
		state.word103 = state.word26 & state.word137;
		state.word103 = state.word138 ^ state.word103;
		state.word85 = state.word103 ^ state.word85;
		state.word85 = state.word86 & state.word85;
		state.word85 = state.word113 ^ state.word85;
		state.word85 = state.word85 & ~state.word105;
		state.word103 = state.word86 & state.word103;
		state.word113 = state.word26 & state.word137;
		state.word113 = state.word140 ^ state.word113;
		state.word113 = state.word113 | state.word10;
		state.word113 = state.word74 ^ state.word113;
		state.word113 = state.word86 & ~state.word113;
		state.word96 = state.word34 | state.word96;
		state.word96 = state.word120 ^ state.word96;
		state.word101 = state.word96 ^ state.word101;
		state.word21 = state.word101 ^ state.word21;
		state.word101 = state.word5 ^ state.word21;
		state.word96 = state.word29 & ~state.word101;
		state.word101 = state.word29 & ~state.word101;
		state.word120 = state.word21 & ~state.word5;
		state.word120 = state.word5 ^ state.word120;
		state.word74 = state.word26 & ~state.word34;
		state.word74 = state.word138 ^ state.word74;
		state.word145 = state.word74 ^ state.word145;
		state.word145 = state.word86 & ~state.word145;
		state.word74 = state.word26 & ~state.word34;
		state.word74 = state.word2 ^ state.word74;
		state.word74 = state.word74 & ~state.word10;
		state.word74 = state.word89 ^ state.word74;
		state.word74 = state.word86 & state.word74;
		state.word89 = state.word2 & ~state.word34;
		state.word138 = state.word26 & state.word89;
		state.word138 = state.word34 ^ state.word138;
		state.word138 = state.word138 | state.word10;
		state.word140 = state.word89 ^ state.word26;
		state.word81 = state.word10 & state.word140;
		state.word81 = state.word127 ^ state.word81;
		state.word81 = state.word86 & state.word81;
		state.word127 = state.word140 & ~state.word10;
		state.word73 = state.word140 ^ state.word73;
		state.word74 = state.word73 ^ state.word74;
		state.word74 = state.word74 & ~state.word105;
		state.word89 = state.word26 & state.word89;
		state.word138 = state.word89 ^ state.word138;
		state.word138 = state.word86 & state.word138;
		state.word89 = state.word34 ^ state.word2;
		state.word73 = state.word26 & ~state.word89;
		state.word73 = state.word137 ^ state.word73;
		state.word73 = state.word10 & state.word73;
		state.word73 = state.word71 ^ state.word73;
		state.word73 = state.word86 & ~state.word73;
		state.word127 = state.word89 ^ state.word127;
		state.word81 = state.word127 ^ state.word81;
		state.word81 = state.word81 | state.word105;
		state.word127 = state.word89 ^ state.word10;
		state.word145 = state.word127 ^ state.word145;
		state.word74 = state.word145 ^ state.word74;
		state.word39 = state.word74 ^ state.word39;
		state.word74 = state.word39 | state.word31;
		state.word74 = state.word74 & ~state.word47;
		state.word145 = state.word31 & ~state.word39;
		state.word152 = state.word145 ^ state.word152;
		state.word152 = state.word63 & ~state.word152;
		state.word145 = state.word39 | state.word31;
		state.word145 = state.word65 ^ state.word145;
		state.word127 = state.word145 & state.word47;
		state.word145 = state.word145 & state.word47;
		state.word71 = state.word39 | state.word31;
		state.word71 = state.word151 ^ state.word71;
		state.word137 = state.word47 & ~state.word71;
		state.word136 = state.word39 | state.word136;
		state.word136 = state.word31 ^ state.word136;
		state.word128 = state.word61 & ~state.word39;
		state.word128 = state.word61 ^ state.word128;
		state.word160 = state.word128 & ~state.word31;
		state.word94 = state.word128 & ~state.word23;
		state.word68 = state.word65 & ~state.word39;
		state.word68 = state.word97 ^ state.word68;
		state.word145 = state.word68 ^ state.word145;
		state.word145 = state.word63 & ~state.word145;
		state.word68 = state.word39 | state.word61;
		state.word68 = state.word61 ^ state.word68;
		state.word76 = state.word68 & state.word31;
		state.word68 = state.word68 & state.word31;
		state.word64 = state.word39 | state.word141;
		state.word80 = state.word47 | state.word64;
		state.word80 = state.word71 ^ state.word80;
		state.word152 = state.word80 ^ state.word152;
		state.word127 = state.word64 ^ state.word127;
		state.word127 = state.word63 & ~state.word127;
		state.word141 = state.word39 | state.word141;
		state.word141 = state.word65 ^ state.word141;
		state.word137 = state.word141 ^ state.word137;
		state.word64 = state.word31 & ~state.word39;
		state.word64 = state.word142 ^ state.word64;
		state.word64 = state.word64 & ~state.word47;
		state.word64 = state.word141 ^ state.word64;
		state.word64 = state.word63 & state.word64;
		state.word80 = state.word77 & ~state.word39;
		state.word80 = state.word55 ^ state.word80;
		state.word74 = state.word80 ^ state.word74;
		state.word145 = state.word74 ^ state.word145;
		state.word74 = state.word77 & ~state.word39;
		state.word71 = state.word39 | state.word61;
		state.word71 = state.word31 & ~state.word71;
		state.word71 = state.word23 | state.word71;
		state.word124 = state.word39 | state.word65;
		state.word56 = state.word39 | state.word97;
		state.word56 = state.word151 ^ state.word56;
		state.word56 = state.word47 & ~state.word56;
		state.word56 = state.word124 ^ state.word56;
		state.word64 = state.word56 ^ state.word64;
		state.word65 = state.word65 ^ state.word39;
		state.word65 = state.word65 & state.word47;
		state.word56 = state.word39 | state.word97;
		state.word56 = state.word97 ^ state.word56;
		state.word65 = state.word56 ^ state.word65;
		state.word65 = state.word63 & state.word65;
		state.word124 = state.word56 & ~state.word47;
		state.word124 = state.word141 ^ state.word124;
		state.word127 = state.word124 ^ state.word127;
		state.word77 = state.word77 & ~state.word39;
		state.word77 = state.word151 ^ state.word77;
		state.word151 = state.word47 & ~state.word77;
		state.word151 = state.word136 ^ state.word151;
		state.word136 = state.word39 | state.word55;
		state.word136 = state.word47 & ~state.word136;
		state.word136 = state.word80 ^ state.word136;
		state.word65 = state.word136 ^ state.word65;
		state.word136 = state.word39 | state.word61;
		state.word80 = state.word47 & ~state.word39;
		state.word80 = state.word74 ^ state.word80;
		state.word80 = state.word63 & ~state.word80;
		state.word80 = state.word151 ^ state.word80;
		state.word151 = state.word61 ^ state.word39;
		state.word160 = state.word151 ^ state.word160;
		state.word160 = state.word23 | state.word160;
		state.word97 = state.word97 ^ state.word39;
		state.word97 = state.word97 & state.word47;
		state.word97 = state.word56 ^ state.word97;
		state.word97 = state.word63 & ~state.word97;
		state.word97 = state.word137 ^ state.word97;
		state.word137 = state.word142 ^ state.word39;
		state.word137 = state.word47 & ~state.word137;
		state.word137 = state.word77 ^ state.word137;
		state.word137 = state.word63 & state.word137;
		state.word142 = state.word142 & ~state.word39;
		state.word142 = state.word31 ^ state.word142;
		state.word142 = state.word47 & ~state.word142;
		state.word137 = state.word142 ^ state.word137;
		state.word142 = state.word61 & ~state.word39;
		state.word142 = state.word31 | state.word142;
		state.word142 = state.word151 ^ state.word142;
		state.word142 = state.word23 | state.word142;
		state.word88 = state.word89 ^ state.word88;
		state.word67 = state.word88 ^ state.word67;
		state.word113 = state.word67 ^ state.word113;
		state.word67 = state.word10 & state.word89;
		state.word67 = state.word140 ^ state.word67;
		state.word138 = state.word67 ^ state.word138;
		state.word81 = state.word138 ^ state.word81;
		state.word43 = state.word81 ^ state.word43;
		state.word81 = state.word135 & ~state.word43;
		state.word138 = state.word135 & ~state.word43;
		state.word138 = state.word159 ^ state.word138;
		state.word67 = state.word121 & state.word138;
		state.word140 = state.word112 & ~state.word43;
		state.word140 = state.word121 & state.word140;
		state.word88 = state.word129 & ~state.word43;
		state.word88 = state.word164 ^ state.word88;
		state.word88 = state.word35 & ~state.word88;
		state.word77 = state.word43 | state.word5;
		state.word77 = state.word51 ^ state.word77;
		state.word77 = state.word121 & state.word77;
		state.word56 = state.word5 & ~state.word43;
		state.word56 = state.word51 ^ state.word56;
		state.word74 = state.word5 & ~state.word43;
		state.word74 = state.word135 ^ state.word74;
		state.word74 = state.word121 & state.word74;
		state.word124 = state.word5 & ~state.word43;
		state.word124 = state.word159 ^ state.word124;
		state.word74 = state.word124 ^ state.word74;
		state.word74 = state.word35 & ~state.word74;
		state.word124 = state.word43 | state.word112;
		state.word141 = state.word121 & ~state.word124;
		state.word104 = state.word129 ^ state.word43;
		state.word140 = state.word104 ^ state.word140;
		state.word104 = state.word135 & ~state.word43;
		state.word104 = state.word5 ^ state.word104;
		state.word104 = state.word104 | state.word121;
		state.word104 = state.word56 ^ state.word104;
		state.word139 = state.word118 ^ state.word43;
		state.word139 = state.word121 & state.word139;
		state.word139 = state.word81 ^ state.word139;
		state.word139 = state.word35 & ~state.word139;
		state.word139 = state.word104 ^ state.word139;
		state.word104 = state.word43 | state.word118;
		state.word104 = state.word121 & state.word104;
		state.word104 = state.word138 ^ state.word104;
		state.word88 = state.word104 ^ state.word88;
		state.word104 = state.word5 & ~state.word43;
		state.word104 = state.word118 ^ state.word104;
		state.word104 = state.word121 & ~state.word104;
		state.word129 = state.word129 & ~state.word43;
		state.word129 = state.word135 ^ state.word129;
		state.word135 = state.word43 | state.word5;
		state.word135 = state.word112 ^ state.word135;
		state.word135 = state.word135 | state.word121;
		state.word135 = state.word124 ^ state.word135;
		state.word135 = state.word35 & state.word135;
		state.word135 = state.word140 ^ state.word135;
		state.word135 = state.word27 & ~state.word135;
		state.word159 = state.word43 | state.word159;
		state.word159 = state.word112 ^ state.word159;
		state.word67 = state.word159 ^ state.word67;
		state.word159 = state.word164 ^ state.word43;
		state.word140 = state.word121 & state.word159;
		state.word140 = state.word56 ^ state.word140;
		state.word56 = state.word159 ^ state.word121;
		state.word74 = state.word56 ^ state.word74;
		state.word135 = state.word74 ^ state.word135;
		state.word135 = state.word135 ^ state.word86;
		state.word159 = state.word121 & ~state.word159;
		state.word159 = state.word129 ^ state.word159;
		state.word159 = state.word35 & state.word159;
		state.word159 = state.word164 ^ state.word159;
		state.word159 = state.word27 & ~state.word159;
		state.word164 = state.word5 & ~state.word43;
		// word5 ^ (word5 & ~word43) equals word5 & word43. For example, with word5 = 1100 and
		// word43 = 1010, the masked term is 0100 and the result is 1000.
		state.word164 = state.word5 ^ state.word164;
		state.word104 = state.word164 ^ state.word104;
		state.word104 = state.word35 & ~state.word104;
		state.word104 = state.word67 ^ state.word104;
		state.word159 = state.word104 ^ state.word159;
		state.word46 = state.word159 ^ state.word46;
		state.word159 = state.word43 | state.word51;
		state.word159 = state.word112 ^ state.word159;
		state.word77 = state.word159 ^ state.word77;
		state.word77 = state.word35 & ~state.word77;
		state.word77 = state.word140 ^ state.word77;
		state.word77 = state.word77 & state.word27;
		state.word77 = state.word139 ^ state.word77;
		state.word6 = state.word77 ^ state.word6;
		state.word77 = state.word43 | state.word5;
		state.word141 = state.word77 ^ state.word141;
		state.word118 = state.word118 & ~state.word43;
		state.word118 = state.word35 & state.word118;
		state.word118 = state.word141 ^ state.word118;
		state.word118 = state.word27 & state.word118;
		state.word118 = state.word88 ^ state.word118;
		// word20 is folded here; it is not read anywhere in apply.
		state.word20 = state.word118 ^ state.word20;
		state.word89 = state.word26 & state.word89;
		state.word89 = state.word157 ^ state.word89;
		state.word103 = state.word89 ^ state.word103;
		state.word103 = state.word105 | state.word103;
		state.word103 = state.word113 ^ state.word103;
		state.word45 = state.word103 ^ state.word45;
		state.word103 = state.word45 | state.word29;
		state.word113 = state.word53 | state.word103;
		state.word113 = state.word29 ^ state.word113;
		state.word89 = state.word53 | state.word45;
		state.word89 = state.word45 ^ state.word89;
		state.word157 = state.word45 & ~state.word53;
	}
}
