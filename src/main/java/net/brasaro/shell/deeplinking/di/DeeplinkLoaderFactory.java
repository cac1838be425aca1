/*
 * Builds a DeeplinkSeenStore for Dagger from a SchedulerProvider and an Android Context via the
 * module's provideDeeplinkNavigationIdHolder. get() fetches both Providers per call and defers to
 * the static provideLoader, which rejects null. create() mirrors the constructor.
 */
package net.brasaro.shell.deeplinking.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSeenStore;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DeeplinkLoaderFactory implements Factory<DeeplinkSeenStore> {
  private final DeeplinkModule component;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  public DeeplinkLoaderFactory(
      DeeplinkModule component,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    this.component = component;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkSeenStore get() {
    // The scheduler provider is resolved before the context, matching the module method's
    // parameter order.
    return provideLoader(component, schedulerProvider.get(), contextProvider.get());
  }

  public static DeeplinkLoaderFactory create(
      DeeplinkModule component,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider) {
    return new DeeplinkLoaderFactory(component, schedulerProvider, contextProvider);
  }

  public static DeeplinkSeenStore provideLoader(
      DeeplinkModule component, SchedulerProvider schedulerProvider, Context context) {
    DeeplinkSeenStore store = component.provideDeeplinkNavigationIdHolder(schedulerProvider, context);
    // Throws NullPointerException on a null store.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
