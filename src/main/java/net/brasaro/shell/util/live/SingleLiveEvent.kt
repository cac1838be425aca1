package net.brasaro.shell.util.live

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] subclass that helps communicate events to observers
 * without exposing any state.
 *
 * Only has one observer, and the event will only be sent once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * The flag is set by each setValue and cleared by the first wrapper to deliver, so each value
     * reaches at most one observer.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Further observers still register, but they compete for the same pending flag.
        if (hasObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward a value only if it is still pending
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        // The flag must be set before dispatch so the wrapping observer sees the value as pending.
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
