/*
 * Hosts the login-details screen: onCreate colors the status bar, inflates the container layout
 * and adds a LoginInfoFragment under the tag "LoginDetails". Dependency injection is split across
 * two overrides. createDaggerComponent builds LoginInfoComponent from the app component, and
 * initialize casts the stored component to the nested Component and passes this activity to
 * accept.
 */
package net.brasaro.profile.presentation.logininfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import net.brasaro.profile.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback

class LoginInfoActivity : GoActivityBase() {

    @SuppressLint("ResourceType")
    private fun showLoginInfoFragment() {
        val fragmentManager = supportFragmentManager
        // The fragment manager restores its fragments when the activity is recreated, so adding
        // only when the list is empty avoids stacking a second fragment over the restored one.
        if (fragmentManager.fragments.isEmpty()) {
            fragmentManager.beginTransaction()
                .add(
                    R.id.loginInfoFragmentContainer,
                    LoginInfoFragment.createFragment(),
                    getName()
                )
                .commit()
        }
    }

    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        return net.brasaro.profile.presentation.logininfo.LoginInfoComponent.builder().dependencies(appComponent).build() as C
    }

    override fun initialize() {
        (getComponent<Any>() as Component).accept(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        setContentView(R.layout.activity_login_info)

        showLoginInfoFragment()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, LoginInfoActivity::class.java)
        }
    }

    /**
     * Navigation name, local class name and getName all report "LoginDetails".
     */
    override fun getNavigationName() = getName()

    override fun getLocalClassName() = getName()

    override fun getName() = "LoginDetails"

    interface Component : Callback<LoginInfoActivity>
}
