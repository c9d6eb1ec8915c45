/*
 * Binds BookReview items into item_review rows, with DiffUtil comparisons done by a shared
 * ReviewOrBookDiffCallback in review mode. onCreateViewHolder inflates the row, looks up the
 * container, rating bar, author, date and text views, and wraps them in a ReviewRowBinding. It
 * throws with the missing view's resource name if any is absent. onBindViewHolder writes author
 * and review text on every bind, using an empty string for missing values, so recycled rows are
 * cleared. It shows the rating container only for reviews that have a rating.
 */
package app.book.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.BookReview;

import app.util.DateConverter;

import rows.ReviewRowBinding;

public final class ReviewsAdapter extends ListAdapter<BookReview, ReviewViewHolder> {
	public static final ReviewOrBookDiffCallback reviewDiffCallback = new ReviewOrBookDiffCallback(0);

	public ReviewsAdapter() {
		super(reviewDiffCallback);
	}

	@Override
	public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		var inflater = LayoutInflater.from(parent.getContext());
		View root = inflater.inflate(R.layout.item_review, parent, false);
		// i tracks the id being looked up, so the exception below names the first missing view.
		int i = R.id.container;
		LinearLayout ratingLayout = (LinearLayout) root.findViewById(R.id.container);
		if (ratingLayout != null) {
			i = R.id.ratingBar;
			RatingBar ratingBar = (RatingBar) root.findViewById(R.id.ratingBar);
			if (ratingBar != null) {
				i = R.id.review_author;
				TextView author = (TextView) root.findViewById(R.id.review_author);
				if (author != null) {
					i = R.id.review_date;
					TextView date = (TextView) root.findViewById(R.id.review_date);
					if (date != null) {
						i = R.id.review_text;
						TextView text = (TextView) root.findViewById(R.id.review_text);
						if (text != null) {
							// The arguments follow the order of the ReviewRowBinding constructor;
							// onBindViewHolder reads the views back through its named fields.
							var binding = new ReviewRowBinding((LinearLayout) root, ratingLayout, ratingBar, author, date, text, 11);
							return new ReviewViewHolder(binding);
						}
					}
				}
			}
		}
		String resName = root.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resName));
	}

	@Override
	public void onBindViewHolder(ReviewViewHolder holder, int position) {
		BookReview review = getItem(position);
		ReviewRowBinding b = holder.binding;
		TextView tvAuthor = b.authorText;
		// A null or empty author becomes "", which clears text left from a recycled row.
		tvAuthor.setText(!TextUtils.isEmpty(review.getAuthor()) ? review.getAuthor() : "");

		// The date is set only when a rating exists, and a null date clears it; without a rating
		// the whole container is hidden and the date is not set.
		boolean hasRatingOrDate = review.getRating() != null;
		if (hasRatingOrDate) {
			RatingBar ratingBar = b.ratingBar;
			ratingBar.setRating(review.getRating().floatValue());

			if (review.getDate() != null) {
				b.dateText.setText(DateConverter.format(review.getDate()));
			} else {
				b.dateText.setText("");
			}
		}
		// Visibility is set on every bind, so a recycled row that showed a rating is hidden again
		// for a review without one.
		b.ratingContainer.setVisibility(hasRatingOrDate ? View.VISIBLE : View.GONE);

		TextView tvReviewText = b.reviewText;
		// As with the author, a missing text is written as "" rather than skipped.
		tvReviewText.setText(!TextUtils.isEmpty(review.getText()) ? review.getText() : "");
	}
}
