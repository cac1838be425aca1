/*
 * Lists the states reported by the reown state listener.
 */
package net.brasaro.inappcare.reown

enum class ReownState {
    REOWN_SUCCESSFUL,
    REOWN_CANCELED,
    REOWN_ERROR,
    WAITING_RN_CONTEXT,
    WAITING_REOWN_CALLBACK
}
