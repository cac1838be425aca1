/*
 * Holds the current ReactContext. Each assignment, null included, emits Unit on a BehaviorSubject,
 * which replays the latest signal to new subscribers.
 */
package net.brasaro.app.domain.reactnative

import com.facebook.react.bridge.ReactContext
import rx.subjects.BehaviorSubject

class DefaultReactContextGateway : ReactContextGateway {

    override var context: ReactContext? = null
        set (value) {
            field = value
            contextSubject.onNext(Unit)
        }

    private val contextSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

}
