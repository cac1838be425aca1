/*
 * Shared RxJava error consumer that discards any throwable it receives, including null.
 */
package net.brasaro.go.dayview.di

import io.reactivex.functions.Consumer

internal val IgnoreErrorConsumer = Consumer<Throwable?> {}
