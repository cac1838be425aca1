/*
 * Exposes a stream of untyped profile events; subscribers must check types.
 */
package net.brasaro.profile.contract

import io.reactivex.Observable

interface ProfileEventSource {
    fun getEvents(): Observable<Any>
}
