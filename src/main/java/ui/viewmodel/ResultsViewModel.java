/*
 * Holds search-input state: query text and format filter as mediated live data, plus searchQuery
 * as a one-shot event. All three start empty and no sources are added here.
 */
package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;

public class ResultsViewModel extends ViewModel {
    public final MediatorLiveData queryText;
    public final MediatorLiveData formatFilter;
    public final SingleEventLiveData searchQuery;

    public ResultsViewModel() {
        queryText = new MediatorLiveData();
        formatFilter = new MediatorLiveData();
        searchQuery = new SingleEventLiveData();
    }
}
