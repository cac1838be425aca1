/*
 * Holds a BehaviorSubject of login and logout events, so new subscribers immediately get the
 * latest event, if any.
 */
package net.brasaro.go.datahandler

import rx.subjects.BehaviorSubject

class GlobalLoginLogout(val events: BehaviorSubject<Event> = BehaviorSubject.create()) {
    enum class Event { LOGIN, LOGOUT }
}
