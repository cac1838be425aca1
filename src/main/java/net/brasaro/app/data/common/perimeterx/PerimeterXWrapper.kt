/*
 * Declares the SDK calls DefaultPerimeterXManager needs, so the manager depends on this interface
 * rather than on PXManager directly.
 */
package net.brasaro.app.data.common.perimeterx

import android.content.Context

import com.perimeterx.msdk.ActionResultCallback
import com.perimeterx.msdk.ManagerReadyCallback
import com.perimeterx.msdk.NewHeadersCallback
import com.perimeterx.msdk.PXResponse

interface PerimeterXWrapper {

    fun handleResponse(pxResponse: PXResponse, actionResultCallback: ActionResultCallback)
    fun httpHeaders(): List<Pair<String, String>>
    /**
     * ready and headers register callbacks and return the wrapper for chaining; the manager calls
     * start after both.
     */
    fun ready(managerReadyCallback: ManagerReadyCallback): PerimeterXWrapper
    fun headers(newHeadersCallback: NewHeadersCallback): PerimeterXWrapper
    fun start(context: Context, appId: String)
    fun checkError(body: String) : PXResponse

}
