/*
 * Builds the presenter for OneWayReturnFragment and hands it to the fragment. The Builder takes
 * the two required modules, and the constructor wires a lazy provider. On its first get, that
 * provider reads three deeplink helpers from the dependencies, checks each for null, and passes
 * them to createSearchPresenter. The result is cached, so every fragment injected by one injector
 * gets the same presenter.
 */
package net.brasaro.go.dayview.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies;
import net.brasaro.go.dayview.factories2.SearchPresenterFactory;
import net.brasaro.go.dayview.presenter.SearchView2;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder;

/**
 * Injects the OneWayReturnFragment presenter, built by the SearchPresenterFactory module from the
 * deeplink helpers DayViewDependencies supplies.
 */
final class DaggerOneWayReturnFragment_FragmentInjector extends OneWayReturnFragment.FragmentInjector {
  /**
   * Set once in initialize, then read on each injectFragment.
   */
  private Provider<SearchView2> presenterProvider;

  private DaggerOneWayReturnFragment_FragmentInjector(final SearchPresenterFactory searchParam,
      final DayViewDependencies dayViewDepsParam) {
    initialize(searchParam, dayViewDepsParam);
  }

  static Builder builder() {
    return new Builder();
  }

  private void initialize(final SearchPresenterFactory searchParam,
      final DayViewDependencies dayViewDepsParam) {
    // DoubleCheck runs the body at most once, on the first get, even across threads; later gets
    // return the cached presenter.
    this.presenterProvider = DoubleCheck.provider(new Provider<SearchView2>() {
      @Override
      public SearchView2 get() {
        DeeplinkAnalyticsTracker tracker = dayViewDepsParam.launchDeepLinkUseCase();
        // A null from the dependencies throws a NullPointerException here and never reaches the
        // factory.
        Preconditions.checkNotNullFromComponent(tracker);
        FlightsDayViewUrlBuilder urlBuilder = dayViewDepsParam.deepLinkUseCaseProvider();
        Preconditions.checkNotNullFromComponent(urlBuilder);
        DeeplinkUtils deeplinkUtils = dayViewDepsParam.closeDeepLinkUseCase();
        Preconditions.checkNotNullFromComponent(deeplinkUtils);
        // A null presenter throws as well, so the provider never caches null.
        return Preconditions.checkNotNullFromProvides(
            searchParam.createSearchPresenter(tracker, urlBuilder, deeplinkUtils));
      }
    });
  }

  @Override
  void injectFragment(OneWayReturnFragment fragment) {
    // Each call sets the presenter, but always to the same cached instance.
    OneWayReturnFragment_MembersInjector.injectPresenter(fragment, presenterProvider.get());
  }

  static final class Builder {
    private SearchPresenterFactory search;

    private DayViewDependencies dayViewDeps;

    private Builder() {
    }

    Builder search(SearchPresenterFactory search) {
      // Passing null throws at once; build then rejects any module that was never set.
      this.search = Preconditions.checkNotNull(search);
      return this;
    }

    Builder dayViewDeps(DayViewDependencies dayViewDeps) {
      this.dayViewDeps = Preconditions.checkNotNull(dayViewDeps);
      return this;
    }

    OneWayReturnFragment.FragmentInjector build() {
      // A missing module throws IllegalStateException naming its class, before any provider is
      // built.
      Preconditions.checkBuilderRequirement(search, SearchPresenterFactory.class);
      Preconditions.checkBuilderRequirement(dayViewDeps, DayViewDependencies.class);
      return new DaggerOneWayReturnFragment_FragmentInjector(search, dayViewDeps);
    }
  }
}
