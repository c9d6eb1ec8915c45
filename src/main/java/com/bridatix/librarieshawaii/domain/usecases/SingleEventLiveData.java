/*
 * LiveData that delivers each set value at most once. setValue raises the pending flag, and the
 * wrapped observer clears it atomically before forwarding.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData extends MutableLiveData {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public final void observe(@NonNull final LifecycleOwner owner, @NonNull final Observer observer) {
        // Forward each value to the observer only once
        super.observe(owner, value -> {
            // compareAndSet lets through only the first callback after a set. A re-delivery of the
            // same value, such as after a re-subscribe, finds the flag false and is skipped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @MainThread
    @Override
    public final void setValue(final Object value) {
        // The flag must be raised before super.setValue, which dispatches synchronously on the
        // main thread; raising it afterwards would make observers see false and drop the value.
        pending.set(true);
        super.setValue(value);
    }
}
