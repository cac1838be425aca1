package net.brasaro.flights.config.interactor

import io.reactivex.functions.Function

/** Timer returns Long, which we only care in knowing if we have a tick or not,
 * essentially making the whole of it as a boolean, where "true" means that we have timed out
 */
internal object TickToTrueMapper: Function<Long, Boolean> {
    /**
     * Observable.timer emits once, so this yields exactly one true.
     */
    override fun apply(it: Long): Boolean = true
}
