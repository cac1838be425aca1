/*
 * Two-way event channel between JS and native code. JS calls sendJSEvent, which pushes a name and
 * params into a shared PublishSubject. Native code subscribes through eventStream and receives
 * only messages with that exact non-empty name, as plain maps. sendNativeEvent converts a native
 * map and emits it to JS through RCTDeviceEventEmitter. A PublishSubject replays nothing, so a
 * subscriber sees only events sent after it subscribes.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import rx.Observable
import rx.functions.Func1
import rx.subjects.PublishSubject

@ReactModule(name = EventModule.MODULE_NAME)
internal class EventModule(reactApplicationContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactApplicationContext) {

    companion object {
        const val MODULE_NAME = "EventBridge"
    }

    /**
     * One subject is shared by every stream returned from eventStream. Each message reaches all
     * current subscribers and is then filtered per subscriber.
     */
    private val eventSubject = PublishSubject.create<EventMessage>()

    @ReactMethod
    fun sendJSEvent(eventName: String, params: ReadableMap?) {
        eventSubject.onNext(EventMessage(eventName, params))
    }

    fun sendNativeEvent(event: String, params: Map<String, Any>) {
        reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(event, convert(params))
    }

    /**
     * Each call builds a new filtered view. asObservable hides the subject, so callers can only
     * listen and cannot push events.
     */
    fun eventStream(eventName: String): Observable<Map<String, Any>> {
        return eventSubject
            .filter(EventNameFilter(eventName))
            .map(EventPayloadMapper)
            .asObservable()
    }

    private fun convert(params: Map<String, Any>): WritableMap {
        return Arguments.makeNativeMap(params)
    }

    override fun getName() = MODULE_NAME

    private class EventMessage(
        val name: String? = null,
        val params: ReadableMap? = null
    )

    private class EventNameFilter(private val eventName: String) : Func1<EventMessage, Boolean> {
        override fun call(message: EventMessage) = matchesEventName(message)

        /**
         * A message with a null or empty name never matches, even when eventName itself is empty.
         */
        private fun matchesEventName(message: EventMessage): Boolean = message.name.isNullOrEmpty().not() && message.name == eventName
    }

    private object EventPayloadMapper : Func1<EventMessage, Map<String, Any>> {
        override fun call(message: EventMessage): Map<String, Any> = toPayloadMap(message)

        /**
         * Null params give an empty map rather than null, so subscribers always get a map.
         */
        private fun toPayloadMap(message: EventMessage): Map<String, Any> = message.params?.toHashMap() ?: mapOf()
    }
}
