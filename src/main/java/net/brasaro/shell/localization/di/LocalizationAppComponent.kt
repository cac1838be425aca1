package net.brasaro.shell.localization.di

import net.brasaro.shell.localization.rtl.RtlManager

/**
 * The localization module's part of the app graph, merged into ShellAppComponent. Views that
 * follow the layout direction read the RtlManager through it.
 */
interface LocalizationAppComponent {
    val rtlManager: RtlManager
}
