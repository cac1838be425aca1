/*
 * Creates an ItineraryContentUpdater from an ItineraryMapper and a BucketPillContentProvider. This
 * is where the updater that ScreenModelFactory passes to FlightsWidgetViewModel comes from. Each
 * get() resolves both providers and returns a new updater.
 */
package net.brasaro.hokkaido.di.screen.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.combinedresults.presentation.BucketPillContentProvider;
import net.brasaro.hokkaido.features.commons.view.mapper.ItineraryMapper;

public final class ViewFactory implements Factory<ItineraryContentUpdater> {

    private final Provider<ItineraryMapper> view;
    private final Provider<BucketPillContentProvider> presenter;

    public ViewFactory(Provider<ItineraryMapper> view, Provider<BucketPillContentProvider> presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    public static ViewFactory create(Provider<ItineraryMapper> view, Provider<BucketPillContentProvider> presenter) {
        return new ViewFactory(view, presenter);
    }

    public static ItineraryContentUpdater newView(ItineraryMapper view, BucketPillContentProvider presenter) {
        return new ItineraryContentUpdater(view, presenter);
    }

    @Override
    public ItineraryContentUpdater get() {
        return newView(this.view.get(), this.presenter.get());
    }
}
