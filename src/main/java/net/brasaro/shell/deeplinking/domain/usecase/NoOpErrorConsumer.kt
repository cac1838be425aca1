/*
 * Error consumer that discards every Throwable, so failures have no effect.
 */
package net.brasaro.shell.deeplinking.domain.usecase

import io.reactivex.functions.Consumer

internal object NoOpErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // No-op
    }

}
