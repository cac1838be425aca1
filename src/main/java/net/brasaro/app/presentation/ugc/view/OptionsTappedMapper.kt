/*
 * Turns each options-button click event from the Void? stream into Unit.
 */
package net.brasaro.app.presentation.ugc.view

import kotlin.Unit

import rx.functions.Func1

internal object OptionsTappedMapper : Func1<Void?, Unit> {
    override fun call(onTap: Void?) = Unit
}
