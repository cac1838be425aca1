/*
 * Fills the two injectable fields of a FilterWidgetFragment for Dagger. injectMembers pulls one
 * value from each provider and hands it to a static setter that writes the field directly. The
 * setters can also be called on their own with values already in hand.
 */
package net.brasaro.hokkaido.context.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.hokkaido.di.navigation.presenters.FilterPluginViews;
import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ContextMembersInjector implements MembersInjector<FilterWidgetFragment> {
  private final Provider<ViewModelFactory> configProvider;

  private final Provider<FilterPluginViews> dependencyProvider;

  public ContextMembersInjector(
      Provider<ViewModelFactory> configProvider,
      Provider<FilterPluginViews> dependencyProvider
  ) {
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(FilterWidgetFragment instance) {
    // Both providers are asked again on each call, so whether the fragment gets shared or new
    // objects depends on how those providers are scoped.
    injectDependency(instance, dependencyProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectDependency(FilterWidgetFragment instance,
      FilterPluginViews filterPluginOrchestrator) {
    instance.filterPluginOrchestrator = filterPluginOrchestrator;
  }

  public static void injectConfig(FilterWidgetFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
