package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;

/**
 * Only containers. All three start with no value until something writes to them.
 */
public class ResultsViewModel extends ViewModel {
    public final MediatorLiveData primaryResult;
    public final MediatorLiveData secondaryResult;
    public final SingleEventLiveData resultHolder;

    public ResultsViewModel() {
        primaryResult = new MediatorLiveData();
        secondaryResult = new MediatorLiveData();
        resultHolder = new SingleEventLiveData();
    }
}
