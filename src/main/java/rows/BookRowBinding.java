/*
 * A plain holder for the views of an item row. The same seven view slots are reused for two
 * layouts, and kind tells which meaning applies. Code that reads a field must know the kind before
 * casting the field to its widget type.
 */
package rows;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of one of two item rows, told apart by kind; the fields follow the constructor order and c
 * is the row itself.
 * Kind 1, a checked-out item (layout 0x7f0b0048): d checkbox, f cover, g author, p checked-out
 * date, r due date, v renewed count, w title.
 * Kind 2, a search result (layout item_book): d cover, f arrow, g rating bar, p ISBN, r author,
 * v format, w title.
 */
public final class BookRowBinding {
    public final LinearLayout c;
    public final View d;
    public final View f;
    public final View g;
    public final View p;
    public final View r;
    public final View v;
    public final View w;
    public final int kind;

    /**
     * Nothing is looked up or checked here. The caller must pass the views in the order the kind's
     * layout uses.
     */
    public BookRowBinding(LinearLayout root, View d, View f, View g, View p, View r, View v, View w, int kind) {
        this.c = root;
        this.d = d;
        this.f = f;
        this.g = g;
        this.p = p;
        this.r = r;
        this.v = v;
        this.w = w;
        this.kind = kind;
    }
}
