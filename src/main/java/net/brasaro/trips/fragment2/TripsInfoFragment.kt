/*
 * Builds an error screen that asks the user to update the app: onCreateView inflates the layout
 * and fills its texts, illustration and button in code rather than from the layout. onCreate runs
 * the Injector on this fragment before any view is built. A button click goes to the presenter,
 * while refresh opens the store listing for the chosen package.
 */
package net.brasaro.trips.fragment2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.callbacks.Marker
import net.brasaro.shell.config.local.ConfigStrings
import net.brasaro.shell.navigation.di.GlobalNavState
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.home.TripsEmptyPresenter
import net.brasaro.trips.injection.singletons.TripsRefreshable

class TripsInfoFragment : PresenterFragment<TripsEmptyPresenter>(), TripsRefreshable, GlobalNavState {
    @Suppress("UNCHECKED_CAST")
    override fun <C, CApp : AppComponent, CActivity : Marker> createComponent(
        appComponent: CApp,
        activityComponent: CActivity
    ): C {
        // The cast throws ClassCastException unless the app component is a TripsComponent, and the
        // unchecked cast to C holds only when the caller asks for the Injector type.
        return (appComponent as TripsComponent)
            .buildTripsInfoInjector() as C
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this runs after super.onCreate and before onCreateView, injection has finished
        // by the time the button listener that calls the presenter is attached.
        getComponent<Injector>().accept(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_trips_info, container, false)

        view.findViewById<BpkText>(R.id.trips_header)!!.text =
            getString(R.string.key_trips_label_error_sorry)
        view.findViewById<BpkText>(R.id.subtitle)!!.text =
            getString(R.string.key_trips_label_error_somethingwentwrong)
        view.findViewById<BpkText>(R.id.value_proposition_title)!!.text =
            getString(R.string.key_trips_label_forceupdate_explanation)
        view.findViewById<BpkText>(R.id.value_proposition)!!.text =
            getString(R.string.key_trips_label_forceupdate_playbuttonactiondescription)

        view.findViewById<ImageView>(R.id.info_illustration)!!.apply {
            setImageResource(R.drawable.trips_force_update_illustration)
            // ImageView.setMaxHeight takes pixels, not dp, and only takes effect when
            // adjustViewBounds is enabled.
            maxHeight = 400
        }

        view.findViewById<BpkButton>(R.id.cta_button)!!.apply {
            text = getString(R.string.key_trips_label_forceupdate_playbuttontext)
            // The button is made visible here whatever its visibility is in the layout.
            isVisible = true
            setOnClickListener {
                presenter.onRefreshClicked()
            }
        }

        return view
    }

    interface Injector : Listener<TripsInfoFragment>

    fun navigationTab(): Int = 4

    /**
     *  Forces the user to update the app by launching the play store
     */
    override fun refresh() {
        // The app's own package is used only when the first config string is exactly "release".
        // Any other value, such as "debug", points to the fixed main package instead.
        val appPackageName = if (ConfigStrings.firstString == "release") {
            requireActivity().packageName
        } else {
            "net.brasaro.android.main" // main app package name
        }
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            );
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            );
        }

    }

    companion object {
        fun create() = TripsInfoFragment()
    }
}
