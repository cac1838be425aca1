/*
 * Static helpers that create a PublishSubject for deep link results and expose a subject as an
 * Observable. Unlike the module's BehaviorSubject, a PublishSubject replays nothing to late
 * subscribers.
 */
package net.brasaro.onboarding.deeplink

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import net.brasaro.onboarding.contract.DeeplinkResult

interface DeeplinkSubjects {
    companion object {
        fun createSubject(): Subject<DeeplinkResult> {
            return PublishSubject.create()
        }

        /**
         * Returns the same subject upcast, so holders of the Observable type cannot emit through
         * it.
         */
        fun asObservable(subject: Subject<DeeplinkResult>): Observable<DeeplinkResult> {
            return subject
        }
    }
}
