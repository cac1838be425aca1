/*
 * Forwards each PerimeterXApi call to the SDK's PXManager. Some calls go through the shared
 * instance and others through static methods. Header entries are converted into Kotlin pairs.
 */
package net.brasaro.app.perimeterx

import android.content.Context
import com.perimeterx.msdk.ActionResultCallback
import com.perimeterx.msdk.ManagerReadyCallback
import com.perimeterx.msdk.NewHeadersCallback
import com.perimeterx.msdk.PXManager
import com.perimeterx.msdk.PXResponse

class PerimeterXSdk : PerimeterXApi {

    /**
     * Returns this so the callback setters can be chained in one expression before start.
     */
    override fun setManagerReadyCallback(managerReadyCallback: ManagerReadyCallback): PerimeterXApi {
        PXManager.getInstance().setManagerReadyCallback(managerReadyCallback)
        return this
    }

    override fun start(context: Context, appId: String) {
        PXManager.getInstance().start(context, appId)
    }

    override fun setNewHeadersCallback(newHeadersCallback: NewHeadersCallback): PerimeterXApi {
        PXManager.getInstance().setNewHeadersCallback(newHeadersCallback)
        return this
    }

    override fun handleResponse(pxResponse: PXResponse, actionResultCallback: ActionResultCallback) {
        // This call is static and does not go through getInstance().
        PXManager.handleResponse(pxResponse, actionResultCallback)
    }

    override fun getHttpHeaders(): List<Pair<String, String>> {
        // Each map entry becomes one pair, in the order the map iterates.
        return PXManager.httpHeaders().map { e -> Pair(e.key, e.value) }
    }

    override fun checkError(body: String): PXResponse {
        return PXManager.checkError(body)
    }
}
