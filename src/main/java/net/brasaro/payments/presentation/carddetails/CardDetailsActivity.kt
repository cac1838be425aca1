/*
 * Hosts the card details screen. The companion builds an Intent that carries a
 * CardDetailsNavigationParam under a string key, and onCreate reads it back to create the
 * CardDetailsFragment. Injection runs through createDaggerComponent and initialize, which casts
 * the component to CardDetailsComponent and hands it this activity. The window is marked secure,
 * so its content is kept out of screenshots and non-secure displays.
 */
package net.brasaro.payments.presentation.carddetails

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.core.content.ContextCompat
import net.brasaro.payments.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.navigation.param.payments.CardDetailsNavigationParam

class CardDetailsActivity : GoActivityBase() {

    // region Injection

    interface CardDetailsComponent : Callback<CardDetailsActivity>

    // endregion

    // region IntentFactory

    companion object {

        @JvmStatic
        fun createIntent(context: Context, cardDetailsNavigationParam: CardDetailsNavigationParam): Intent {
            val intent = Intent(context, CardDetailsActivity::class.java)
            // This key must match the one read in addCardDetailsFragment, or the !! there throws.
            intent.putExtra("KEY_PARAM_CARD_DETAILS", cardDetailsNavigationParam)
            return intent
        }
    }

    // endregion

    // region Lifecycle

    @Suppress("UNCHECKED_CAST")
    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        return CardDetailsActivityComponent.builder().setAppComponent(appComponent).build() as C
    }

    /**
     * The component returned by getComponent must implement CardDetailsComponent, otherwise this
     * cast throws.
     */
    override fun initialize() {
        (getComponent<Any>() as CardDetailsComponent).accept(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar_color)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        setContentView(R.layout.activity_fullscreen)

        addCardDetailsFragment()
    }
    // endregion

    // region Navigation

    override fun getLocalClassName(): String {
        return "CardDetails"
    }
    // endregion

    // region NameProvider

    override fun getName(): String = "CardDetails"

    override fun getNavigationName(): String = "CardDetails"

    // endregion

    // region Fragment Helper Method

    @SuppressLint("ResourceType")
    private fun addCardDetailsFragment() {
        val fragmentManager = supportFragmentManager
        // Adding is skipped when fragments already exist, such as after a configuration change
        // restores them, so the fragment is not added twice.
        if (fragmentManager.fragments.isEmpty()) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The intent must carry the param, or the !! throws; "CardDetails" is the fragment
            // tag.
            fragmentTransaction.add(net.brasaro.payments.R.id.activityContent, CardDetailsFragment.newInstance(
                intent.getParcelableExtra<Parcelable>("KEY_PARAM_CARD_DETAILS")!! as CardDetailsNavigationParam), "CardDetails")
            fragmentTransaction.commit()
        }
    }

    // endregion
}
