/*
 * Declares setup with an Android context, blocking readiness and challenge calls, and a list of
 * string pairs for headers.
 */
package net.brasaro.app.domain.common.perimeterx

import android.content.Context

interface PerimeterXManager {
    fun initialize(context: Context)
    fun waitForReadyBlocking()
    fun tryChallengeBlocking(errorCode: Int, body: String): Boolean
    fun getHeaders(): List<Pair<String, String>>
}
