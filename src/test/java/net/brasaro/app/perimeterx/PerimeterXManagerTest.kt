/*
 * Builds a PerimeterXManager over a fake SDK wrapper and a polling registry that records pause and
 * resume, so shouldIntercept runs without the real SDK. The fake classifies bodies with the SDK's
 * own PXManager.checkError and records the enforcement type of each response handed to it. It then
 * answers through the callback with success or failure, as each test chooses.
 */
package net.brasaro.app.perimeterx

import android.content.Context
import com.perimeterx.msdk.ActionResultCallback
import com.perimeterx.msdk.ManagerReadyCallback
import com.perimeterx.msdk.NewHeadersCallback
import com.perimeterx.msdk.PXManager
import com.perimeterx.msdk.PXResponse
import java.io.IOException
import java.lang.reflect.Proxy
import net.brasaro.app.polling.PollTimerRegistry
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Which failed answers the bot protection handles: only a 403 is handed to the SDK, with polling
 * paused meanwhile; the SDK's verdict on the challenge decides whether the request is sent again.
 */
class PerimeterXManagerTest {

    /**
     * Enforcement types of the responses the manager handed to the fake SDK, in order.
     */
    private val handled = mutableListOf<PXResponse.EnforcementType>()
    private val polling = mutableListOf<String>()

    private inline fun <reified T> noOp(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * A new manager per call, while handled and polling belong to the test instance, so the two
     * managers in one test add to the same lists.
     */
    private fun manager(solve: Boolean) = PerimeterXManager(
        object : PollTimerRegistry by noOp() {
            override fun pause() { polling += "pause" }
            override fun resume() { polling += "resume" }
        },
        object : PerimeterXApi {
            override fun setNewHeadersCallback(callback: NewHeadersCallback) = this
            override fun setManagerReadyCallback(callback: ManagerReadyCallback) = this
            override fun start(context: Context, appID: String) {}
            override fun getHttpHeaders() = emptyList<Pair<String, String>>()
            // Uses the real SDK classifier, so the captcha JSON and the plain text are told apart
            // as the SDK would.
            override fun checkError(body: String) = PXManager.checkError(body)
            override fun handleResponse(pxResponse: PXResponse, callback: ActionResultCallback) {
                handled += pxResponse.enforcement()
                // The fake calls back before handleResponse returns, with success or failure set
                // by solve.
                if (solve) callback.onSuccess() else callback.onFailure(IOException("not solved"))
            }
        },
        noOp<AnalyticsDispatcher>(),
        noOp<MiniEventsLogger>()
    )

    /**
     * A body that the SDK classifies as a captcha challenge, as the CAPTCHA entry in the expected
     * list confirms.
     */
    private val captcha = """{"appId": "PXlocal", "action": "captcha"}"""

    @Test
    fun onlyAForbiddenAnswerIsHandedToTheSdk() {
        // A 500 is refused without reaching handleResponse, even with a solvable body.
        assertFalse(manager(solve = true).shouldIntercept(500, captcha))
        assertEquals(emptyList<Any>(), handled)
    }

    @Test
    fun theSdkVerdictDecidesTheRetryWithPollingPausedMeanwhile() {
        assertTrue(manager(solve = true).shouldIntercept(403, captcha))
        // A 403 whose body is not a challenge is still handed to the SDK and recorded as
        // NOT_PX_BLOCK. With a failing callback, the retry is refused.
        assertFalse(manager(solve = false).shouldIntercept(403, "not a challenge"))
        assertEquals(listOf(PXResponse.EnforcementType.CAPTCHA, PXResponse.EnforcementType.NOT_PX_BLOCK), handled)
        // Each handled 403 pauses polling before the SDK is asked and resumes it afterwards.
        assertEquals(listOf("pause", "resume", "pause", "resume"), polling)
    }
}
