/*
 * Lists the PerimeterX SDK calls the app uses, so the SDK can be wrapped. Both callback setters
 * return the API so they can be chained before start.
 */
package net.brasaro.app.perimeterx

import android.content.Context
import com.perimeterx.msdk.ActionResultCallback
import com.perimeterx.msdk.ManagerReadyCallback
import com.perimeterx.msdk.NewHeadersCallback
import com.perimeterx.msdk.PXResponse

interface PerimeterXApi {
    fun setNewHeadersCallback(callback: NewHeadersCallback): PerimeterXApi
    fun setManagerReadyCallback(callback: ManagerReadyCallback): PerimeterXApi
    fun start(context: Context, appID: String)
    fun getHttpHeaders(): List<Pair<String, String>>
    fun handleResponse(pxResponse: PXResponse, callback: ActionResultCallback)
    /**
     * Turns a response body into a PXResponse that can then be passed to handleResponse.
     */
    fun checkError(body: String): PXResponse
}
