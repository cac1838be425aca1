/*
 * Returns a factory yielding a fresh BatchRequest builder preset with the environment and android
 * service.
 */
package net.brasaro.shell.minievents.internal.batching

import net.brasaro.schemas.Slipstream.BatchRequest

internal fun createRequestBuilder(environment: BatchRequest.Environment): () -> BatchRequest.Builder {
    return {
        BatchRequest.newBuilder()
            .setEnvironment(environment)
            .setService("android")
    }
}
