/*
 * A single Runnable that carries a target object and an id, and on run performs the one action
 * that id selects on that target. The actions include completing or cancelling futures, reloading
 * fragments and view models, continuing a side sheet settle, and loading emoji font metadata. The
 * target is cast to the type its id expects, so pairing an id with a target of the wrong type
 * throws ClassCastException when run executes. Instances share no state beyond what their targets
 * hold.
 */
package ui.viewmodel;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Trace;

import androidx.camera.camera2.internal.x_2;
import androidx.camera.core.J_2;
import androidx.camera.core.Q_2;
import androidx.camera.core.Y_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import fragmentstate.c0_2;
import androidx.lifecycle.MediatorLiveData;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.ui.fragments.AccountFinesFragment;
import com.bridatix.librarieshawaii.ui.fragments.AccountFragment;
import com.bridatix.librarieshawaii.ui.fragments.AccountInfoFragment;
import com.bridatix.librarieshawaii.ui.fragments.BooksOnHoldFragment;
import com.bridatix.librarieshawaii.ui.fragments.LibraryCardFragment;
import com.google.android.gms.internal.mlkit_vision_barcode.E0_2;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.MetadataRepo;
import carousel.CarouselLayoutManager;
import sidesheet.SideSheetBehavior;
import textinput.TextInputLayout;

import drag.DragHelper;
import emoji.FontLoader;
import fontrequest.FontInfo;
import futures.PendingResult;
import holder.DelegateHolder;
import app.ui.binding2.BookSearchFragment;
import app.ui.binding2.ListFragment;
import app.ui.binding2.PagedListFragment;
import account.repository.AccountFetchFunction;
import account.repository.AccountRepository;
import network.Resource;
import network.ResourceHelpers;
import session.SessionCallback;
import sidesheet.SettlingTracker;
import tasks.ScheduledTask;
import typeface.TypefaceFactory;

import java.nio.MappedByteBuffer;
import java.util.concurrent.ScheduledFuture;

public final class SwitchRunnable implements Runnable {
    /**
     * Ids 0 through 28 have their own branches; every other value, negatives included, runs the
     * default branch, which expects a LibraryCardFragment target.
     */
    public final int id;
    /**
     * Stored as Object and cast only when run executes, so a mismatched target is not caught at
     * construction.
     */
    public final Object target;

