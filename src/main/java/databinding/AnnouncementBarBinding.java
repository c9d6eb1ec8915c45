/*
 * Binds the announcement bar's included layout. bind finds the message text under the given view
 * and throws a NullPointerException naming the id when the text is absent.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatix.librarieshawaii.R;

import layout.LayoutBinding;

/**
 * The announcement bar of the main screen (included layout announcement_bar): the bar and its text.
 */
public final class AnnouncementBarBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final TextView messageText;

    public AnnouncementBarBinding(LinearLayout rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    public static AnnouncementBarBinding bind(View view) {
        TextView messageText = view.findViewById(R.id.announcement_text);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.announcement_text)));
        }
        // The given view is itself the bar, so it has to be a LinearLayout or the cast throws.
        return new AnnouncementBarBinding((LinearLayout) view, messageText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
