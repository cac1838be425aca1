package net.brasaro.inappcare.usecase

import io.reactivex.functions.Consumer

/**
 * A consumer that delegates the consume action to a function.
 *
 * @param T the input type of this consumer
 * @param action the action we will execute when we consume an element
 */
internal class FunctionConsumer<T>(
    private val action: (T) -> Unit
) : Consumer<T> {
    /**
     * Consumer.accept declares Exception, so this annotation exposes that checked throw to Java
     * callers.
     */
    @Throws(Exception::class)
    override fun accept(t: T) = action(t)
}
