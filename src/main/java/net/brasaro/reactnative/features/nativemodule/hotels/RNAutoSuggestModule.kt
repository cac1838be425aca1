/*
 * Serves hotel autosuggest searches to React Native JavaScript. getSuggestions starts a search and
 * records the request in pendingResults. It then settles the caller's promise with an array of
 * flattened item maps. Each callback removes its own request from the list. Both the cancelPending
 * bridge call and onHostDestroy cancel and clear every recorded request. Registering as a
 * lifecycle listener in init is what lets the module receive host destroy.
 */
package net.brasaro.reactnative.features.nativemodule.hotels

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import net.brasaro.autosuggestcontract.autosuggestsdk.error.SkyException
import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestItem
import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestResults
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical
import net.brasaro.autosuggestcontract.callback.AsyncRequest
import net.brasaro.autosuggestcontract.callback.ResultCallback
import net.brasaro.autosuggestcontract.search.AutoSuggestClient2

class RNAutoSuggestModule(
        reactContext: ReactApplicationContext,
        private val generalAutosuggestClient: AutoSuggestClient2,
        private val makeNativeMapCompat: (Map<String, Any?>) -> WritableMap =
                Arguments::makeNativeMap,
        private val makeNativeArrayCompat: (List<Any>) -> WritableArray =
                Arguments::makeNativeArray
) : ReactContextBaseJavaModule(reactContext), LifecycleEventListener {
    /**
     * Filled by getSuggestions, shrunk by its callbacks and emptied by cancelPendingResults.
     * Removing a request that was already cleared simply finds nothing.
     */
    private val pendingResults: MutableList<AsyncRequest<AutoSuggestResults, SkyException>> = arrayListOf()

    init {
        // Without this registration onHostDestroy is never called, and requests would outlive the
        // host.
        reactContext.addLifecycleEventListener(this)
    }

    /**
     * Cancels every recorded request and then clears the list, so it starts empty for the next
     * searches.
     */
    private fun cancelPendingResults() {
        pendingResults.forEach { it.cancel() }
        pendingResults.clear()
    }

    private fun mapToModelItem(autoSuggestItem: AutoSuggestItem): WritableMap {

        //Remove the left to right marks from the pretty name
        val formattedName: String? = (autoSuggestItem.entity)?.formattedName?.replace("\u200E", "")
        return makeNativeMapCompat(
                mapOf(
                        "id" to autoSuggestItem.id,
                        "class" to autoSuggestItem.category,
                        "type" to autoSuggestItem.type,
                        "name" to formattedName,
                        "city" to ((autoSuggestItem.city)?.formattedName),
                        "adm1" to ((autoSuggestItem.adm1)?.formattedName),
                        "adm2" to ((autoSuggestItem.adm2)?.formattedName),
                        "nation" to ((autoSuggestItem.nation)?.formattedName)
                )
        )
    }

    @ReactMethod
    fun cancelPending() {
        cancelPendingResults()
    }

    @ReactMethod
    fun getSuggestions(query: String, promise: Promise) {
        // Searches the HOTELS vertical only. The request is recorded before its callback is
        // attached.
        val pendingResult = generalAutosuggestClient.service.search(query, Vertical.HOTELS)

        pendingResults.add(pendingResult)
        // Each callback settles the promise first and then drops its own request from
        // pendingResults.
        pendingResult.setCallback(object : ResultCallback<AutoSuggestResults, SkyException> {
            override fun onFailure(exception: SkyException?) {
                promise.reject(exception)
                pendingResults.remove(pendingResult)
            }

            override fun onSuccess(result: AutoSuggestResults) {
                // Item order is kept; for example, two results become a two-element array of maps.
                promise.resolve(makeNativeArrayCompat(result.items.map {
                        mapToModelItem(it)
                }))
                pendingResults.remove(pendingResult)
            }
        })
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    override fun onHostResume() {
    }

    override fun onHostPause() {
    }

    /**
     * Host destruction is the only lifecycle event acted on; resume and pause do nothing.
     */
    override fun onHostDestroy() {
        cancelPendingResults()
    }

    companion object {
        const val MODULE_NAME = "HDBSearchAutoSuggestBridge"
    }
}
