/*
 * Bridges request header injection and response checking from React Native to a shared
 * InterceptorConfiguration, gated by a boolean read from ACGConfigurationRepository. setHeaders
 * resolves a map of the interceptor's header pairs. validateResponse turns a response object into
 * JSON and asks the interceptor whether a challenge should be shown. When the flag is off, both
 * calls still resolve: setHeaders with an empty map and validateResponse with false.
 */
package net.brasaro.reactnativecore.nativemodule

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
import net.brasaro.reactnativecore.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.networking.interceptors.InterceptorConfiguration

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PerimeterXModule(
    private val perimeterXManager: InterceptorConfiguration,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val writableMapFactory: () -> WritableMap = { Arguments.createMap() }
) : BaseJavaModule() {

    companion object {
        const val MODULE_NAME = "PerimeterXBridge"
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    private val responseDataSerializer: KSerializer<Map<String, String>> =
        MapSerializer(String.serializer(), String.serializer())
    // A getter, so the flag is read from the repository on every call rather than fixed when the
    // module is built.
    private val isPerimeterXEnabled: Boolean
        get() = acgConfigurationRepository.getBoolean(R.string.perimeter_x_enabled)

    @ReactMethod fun setHeaders(urlString: String?, promise: Promise) {
        val headers = writableMapFactory()

        if (isPerimeterXEnabled) {
            perimeterXManager.getHeaders().forEach {
                headers.putString(it.first, it.second)
            }
        }

        promise.resolve(headers)
    }

    @ReactMethod fun validateResponse(data: ReadableMap?, urlString: String?, promise: Promise) {
        val response = when {
            isPerimeterXEnabled && data != null -> data.toHashMap()
            else -> null
        }

        // Every value is turned into its toString form, so {"code": 5.0} becomes {"code":"5.0"},
        // then encoded as a JSON object and passed with status 403; a null response skips the
        // check and yields false.
        val challengeShouldBeDisplayed = response?.mapValues { it.value.toString() }?.let { data ->
            perimeterXManager.shouldIntercept(
                403,
                Json.encodeToString(responseDataSerializer, data)
            )
        } ?: false

        promise.resolve(challengeShouldBeDisplayed)
    }
}
