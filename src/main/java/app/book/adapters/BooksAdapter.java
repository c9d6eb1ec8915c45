/*
 * Binds Book items into item_book rows for a RecyclerView list adapter, with DiffUtil comparisons
 * done by a shared ReviewOrBookDiffCallback in book mode. onCreateViewHolder inflates the row,
 * looks up each required child view and wraps them in a BookRowBinding. If any view is missing, it
 * throws with that view's resource name. onBindViewHolder fills the row from the book at the
 * position and hides the author, ISBN and b.f views when their data is empty. The MultiCallback
 * passed in is kept in a public field.
 */
package app.book.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.dispatch.MultiCallback;
import listeners.RowClickListener;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.Book;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import rows.BookRowBinding;

public final class BooksAdapter extends ListAdapter<Book, BookViewHolder> {
    /**
     * Type 1 selects Book comparison; 0 would cast items to BookReview instead.
     */
    public static final ReviewOrBookDiffCallback bookDiffCallback = new ReviewOrBookDiffCallback(1);

    public final MultiCallback listener;

    public BooksAdapter(MultiCallback callback) {
        super(bookDiffCallback);
        listener = callback;
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.item_book, parent, false);
        // i always holds the id of the view about to be looked up. When a lookup returns null, the
        // exception below can then name the first view that was missing.
        int i = R.id.book_image;
        ImageView imageView = (ImageView) root.findViewById(R.id.book_image);
        if (imageView != null) {
            i = R.id.bucket_image;
            ImageView backView = (ImageView) root.findViewById(R.id.bucket_image);
            if (backView != null) {
                i = R.id.ratingBar;
                RatingBar ratingBar = (RatingBar) root.findViewById(R.id.ratingBar);
                if (ratingBar != null) {
                    i = R.id.review_author;
                    TextView isbn = (TextView) root.findViewById(R.id.review_author);
                    if (isbn != null) {
                        i = R.id.tvAuthor;
                        TextView author = (TextView) root.findViewById(R.id.tvAuthor);
                        if (author != null) {
                            i = R.id.tv_format;
                            TextView format = (TextView) root.findViewById(R.id.tv_format);
                            if (format != null) {
                                i = R.id.tvTitle;
                                TextView title = (TextView) root.findViewById(R.id.tvTitle);
                                if (title != null) {
                                    // Reached only when all seven lookups succeed; the arguments
                                    // follow the order of the BookRowBinding constructor.
                                    var binding = new BookRowBinding((LinearLayout) root, imageView, backView, ratingBar, isbn, author, format, title, 2);
                                    return new BookViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without R.id.ratingBar leaves i at that id, and the message
        // carries its full resource name.
        String resName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        BookRowBinding b = holder.binding;
        View root = (LinearLayout) b.c;
        TextView isbn = (TextView) b.p;
        TextView author = (TextView) b.r;
        ImageView ivBook = (ImageView) b.d;
        Context context = root.getContext();
        Book book = getItem(position);
        if (!TextUtils.isEmpty(book.getImage())) {
            // A remote image is loaded center-cropped and without animation. A book with no image
            // gets the ic_audio_book drawable, so a recycled row does not keep the previous cover.
            var builder = (RequestBuilder) ((RequestBuilder) Glide.with(context).load(book.getImage()).centerCrop()).dontAnimate();
            builder.into(ivBook);
        } else {
            ivBook.setImageResource(R.drawable.ic_audio_book);
        }
        // Format and title are written only when non-empty; otherwise the view keeps whatever it
        // held. getFormat() is dereferenced directly, so it must not return null.
        if (!TextUtils.isEmpty(book.getFormat().getTitle())) {
            ((TextView) b.v).setText(book.getFormat().getTitle());
        }
        if (!TextUtils.isEmpty(book.getTitle())) {
            ((TextView) b.w).setText(book.getTitle());
        }
        // An empty author or ISBN hides its TextView instead of showing a blank line. A recycled
        // row shows it again for a book that has one.
        if (!TextUtils.isEmpty(book.getAuthor())) {
            author.setText(book.getAuthor());
            author.setVisibility(View.VISIBLE);
        } else {
            author.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(book.getISBN())) {
            // The ISBN is passed as the format argument of the isbn_with_text string resource.
            isbn.setText(context.getString(R.string.isbn_with_text, book.getISBN()));
            isbn.setVisibility(View.VISIBLE);
        } else {
            isbn.setVisibility(View.GONE);
        }
        // A null rating leaves the bar at whatever value it last held.
        if (book.getRating() != null) {
            RatingBar ratingBar = (RatingBar) b.g;
            ratingBar.setRating(book.getRating().floatValue());
        }
        // Only books with a non-empty id get a click handler and the view in b.f; without one,
        // that view is hidden and a recycled row's handler is dropped.
        if (!TextUtils.isEmpty(book.getId())) {
            LinearLayout mainLayout = (LinearLayout) b.c;
            // A new listener is built on each bind, so it carries the book bound now, together
            // with this adapter and the value 3.
            mainLayout.setOnClickListener(new RowClickListener(this, 3, book));
            ((ImageView) b.f).setVisibility(View.VISIBLE);
        } else {
            ImageView viewArrow = (ImageView) b.f;
            viewArrow.setVisibility(View.GONE);
            ((LinearLayout) b.c).setOnClickListener(null);
        }
    }
}
