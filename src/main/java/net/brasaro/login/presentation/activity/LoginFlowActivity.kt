/*
 * Runs the login flow inside one container: createIntent stores a LoginNavigationParam in the
 * launch intent, onCreate inflates the layout and adds a LoginFlowFragment built from that
 * parameter, and back presses go to that fragment. Its Dagger component is built from the app
 * component and then receives this activity in initialize.
 */
package net.brasaro.login.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import net.brasaro.login.R
import net.brasaro.login.listener.LoginFlowListener
import net.brasaro.login.email.LoginFlowFragment
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.component.AppComponent
import net.brasaro.shell.callbacks.Callback
import net.brasaro.shell.navigation.param.login.LoginNavigationParam

class LoginFlowActivity : GoActivityBase() {

    interface LoginFlowComponent : Callback<LoginFlowActivity>

    companion object {
        private const val EXTRA_NAVIGATION_PARAM = "EXTRA_NAVIGATION_PARAM"

        @JvmStatic
        fun createIntent(context: Context, navigationParam: LoginNavigationParam): Intent {
            val intent = Intent(context, LoginFlowActivity::class.java)
            // Only SKIP_BUTTON suppresses the opening transition; every other skip option starts
            // the activity with the default animation.
            if (navigationParam.skipOption == LoginNavigationParam.SkipOption.SKIP_BUTTON) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            }
            intent.putExtra(EXTRA_NAVIGATION_PARAM, navigationParam)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_flow)
        addLoginFragment()
    }

    private fun addLoginFragment() {
        // After recreation the restored fragment already fills the container, so adding only when
        // none exist keeps a second copy from stacking on top.
        if (supportFragmentManager.fragments.isEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.login_flow_fragment_container, LoginFlowFragment.newInstance(getNavigationParam()), "LoginFlowFragment")
            transaction.commit()
        }
    }

    private fun getNavigationParam(): LoginNavigationParam {
        // The !! throws if the intent has no extras or no value under the key, so this activity
        // must be launched through createIntent.
        return intent.extras?.getParcelable<LoginNavigationParam>(EXTRA_NAVIGATION_PARAM)!!
    }

    override fun getNavigationName(): String {
        return "LoginFlow"
    }

    override fun getName(): String {
        return "LoginFlow"
    }

    override fun <C : Any?, CApp : AppComponent?> createDaggerComponent(appComponent: CApp): C {
        // Both casts are unchecked, so a null appComponent fails at the AppComponent cast.
        return LoginFlowActivityComponent.builder().appComponent(appComponent as AppComponent).
                build() as C
    }

    override fun initialize() {
        getComponent<LoginFlowComponent>().accept(this)
    }

    /**
     * super.onBackPressed is never called, so the activity does not close on back by itself, and
     * the press is ignored when the first fragment is not a LoginFlowListener.
     */
    override fun onBackPressed() {
        // Back navigation is handed to the hosted flow fragment
        val currentFragment = supportFragmentManager.fragments[0]
        (currentFragment as? LoginFlowListener)?.onBackPressed()
    }

}
