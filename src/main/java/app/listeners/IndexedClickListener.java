package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.domain.models.Book;

import app.book.adapters.BooksAdapter;
import app.ui.binding2.HomeToBookDirections;
import app.ui.binding2.HomeToEbookDirections;

/**
 * Click on a search result (kind 3, the only one built): a physical item opens the book screen,
 * an eBook or eAudiobook the eBook screen, both with the item's id.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public final Object item;

    public IndexedClickListener(RecyclerView.Adapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default: {
                Book book = (Book) item;
                // The adapter's listener holds the search results page.
                Fragment fragment = (Fragment) ((BooksAdapter) adapter).listener.delegate;
                NavDirections directions = book.getFormat().isPhysical()
                        ? new HomeToBookDirections(book.getId())
                        : new HomeToEbookDirections(book.getId());
                NavHostFragment.findNavController(fragment).navigate(directions);
            }
        }
    }
}
