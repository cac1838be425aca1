/*
 * Hosts a survey fragment full screen. A caller builds an Intent with createIntent, which stores
 * the params from a PqsSurveyActivityBundle under the "fragment_bundle" extra. onCreate reads them
 * back and adds the fragment unless one with its tag already exists. Dagger wiring goes through
 * createDaggerComponent and then initialize, which injects the activity through the Component
 * callback.
 */
package net.brasaro.go.pqssurvey.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import kotlin.jvm.JvmStatic
import net.brasaro.go.bookingdetails.fragment.PQSBookingExperienceSurveyFragmentParams
import net.brasaro.go.bookingdetails.fragment.PqsBookingExperienceSurveyFragment
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback

class PqsSurveyActivity : GoActivityBase() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, bundle: PqsSurveyActivityBundle): Intent {
            return Intent(context, PqsSurveyActivity::class.java).apply {
                // Stores the inner fragment params, not the bundle itself, so onCreate must read
                // that params type back under the same key.
                putExtra("fragment_bundle", bundle.getParams())
            }
        }
    }

    /**
     * Builds the component with the app component as its dependency; the cast to C is unchecked.
     */
    override fun <C, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        val builder = PqsSurveyComponent.newBuilder()
        builder.setDependency(appComponent as AppComponent)
        return builder.build() as C
    }

    override fun initialize() {
        (getComponent<Component>() as Component).accept(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity was started without the extra, so it must be launched
        // through createIntent.
        showSurveyFragment(supportFragmentManager, intent.extras?.getParcelable<PQSBookingExperienceSurveyFragmentParams>("fragment_bundle")!!)
    }

    override fun getNavigationName(): String = "PqsSurveyActivity"

    private fun showSurveyFragment(fragmentManager: FragmentManager, inputParams: PQSBookingExperienceSurveyFragmentParams) {
        // After recreation the fragment manager restores the fragment under its tag, so this check
        // keeps a second survey from being stacked on top.
        if (fragmentManager.findFragmentByTag(PqsBookingExperienceSurveyFragment.TAG) == null) {
            fragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out, android.R.anim.fade_in,android.R.anim.fade_out)
                    .replace(android.R.id.content, PqsBookingExperienceSurveyFragment.newInstance(inputParams), PqsBookingExperienceSurveyFragment.TAG)
                    .commit()
        }
    }

    interface Component : Callback<PqsSurveyActivity> {
    }
}
