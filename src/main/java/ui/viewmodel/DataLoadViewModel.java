package ui.viewmodel;

import androidx.lifecycle.W;
import androidx.lifecycle.s0_2;

import com.bridatix.librarieshawaii.data.datasources.api.Result$Status;

import account.repository.AccountRepository;
import resource.Resource;

/**
 * loading stays true until all four result sources hold a non-null Resource whose status is not
 * LOADING.
 */
public class DataLoadViewModel extends s0_2 {
    public final W loading = new W();
    public final W firstResult = new W();
    public final W secondResult = new W();
    public final W thirdResult = new W();
    public final W fourthResult = new W();
    public final androidx.work.impl.model.i_2 statusRepository = androidx.work.impl.model.i_2.p();
    public final AccountRepository accountRepository = AccountRepository.getInstance();
    public final androidx.work.impl.model.m_2 preferences = androidx.work.impl.model.m_2.p();

    public DataLoadViewModel() {
        // Set to false before any source is attached, so it reads false until a source reports.
        this.loading.j(Boolean.FALSE);
        // A change on any of the four sources re-evaluates the combined flag.
        this.loading.l(this.firstResult, new RefreshObserver(this, 0));
        this.loading.l(this.secondResult, new RefreshObserver(this, 1));
        this.loading.l(this.thirdResult, new RefreshObserver(this, 2));
        this.loading.l(this.fourthResult, new RefreshObserver(this, 3));
    }

    public final void updateAllLoaded() {
        Resource first = (Resource) this.firstResult.d();
        Resource second = (Resource) this.secondResult.d();
        Resource third = (Resource) this.thirdResult.d();
        Resource fourth = (Resource) this.fourthResult.d();
        boolean firstLoaded;
        // A source that has never emitted counts as not loaded. With first and second done, third
        // LOADING and fourth null, loading is true.
        if (first != null && first.status != Result$Status.LOADING) {
            firstLoaded = true;
        } else {
            firstLoaded = false;
        }

        boolean secondLoaded;
        if (second != null && second.status != Result$Status.LOADING) {
            secondLoaded = true;
        } else {
            secondLoaded = false;
        }

        boolean thirdLoaded;
        if (third != null && third.status != Result$Status.LOADING) {
            thirdLoaded = true;
        } else {
            thirdLoaded = false;
        }

        boolean fourthLoaded;
        if (fourth != null && fourth.status != Result$Status.LOADING) {
            fourthLoaded = true;
        } else {
            fourthLoaded = false;
        }

        // Any status other than LOADING counts as loaded, so error results also release the flag.
        Boolean stillLoading = !(firstLoaded && secondLoaded && thirdLoaded && fourthLoaded);
        this.loading.j(stillLoading);
    }
}
