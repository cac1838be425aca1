/*
 * Fills two fields of a SelbeNoClassicFooterView for dependency injection: a SelbeNoEventTracker
 * and a CustomTabsHandler. The injectMembers method resolves the tracker provider first and
 * assigns it, then resolves and assigns the handler, and the static methods let each field be set
 * on its own.
 */
package net.brasaro.flights.partners.presentation.footer;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.flights.navigation.di.SelbeNoEventTracker;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

/**
 * Writes SelbeNoClassicFooterView fields directly, so those fields must stay visible to
 * this package.
 */
public final class FooterMembersInjector implements MembersInjector<SelbeNoClassicFooterView> {
  private final Provider<SelbeNoEventTracker> repositoryProvider;

  /**
   * Despite its name, this yields the CustomTabsHandler that is stored in customTabsHandler.
   */
  private final Provider<CustomTabsHandler> viewProvider;

  public FooterMembersInjector(Provider<SelbeNoEventTracker> repositoryProvider,
      Provider<CustomTabsHandler> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(SelbeNoClassicFooterView instance) {
    injectRepository(instance, repositoryProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Overwrites any handler that is already in the field.
   */
  public static void injectView(SelbeNoClassicFooterView instance,
      CustomTabsHandler view) {
    instance.customTabsHandler = view;
  }

  public static void injectRepository(SelbeNoClassicFooterView instance,
      SelbeNoEventTracker repository) {
    // Stores the SelbeNoEventTracker in selbeNoLogger.
    instance.selbeNoLogger = repository;
  }
}
