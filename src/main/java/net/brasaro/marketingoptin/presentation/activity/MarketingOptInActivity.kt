/*
 * Hosts the marketing opt-in screen. The activity builds its own Dagger component from the shell
 * app graph and injects itself through MarketingOptInInjector. It then inflates its layout and
 * adds one MarketingOptInFragment, built from the navigation param carried by the launching
 * intent. Callers should build that intent with newIntent so the param sits under the extra key
 * that extractNavigationParam reads. On back press the fragment records its selection before
 * normal back handling runs.
 */
package net.brasaro.marketingoptin.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.injection.members.MarketingOptInFragment
import net.brasaro.login.R
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam

class MarketingOptInActivity : GoActivityBase() {
    /**
     * The cast to C is unchecked, so a wrong type only fails where the caller uses the result. The
     * component is built from ShellContract's app graph, not from the appComponent argument.
     */
    override fun <C, CApp : AppComponent> createDaggerComponent(appComponent: CApp): C {
        val customComponent = MarketingOptInActivityComponent.builder()
            .appComponent(ShellContract.from(this).appGraph)
            .build()

        @Suppress("UNCHECKED_CAST")
        return customComponent as C
    }

    override fun getNavigationName(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_marketing_opt_in)

        // The fragment is added only when the manager holds none, so after recreation the restored
        // fragment is reused instead of a second one being stacked.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.marketing_opt_in_content,
                    MarketingOptInFragment.newInstance(extractNavigationParam()),
                    "MarketingOptInFragment"
                )
            }.commit()
        }
    }

    private fun extractNavigationParam(): MarketingOptInNavigationParam {
        // The double-bang throws NullPointerException when the intent has no extras or no param
        // under this key.
        return intent.extras?.getParcelable<MarketingOptInNavigationParam>("EXTRA_NAVIGATION_PARAM")!!
    }

    override fun initialize() {
        getComponent<MarketingOptInInjector>().accept(this)
    }

    override fun onBackPressed() {
        // This expects the fragment added in onCreate at index 0; an empty fragment list makes the
        // lookup throw.
        val fragment = supportFragmentManager.fragments[0]
        if (fragment is MarketingOptInFragment) {
            fragment.recordSelection()
        }
        // The selection is recorded before super, which may finish the activity.
        super.onBackPressed()
    }

    interface MarketingOptInInjector : Callback<MarketingOptInActivity>

    companion object {
        /**
         * With JvmStatic, Java callers can call MarketingOptInActivity.newIntent directly, without
         * going through Companion.
         */
        @JvmStatic
        fun newIntent(context: Context, navigationParam: MarketingOptInNavigationParam): Intent {
            val intent = Intent(context, MarketingOptInActivity::class.java)
            intent.putExtra("EXTRA_NAVIGATION_PARAM", navigationParam)
            return intent
        }
    }
}
