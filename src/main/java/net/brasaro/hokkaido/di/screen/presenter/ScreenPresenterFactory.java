/*
 * Supplies an AccommodationsPresenter to Dagger from an AccommodationMapper and a
 * BucketPillContentProvider. Both Providers are kept unresolved. Each get() resolves them and
 * forwards them to newInstance, which calls the presenter constructor, so every call returns a new
 * presenter.
 */
package net.brasaro.hokkaido.di.screen.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.combinedresults.presentation.BucketPillContentProvider;
import net.brasaro.hokkaido.features.commons.view.mapper.AccommodationMapper;

public final class ScreenPresenterFactory implements Factory<AccommodationsPresenter> {
    private final Provider<AccommodationMapper> viewProvider;
    private final Provider<BucketPillContentProvider> storeProvider;

    public ScreenPresenterFactory(Provider<AccommodationMapper> viewProvider, Provider<BucketPillContentProvider> storeProvider) {
        this.viewProvider = viewProvider;
        this.storeProvider = storeProvider;
    }

    public static ScreenPresenterFactory create(Provider<AccommodationMapper> viewProvider, Provider<BucketPillContentProvider> storeProvider) {
        return new ScreenPresenterFactory(viewProvider, storeProvider);
    }

    /**
     * Being static, this lets a caller that already holds both values build the presenter without
     * a factory; the argument order follows the constructor, mapper first.
     */
    public static AccommodationsPresenter newInstance(AccommodationMapper accommodationMapper, BucketPillContentProvider bucketPillContentProvider) {
        return new AccommodationsPresenter(accommodationMapper, bucketPillContentProvider);
    }

    @Override
    public AccommodationsPresenter get() {
        return ScreenPresenterFactory.newInstance(this.viewProvider.get(), this.storeProvider.get());
    }
}
