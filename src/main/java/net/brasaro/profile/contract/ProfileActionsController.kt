/*
 * Handles profile actions, saves settings through a Completable, and receives errors tagged with a
 * page name.
 */
package net.brasaro.profile.contract

import net.brasaro.schemas.ProfileSettings

interface ProfileActionsController {
    fun performAction(action: ProfileAction)
    fun saveSettings(savePreferenceContext: ProfileSettings.Context): io.reactivex.Completable
    fun onError(pageName: String, throwable: Throwable)
}
