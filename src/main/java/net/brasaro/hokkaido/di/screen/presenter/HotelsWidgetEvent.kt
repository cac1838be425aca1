/*
 * Defines the one-shot navigation events that the hotels widget ViewModel can emit.
 */
package net.brasaro.hokkaido.di.screen.presenter

sealed class HotelsWidgetEvent {
    object Close : HotelsWidgetEvent()
}
