/*
 * Supplies the HotelsCache returned by HotelsWidgetModule.provideHotelsCache. get() asks the
 * module afresh on every call, so this class does no caching, and provideHotelsCache turns a null
 * result into a NullPointerException.
 */
package net.brasaro.themedhotels.widget.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.themedhotels.widget.analytics.HotelsCache;

public final class WidgetComponentFactory implements Factory<HotelsCache> {
    private final HotelsWidgetModule module;

    public WidgetComponentFactory(HotelsWidgetModule module) {
        this.module = module;
    }

    public static WidgetComponentFactory create(HotelsWidgetModule module) {
        return new WidgetComponentFactory(module);
    }

    public static HotelsCache provideHotelsCache(HotelsWidgetModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHotelsCache());
    }

    @Override
    public HotelsCache get() {
        return provideHotelsCache(module);
    }
}
