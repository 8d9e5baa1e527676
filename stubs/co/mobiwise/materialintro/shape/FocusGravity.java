// Stand-in for the unserved intro library's focus gravity: the intro is not rebuilt here; this
// only names where on the target the intro would focus.
package co.mobiwise.materialintro.shape;

/**
 * Where on the target view the intro focuses.
 */
public enum FocusGravity {
    CENTER, LEFT, RIGHT
}
