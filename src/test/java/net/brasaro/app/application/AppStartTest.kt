package net.brasaro.app.application

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.internal.FacebookInitProvider
import localserver.LocalServer
import net.brasaro.app.presentation.view.splash.SplashActivity
import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.bootstrap.BaseShellApplication
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The program's start: the Application the manifest names builds its graphs, the launcher splash
 * runs the start phases against the stand-in server and opens the main screen, which shows home.
 */
@RunWith(RobolectricTestRunner::class)
// A fresh process: phase A registers the ThreeTen time zone rules, once per class loader.
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class AppStartTest {

    private val server = LocalServer()

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        // The platform creates the manifest's content providers at process start; Robolectric
        // leaves that to the test. The Facebook SDK initialises itself in its provider.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "net.brasaro.go.FacebookInitProvider")
        System.setProperty(SERVER_URL_PROPERTY, server.start())
    }

    @After
    fun tearDown() {
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
        TestAndroidKeyStore.uninstall()
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun `the launcher reaches the main screen with home shown`() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseShellApplication)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        val main = started.firstOrNull { it.component?.className == GlobalNavActivity::class.java.name }
        assertNotNull("started: ${started.map { it.component?.className }}", main)

        val globalNav = Robolectric.buildActivity(GlobalNavActivity::class.java, main).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = globalNav.allFragments()
        assertTrue("fragments: ${fragments.map { it.javaClass.name }}", fragments.any { it is HomeFragment && it.isAdded })
    }
}
