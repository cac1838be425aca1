/*
 * Supplies the SpaceTravelWidgetFactory from the module's provideWidgetFactory, which takes no
 * dependencies. get and the static method share one path ending in the Preconditions null check,
 * and no instance is kept between calls.
 */
package net.brasaro.spacetravel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetFactory;

public final class SpaceTravelWidgetFactoryFactory implements Factory<SpaceTravelWidgetFactory> {
    private final SpaceTravelModule module;

    public SpaceTravelWidgetFactoryFactory(SpaceTravelModule module) {
        this.module = module;
    }

    public static SpaceTravelWidgetFactory provideSpaceTravelWidgetFactory(
            SpaceTravelModule module) {
        SpaceTravelWidgetFactory widgetFactory = module.provideWidgetFactory();
        Preconditions.checkNotNullFromProvides(widgetFactory);
        return widgetFactory;
    }

    @Override
    public SpaceTravelWidgetFactory get() {
        return provideSpaceTravelWidgetFactory(module);
    }
}
