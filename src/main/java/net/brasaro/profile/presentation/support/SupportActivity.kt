/*
 * Hosts the support screen by building a component from the app component, injecting itself
 * through it, then showing a SupportFragment in its layout. The fragment is added only when the
 * fragment manager holds none, so a recreated activity does not get a second copy. createIntent is
 * the way callers build an intent to launch it.
 */
package net.brasaro.profile.presentation.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import net.brasaro.profile.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback

class SupportActivity : GoActivityBase() {

    override fun getName(): String {
        return "AboutUs"
    }

    override fun getLocalClassName(): String {
        return "AboutUs"
    }

    protected override fun getNavigationName(): String? {
        return "AboutUs"
    }

    /**
     * Inside this class the simple name SupportComponent resolves to this nested interface, so the
     * cast in initialize expects the built component to also be a Callback for this activity.
     */
    interface SupportComponent : Callback<SupportActivity>

    /**
     * The unchecked cast to C only holds if the caller asks for the type this builder produces.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        /**
         * Fully qualified so it reaches the package-level SupportComponent rather than the nested
         * interface of the same name.
         */
        return net.brasaro.profile.presentation.support.SupportComponent.builder()
            .dependencies(appComponent as AppComponent)
            .build() as C
    }

    override fun initialize() {
        (getComponent<Any>() as SupportComponent).accept(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        setContentView(R.layout.activity_support)
        addAboutUsFragment()
    }

    @SuppressLint("ResourceType")
    private fun addAboutUsFragment() {
        // After a configuration change the fragment manager restores the earlier fragment itself,
        // so adding here again would stack a duplicate.
        if (supportFragmentManager.fragments.isEmpty()) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.supportFragmentContainer, SupportFragment.create(), "AboutUs")
            ft.commit()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SupportActivity::class.java)
        }
    }
}
