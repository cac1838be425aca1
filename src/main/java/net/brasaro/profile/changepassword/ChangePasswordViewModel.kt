/*
 * Drives the change-password screen from the signed-in user's profile. The init block reads the
 * profile once. If a profile exists, it switches the state from Loading to Loaded. Later,
 * resetPassword reads the email back out of that Loaded state and sends it to the use case on the
 * injected coroutine scope. Results reach the view through the one-shot events stream. Clearing
 * the view model cancels that scope, so no launched request continues after it.
 */
package net.brasaro.profile.changepassword

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.nid.core.ChangePasswordUseCase
import net.brasaro.profile.changepassword.ChangePasswordState.ChangePasswordEvent
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.logging.ProfileEventLogger
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent

class ChangePasswordViewModel(
    private val authStateProvider: AuthStateProvider,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val viewModelScope: CoroutineScope,
    private val profileLoggerImpl: ProfileEventLogger
) : ViewStateModel<ChangePasswordState>(ChangePasswordState.Loading) {

    /**
     * The action is logged right away, before the coroutine starts. The email is resolved inside
     * the coroutine, so a request is sent only when the current state is Loaded; in any other
     * state no request is made.
     */
    fun resetPassword() {
        profileLoggerImpl.logProfileAction(ProfileAction.CHANGE_PASSWORD)
        viewModelScope.launch {
            val loadedState = stateLiveData.value as? ChangePasswordState.Loaded
            if (loadedState != null) {
                val email = loadedState.emailCellUIModel.email
                try {
                    changePasswordUseCase.changePassword(email)
                } catch (ex: Exception) {
                    profileLoggerImpl.onError("EditProfile_Reset_Password_Failure", ex)
                }
            }
            // Success is reported even when the request failed; the failure is only logged.
            events.postValue(ChangePasswordEvent.PASSWORD_CHANGE_SUCCESS)
        }
    }

    /**
     * Email changes are not offered on this screen, so every click yields the unavailable-error
     * event and is logged.
     */
    fun onChangeEmailClicked() {
        events.postValue(ChangePasswordEvent.EMAIL_CHANGE_UNAVAILABLE_ERROR)
        profileLoggerImpl.logProfileAction(ProfileAction.CHANGE_EMAIL)
    }

    val events = SingleLiveEvent<ChangePasswordEvent>()

    companion object {
    }

    init {
        val userProfile = authStateProvider.getUserProfile()
        if (userProfile != null) {
            val email = userProfile.email
            // A null email is stored as an empty string, and shouldShow is false for both null and
            // empty emails. With no profile, the state stays Loading.
            val emailCellUIModel = ChangePasswordState.EmailCellUIModel(!email.isNullOrEmpty(), email ?: "", userProfile.loginType)
            viewState = (ChangePasswordState.Loaded(emailCellUIModel, userProfile.profileUrl.toString()))
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
