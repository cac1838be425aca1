/*
 * Drives PriceAlertOnboarding under Robolectric with real shared preferences for its load count
 * and its showcase record. The configuration's only true flag is config_price_alerts_splash_v1,
 * and only while configOn holds. The schedulers are trampolines, and the tracker appends each
 * onboarding state to states. The first test counts how often showIfNeeded calls back as reset is
 * called and the flag flips. The second shows the tooltip in a real activity, finds the Showcase
 * views added to the window's decor view, dismisses the tooltip, and checks that nothing is
 * offered or shown afterwards.
 */
package net.brasaro.go.platform.flights.util.onboarding

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import net.brasaro.go.R
import net.brasaro.go.showcase.Showcase
import net.brasaro.go.showcase.ShowcasePreferences
import net.brasaro.pricealerts.tracking.PriceAlertTracker
import net.brasaro.pricealerts.tracking.PriceAlertTracker.OnboardingState.DISMISSED
import net.brasaro.pricealerts.tracking.PriceAlertTracker.OnboardingState.DISPLAYED
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.persistence.sharedpref.storage.LongStorage
import net.brasaro.shell.threading.rx.SchedulerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The day view's price alert tooltip: offered from the second day view load while the config
 * flag is on, shown once over the anchor, its display and dismissal reported to the tracker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceAlertOnboardingTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Read on every getBoolean call, so setting it to false mid-test changes the answer from the
     * next call on.
     */
    private var configOn = true
    private val states = mutableListOf<PriceAlertTracker.OnboardingState>()

    private val onboarding = PriceAlertOnboarding(
        object : StringResources {
            override fun getString(resId: Int) = context.getString(resId)
            override fun formatString(resId: Int, vararg params: Any) = context.getString(resId, *params)
        },
        LongStorage(context.getSharedPreferences("day_view", Context.MODE_PRIVATE), "day_view_loads"),
        ShowcasePreferences(context, "hint_dialog_2"),
        object : ACGConfigurationRepository {
            // Any other id, or this one once configOn is false, reads as off.
            override fun getBoolean(id: Int) = id == R.string.config_price_alerts_splash_v1 && configOn
            override fun getInt(id: Int): Int? = null
            // Throws IllegalStateException if reached.
            override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = error("unused")
            override fun getString(id: Int) = ""
        },
        "hint_dialog_2",
        object : SchedulerProvider {
            // Trampoline runs scheduled work on the calling thread before returning, so results
            // are in place when the next assertion runs.
            override val mainScheduler: Scheduler = Schedulers.trampoline()
            override val ioScheduler: Scheduler = Schedulers.trampoline()
            override val computationScheduler: Scheduler = Schedulers.trampoline()
            override val unboundedThreadPoolScheduler: Scheduler = Schedulers.trampoline()
        },
        object : PriceAlertTracker {
            override fun onElementTapped(source: PriceAlertTracker.PriceAlertSource, element: PriceAlertTracker.PriceAlertElement) {}
            override fun onDialogOutcome(
                source: PriceAlertTracker.PriceAlertSource,
                priceAlertDialogOutcome: PriceAlertTracker.PriceAlertDialogOutcome,
                hadPriceAlertAlready: Boolean
            ) {}
            override fun onAlertAction(source: PriceAlertTracker.PriceAlertSource, action: PriceAlertTracker.PriceAlertAction, error: String?) {}
            override fun onOnboardingStateChanged(onboardingState: PriceAlertTracker.OnboardingState) {
                states.add(onboardingState)
            }
            override fun onAlertActionFailed(source: PriceAlertTracker.PriceAlertSource, action: PriceAlertTracker.PriceAlertAction, error: Throwable?) {}
        }
    )

    @Test
    fun `the tooltip is offered from the second day view load and only while the config is on`() {
        var offered = 0
        // Built from a lambda; each call adds one to offered.
        val callback = PriceAlertOnboarding.Callback { offered++ }

        onboarding.reset()
        onboarding.showIfNeeded(callback)
        assertEquals(0, offered)

        // A second reset brings the count to the point where showIfNeeded calls back once.
        onboarding.reset()
        onboarding.showIfNeeded(callback)
        assertEquals(1, offered)

        // The load count is unchanged here, so only the flag decides that no further call comes.
        configOn = false
        onboarding.showIfNeeded(callback)
        assertEquals(1, offered)
    }

    @Test
    fun `the tooltip shows once over the screen and reports its display and dismissal`() {
        // setup takes the activity through create, start and resume, so its window and decor view
        // exist.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = View(activity)
        activity.setContentView(anchor)
        // Two resets bring the onboarding to the point where the first test saw the tooltip
        // offered.
        repeat(2) { onboarding.reset() }

        onboarding.showTooltip(anchor, activity)
        // Runs the tasks pending on the paused main looper, so any showcase that showTooltip posts
        // is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if no Showcase was added to the decor view, or if more than one was.
        val showcase = showcases(activity).single()
        assertEquals(context.getString(R.string.key_onboarding_pricealerttitle),
            showcase.findViewById<TextView>(R.id.tv_title_v2)!!.text.toString())
        assertEquals(listOf(DISPLAYED), states)

        // Clicking dismiss must detach the showcase and report DISMISSED after DISPLAYED.
        showcase.findViewById<TextView>(R.id.tv_dismiss_v2)!!.performClick()
        assertNull(showcase.parent)
        assertEquals(listOf(DISPLAYED, DISMISSED), states)

        // After dismissal neither path brings the tooltip back: showIfNeeded does not call back,
        // and showTooltip adds no showcase.
        var offered = false
        onboarding.showIfNeeded { offered = true }
        onboarding.showTooltip(anchor, activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!offered && showcases(activity).isEmpty())
    }

    /**
     * Looks only at the decor view's direct children; a Showcase nested deeper would not be
     * counted.
     */
    private fun showcases(activity: Activity): List<Showcase> {
        val decor = activity.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<Showcase>()
    }
}
