/*
 * Forwards each PerimeterXWrapper call to the SDK's PXManager, through its static methods or its
 * shared instance, converting types only for the header list.
 */
package net.brasaro.app.data.common.perimeterx

import android.content.Context

import com.perimeterx.msdk.ActionResultCallback
import com.perimeterx.msdk.ManagerReadyCallback
import com.perimeterx.msdk.NewHeadersCallback
import com.perimeterx.msdk.PXManager
import com.perimeterx.msdk.PXResponse

class DefaultPerimeterXWrapper : PerimeterXWrapper {
    override fun checkError(body: String): PXResponse {
        return PXManager.checkError(body)
    }

    override fun handleResponse(
        pxResponse: PXResponse,
        actionResultCallback: ActionResultCallback
    ) {
        PXManager.handleResponse(pxResponse, actionResultCallback)
    }

    /**
     * Turns the SDK's header map into a list of name/value pairs, one per entry.
     */
    override fun httpHeaders(): List<Pair<String, String>> {
        val headers = PXManager.httpHeaders()
        return headers.map { Pair(it.key, it.value) }
    }

    /**
     * ready and headers return this so callers can chain them before start, as the manager does.
     */
    override fun ready(managerReadyCallback: ManagerReadyCallback): PerimeterXWrapper {
        PXManager.getInstance().setManagerReadyCallback(managerReadyCallback)
        return this
    }

    override fun headers(newHeadersCallback: NewHeadersCallback): PerimeterXWrapper {
        PXManager.getInstance().setNewHeadersCallback(newHeadersCallback)
        return this
    }

    override fun start(context: Context, appId: String) {
        PXManager.getInstance().start(context, appId)
    }
}