    public SwitchRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Fetches the font, builds a Typeface and a memory-mapped buffer from it, creates a
     * MetadataRepo and hands it to the loader's callback. Any Throwable along the way goes to
     * onFailed instead, and cleanUp runs after either outcome.
     */
    private final void buildTypeface() {
        FontLoader loader = (FontLoader) this.target;
        synchronized (loader.lock) {
            // With no callback set, this returns before fetching, so neither callback method nor
            // cleanUp is called.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.fetchFont();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                Object lock = loader.lock;
                // Waits until no other thread holds the lock.
                synchronized (lock) {}
            }
            // Every nonzero code fails, including 2 after the wait; for example code 1 throws
            // "fetchFonts result is not OK. (1)", which the outer catch passes to onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadataRepo;
            try {
                // Each Trace section is ended in its own finally, keeping begin and end calls
                // paired even when typeface or repo creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                Typeface typeface = TypefaceFactory.createFromFontInfo(context, new FontInfo[]{fontInfo}, 0);
                MappedByteBuffer buffer = E0_2.a(loader.context, fontInfo.uri);
                // A null from either step becomes a RuntimeException, so it reaches onFailed like
                // any other error.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = MetadataRepo.create(typeface, buffer);
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                // The callback is read again under the lock instead of reusing the first check; if
                // it is null by now, the repo is dropped but cleanUp still runs.
                MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable throwable) {
            // Catching Throwable also covers Errors and anything thrown by onLoaded or cleanUp
            // inside the try; in that case onFailed runs and cleanUp is called again.
            synchronized (loader.lock) {
                MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
            loader.cleanUp();
            return;
        }
    }

    @Override
    public final void run() {
        // Each branch returns right after its action, so no case falls through to the next.
        switch (this.id) {
            case 0:
                ((PendingRefresh) this.target).execute();
                return;
            case 1:
                {
                    AccountInfoViewModel viewModel = (AccountInfoViewModel) this.target;
                    // accountResult is set before isLoading is cleared, so observers reacting to
                    // isLoading already find the error in place; both setValue calls must run on
                    // the main thread.
                    viewModel.accountResult.setValue(Resource.error(ErrorSource.ACCOUNT_FETCH_INFO));
                    viewModel.isLoading.setValue(Boolean.FALSE);
                    return;
                }
            case 2:
                ((ScheduledTask) this.target).perform();
                return;
            case 3:
                {
                    J_2 camera = (J_2) this.target;
                    // r0 is cleared before e is called, so a given pending value is passed to e at
                    // most once.
                    synchronized (camera.q0) {
                        camera.s0 = null;
                        Q_2 pending = camera.r0;
                        if (pending != null) {
                            camera.r0 = null;
                            camera.e(pending);
                        }
                    }
                    return;
                }
            case 4:
                ((Y_2) this.target).n();
                return;
            case 5:
                ((androidx.camera.camera2.internal.w) this.target).a();
                return;
            case 6:
                ((x_2) this.target).a();
                return;
            // Passing true allows the task to be interrupted if it is already running.
            case 7:
                {
                    ((java.util.concurrent.Future) this.target).cancel(true);
                    return;
                }
            case 8:
                {
                    fragmentstate.SavedStateFragment fragment = (fragmentstate.SavedStateFragment) this.target;
                    c0_2 manager = fragment.K0;
                    Bundle savedState = fragment.f;
                    manager.p.q(savedState);
                    // fragment.f is cleared after being passed on, so a later run passes null.
                    fragment.f = null;
                    return;
                }
            case 9:
                {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.target;
                    // A null job is skipped instead of throwing.
                    if (job != null) {
                        job.cancel(null);
                    }
                    return;
                }
            case 10:
                {
                    SettlingTracker tracker = (SettlingTracker) this.target;
                    // posted is reset on every run, before deciding whether to keep settling.
                    tracker.posted = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                    DragHelper dragHelper = behavior.i;
                    // Keeps continuing toward targetState while the drag helper reports that it is
                    // still settling; once it stops, behavior.r is called only when behavior.h
                    // equals 2.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        tracker.continueSettlingToState(tracker.targetState);
                    } else if (behavior.h == 2) {
                        behavior.r(tracker.targetState);
                    }
                    return;
                }
            case 11:
                ((com.google.android.material.textfield.c) this.target).t(true);
                return;
            case 12:
                {
                    com.google.android.material.textfield.i_2 delegate = (com.google.android.material.textfield.i_2) this.target;
                    // The popup state is read once, so t and m receive the same value.
                    boolean popupShowing = delegate.h.isPopupShowing();
                    delegate.t(popupShowing);
                    delegate.m = popupShowing;
                    return;
                }
            case 13:
                ((TextInputLayout) this.target).f.requestLayout();
                return;
            case 14:
                ((com.google.android.material.timepicker.f_2) this.target).m();
                return;
            case 15:
                buildTypeface();
                return;
            case 16:
                ((CarouselLayoutManager) this.target).n0();
                return;
            case 17:
                {
                    PendingResult pending = (PendingResult) this.target;
                    CallbackToFutureAdapter.Completer completer = pending.completer;
                    if (completer != null) {
                        // The completer is cleared after completing, so a second run with the same
                        // target does nothing.
                        completer.set(null);
                        pending.completer = null;
                    }
                    return;
                }
            case 18:
                {
                    // Only checks that the delegate is set.
                    ((DelegateHolder) this.target).delegate.getClass();
                    return;
                }
            case 19:
                ((SessionCallback) this.target).execute();
                return;
            // Cancels with interruption allowed; a future that has already finished is not
            // affected.
            case 20:
                {
                    ((ScheduledFuture) this.target).cancel(true);
                    return;
                }
            // Completes the adapter's future with a null result.
            case 21:
                {
                    ((CallbackToFutureAdapter.Completer) this.target).set(null);
                    return;
                }
            case 22:
                {
                    // Reloads into fines using the account found from accountInfo, and does
                    // nothing if no account is found. It passes 1 to AccountFetchFunction, where
                    // case 24 and the default pass 0.
                    DataLoadViewModel viewModel = ((AccountFinesFragment) this.target).viewModel;
                    Account account = viewModel.accountRepository.getCurrentAccount(viewModel.accountInfo);
                    if (account != null) {
                        MediatorLiveData fines = viewModel.fines;
                        AccountRepository repository = viewModel.accountRepository;
                        ResourceHelpers.forward(fines, repository.restoreSession(account, new AccountFetchFunction(repository, 1, account)));
                    }
                    return;
                }
            case 23:
                ((AccountFragment) this.target).reload();
                return;
            case 24:
                {
                    // Looks up the account from accountInfo and reloads into that same source.
                    DataLoadViewModel viewModel = ((AccountInfoFragment) this.target).viewModel;
                    AccountRepository repository = viewModel.accountRepository;
                    MediatorLiveData accountInfo = viewModel.accountInfo;
                    Account account = repository.getCurrentAccount(accountInfo);
                    if (account != null) {
                        AccountRepository sameRepository = viewModel.accountRepository;
                        ResourceHelpers.forward(accountInfo, sameRepository.restoreSession(account, new AccountFetchFunction(sameRepository, 0, account)));
                    }
                    return;
                }
            case 25:
                ((BookSearchFragment) this.target).resetSearch();
                return;
            // Cases 26 to 28 each ask a different fragment's view model to load its account data.
            case 26:
                ((BooksOnHoldFragment) this.target).viewModel.loadAccountData();
                return;
            case 27:
                ((PagedListFragment) this.target).listViewModel.loadAccountData();
                return;
            case 28:
                ((ListFragment) this.target).listViewModel.loadAccountData();
                return;
            default:
                {
                    // Same pattern as case 24 for a LibraryCardFragment: the account is read from
                    // cardViewModel.result, reloaded with AccountFetchFunction code 0 and
                    // forwarded into result; when no account is found, nothing is reloaded.
                    BooksViewModel viewModel = ((LibraryCardFragment) this.target).cardViewModel;
                    AccountRepository repository = viewModel.libraryRepository;
                    MediatorLiveData account = viewModel.result;
                    Account current = repository.getCurrentAccount(account);
                    if (current != null) {
                        ResourceHelpers.forward(account, repository.restoreSession(current, new AccountFetchFunction(repository, 0, current)));
                    }
                    return;
                }
        }
    }
}
