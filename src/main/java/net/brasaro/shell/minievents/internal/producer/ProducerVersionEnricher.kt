/*
 * Writes the producer version into each minievent header, calling the provider again on every
 * filter call instead of caching its value.
 */
package net.brasaro.shell.minievents.internal.producer

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventFilter

class ProducerVersionEnricher(private val producerVersionProvider: () -> String) : MiniEventFilter {

    /**
     * Stamps the [MiniEvent] with producer's version
     */
    override fun filter(minievent: MiniEvent) =
        minievent.apply { header.producerVersion = producerVersionProvider() }
}
