/*
 * Bridges PerimeterXManager to JavaScript as "PerimeterXBridge", with every call gated by a
 * boolean read from ACGConfigurationRepository at call time. setHeaders resolves a map of the
 * manager's headers. validateResponse turns a response body into a JSON object of strings and
 * resolves the manager's verdict on whether it was a blocking challenge. Both always resolve,
 * never reject.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import java.net.HttpURLConnection

class PerimeterXModule(
    private val perimeterXManager: PerimeterXManager,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val writableMapFactory: () -> WritableMap = { Arguments.createMap() }
) : BaseJavaModule() {

    companion object {
        const val MODULE_NAME = "PerimeterXBridge"
    }

    override fun getName(): String = MODULE_NAME

    // Describes a flat string-to-string JSON object, so every value must be turned into a string
    // before encoding.
    private val responseDataSerializer: KSerializer<Map<String, String>> =
        MapSerializer(String.serializer(), String.serializer())

    @ReactMethod
    fun setHeaders(urlString: String?, promise: Promise) {
        val headers: WritableMap = writableMapFactory()
        // When the flag is off, the promise still resolves, with an empty map.
        if (isPerimeterXEnabled()) {
            perimeterXManager.getHeaders().forEach { (headerField, value) ->
                headers.putString(headerField, value)
            }
        }

        promise.resolve(headers)
    }

    @ReactMethod
    fun validateResponse(
        data: ReadableMap?,
        urlString: String?,
        promise: Promise
    ) {
        var isResponseBlocked = false

        if (!isPerimeterXEnabled()) {
            promise.resolve(isResponseBlocked)
            return
        }

        val nativeMap: HashMap<String, Any>? = data?.toHashMap()
        if (nativeMap != null) {
            // Each value becomes its toString text. For example, {code: 403.0, ok: true} encodes
            // as {"code":"403.0","ok":"true"}, and a nested map becomes its text form.
            val stringMap = nativeMap.mapValues { it.value.toString() }
            val encodeToString = Json.encodeToString(responseDataSerializer, stringMap)
            // The status passed is always HTTP_FORBIDDEN (403), whatever the real response was.
            // When data is null, the call resolves false.
            isResponseBlocked = perimeterXManager.tryChallengeBlocking(HttpURLConnection.HTTP_FORBIDDEN, encodeToString)
        }
        promise.resolve(isResponseBlocked)
    }

    private fun isPerimeterXEnabled(): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.perimeter_x_enabled)
    }
}
