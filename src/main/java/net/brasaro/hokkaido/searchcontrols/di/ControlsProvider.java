/*
 * Dagger factory that supplies a PickerSheetFactory by asking a SearchControlsFactory to create
 * one.
 */
package net.brasaro.hokkaido.searchcontrols.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.hokkaido.contract.features.searchcontrols.PickerSheetFactory;

public final class ControlsProvider implements Factory<PickerSheetFactory> {
    private final SearchControlsFactory builder;

    public ControlsProvider(SearchControlsFactory builder) {
        this.builder = builder;
    }

    public static PickerSheetFactory provideControls(SearchControlsFactory builder) {
        PickerSheetFactory controls = builder.createSearchControls();
        // Throws NullPointerException if createSearchControls returns null, so a null value never
        // reaches the code that receives the injection.
        Preconditions.checkNotNullFromProvides(controls);
        return controls;
    }

    @Override
    public PickerSheetFactory get() {
        // Nothing is cached, so every call asks the builder to create a new one.
        return provideControls(this.builder);
    }
}
