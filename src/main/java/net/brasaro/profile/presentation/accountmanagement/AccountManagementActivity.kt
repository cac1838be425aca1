/*
 * Hosts the account management screen. The base class builds a Dagger component through
 * createDaggerComponent, and initialize() injects this activity through it. onCreate tints the
 * status bar, inflates the settings layout and adds AccountManagementFragment into its container.
 * The fragment is added only when the fragment manager is empty.
 */
package net.brasaro.profile.presentation.accountmanagement

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import net.brasaro.profile.R
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.analytics.fragment.GoActivityBase

class AccountManagementActivity : GoActivityBase() {

    /**
     * Injection contract that initialize() casts the built component to.
     */
    interface AccountManagementComponent : Callback<AccountManagementActivity>

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, AccountManagementActivity::class.java)
    }

    /**
     * The fully qualified name points to the top-level generated component, not the nested
     * interface of the same name. The result is cast unchecked to whatever type the caller
     * expects.
     */
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp) =
        net.brasaro.profile.presentation.accountmanagement.AccountManagementComponent.builder().dependencies(appComponent).build() as C

    /**
     * Depends on the component built by createDaggerComponent, which must already exist when this
     * runs.
     */
    override fun initialize() {
        (getComponent<Any>() as AccountManagementComponent).accept(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        setContentView(R.layout.activity_settings)
        addAccountManagementFragment()
    }

    override fun getName(): String = "AccountManagement"

    override fun getLocalClassName(): String = "AccountManagement"

    override fun getNavigationName(): String {
        return "AccountManagement"
    }

    @SuppressLint("ResourceType")
    private fun addAccountManagementFragment() {
        // After recreation the fragment manager restores the previous fragment, so this check
        // stops a second copy from being stacked in the container.
        if (supportFragmentManager.fragments.isEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                R.id.settingsFragmentContainer,
                AccountManagementFragment.newInstance(),
                "AccountManagement"
            )
            transaction.commit()
        }
    }
}
