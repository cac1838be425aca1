/*
 * Supplies a DeeplinkParameterValidator by passing a GoCalendar to
 * PlatformModule.provideDeeplinkValidator. get() goes through provideInstance, which resolves the
 * calendar provider once per call, to the proxy method that calls the module and throws on a null
 * result. Its only state is the module and that one provider.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.shell.util.datetime.GoCalendar;

public final class PlatformModule_ProvideDeeplinkValidatorFactory implements Factory<DeeplinkParameterValidator> {
  private final PlatformModule module;
  private final Provider<GoCalendar> goCalendarProvider;

  public PlatformModule_ProvideDeeplinkValidatorFactory(PlatformModule module,
      Provider<GoCalendar> goCalendarProvider) {
    this.module = module;
    this.goCalendarProvider = goCalendarProvider;
  }

  @Override
  public DeeplinkParameterValidator get() {
    return provideInstance(module, goCalendarProvider);
  }

  public static DeeplinkParameterValidator provideInstance(PlatformModule module,
      Provider<GoCalendar> goCalendarProvider) {
    // The calendar is resolved anew on each call and passed straight to the module.
    return proxyProvideDeeplinkValidator(module, goCalendarProvider.get());
  }

  public static PlatformModule_ProvideDeeplinkValidatorFactory create(PlatformModule module,
      Provider<GoCalendar> goCalendarProvider) {
    return new PlatformModule_ProvideDeeplinkValidatorFactory(module, goCalendarProvider);
  }

  public static DeeplinkParameterValidator proxyProvideDeeplinkValidator(PlatformModule instance,
      GoCalendar goCalendar) {
    // A null validator from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDeeplinkValidator(goCalendar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
