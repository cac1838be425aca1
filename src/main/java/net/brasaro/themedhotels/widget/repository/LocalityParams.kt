/*
 * Converts a Locality into its request string, with DOMESTIC becoming "domestic". The when has no
 * else branch, so any new case needs its own mapping.
 */
package net.brasaro.themedhotels.widget.repository

import net.brasaro.themedhotels.widget.entity.Locality

fun Locality.toRequestLocality() = localityToString(this)

private fun localityToString(theme: Locality) =
    when (theme) {
        Locality.DOMESTIC -> "domestic"
    }
