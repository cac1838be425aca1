package net.brasaro.shell.localization.presenter

/**
 * matchChange returns a single value, even when several attributes differ.
 */
enum class PresentationChange {
    /**
     * No relevant attributes changed
     */
    NONE,

    /**
     * No change in general, but at least one localization dependent attributes changed.
     */
    LOCALIZATION_DEPENDENT,

    /**
     * Several localization independent attributes changed, like week start, 24 hours time format.
     */
    LOCALIZATION_INDEPENDENT,

    /**
     * Currency or market changed without changing locales.
     */
    POLLING_DEPENDENT,

    /**
     * Layout direction changed.
     */
    LAYOUT_DIRECTION
}
