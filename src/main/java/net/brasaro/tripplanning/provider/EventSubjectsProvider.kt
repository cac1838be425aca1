/*
 * Static helpers that create RxJava PublishSubjects for Singleton actions and SelectionRequest
 * events, expose each one typed as Observable, and merge two date-selection loggers into one
 * composite. A PublishSubject replays nothing, so a subscriber only sees items emitted after it
 * subscribes.
 */
package net.brasaro.tripplanning.provider

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Provider
import net.brasaro.tripplanning.dateselectionlogging.AnalyticsDateSelectionLogger
import net.brasaro.tripplanning.dateselectionlogging.CompositeDateSelectionLogger
import net.brasaro.tripplanning.dateselectionlogging.DateSelectionLogger
import net.brasaro.tripplanning.dateselectionlogging.MiniEventDateSelectionLogger
import net.brasaro.tripplanning.entity.Singleton
import net.brasaro.tripplanning.selection.SelectionRequest

abstract class EventSubjectsProvider {

    companion object {
        fun createActionSubject(): Subject<Singleton> {
            return PublishSubject.create<Singleton>()
        }

        /**
         * Both Providers are resolved with get() right away, and the legacy logger goes in first
         * and the mini-event logger second.
         */
        fun createLogger(legacyLogger: Provider<AnalyticsDateSelectionLogger>, miniEventLogger: Provider<MiniEventDateSelectionLogger>): DateSelectionLogger {
            return CompositeDateSelectionLogger(
                    legacyLogger.get() as DateSelectionLogger,
                    miniEventLogger.get() as DateSelectionLogger)
        }

        fun createEventSubject(): Subject<SelectionRequest> {
            return PublishSubject.create<SelectionRequest>()
        }

        /**
         * Returns the same subject, only typed as Observable; it must be the instance the producer
         * emits into, because each create call makes a new, unrelated subject.
         */
        fun asObservable(subject: Subject<Singleton>): Observable<Singleton> {
            return subject
        }

        fun asEventObservable(subject: Subject<SelectionRequest>): Observable<SelectionRequest> {
            return subject
        }
    }
}
