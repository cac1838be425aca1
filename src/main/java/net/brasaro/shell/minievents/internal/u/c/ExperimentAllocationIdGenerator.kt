/*
 * Builds a function that maps an experiment list to one id string. Experiments are sorted by name,
 * then version, then variant, so the same set gives the same id in any input order. Each
 * experiment's fields are concatenated and fed into a single SHA-256 digest, whose bytes are
 * Base64-encoded and trimmed.
 */
package net.brasaro.shell.minievents.internal.u.c

import java.nio.charset.Charset
import java.security.MessageDigest
import net.brasaro.schemas.Clients
import net.brasaro.shell.util.string.Base64Codec

object ExperimentAllocationIdGenerator {

    private val utf8Charset: Charset = Charset.forName("UTF-8")

    internal fun getCharset() = utf8Charset

    /**
     * Sorts the experiments, hashes their name, version and variant with SHA-256 and encodes the hash.
     */
    fun createHashIdGenerator(
            base64Encoder: (ByteArray) -> String = { Base64Codec.encodeBytesToBase64(it) }
    ): (List<Clients.ExperimentAllocation.Experiment>) -> String = { experimentsList ->
        val experiments = experimentsList.asSequence()
            .sortedWith(
                    compareBy(
                            ExperimentNameSelector,
                            ExperimentVersionSelector,
                            ExperimentVariantSelector
                    )
            )

        val digest = MessageDigest.getInstance("SHA-256")
        experiments.forEach {
            // An empty list feeds nothing to the digest, giving the hash of empty input.
            digest.update(((it.name + it.version + it.variant).toByteArray(getCharset())))
        }

        val hash = digest.digest()
        base64Encoder.invoke(hash).trim()
    }
}
