/*
 * Dagger members injector that fills a NotificationsActivity's presenter field: injectMembers
 * pulls one presenter from the stored Provider and hands it to the static injectPresenter, which
 * does the field write.
 */
package net.brasaro.app.presentation.settings.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.settings.notification.NotificationSettingsPresenter;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Each call asks the provider again, so whether two activities share a presenter depends on
    // how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  private Provider<NotificationSettingsPresenter> presenterProvider;

  public NotificationsActivity_MembersInjector(Provider<NotificationSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(NotificationsActivity instance, NotificationSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
