/*
 * Creates PublishSubjects for Preloader actions and DateSelection values and exposes each one
 * typed as Observable. Every create call gives a new subject, so the emitter and its subscribers
 * must share one instance.
 */
package net.brasaro.tripplanning.provider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import net.brasaro.tripplanning.entity.DateSelection
import net.brasaro.tripplanning.entity.Preloader

abstract class PublishSubjects {

    companion object {
        fun createActionSubject(): Subject<Preloader> {
            return PublishSubject.create<Preloader>()
        }

        fun createDateSelectionSubject(): Subject<DateSelection> {
            return PublishSubject.create<DateSelection>()
        }

        /**
         * No copy or wrapper is made: the same subject is returned, only typed as Observable.
         */
        fun asObservable(subject: Subject<Preloader>): Observable<Preloader> {
            return subject
        }

        fun asDateSelectionObservable(subject: Subject<DateSelection>): Observable<DateSelection> {
            return subject
        }
    }
}
