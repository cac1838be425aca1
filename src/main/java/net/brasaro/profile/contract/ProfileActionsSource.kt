/*
 * Supplies profile completion progress as one asynchronous result.
 */
package net.brasaro.profile.contract

import io.reactivex.Single

interface ProfileActionsSource {
    fun loadProfileActions(): Single<ProfileActionsProgress>
}
