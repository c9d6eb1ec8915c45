/*
 * A plain holder for one library-card row's views, filled only by its constructor with no lookups
 * or checks. A null argument is stored as it is.
 */
package rows;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of one library-card row (layout 0x7f0b004e). The field names are the ones the card
 * adapter reads: c_2 the card, d the card holder's name, f the active-card indicator.
 */
public final class CardRowBinding {
    public final CardView c_2;
    public final TextView d;
    public final View f;

    public CardRowBinding(CardView card, TextView nameText, View selectedIndicator) {
        this.c_2 = card;
        this.d = nameText;
        this.f = selectedIndicator;
    }
}
