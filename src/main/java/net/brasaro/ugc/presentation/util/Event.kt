package net.brasaro.ugc.presentation.util

import net.brasaro.shell.util.live.SingleLiveEvent

/**
 * The review flow's one-off action (navigate back, open login, show an alert ...): the shell's
 * SingleLiveEvent under the name this flow's view model uses.
 */
typealias Event<T> = SingleLiveEvent<T>
