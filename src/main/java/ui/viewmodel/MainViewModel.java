/*
 * Exposes the current ordering of the library cards as a LiveData Comparator. It starts with no
 * value, so observers get nothing until a Comparator is set.
 */
package ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.domain.models.Account;

import java.util.Comparator;

/** The main screen's state: the order in which the library cards are listed. */
public class MainViewModel extends ViewModel {
    public final MutableLiveData<Comparator<Account>> sortingOption = new MutableLiveData<>();
}
