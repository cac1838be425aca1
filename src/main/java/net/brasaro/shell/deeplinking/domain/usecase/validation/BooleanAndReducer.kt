package net.brasaro.shell.deeplinking.domain.usecase.validation

import io.reactivex.functions.BiFunction

/**
 * Combines two Booleans with a logical AND, as a BiFunction
 * */
internal object BooleanAndReducer: BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean) = t1 && t2
}
