/*
 * Immutable pair of a loading flag and a DialogState, whose toString prints both fields by name.
 */
package net.brasaro.onboarding.viewstate

data class PrivacyPolicyViewState(val isLoading: Boolean, val dialogState: DialogState) {
    override fun toString(): String {
        return "PrivacyPolicyViewState(" +
            "isLoading=$isLoading, " +
            "dialogState=$dialogState)"
    }
}
