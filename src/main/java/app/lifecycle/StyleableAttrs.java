/*
 * Holds single-entry attribute id arrays as constants; the third one refers to an attribute from
 * the app's own resources.
 */
package app.lifecycle;

public abstract class StyleableAttrs {
    public static final int[] ATTRS_ENABLED = new int[]{16842755}; // android:name
    public static final int[] ATTRS_CHECKABLE = new int[]{16842755}; // android:name
    public static final int[] ATTRS_THEME = new int[]{com.bridatix.librarieshawaii.R.attr.defaultNavHost};
}
