package com.bridatix.librarieshawaii.domain.usecases;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.I_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.Y_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData extends X_2 {

    /**
     * Shared by all wrapped observers, so each value is forwarded by only the first one to claim
     * it.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public final void e(@NonNull final I_2 owner, @NonNull final Y_2 observer) {
        // Forward each value to the observer only once
        super.e(owner, value -> {
            // compareAndSet both checks the flag and clears it in one step, so two observers
            // cannot both forward the same value.
            if (pending.compareAndSet(true, false)) {
                observer.a(value);
            }
        });
    }

    @MainThread
    @Override
    public final void j(final Object value) {
        // The flag is set before super.j so that it is already true when the wrapped observer
        // runs.
        pending.set(true);
        super.j(value);
    }
}
