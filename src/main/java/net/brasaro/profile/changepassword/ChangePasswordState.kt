/*
 * Models the change-password screen: a Loading placeholder, a Loaded state holding the email cell
 * and profile URL, and the one-shot events the view model posts.
 */
package net.brasaro.profile.changepassword

import net.brasaro.identity.LoginType

sealed class ChangePasswordState {

    object Loading : ChangePasswordState() {
    }

    data class Loaded(
        val emailCellUIModel: ChangePasswordState.EmailCellUIModel,
        val profileUrl: String?
    ) : ChangePasswordState() {
    }

    data class EmailCellUIModel(
        val shouldShow: Boolean,
        val email: String,
        val provider: LoginType?
    )

    enum class ChangePasswordEvent {
        EMAIL_CHANGE_UNAVAILABLE_ERROR,
        PASSWORD_CHANGE_SUCCESS
    }
}
