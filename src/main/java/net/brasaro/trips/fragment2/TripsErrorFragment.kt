/*
 * Fills the shared trips info layout with error texts and a refresh button for when trips fail to
 * load. The fragment builds its component from a TripsErrorNavigationParam kept in its arguments
 * and injects itself in onCreate. Pressing the button goes to presenter.onRetryClicked, while the
 * TripsRetryable retry() hands control to parentContainer as an empty-trips case. Analytics
 * context filling is delegated to the presenter.
 */
package net.brasaro.trips.fragment2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.callbacks.Marker
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.navigation.TripsErrorNavigationParam
import net.brasaro.trips.home.TripsErrorPresenter
import net.brasaro.trips.injection.singletons.TripsRetryable

/**
 * This fragment is shown on Trips tab when trips could not be loaded.
 */
class TripsErrorFragment : PresenterFragment<TripsErrorPresenter>(), TripsRetryable {
    val tabIndex: Int
        get() = 4

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootLayout: View

    interface TripsErrorComponent : Listener<TripsErrorFragment> {

        interface TripsErrorComponentFactory {
            /**
             * Builds the error component from the navigation parameter read in createComponent.
             */
            fun create12(navigationParam: TripsErrorNavigationParam): TripsErrorComponent
        }
    }

    companion object {
        /**
         * The arguments bundle is always set here, and the key must match the one read in
         * createComponent.
         */
        fun newInstance(navigationParam: TripsErrorNavigationParam) =
            TripsErrorFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable("TripsErrorNavigationParam", navigationParam)
                }
            }
    }

    override fun retry() {
        // Nothing happens when parentContainer is null.
        parentContainer?.onTripsEmpty()
    }

    override val isAvailable: Boolean
        get() = false

    override fun fillContext(context: MutableMap<String, Any>) {
        // The presenter fills the whole map; this fragment adds nothing of its own.
        presenter.fillContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects this fragment before its view is created, so the presenter is available to the
        // button's click listener.
        getComponent<TripsErrorComponent>().accept(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is shared with other info pages, so every text view is overwritten with error
        // strings. A missing view id makes the !! throw.
        rootLayout = inflater.inflate(R.layout.fragment_trips_info, container, false)

        rootLayout.findViewById<BpkText>(R.id.trips_header)!!.text =
            getString(R.string.key_trips_label_error_sorry)
        rootLayout.findViewById<BpkText>(R.id.subtitle)!!.text =
            getString(R.string.key_trips_label_error_somethingwentwrong)
        rootLayout.findViewById<BpkText>(R.id.value_proposition_title)!!.text =
            getString(R.string.key_trips_label_error_cannotloadtripsrightnow)
        rootLayout.findViewById<BpkText>(R.id.value_proposition)!!.apply {
            text = getString(R.string.key_trips_label_error_checkconnectionbeforerefreshing)
        }

        val ctaButton = rootLayout.findViewById<BpkButton>(R.id.cta_button)!!
        // The default button background is replaced with the error-specific drawable.
        ctaButton.background = AppCompatResources.getDrawable(requireContext(), R.drawable.trips_error_button_background)
        ctaButton.text = getString(R.string.key_trips_label_error_refreshtrips)
        ctaButton.setOnClickListener {
            presenter.onRetryClicked()
        }

        return rootLayout
    }

    override fun <C : Any?, CApp : AppComponent?, CActivity : Marker?> createComponent(appComponent: CApp, activityComponent: CActivity): C {
        val tripsComponent = appComponent as TripsComponent

        // A missing parameter makes !! throw, and a parameter of another type makes the cast
        // throw. The component is returned through an unchecked cast to C.
        return tripsComponent.buildTripsErrorComponent().create12(requireArguments().getParcelable<Parcelable>("TripsErrorNavigationParam")!! as TripsErrorNavigationParam) as C
    }
}
