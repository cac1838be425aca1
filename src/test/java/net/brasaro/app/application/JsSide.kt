package net.brasaro.app.application

import android.app.Activity
import com.facebook.react.ReactPackage
import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.soloader.SoLoader
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import net.brasaro.go.component.AppComponent
import net.brasaro.shell.bootstrap.fromContext

/**
 * The JavaScript side of the React Native pages, which cannot run here: its engine and the app's
 * bundle are native code. This stands in for it the way the bridge does: it takes the packages of
 * the app graph's React Native host, creates a native module by the name the JS code asks for, on a
 * React application context whose current activity is [activity], and the test calls its methods
 * with the arguments the JS screens pass.
 */
class JsSide(private val activity: Activity) {

    private val host = fromContext(activity).getAppComponent<AppComponent>().reactNativeContract

    val context = ReactApplicationContext(activity.applicationContext).apply { onHostResume(activity) }

    /** The host's packages, as the React instance manager reads them. */
    @Suppress("UNCHECKED_CAST")
    val packages: List<ReactPackage> = host.javaClass.getDeclaredMethod("getPackages").let { method ->
        method.isAccessible = true
        method.invoke(host) as List<ReactPackage>
    }

    /**
     * The module the JS code names [name], made by the package that lists it and initialised as the
     * bridge initialises it, the activity then resumed on the context again for the module to see.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : NativeModule> module(name: String): T = packages.filterIsInstance<TurboReactPackage>()
        .single { name in it.reactModuleInfoProvider.reactModuleInfos }
        .getModule(name, context)
        .also { it.initialize(); context.onHostResume(activity) } as T

    companion object {
        /**
         * Native libraries load as no-ops, so the host's pages start their root views with the
         * module name and properties they were given; the engine itself never starts.
         */
        fun noEngine() = SoLoader.setInTestMode()
    }
}

/** A promise as the JS side awaits it: [settled] holds "resolve" or "reject" and its arguments. */
class JsPromise {
    var settled: Pair<String, List<Any?>>? = null

    val promise: Promise = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Promise::class.java)) { _, method, args ->
        settled = method.name to (args?.toList() ?: emptyList())
        null
    } as Promise

    /** The value it was resolved with; fails if it was rejected. */
    val value: Any?
        get() {
            val (how, args) = settled ?: throw AssertionError("not settled")
            if (how != "resolve") throw AssertionError("rejected: $args")
            return args.firstOrNull()
        }
}

/**
 * A map the native code hands the JS side ([WritableNativeMap]) keeps its entries in the JS
 * engine's native memory, which cannot load here; this keeps them in [entries] (needs
 * `com.facebook.react.bridge` instrumented), for the test to read as the JS side would.
 */
@Implements(value = WritableNativeMap::class, isInAndroidSdk = false)
class JsNativeMap {
    val entries = mutableMapOf<String, Any?>()

    @Implementation fun putString(key: String, value: String?) { entries[key] = value }

    @Implementation fun putBoolean(key: String, value: Boolean) { entries[key] = value }

    @Implementation fun putDouble(key: String, value: Double) { entries[key] = value }

    @Implementation fun putNativeMap(key: String, value: WritableNativeMap) { entries[key] = Shadow.extract<JsNativeMap>(value).entries }
}

/** An array the native code hands the JS side ([WritableNativeArray]), its maps kept in [maps] as [JsNativeMap] keeps entries. */
@Implements(value = WritableNativeArray::class, isInAndroidSdk = false)
class JsNativeArray {
    val maps = mutableListOf<Map<String, Any?>>()

    @Implementation fun pushNativeMap(value: WritableNativeMap) { maps += Shadow.extract<JsNativeMap>(value).entries }
}
