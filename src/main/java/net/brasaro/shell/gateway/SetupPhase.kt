/*
 * Labels for setup phases; four constants with no properties or behavior.
 */
package net.brasaro.shell.gateway

enum class SetupPhase {
    Update,
    FlagSetup,
    Tweak,
    Join
}
