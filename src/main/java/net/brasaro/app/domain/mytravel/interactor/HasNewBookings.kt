/*
 * A payload-free signal: publish() emits null to current subscribers only, since a PublishSubject
 * does not replay to later ones.
 */
package net.brasaro.app.domain.mytravel.interactor

import rx.Subscription
import rx.subjects.PublishSubject

class HasNewBookings {
    private val publisher = PublishSubject.create<Void?>()

    fun subscribe(onNewBookings: (Void?) -> Unit): Subscription = publisher.subscribe(onNewBookings)

    fun publish() {
        publisher.onNext(null)
    }
}
