/*
 * Hosts the third-party licenses screen. onCreate colors the status bar, inflates the activity
 * layout and adds a ThirdPartyFragment to its container unless the fragment manager already holds
 * a fragment. Dependency wiring goes through the base class hooks: createDaggerComponent builds
 * the component from the app component, and initialize hands this activity to that component.
 */
package net.brasaro.profile.presentation.thirdparty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import net.brasaro.profile.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback

class ThirdPartyActivity : GoActivityBase() {
    interface ThirdPartyComponent : Callback<ThirdPartyActivity>

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ThirdPartyActivity::class.java)
        }
    }

    override fun getNavigationName(): String = "ThirdParty"

    private fun addFragmentIfAbsent() {
        // The emptiness check stops a recreated activity, whose fragment manager restores its
        // fragments, from adding a second list fragment.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction()
                    .apply {
                        add(R.id.thirdPartyFragmentContainer, ThirdPartyFragment.createFragment(), "ThirdParty")
                        commit()
                    }
        }
    }

    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        return net.brasaro.profile.presentation.thirdparty.ThirdPartyComponent.builder()
                .dependencies(appComponent)
                .build() as C
    }

    override fun initialize() {
        (getComponent<Any>() as ThirdPartyActivity.ThirdPartyComponent).accept(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        setContentView(R.layout.activity_third_party)
        // Must follow setContentView so that thirdPartyFragmentContainer is in the view hierarchy
        // when the transaction runs.
        addFragmentIfAbsent()
    }
}
