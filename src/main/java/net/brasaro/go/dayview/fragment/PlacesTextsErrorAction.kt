/*
 * Singleton Rx error callback that drops every throwable passed in.
 */
package net.brasaro.go.dayview.fragment

import rx.functions.Action1

internal object PlacesTextsErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        // Errors are ignored.
    }

}
