/*
 * Widget states; only WithProfileImage carries an image URL, which may be null.
 */
package net.brasaro.profile.hint

sealed class HintViewState {
    object Idle: HintViewState()
    class WithProfileImage(val profileImageUrl: String?): HintViewState()
    object Hidden: HintViewState()
}
