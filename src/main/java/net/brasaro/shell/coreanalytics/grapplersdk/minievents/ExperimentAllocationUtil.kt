/*
 * Derives an experiment allocation id as a hex SHA-256 digest over the experiment list, or returns
 * null when the list is empty.
 */
package net.brasaro.shell.coreanalytics.grapplersdk.minievents

import java.nio.charset.Charset
import java.security.MessageDigest
import net.brasaro.shell.util.string.HexEncoder
import net.brasaro.schemas.Clients

internal object ExperimentAllocationUtil {
    private val CHARSET = Charset.forName("UTF-8")

    fun getExperimentAllocationId(
            experiments: List<Clients.ExperimentAllocation.Experiment>
    ): String? {
        return when {
            experiments.isEmpty() -> null
            else -> {
                // Sorting by name, then version, then variant makes the id independent of the
                // input order.
                val sortedExperimentsIterable = experiments
                        .asSequence()
                        .sortedWith(compareBy({ it.name }, { it.version }, { it.variant }))

                val digest = MessageDigest.getInstance("SHA-256")
                sortedExperimentsIterable.forEach {
                    // Each experiment adds its name, version and variant as UTF-8 text to the
                    // running hash.
                    digest.update((it.name + it.version.toString() + it.variant).toByteArray(CHARSET))
                }
                HexEncoder.encode(digest.digest()).trim()
            }
        }
    }
}
