/*
 * Wraps every observer so that a value passes through only while mPending is set. setValue sets
 * the flag, and the first wrapped observer to run clears it.
 */
package com.telvovel.mobileapp.internal.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that delivers each value once: after an observer receives it, a new observer (for
 * example after rotation) does not get it replayed.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // compareAndSet checks and resets the flag in one step. The flag is shared by all
            // observers, so when there are several, only the first to run sees a given value.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // postValue also ends here, because LiveData delivers posted values through setValue on
        // the main thread.
        mPending.set(true);
        super.setValue(t);
    }
}
