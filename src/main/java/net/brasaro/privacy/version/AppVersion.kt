/*
 * Holds a version made of major, minor and patch numbers, with the patch defaulting to zero, and
 * parses it from dotted strings. Versions are ordered by major, then minor, then patch. equals and
 * hashCode use the same three numbers, so compareTo returns 0 exactly when two versions are equal.
 */
package net.brasaro.privacy.version

/**
 * Class to handle Privacy-related versions.
 */
class AppVersion(
    private val majorVersion: Int,
    private val minorVersion: Int,
    private val patchVersion: Int = 0
) : Comparable<AppVersion> {

    /**
     * The first part that differs decides the result: 5.71 against 6.0 returns -1 at the major
     * step, and minor is never compared.
     */
    override fun compareTo(other: AppVersion): Int {
        if (majorVersion > other.majorVersion) {
            return 1
        } else if (majorVersion < other.majorVersion) {
            return -1
        }

        if (minorVersion > other.minorVersion) {
            return 1
        } else if (minorVersion < other.minorVersion) {
            return -1
        }

        if (patchVersion > other.patchVersion) {
            return 1
        } else if (patchVersion < other.patchVersion) {
            return -1
        }

        return 0
    }

    override fun toString(): String {
        // A zero patch is left out, so 5.71.0 prints as 5.71, and parse reads that back as an
        // equal version.
        return "$majorVersion.$minorVersion" +
                (if (patchVersion != 0) ".$patchVersion" else "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppVersion) {
            return false
        }
        return (majorVersion == other.majorVersion
                && minorVersion == other.minorVersion
                && patchVersion == other.patchVersion
                )
    }

    override fun hashCode(): Int {
        var result = majorVersion
        result = 31 * result + minorVersion
        result = 31 * result + patchVersion
        return result
    }

    /**
     * Static methods for [AppVersion].
     */
    companion object {

        /**
         * Zero version.
         */
        @JvmField
        val ZERO = AppVersion(0, 0)

        /**
         * Parses the provided string and returns an instance of [AppVersion].
         */
        @JvmStatic
        fun parse(versionString: String): AppVersion {
            // Parts after the third are ignored and a non-numeric patch becomes 0, so 1.2.x.9
            // parses to 1.2. An empty string throws for the major part, and 1 alone throws for the
            // minor part.
            val components = versionString.split(".")
            val major = components.getOrNull(0)?.toIntOrNull()
                ?: throw IllegalArgumentException("Major version is missing!")

            val minor = components.getOrNull(1)?.toIntOrNull()
                ?: throw IllegalArgumentException("Minor version is missing!")

            val patch = components.getOrNull(2)?.toIntOrNull() ?: 0

            return AppVersion(major, minor, patch)
        }
    }

}
