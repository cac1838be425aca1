/*
 * Enumerates the kinds of trigger a presentation change can have, including NONE.
 */
package net.brasaro.shell.localization.presenter

enum class PresentationChangeTrigger {
    NONE, LOCALIZATION_DEPENDENT, LOCALIZATION_INDEPENDENT, POLLING_DEPENDENT, LAYOUT_DIRECTION
}
