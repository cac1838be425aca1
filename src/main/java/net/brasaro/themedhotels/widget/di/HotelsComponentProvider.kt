package net.brasaro.themedhotels.widget.di

import net.brasaro.themedhotels.widget.presentation.HotelsWidgetComponent

/**
 * Provides component for hotels widget
 */
interface HotelsComponentProvider {
    /**
     * Returns a builder, so the caller supplies inputs and builds the component.
     */
    fun getComponent(): HotelsWidgetComponent.Builder
}
