/*
 * Publishes a view model's state through LiveData. The constructor posts the initial state, and
 * each assignment to viewState pushes the new value with setValue, which must run on the main
 * thread.
 */
package net.brasaro.shell.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlin.properties.Delegates

/**
 * Base view model that exposes its view state as [LiveData].
 */
abstract class ViewStateModel<T : Any>(initialState: T) : ViewModel() {

    val stateLiveData: LiveData<T> get() = stateData

    protected var viewState by Delegates.observable(initialState) { _, _, newState ->
        stateData.value = newState
    }

    private val stateData = MutableLiveData<T>()

    init {
        stateData.value = initialState
    }
}
