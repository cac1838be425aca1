/*
 * Hosts the saved payment methods screen as a full-screen activity. Dagger setup goes through
 * createDaggerComponent and initialize, which hands the activity to its injector. onCreate then
 * colours the status bar, blocks screenshots and adds the fragment into the activityContent
 * container.
 */
package net.brasaro.payments.presentation.savedpaymentmethods

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import net.brasaro.payments.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback

class SavedPaymentMethodsActivity : GoActivityBase() {

    override fun initialize() {
        getComponent<SavedPaymentMethodsActivityInjector>().accept(this)
    }

    /**
     * The app component is cast to AppComponent, and the built component is cast unchecked to
     * whatever C the caller expects.
     */
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        @Suppress("UNCHECKED_CAST")
        return SavedPaymentMethodsActivityComponent.builder().setAppComponent(appComponent as AppComponent).build() as C
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)
        // FLAG_SECURE keeps the card details out of screenshots and the recent-apps preview.
        this.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setContentView(R.layout.activity_fullscreen)
        addSavedPaymentMethodsFragment()
    }

    @SuppressLint("ResourceType")
    private fun addSavedPaymentMethodsFragment() {
        // After recreation the fragment manager restores the existing fragment, so adding only
        // when the list is empty avoids stacking a second copy.
        if (supportFragmentManager.fragments.isEmpty()) {
            val fragment = SavedPaymentMethodsFragment.create()
            supportFragmentManager.beginTransaction()
                .add(R.id.activityContent, fragment, "SavedPaymentMethods")
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SavedPaymentMethodsActivity::class.java)
        }
    }

    override fun getNavigationName(): String {
        return "SavedPaymentMethods"
    }

    override fun getLocalClassName(): String {
        return "SavedPaymentMethods"
    }

    override fun getName(): String {
        return "SavedPaymentMethods"
    }

    interface SavedPaymentMethodsActivityInjector : Callback<SavedPaymentMethodsActivity>
}
