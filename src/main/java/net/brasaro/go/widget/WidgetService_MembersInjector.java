/*
 * Dagger members injector for WidgetService: injectMembers takes a WidgetDataManager from the
 * provider and stores it in the service's field. The static method lets other code assign a given
 * manager the same way.
 */
package net.brasaro.go.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetService_MembersInjector implements MembersInjector<WidgetService> {
  private final Provider<WidgetDataManager> widgetDataManagerProvider;

  public WidgetService_MembersInjector(Provider<WidgetDataManager> widgetDataManagerProvider) {
    this.widgetDataManagerProvider = widgetDataManagerProvider;
  }

  @Override
  public void injectMembers(WidgetService instance) {
    injectWidgetDataManager(instance, widgetDataManagerProvider.get());
  }

  public static void injectWidgetDataManager(WidgetService instance, WidgetDataManager widgetDataManager) {
    instance.widgetDataManager = widgetDataManager;
  }
}
