/*
 * Holds state for a book-detail screen: checked-out books as mediated live data and a one-shot
 * renewResult event, with the account and book repository singletons taken in the constructor.
 * Nothing is requested on construction.
 */
package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;

import account.repository.AccountRepository;
import account.repository.BookRepository;

public class BookDetailViewModel extends ViewModel {
    public final MediatorLiveData booksCheckedOut = new MediatorLiveData();
    public final SingleEventLiveData renewResult = new SingleEventLiveData();
    public final AccountRepository libraryRepository;
    public final BookRepository repository;

    public BookDetailViewModel() {
        libraryRepository = AccountRepository.getInstance();
        repository = BookRepository.getInstance();
    }
}
