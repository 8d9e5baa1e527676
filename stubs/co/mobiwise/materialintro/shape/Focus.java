// Stand-in for the unserved intro library's focus type: the intro is not rebuilt here; this only
// names how much of the target the intro would highlight.
package co.mobiwise.materialintro.shape;

/**
 * How much of the target view the intro highlights.
 */
public enum Focus {
    ALL, MINIMUM, NORMAL
}
