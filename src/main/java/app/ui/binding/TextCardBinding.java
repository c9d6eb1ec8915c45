/*
 * Binds an included block whose root is the view passed to bind, with its one TextView found
 * beneath it by the card_text id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.bridatix.librarieshawaii.R;

import layout.LayoutBinding;

/**
 * The included text block of the subjects and summary tabs: one TextView.
 */
public final class TextCardBinding implements LayoutBinding {
    public final View rootView;
    public final TextView cardText;

    public TextCardBinding(View rootView, TextView cardText) {
        this.rootView = rootView;
        this.cardText = cardText;
    }

    public static TextCardBinding bind(View view) {
        TextView text = view.findViewById(R.id.card_text);
        // A missing card_text throws a NullPointerException whose message carries the id's full
        // resource name, so a layout without that view fails at bind time rather than on first
        // use.
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.card_text)));
        }
        return new TextCardBinding(view, text);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
