package net.brasaro.app.application

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import localserver.LocalServer
import localserver.MiniEventsCollectorService
import net.brasaro.app.presentation.view.splash.SplashActivity
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The app's process for the job tests: the stand-in server the base URLs point at, the test key
 * store, the providers the platform would create at process start, and the way in through the
 * launcher. Use as a JUnit rule; the test class needs
 * `@Config(instrumentedPackages = ["org.threeten.bp.zone"])` (the process init tasks register the time zone rules
 * once per class loader).
 */
class AppProcess : ExternalResource() {

    val server = LocalServer()

    /** The JVM's crash handler before the app's process: the one the app's analytics library sets up (exiting) ends with it. */
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun before() {
        TestAndroidKeyStore.install()
        freshProcessLifecycle()
        // The platform creates the manifest's content providers at process start; Robolectric
        // leaves that to the test. The Facebook SDK initialises itself in its provider, the
        // process lifecycle owner in lifecycle-process's.
        val application = RuntimeEnvironment.getApplication()
        application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        System.setProperty(SERVER_URL_PROPERTY, server.start())
    }

    /**
     * The process lifecycle owner is a static that, under Robolectric, lives on from the tests
     * before, whose activities were never stopped: its activity counts start again as in a new
     * process.
     */
    private fun freshProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
    }

    override fun after() {
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
        TestAndroidKeyStore.uninstall()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    /** Starts the launcher splash as the platform does and opens the main screen it starts. */
    fun launchMainScreen(): GlobalNavActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splashScreen = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val splash = splashScreen.get()
        idle()
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        val main = started.firstOrNull { it.component?.className == GlobalNavActivity::class.java.name }
        assertNotNull("started: ${started.map { it.component?.className }}", main)
        mainScreen = Robolectric.buildActivity(GlobalNavActivity::class.java, main)
        // The platform pauses the finished splash, shows the main screen and then stops the splash.
        if (splash.isFinishing) splashScreen.pause()
        val globalNav = mainScreen.setup().get()
        if (splash.isFinishing) splashScreen.stop()
        idle()
        return globalNav
    }

    /** The main screen the last [launchMainScreen] opened, to take it through its lifecycle. */
    lateinit var mainScreen: ActivityController<GlobalNavActivity>
        private set

    /**
     * The user leaves the app from the main screen and comes back to it a few seconds later (about
     * one of them real: the app's background work goes on meanwhile).
     */
    fun leaveAndReturn() {
        mainScreen.pause().stop()
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        mainScreen.restart().resume()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper, its clock moving on, until [done] holds, while the app's requests to the
     * server come back.
     */
    fun awaitUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Waits until the events the stand-in collector received satisfy [done] and returns them. The
     * mini event logger sends on its heartbeat, every 30 seconds (real time: it runs on the IO
     * threads) while the app is in the foreground.
     */
    fun awaitMiniEvents(done: (List<MiniEventsCollectorService.Event>) -> Boolean): List<MiniEventsCollectorService.Event> {
        awaitUntil(45_000) { done(server.miniEvents.events()) }
        return server.miniEvents.events()
    }

    /** Opens [link] as the platform does: in the activity whose intent filter takes it (the splash). */
    fun openLink(link: String): SplashActivity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)?.activityInfo?.name
        assertEquals(SplashActivity::class.java.name, target)
        return Robolectric.buildActivity(SplashActivity::class.java, view).setup().get()
    }
}

/** Every fragment the activity shows, child fragments included. */
fun FragmentActivity.allFragments(): List<Fragment> {
    fun walk(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk(supportFragmentManager.fragments)
}
