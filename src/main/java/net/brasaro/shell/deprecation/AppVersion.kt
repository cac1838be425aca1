package net.brasaro.shell.deprecation

import java.text.ParseException
import kotlin.math.sign

/**
 * Represents a version string in the format A.B.C.D.E
 */
internal class AppVersion private constructor(private val components: Array<Int>) : Comparable<AppVersion> {

    override fun compareTo(other: AppVersion): Int {
        // Padding is done on copies, so the stored components stay unchanged.
        val a = components.toMutableList()
        val b = other.components.toMutableList()

        // make the two arrays identical in size
        // if one array is smaller it gets appended with "0" components until the sizes match
        // e.g. 1.4.7 becomes 1.4.7.0.0.0
        while (a.size != b.size) {
            // Zero padding makes 1.4 equal to 1.4.0.0.
            if (a.size < b.size) {
                a.add(0)
            } else {
                b.add(0)
            }
        }

        // skip all components that are equal
        var componentIndex = 0
        while (componentIndex < a.size && componentIndex < b.size && a[componentIndex] == b[componentIndex]) {
            componentIndex++
        }

        // When every padded component matches, the index reaches the end and the result is 0.
        return if (componentIndex < a.size && componentIndex < b.size) {
            // sign reduces the result to -1, 0 or 1. For example, 5.11.1 compared with 5.9 gives
            // 1, because 11 > 9.
            a[componentIndex].compareTo(b[componentIndex]).sign
        } else 0
    }

    companion object {

        fun parse(versionString: String): AppVersion {
            val versionComponents = versionString.split(".")
            if (versionComponents.isEmpty()) {
                // the format is wrong
                throw ParseException("Invalid version: $versionString", 0)
            }

            val intComponents = versionComponents.map {
                // Any part that is not an integer fails, for example "1..2" or "5.11-beta".
                // Negative parts such as "-1" are accepted.
                it.toIntOrNull() ?: throw ParseException("Invalid version: $versionString", 0)
            }.toTypedArray()

            return AppVersion(intComponents)
        }
    }
}
