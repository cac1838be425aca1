package app.flights.policy.host

import flights.flexible.FlexFragment
import net.brasaro.shell.component.ScopedViewModel

/**
 * View model for the flex policy page
 */
abstract class FlexPolicyHost : ScopedViewModel() {
    /**
     * Binds the flex policy fragment to this view model
     */
    abstract fun bindFragment(fragment: FlexFragment)

    /**
     * Factory for the host, so callers get a FlexPolicyHost without knowing its concrete subclass.
     */
    interface FlexPolicyHostBuilder {
        /**
         * Builds the view model
         */
        fun build(): FlexPolicyHost
    }
}
