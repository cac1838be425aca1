package net.brasaro.go.attachment.core.analytics;

import dagger.MembersInjector;

import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Assigns the field directly, so localizationManager must not be private. No null check is made.
 */
public final class BaseAnalytics_MembersInjector implements MembersInjector<BaseAnalytics> {
  public static void injectLocalizationManager(
      BaseAnalytics instance, LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
