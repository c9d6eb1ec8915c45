/*
 * Spinner adapter over a fixed list of five search format filters that shows each filter's
 * localized title. getView fills the closed spinner and getDropDownView fills the open list. The
 * two differ only in which platform layout they inflate. Each reuses a recycled view when one is
 * given, and the cast to TextView holds because both platform layouts have a TextView root.
 */
package app.book.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bridatix.librarieshawaii.constants.BookSearchFormatFilter;

import java.util.List;

public class BookFormatFilterAdapter extends ArrayAdapter<BookSearchFormatFilter> {
    public static final List<BookSearchFormatFilter> formats = List.of(BookSearchFormatFilter.BOOK, BookSearchFormatFilter.EBOOK, BookSearchFormatFilter.AUDIOBOOK, BookSearchFormatFilter.DVD, BookSearchFormatFilter.ALL);

    public final LayoutInflater inflater;

    public BookFormatFilterAdapter(Context context) {
        // Resource id 0 is passed because ArrayAdapter never inflates its own views here; both
        // view methods are overridden.
        super(context, 0, formats);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView view = (TextView) convertView;
        BookSearchFormatFilter filter = getItem(position);
        // A null item leaves the view's earlier text in place.
        if (filter != null) {
            view.setText(filter.getTitle(getContext()));
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView view = (TextView) convertView;
        BookSearchFormatFilter filter = getItem(position);
        if (filter != null) {
            view.setText(filter.getTitle(getContext()));
        }
        return view;
    }
}
