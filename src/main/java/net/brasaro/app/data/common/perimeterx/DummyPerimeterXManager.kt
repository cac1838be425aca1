/*
 * A PerimeterXManager that does nothing: it offers no headers, never waits, only logs on
 * initialize, and never attempts a challenge.
 */
package net.brasaro.app.data.common.perimeterx

import android.content.Context

import net.brasaro.app.domain.common.perimeterx.PerimeterXManager
import net.brasaro.utilities.SLOG

class DummyPerimeterXManager : PerimeterXManager {

    companion object {
        private const val TAG = "PerimeterXManager"
    }

    override fun getHeaders(): List<Pair<String, String>> {
        return listOf()
    }

    override fun waitForReadyBlocking() {
        // NoOp
    }

    override fun initialize(context: Context) {
        SLOG.d(TAG, "PerimeterX is turned off due to configuration.")
    }

    /**
     * False for every status code and body.
     */
    override fun tryChallengeBlocking(errorCode: Int, body: String): Boolean {
        return false
    }
}
