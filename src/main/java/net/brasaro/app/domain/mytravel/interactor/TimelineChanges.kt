package net.brasaro.app.domain.mytravel.interactor

import rx.subjects.BehaviorSubject

internal class TimelineChanges(
    val changes: BehaviorSubject<Reason> = BehaviorSubject.create()
) {
    enum class Reason {
        ADDED,
        DELETED
    }
}
