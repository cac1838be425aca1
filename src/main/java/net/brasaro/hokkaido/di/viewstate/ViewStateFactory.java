/*
 * Dagger factory that builds a ResultsStateMapper around an ItineraryMapper. The provider is
 * resolved only inside get(), and each call returns a new mapper instance.
 */
package net.brasaro.hokkaido.di.viewstate;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.features.commons.view.mapper.ItineraryMapper;

public final class ViewStateFactory implements Factory<ResultsStateMapper> {
    private final Provider<ItineraryMapper> viewProvider;

    public ViewStateFactory(Provider<ItineraryMapper> provider) {
        this.viewProvider = provider;
    }

    public static ViewStateFactory create(Provider<ItineraryMapper> provider) {
        return new ViewStateFactory(provider);
    }

    public static ResultsStateMapper newInstance(ItineraryMapper view) {
        return new ResultsStateMapper(view);
    }

    @Override
    public ResultsStateMapper get() {
        return newInstance(this.viewProvider.get());
    }
}
