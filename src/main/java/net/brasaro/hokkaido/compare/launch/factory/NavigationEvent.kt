/*
 * Two navigation outcomes, leave and finish, each a singleton object with no data.
 */
package net.brasaro.hokkaido.compare.launch.factory

sealed class NavigationEvent {
    object Leave : NavigationEvent()
    object Finish : NavigationEvent()
}
