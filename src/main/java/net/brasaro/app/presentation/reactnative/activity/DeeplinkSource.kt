package net.brasaro.app.presentation.reactnative.activity

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkCheckPointHandler

/**
 * What a React Native screen opened from a deeplink reports its checkpoint to: the handler that
 * takes the deeplink's analytics context, and the deeplink itself (null when there is none).
 */
interface DeeplinkSource {
    fun checkpointContext(): DeeplinkCheckPointHandler

    fun deeplink(): String?
}
