/*
 * Lists the three tweak kinds that getAllTweaks turns into boolean, text and list tweaks.
 */
package net.brasaro.shell.acg.tweak

enum class ACGTweakType {
    TOGGLE,
    TEXT_FIELD,
    LIST
}
