/*
 * Hosts the settings screen. It builds its own SettingsComponent from the app component and
 * injects itself through that component in initialize. On creation it tints the status bar,
 * inflates the container layout and places one SettingsFragment in it. All three name overrides
 * return "Settings".
 */
package net.brasaro.profile.presentation.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import net.brasaro.profile.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback

class SettingsActivity : GoActivityBase() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
    }

    /**
     * initialize casts the activity's component to this type and hands it the activity to inject.
     */
    interface SettingsActivityComponent : Callback<SettingsActivity>

    override fun initialize() {
        (getComponent<Any>() as SettingsActivityComponent).accept(this)
    }

    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C = net.brasaro.profile.presentation.settings.SettingsComponent.builder().dependencies(appComponent as AppComponent).build() as C

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        setContentView(R.layout.activity_settings)
        addSettingsFragment()
    }

    override fun getNavigationName() = "Settings"

    override fun getLocalClassName() = "Settings"

    override fun getName() = "Settings"

    @SuppressLint("ResourceType")
    private fun addSettingsFragment() {
        // After recreation the fragment manager restores the earlier fragment itself. Adding only
        // when the list is empty keeps exactly one settings fragment in the container.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.settingsFragmentContainer,
                    SettingsFragment.newInstance(),
                    "Settings"
                )
                .commit()
        }
    }
}
