/*
 * Takes an account and starts a hold request for one book, using the account's session token, then
 * maps the resulting live data through a ResultMapper. Kind 0 places the hold with postBookOnHold
 * and reports failures as BOOK_PLACE_HOLD. Any other kind prepares the hold with prepareBookOnHold
 * and reports failures as BOOK_PREPARE_HOLD.
 */
package account.repository;

import androidx.lifecycle.Transformations;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.book.PostBookOnHoldRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.PrepareBookOnHoldRequest;
import com.bridatix.librarieshawaii.domain.models.Account;

import remote.ApiCalls;

import java.util.function.Function;

public final class BookHoldFunction implements Function {
	public final int kind;
	public final BookRepository owner;
	public final String bookId;

	public BookHoldFunction(BookRepository owner, String bookId, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.bookId = bookId;
	}

	@Override
	public final Object apply(Object obj) {
		int kind = this.kind;
		String bookId = this.bookId;
		Account account = (Account) obj;
		// Each branch passes its own mapper code, 16 for placing and 17 for preparing, and both
		// put the same bookId into the request.
		switch (kind) {
			case 0: {
				BookRepository bookSource = this.owner;
				PostBookOnHoldRequest holdRq =
						new PostBookOnHoldRequest(
								account.getSession().getToken(), bookId);

				return Transformations.map(
						ApiCalls.execute(
								bookSource.api.apiClient.postBookOnHold(
										holdRq), ErrorSource.BOOK_PLACE_HOLD),
						new mapping.ResultMapper(16));
			}
			default: {
				BookRepository bookSource = this.owner;
				PrepareBookOnHoldRequest holdRq =
						new PrepareBookOnHoldRequest(
								account.getSession().getToken(), bookId);

				return Transformations.map(
						ApiCalls.execute(
								bookSource.api.apiClient.prepareBookOnHold(
										holdRq), ErrorSource.BOOK_PREPARE_HOLD),
						new mapping.ResultMapper(17));
			}
		}
	}
}
