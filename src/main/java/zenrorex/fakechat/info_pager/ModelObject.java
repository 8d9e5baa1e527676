/*
 * Fixed set of seventeen pages, each pairing a title string resource with the layout resource to
 * inflate for it. The getters return the pair given to the constructor.
 */
package zenrorex.fakechat.info_pager;

import zenrorex.fakechat.R;

public enum ModelObject {

   /**
    * Declaration order fixes ordinal() and the order values() returns, with R1 first and R17 last.
    */
   R1(R.string.R1, R.layout.frg_r1),
   R2(R.string.R2, R.layout.frg_r2),
   R3(R.string.R3, R.layout.frg_r3),
   R4(R.string.R4, R.layout.frg_r4),
   R5(R.string.R5, R.layout.frg_r5),
   R6(R.string.R6, R.layout.frg_r6),
   R7(R.string.R7, R.layout.frg_r7),
   R8(R.string.R8, R.layout.frg_r8),
   R9(R.string.R9, R.layout.frg_r9),
   R10(R.string.R10, R.layout.frg_r10),
   R11(R.string.R11, R.layout.frg_r11),
   R12(R.string.R12, R.layout.frg_r12),
   R13(R.string.R13, R.layout.frg_r13),
   R14(R.string.R14, R.layout.frg_r14),
   R15(R.string.R15, R.layout.frg_r15),
   R16(R.string.R16, R.layout.frg_r16),
   R17(R.string.R17, R.layout.frg_r17);

    private int mTitleResId;
    private int mLayoutResId;

    ModelObject(int titleResId,int layoutResId) {
        mTitleResId = titleResId;
        mLayoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

}
