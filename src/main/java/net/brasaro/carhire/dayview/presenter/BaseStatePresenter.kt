/*
 * Keeps a presenter's screen state as a lazily created state object, replaced only through
 * clone-and-update, and carries it across Bundle save and restore. Subclasses supply the default
 * state and may react to changes, restores and saves through the open hooks.
 */
package net.brasaro.carhire.dayview.presenter

import android.os.Bundle
import net.brasaro.shell.presenter.ViewAttachmentPresenter

abstract class BaseStatePresenter<V, S : CloneableState<S>> : ViewAttachmentPresenter<V>() {

    private var currentState: S? = null

    /**
     * If nothing has been set or restored yet, the state is created here from
     * createDefaultState().
     */
    protected val state: S
        get() {
            if (currentState == null) {
                currentState = createDefaultState()
            }
            return currentState!!
        }

    open fun onStateChanged(state: S, previousState: S) {

    }

    /**
     * The updater runs on two separate clones of the current state. The second clone becomes
     * current, and the first is passed to onStateChanged as the new state, together with the
     * untouched previous object.
     */
    protected fun updateState(updater: (S) -> Unit) {
        val previousState = state
        val clonedOldState = previousState.clone()
        updater(clonedOldState)
        val newState = previousState.clone()
        updater(newState)
        currentState = newState
        onStateChanged(clonedOldState, previousState)

    }

    abstract fun createDefaultState(): S

    /**
     * A null Bundle restores nothing and skips onStateRestored.
     */
    final override fun restoreState(inState: Bundle?) {
        super.restoreState(inState)
        if (inState != null) {
            currentState = inState.getParcelable<S>(KEY_STATE_BUNDLE)
            onStateRestored(state)
        }
    }

    open fun onStateRestored(state: S) {
        // can be overridden in subclasses
    }

    /**
     * onStateSaved runs even when the Bundle is null and nothing was written.
     */
    final override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        if (outState != null) {
            outState.putParcelable(KEY_STATE_BUNDLE, state)
        }
        onStateSaved(state)
    }

    open fun onStateSaved(state: S) {
        // can be overridden in subclasses
    }

    companion object {

        private const val KEY_STATE_BUNDLE = "KEY_STATE_BUNDLE"
    }


}
