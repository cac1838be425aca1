/*
 * Exposes the SearchConfig that a DayViewModule2 was constructed with through Dagger's Factory
 * interface. get() returns that same stored object every time and throws NullPointerException if
 * the module was built with a null SearchConfig.
 */
package net.brasaro.go.dayview.factories2;

import dagger.internal.Preconditions;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

public final class SearchConfigFactory implements dagger.internal.Factory<SearchConfig> {
    private final DayViewModule2 module;

    public SearchConfigFactory(DayViewModule2 modulee) {
        this.module = modulee;
    }

    public static SearchConfigFactory create(DayViewModule2 modulee) {
        return new SearchConfigFactory(modulee);
    }

    public static SearchConfig proxyGetSearchConfig(DayViewModule2 instance) {
        SearchConfig returnValue = instance.getSearchConfig();
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public SearchConfig get() {
        return proxyGetSearchConfig(module);
    }
}
