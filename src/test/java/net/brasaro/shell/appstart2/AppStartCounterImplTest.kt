/*
 * Checks that the start count AppStartCounterImpl keeps lives in the "app_start" shared
 * preferences. isFirstLaunch is still true after one increment and turns false once a second
 * instance on the same preferences increments again.
 */
package net.brasaro.shell.appstart2

import android.app.Application
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartCounterImplTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("app_start", Context.MODE_PRIVATE)

    @Test
    fun firstStartStaysFirstUntilTheSecondIncrementAndTheCountOutlivesTheInstance() {
        val counter = AppStartCounterImpl(preferences)
        assertTrue(counter.isFirstLaunch)
        counter.incrementStartCount()
        assertTrue(counter.isFirstLaunch)

        // A second instance over the same preferences acts as the next process start, and its
        // increment brings the stored count to two.
        val nextProcess = AppStartCounterImpl(preferences)
        nextProcess.incrementStartCount()
        assertFalse(nextProcess.isFirstLaunch)
    }
}
