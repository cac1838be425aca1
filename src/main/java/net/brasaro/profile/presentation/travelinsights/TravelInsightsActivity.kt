/*
 * Hosts the travel insights screen: onCreate sets the status bar colour, inflates a container
 * layout and puts the travel insights fragment into it. The base class receives a Dagger component
 * built from the app component, and initialize casts that component to the nested callback
 * interface to inject the activity. All three name overrides return the same fixed label.
 */
package net.brasaro.profile.presentation.travelinsights

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import net.brasaro.profile.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback

class TravelInsightsActivity : GoActivityBase() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, TravelInsightsActivity::class.java)
    }

    interface TravelInsightsActivityComponent : Callback<TravelInsightsActivity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        setContentView(R.layout.activity_travel_insights)
        addTravelInsightsFragment()
    }

    @SuppressLint("ResourceType")
    private fun addTravelInsightsFragment() {
        // After recreation the fragment manager already holds the restored fragment, so adding one
        // only when the list is empty keeps a second copy out of the container.
        if (supportFragmentManager.fragments.isEmpty()) {
            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            ft.add(R.id.travelInsightsFragmentContainer, TravelInsightsFragment.create(), "TravelInsights")
            ft.commit()
        }
    }


    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C =
        TravelInsightsComponent.builder()
            .shellDependencies(appComponent as AppComponent)
            .build() as C

    /**
     * The cast works only if the component returned by createDaggerComponent implements
     * TravelInsightsActivityComponent; if it does not, it throws ClassCastException.
     */
    override fun initialize() {
        (getComponent<Any>() as TravelInsightsActivity.TravelInsightsActivityComponent).accept(this)
    }

    override fun getNavigationName(): String {
        return "TravelInsights"
    }

    override fun getLocalClassName(): String {
        return "TravelInsights"
    }

    override fun getName(): String {
        return "TravelInsights"
    }
}
