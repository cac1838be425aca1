/*
 * Dagger factory that supplies a WebUrlBuilder from ServicesModule.provideDeeplinkHandler. It
 * needs no other inputs, each get() calls the module anew, and a null result fails in
 * checkNotNullFromProvides with a NullPointerException rather than reaching callers.
 */
package net.brasaro.go.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.WebUrlBuilder;

public final class DeeplinkFactory implements Factory<WebUrlBuilder> {
  private final ServicesModule module;

  public DeeplinkFactory(ServicesModule module) {
    this.module = module;
  }

  public static DeeplinkFactory create(ServicesModule module) {
    return new DeeplinkFactory(module);
  }

  public static WebUrlBuilder provideDeeplink(ServicesModule instance) {
    WebUrlBuilder deeplink = instance.provideDeeplinkHandler();
    Preconditions.checkNotNullFromProvides(deeplink);
    return deeplink;
  }

  @Override
  public WebUrlBuilder get() {
    return provideDeeplink(module);
  }
}
