/*
 * Checks that every launcher the profile module exposes builds an Intent aimed at the expected
 * activity. Some launchers come from a generated factory's static provideIntentFunction and others
 * straight from the module. One ProfileModule and the Robolectric application context serve every
 * launcher. The target helper calls a launcher and reduces the Intent to its component class name,
 * so each assertion compares two plain strings.
 */
package net.brasaro.profile.di

import android.content.Context
import android.content.Intent
import net.brasaro.profile.presentation.accountmanagement.AccountManagementActivity
import net.brasaro.profile.presentation.logininfo.LoginInfoActivity
import net.brasaro.profile.presentation.profilecompletion.ProfileCompletionActivity
import net.brasaro.profile.presentation.settings.SettingsActivity
import net.brasaro.profile.presentation.support.SupportActivity
import net.brasaro.profile.presentation.thirdparty.ThirdPartyActivity
import net.brasaro.profile.presentation.travelinsights.TravelInsightsActivity
import net.brasaro.profile.presentation.yourdetails.YourDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The profile feature's launchers, as its generated factories hand them to the app: each opens its
 * own screen, whatever payload it is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileModuleLaunchersTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val module = ProfileModule()

    /**
     * The payload defaults to null, so most launchers run without one. The !! turns an Intent
     * built with no explicit component into a NullPointerException that fails the test, instead of
     * a quiet mismatch.
     */
    private fun target(launcher: (Context, Any?) -> Intent, payload: Any? = null): String =
        launcher(context, payload).component!!.className

    @Test
    fun eachLauncherOpensItsScreen() {
        assertEquals(SettingsActivity::class.java.name, target(SettingsLauncherFactory.provideIntentFunction(module)))
        assertEquals(LoginInfoActivity::class.java.name, target(LoginInfoLauncherFactory.provideIntentFunction(module)))
        assertEquals(AccountManagementActivity::class.java.name, target(AccountManagementLauncherFactory.provideIntentFunction(module)))
        assertEquals(ProfileCompletionActivity::class.java.name, target(ProfileCompletionLauncherFactory.provideIntentFunction(module)))
        // Passing an arbitrary string shows that this launcher accepts a payload and still targets
        // the same activity.
        assertEquals(YourDetailsActivity::class.java.name, target(module.yourDetailsLauncher(), "ignored"))
        assertEquals(TravelInsightsActivity::class.java.name, target(module.travelInsightsLauncher()))
        assertEquals(ThirdPartyActivity::class.java.name, target(module.thirdPartyLauncher()))
        assertEquals(SupportActivity::class.java.name, target(module.supportLauncher()))
    }
}
