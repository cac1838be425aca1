/*
 * Hosts a space travel widget as a child fragment and drives it from a HostPageViewModel that
 * holds a departure date. onAttach obtains the injection component and fills the injected
 * factories. onCreateView adds the widget once and wires the update button to selectNextDay.
 * onViewCreated observes the state and pushes each date to the widget through onParamsChanged.
 * Itinerary clicks from the widget are shown as a long toast naming the destination.
 */
package net.brasaro.hostpagesample.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.backpack.toast.BpkToasts
import net.brasaro.hostpagesample.R
import net.brasaro.hostpagesample.navigation.HostPageSampleAppComponent
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.spacetravel.contract.widget.SpaceTravelItineraryListener
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetParamsListener as SpaceTravelWidget
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetFactory
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetItinerary
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetParams

class HostPageFragment : Fragment(), SpaceTravelItineraryListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var spaceTravelWidgetFragmentFactory: SpaceTravelWidgetFactory

    // The injection component is kept in the fragment's ViewModel store
    private val component: HostPageComponent by viewModels {
        // Runs only when the store holds no component yet. It casts the app graph to
        // HostPageSampleAppComponent, which throws if the graph does not implement it.
        object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                val appComponent = ShellContract.fromFragment(this@HostPageFragment).appGraph
                val builderProvider = appComponent as HostPageSampleAppComponent
                val builder = builderProvider.createComponentBuilder()
                @Suppress("UNCHECKED_CAST")
                return builder.build() as VM
            }
        }
    }
    /**
     * The factory is an injected lateinit, so this lazy delegate must not be read before the
     * injection in onAttach.
     */
    private val viewModel: HostPageViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreateView uses both injected factories.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_host_page_sample, container, false)

        // After recreation the child manager restores the widget under this tag, so checking first
        // avoids adding a second copy.
        if (childFragmentManager.findFragmentByTag(SPACETRAVEL_WIDGET_FRAGMENT_TAG) == null) {
            childFragmentManager.beginTransaction().apply {
                replace(
                    R.id.widgetPlaceHolder,
                    spaceTravelWidgetFragmentFactory.createWidget(SpaceTravelWidgetParams()),
                    SPACETRAVEL_WIDGET_FRAGMENT_TAG
                )
                commit()
            }
        }

        view.findViewById<Button>(R.id.update_button)!!.setOnClickListener {
            viewModel.selectNextDay()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle so the observer goes away with the view. Once started, it
        // receives the current state, giving the widget its initial date.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { viewState ->
            updateWidget(viewState)
        })
    }

    override fun onItineraryClicked(itinerary: SpaceTravelWidgetItinerary) {
        BpkToasts.makeToastFromText(context, "Itinerary selected: ${itinerary.destination}", Toast.LENGTH_LONG).show()
    }

    private fun updateWidget(viewState: HostPageViewState) {
        // Assumes the child fragment under the tag exists and implements the params listener;
        // otherwise the cast throws.
        val spaceTravelWidget = childFragmentManager.findFragmentByTag(SPACETRAVEL_WIDGET_FRAGMENT_TAG)
        (spaceTravelWidget as SpaceTravelWidget).onParamsChanged(
            SpaceTravelWidgetParams(viewState.spaceTravelDepartureDate)
        )
    }

    companion object {
        private const val SPACETRAVEL_WIDGET_FRAGMENT_TAG = "SPACETRAVEL_WIDGET_FRAGMENT_TAG"
    }
}
