/*
 * Exposes hotel place suggestions to React Native JavaScript under the bridge name
 * HDBSearchAutoSuggestBridge. Each getSuggestions call starts a HOTELS lookup and keeps its
 * PendingResult in a shared list. When the lookup succeeds, the promise resolves with one map per
 * place, and either callback removes the entry from the list. cancelPending from JavaScript and
 * host destruction both cancel and clear every entry still in the list. The map and array
 * factories are constructor parameters that default to the Arguments helpers, so they can be
 * replaced.
 */
package net.brasaro.app.presentation.dbook.hotels.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient
import net.brasaro.go.autosuggestsdk.common.PendingResult
import net.brasaro.go.autosuggestsdk.error.SkyException
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem
import net.brasaro.go.autosuggestsdk.model.AutoSuggestResult
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical

class RNAutoSuggestModule(
    reactContext: ReactApplicationContext,
    private val generalAutosuggestClient: GeneralAutosuggestClient,
    private val makeNativeMapCompat: (Map<String, Any?>) -> WritableMap = Arguments::makeNativeMap,
    private val makeNativeArrayCompat: (List<Any?>) -> WritableArray = Arguments::makeNativeArray
) : ReactContextBaseJavaModule(reactContext), LifecycleEventListener {

    companion object {
        const val MODULE_NAME = "HDBSearchAutoSuggestBridge"
    }

    /**
     * The module registers itself as a lifecycle listener so that onHostDestroy can cancel lookups
     * still running when the host goes away.
     */
    init {
        reactContext.addLifecycleEventListener(this)
    }

    /**
     * This list is shared by every getSuggestions call and by cancelPendingResults, so it holds
     * all lookups whose callback has not yet run.
     */
    private var pendingResults: MutableList<PendingResult<AutoSuggestResult, SkyException>> = mutableListOf()

    override fun getName(): String {
        return MODULE_NAME
    }


    private fun cancelPendingResults() {
        // Cancel any pending Auto Suggest calls
        pendingResults.iterator().forEach { it.cancel() }
        pendingResults.clear()
    }

    private fun AutoSuggestItem.mapToModelItem(): WritableMap {
        // Null fields on the item become null values in the map. The "name" field also has every
        // U+200E left-to-right mark removed.
        return makeNativeMapCompat(mapOf(
            "id" to id,
            "class" to category,
            "type" to type,
            "name" to entity?.formattedText?.replace("\u200E", ""),
            "city" to city?.formattedText,
            "adm1" to adm1?.formattedText,
            "adm2" to adm2?.formattedText,
            "nation" to nation?.formattedText
        ))
    }

    @ReactMethod
    fun getSuggestions(query: String, promise: Promise) {
        val pendingResult = generalAutosuggestClient.getDelegate().retrieveSuggestion(query, Vertical.HOTELS)
        // The result is added before the callback is attached, so a callback that fires at once
        // still finds it to remove.
        pendingResults.add(pendingResult)
        pendingResult.setCallback(object : net.brasaro.go.autosuggestsdk.common.ResultCallback<AutoSuggestResult, SkyException>() {
            override fun onSuccess(pendingResultAutoSuggestResult: AutoSuggestResult) {
                // Places keep their order from the result, and each one becomes one map in the
                // array handed to JavaScript.
                val results = pendingResultAutoSuggestResult.places.map { it.mapToModelItem() }
                val nativeMap: WritableArray = makeNativeArrayCompat(results)
                promise.resolve(nativeMap)
                pendingResults.remove(pendingResult);
            }

            override fun onError(pendingResultSkyException: SkyException?) {
                // The SDK error is passed to the promise unchanged.
                promise.reject(pendingResultSkyException)
                pendingResults.remove(pendingResult)
            }
        })
    }

    @ReactMethod
    fun cancelPending() {
        cancelPendingResults()
    }

    /**
     * Resume and pause need no handling; only destroy affects the pending lookups.
     */
    override fun onHostResume() {
    }

    override fun onHostPause() {
    }

    override fun onHostDestroy() {
        cancelPendingResults()
    }
}
