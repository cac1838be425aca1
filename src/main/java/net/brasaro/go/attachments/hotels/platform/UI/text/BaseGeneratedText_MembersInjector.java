/*
 * Implements Dagger's MembersInjector for BaseGeneratedText. It holds one provider for each
 * injected field, and on injectMembers it takes an instance from each provider and writes it into
 * the target's localizationManager and commaProvider fields. The static create method and the
 * per-field static setters let a component build the injector or set a single field directly.
 */
package net.brasaro.go.attachments.hotels.platform.UI.text;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseGeneratedText_MembersInjector implements MembersInjector<BaseGeneratedText> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<CommaProvider> commaProvider;

  public BaseGeneratedText_MembersInjector(Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.commaProvider = commaProvider;
  }

  public static MembersInjector<BaseGeneratedText> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<CommaProvider> commaProvider) {
    return new BaseGeneratedText_MembersInjector(localizationManagerProvider, commaProvider);
  }

  // Each call asks the providers again, so whether instances are shared across targets depends on
  // how the providers are scoped.
  @Override
  public void injectMembers(BaseGeneratedText instance) {
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectCommaProvider(instance, commaProvider.get());
  }

  public static void injectLocalizationManager(BaseGeneratedText instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectCommaProvider(BaseGeneratedText instance,
      CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }
}
