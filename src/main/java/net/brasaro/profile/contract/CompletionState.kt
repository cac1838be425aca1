/*
 * Two-valued flag recording whether a profile action has been done.
 */
package net.brasaro.profile.contract

enum class CompletionState {
    COMPLETED,
    UNCOMPLETED;
}
