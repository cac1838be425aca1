/*
 * Dagger factory that supplies a SearchParamParser by calling ServicesModule.provideApiHeaders,
 * with no dependencies of its own. Each get() calls the module again, so any reuse of one instance
 * must come from scoping outside this class.
 */
package net.brasaro.go.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.parsing.SearchParamParser;

public final class ApiHeadersFactory implements Factory<SearchParamParser> {
  private final ServicesModule module;

  public ApiHeadersFactory(ServicesModule module) {
    this.module = module;
  }

  public static ApiHeadersFactory create(ServicesModule module) {
    return new ApiHeadersFactory(module);
  }

  public static SearchParamParser provideApiHeaders(ServicesModule instance) {
    SearchParamParser apiHeaders = instance.provideApiHeaders();
    Preconditions.checkNotNullFromProvides(apiHeaders);
    return apiHeaders;
  }

  @Override
  public SearchParamParser get() {
    return provideApiHeaders(module);
  }
}
