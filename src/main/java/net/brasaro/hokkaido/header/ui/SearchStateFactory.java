/*
 * Dagger factory for SearchHeaderViewModel, which combines a HeaderStateMapper, HeaderAnalytics
 * and the current SearchParams. Its get() reads each of the three providers once and passes the
 * values, in that order, to newInstance, which calls the view model's constructor.
 */
package net.brasaro.hokkaido.header.ui;

import javax.inject.Provider;

import net.brasaro.shell.navigation.param.hokkaido.SearchParams;

public final class SearchStateFactory implements dagger.internal.Factory<SearchHeaderViewModel> {
  private final Provider<HeaderStateMapper> presenterProvider;

  private final Provider<HeaderAnalytics> contextProvider;

  private final Provider<SearchParams> searchParamsProvider;

  public SearchStateFactory(Provider<HeaderStateMapper> presenterProvider,
      Provider<HeaderAnalytics> contextProvider, Provider<SearchParams> searchParamsProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.searchParamsProvider = searchParamsProvider;
  }

  public static SearchStateFactory create(Provider<HeaderStateMapper> presenterProvider,
      Provider<HeaderAnalytics> contextProvider, Provider<SearchParams> searchParamsProvider) {
    return new SearchStateFactory(presenterProvider, contextProvider, searchParamsProvider);
  }

  /**
   * Callers that already hold the three values can use this and skip the providers. The argument
   * order must follow the view model's constructor: mapper, analytics, then params.
   */
  public static SearchHeaderViewModel newInstance(HeaderStateMapper presenter,
      HeaderAnalytics context, SearchParams searchParams) {
    return new SearchHeaderViewModel(presenter, context, searchParams);
  }

  @Override
  public SearchHeaderViewModel get() {
    // Nothing is cached, so each call returns a separate view model.
    return newInstance(presenterProvider.get(), contextProvider.get(), searchParamsProvider.get());
  }
}
