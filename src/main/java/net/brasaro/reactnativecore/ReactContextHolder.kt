/*
 * Holds the React context and lets callers defer work until one is set: blocks given to
 * onContextReady wait for the first setContext call, and run at once if it has already happened.
 */
package net.brasaro.reactnativecore

import com.facebook.react.bridge.ReactContext
import io.reactivex.subjects.CompletableSubject
import net.brasaro.reactnative.contract.gateway.ReactContextGateway

class ReactContextHolder : ReactContextGateway {

    private var reactContext: ReactContext? = null

    // Completes once a context has been set; later subscribers run straight away.
    private val readySubject = CompletableSubject.create()

    override fun setContext(context: ReactContext?) {
        reactContext = context
        // Completes even when the context is null, so waiting blocks still run; later calls only
        // replace the stored context, since a completed subject ignores further completion.
        readySubject.onComplete()
    }

    override fun onContextReady(block: () -> Unit) {
        readySubject.subscribe {
            block()
        }
    }

    override fun getContext(): ReactContext? = reactContext
}
