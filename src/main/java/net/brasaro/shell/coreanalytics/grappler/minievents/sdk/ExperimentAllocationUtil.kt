/*
 * Derives a deterministic id for a set of experiment allocations by hashing them with SHA-256 in a
 * fixed order.
 */
package net.brasaro.shell.coreanalytics.grappler.minievents.sdk

import java.nio.charset.Charset
import java.security.MessageDigest

import net.brasaro.schemas.Clients
import net.brasaro.shell.util.string.HexEncoder

object ExperimentAllocationUtil {

    private val CHARSET = Charset.forName("UTF-8")

    // ID should be deterministic. To do so, sort the experiments by their names first
    fun getExperimentAllocationId(experiments: List<Clients.ExperimentAllocation.Experiment>): String? {
        // An empty list gives null instead of the hash of no input.
        if (experiments.isEmpty()) {
            return null
        }

        val base16 = HexEncoder
        val sha256 = MessageDigest.getInstance("SHA-256")
        experiments
            .asSequence()
            .sortedWith(compareBy({ it.name }, { it.version }, { it.variant }))
            .forEach {
                // Update the buffer
                sha256.update((it.name + it.version + it.variant).toByteArray(CHARSET))
            }
        // The 32-byte digest is encoded with HexEncoder and trimmed.
        return base16.encode(sha256.digest()).trim()
    }
}
