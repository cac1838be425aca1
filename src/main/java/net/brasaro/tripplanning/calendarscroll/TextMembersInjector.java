/*
 * Injects three fields into a DestinationSelectionFragment: the text factory, the navigation
 * router and the view model factory. The Providers are stored at construction and resolved only
 * inside injectMembers, once each per call. Each value is then passed to a static setter that can
 * also be used on its own.
 */
package net.brasaro.tripplanning.calendarscroll;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.viewmodel.ViewModelFactory;
import net.brasaro.shell.ui.view.text.TextFactory;

public final class TextMembersInjector implements MembersInjector<DestinationSelectionFragment> {
  private final Provider<ViewModelFactory> shellProvider;

  /**
   * Supplies the TextFactory that is stored in localisationAttributorFactory.
   */
  private final Provider<TextFactory> textStyleProvider;

  /**
   * Supplies the NavigationRouter written to shellNavigationHelper.
   */
  private final Provider<NavigationRouter> helperProvider;

  public TextMembersInjector(Provider<ViewModelFactory> shellProvider,
      Provider<TextFactory> textStyleProvider, Provider<NavigationRouter> helperProvider) {
    this.shellProvider = shellProvider;
    this.textStyleProvider = textStyleProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public void injectMembers(DestinationSelectionFragment instance) {
    // Resolution order is text factory, router, then view model factory, which is not the
    // constructor's parameter order. A provider that throws leaves the later fields unset.
    injectTextStyle(instance, textStyleProvider.get());
    injectHelper(instance, helperProvider.get());
    injectShellService(instance, shellProvider.get());
  }

  public static void injectTextStyle(DestinationSelectionFragment instance, TextFactory textStyle) {
    instance.localisationAttributorFactory = textStyle;
  }

  public static void injectHelper(DestinationSelectionFragment instance, NavigationRouter helper) {
    instance.shellNavigationHelper = helper;
  }

  public static void injectShellService(DestinationSelectionFragment instance, ViewModelFactory shell) {
    instance.viewModelFactory = shell;
  }
}
