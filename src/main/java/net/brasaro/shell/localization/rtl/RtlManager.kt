package net.brasaro.shell.localization.rtl

/**
 * The deprecation offers no replacement expression, so the warning about a missing one is
 * suppressed.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("Use native android RTL management")
interface RtlManager {

    fun isRtl(): Boolean
}
