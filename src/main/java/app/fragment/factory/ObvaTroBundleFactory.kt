package app.fragment.factory

import androidx.fragment.app.Fragment
import app.dashboard.injection.MoreFlightsTimelineFragment
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle

class ObvaTroBundleFactory {

    /**
     * Each read returns a new lambda. Any argument that is not a ObvaTroFragmentBundle
     * makes the cast throw ClassCastException.
     */
    val fragmentFactory: (Any) -> Fragment
        get() = { bundle -> MoreFlightsTimelineFragment.newInstance(bundle as ObvaTroFragmentBundle) }
}
