/*
 * Produces an InspirationFeedDataProvider by handing StringResources and the fragment bundle to
 * the module's provideFeedLabelFormatter. get() resolves both providers on each call, string
 * resources first, then delegates to the static method, whose null check turns a null module
 * result into a NullPointerException.
 */
package net.brasaro.go.inspiration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle;
import net.brasaro.go.dayview.util2.InspirationFeedDataProvider;
import net.brasaro.shell.android.resources.StringResources;

public final class InspirationFeedEmptyStateFactory implements Factory<InspirationFeedDataProvider> {
  private final InspirationFeedModule module;

  private final Provider<StringResources> stringResourcesProvider;

  private final Provider<InspirationFeedFragmentBundle> bundleProvider;

  public InspirationFeedEmptyStateFactory(InspirationFeedModule module,
      Provider<StringResources> stringResourcesProvider,
      Provider<InspirationFeedFragmentBundle> bundleProvider) {
    this.module = module;
    this.stringResourcesProvider = stringResourcesProvider;
    this.bundleProvider = bundleProvider;
  }

  public static InspirationFeedEmptyStateFactory create(InspirationFeedModule module,
      Provider<StringResources> stringResourcesProvider,
      Provider<InspirationFeedFragmentBundle> bundleProvider) {
    return new InspirationFeedEmptyStateFactory(module, stringResourcesProvider, bundleProvider);
  }

  /**
   * Static entry for callers that already hold the resolved StringResources and bundle; it
   * resolves nothing itself and calls the module exactly once per invocation.
   */
  public static InspirationFeedDataProvider provideInspirationFeedEmptyState(
      InspirationFeedModule module, StringResources stringResources,
      InspirationFeedFragmentBundle bundle) {
    InspirationFeedDataProvider labelFormatter = module.provideFeedLabelFormatter(stringResources, bundle);
    Preconditions.checkNotNullFromProvides(labelFormatter);
    return labelFormatter;
  }

  @Override
  public InspirationFeedDataProvider get() {
    // Nothing is cached, so two calls to get() ask the module twice.
    return provideInspirationFeedEmptyState(module, stringResourcesProvider.get(), bundleProvider.get());
  }
}
