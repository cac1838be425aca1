/*
 * Maps each click event from the Void? stream to Unit and discards the event itself.
 */
package net.brasaro.app.presentation.ugc.view

import kotlin.Unit

import rx.functions.Func1

internal object AddReviewTappedMapper : Func1<Void?, Unit> {
    override fun call(onTap: Void?) = Unit
}
