/*
 * Descriptor kinds; getAllTweaks builds boolean, string or list tweaks from them.
 */
package net.brasaro.shell.config.acg.tweak

public enum class ACGTweakType {
    TOGGLE,
    TEXT_FIELD,
    LIST;
}
