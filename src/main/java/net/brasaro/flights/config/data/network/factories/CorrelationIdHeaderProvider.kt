/*
 * Supplies a correlation id header; the generator runs on each invocation, so each request gets
 * its own value.
 */
package net.brasaro.flights.config.data.network.factories

import net.brasaro.flights.config.data.network.headers.HeaderProvider
import net.brasaro.shell.util.string.UUIDGenerator

class CorrelationIdHeaderProvider(private val uuidGenerator: UUIDGenerator) : HeaderProvider {
    override fun invoke() = "skyscanner-correlation-id" to uuidGenerator.generate()
}
