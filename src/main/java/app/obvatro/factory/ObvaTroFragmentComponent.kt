/*
 * Abstract component that acts as a Listener for MoreFlightsTimelineFragment; its nested Factory
 * builds one from an ObvaTroFragmentBundle.
 */
package app.obvatro.factory

import app.dashboard.injection.MoreFlightsTimelineFragment
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.shell.callbacks.Listener

abstract class ObvaTroFragmentComponent :
    Listener<MoreFlightsTimelineFragment> {

    interface Factory{
        fun create(fragmentBundle: ObvaTroFragmentBundle): ObvaTroFragmentComponent;
    }
}
