package net.brasaro.carhire.dayview.presenter

import android.os.Parcelable

/**
 * Implementations of this class must implement Parcelable
 */
interface CloneableState<S> : Parcelable {
    /**
     * Clones the current state
     *
     * @return the new copied/cloned state
     */
    fun clone(): S
}
