/*
 * Carries events both ways between JavaScript and native code. Native callers push events to JS
 * through sendNativeEvent, which converts a Kotlin map and emits it on the device event emitter.
 * JS calls sendJSEvent, which publishes a payload onto a shared PublishSubject. Native subscribers
 * get per-name streams from eventStream, filtered by EventNameFilter and mapped to plain maps by
 * ParamsMapper.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import net.brasaro.reactnative.contract.event.EventBridge

/**
 *
 * Module facilitating React Native - Android communication by event emission
 * You can use exported method "sendJSEvent" from Javascript
 * Usage in JS:
 * ```
 * ...
 * import {NativeModules} from "react-native"
 * const {EventBridge} = NativeModules
 * ...
 * EventBridge.sendJSEvent("NameOfEvent", { "id": "true" })
 * ...
 * ```
 */
@ReactModule(name = EventModuleImpl.MODULE_NAME)
class EventModuleImpl(reactApplicationContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactApplicationContext), EventBridge {

    /**
     * The PublishSubject delivers only events sent after a subscriber attaches, so earlier JS
     * events are not replayed.
     */
    private val eventSubject = PublishSubject.create<EventPayload>()

    companion object {
        const val MODULE_NAME = "EventBridge"
    }

    private fun convert(params: Map<String, Any?>): WritableMap {
        return Arguments.makeNativeMap(params)
    }

    override fun sendNativeEvent(event: String, params: Map<String, Any?>) {
        reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(event, convert(params))
    }

    /**
     * Each call builds a new filtered view over the same subject, so several subscribers can
     * listen to the same name.
     */
    override fun eventStream(eventName: String): Observable<MutableMap<String, Any?>> {
        return eventSubject.filter(EventNameFilter(eventName)).map(ParamsMapper)
    }

    override fun getName() = MODULE_NAME

    override fun sendJSEvent(eventName: String) {
        // This native-side variant sends no params; ParamsMapper later turns the null params into
        // an empty map.
        sendJSEvent(eventName, null)
    }

    @ReactMethod
    fun sendJSEvent(eventName: String, params: ReadableMap?) {
        eventSubject.onNext(EventPayload(eventName, params))
    }

    internal class EventPayload(val eventName: String? = null, val params: ReadableMap? = null)

}
