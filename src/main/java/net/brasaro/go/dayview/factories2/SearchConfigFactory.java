package net.brasaro.go.dayview.factories2;

import dagger.b.j_2;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;

/**
 * Hands out the SearchConfig the DayViewModule2 instance was built with. Every get() returns that
 * same object.
 */
public final class SearchConfigFactory implements dagger.b.e<SearchConfig> {
    private final DayViewModule2 module;

    public SearchConfigFactory(DayViewModule2 modulee) {
        this.module = modulee;
    }

    public static SearchConfigFactory create(DayViewModule2 modulee) {
        return new SearchConfigFactory(modulee);
    }

    public static SearchConfig proxyGetSearchConfig(DayViewModule2 instance) {
        SearchConfig returnValue = instance.getSearchConfig();
        j_2.e(returnValue);
        return returnValue;
    }

    @Override
    public SearchConfig get() {
        return proxyGetSearchConfig(module);
    }
}
