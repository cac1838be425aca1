/*
 * Holds a shared BehaviorSubject, so a new subscriber first receives the latest change reason, if
 * any.
 */
package net.brasaro.app.domain.mytravel.interactor

import rx.subjects.BehaviorSubject

class TimelineChanges(
    val changes: BehaviorSubject<Reason> = BehaviorSubject.create()
) {
    enum class Reason {
        ADDED,
        DELETED
    }
}
