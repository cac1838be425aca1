package net.brasaro.themedhotels.widget.contract

import androidx.fragment.app.Fragment

/**
 * Interface for creating fragment instances.
 */
interface FragmentFactory {
    /**
     * Lets callers obtain the widget fragment without depending on its concrete class.
     */
    fun create(): Fragment
}
