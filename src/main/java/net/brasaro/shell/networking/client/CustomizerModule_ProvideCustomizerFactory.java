/*
 * Wraps a CustomizerModule as a Dagger Factory for HttpClientCustomizer and sends every request to
 * the module's createCustomizers.
 */
package net.brasaro.shell.networking.client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.customizer.HttpClientCustomizer;

public final class CustomizerModule_ProvideCustomizerFactory implements Factory<HttpClientCustomizer> {
  private final CustomizerModule module;

  public CustomizerModule_ProvideCustomizerFactory(CustomizerModule module) {
    this.module = module;
  }

  @Override
  public HttpClientCustomizer get() {
    // Nothing is cached: each get() calls createCustomizers again, which builds a new empty
    // composite every time.
    return provideCustomizer(module);
  }

  public static CustomizerModule_ProvideCustomizerFactory create(CustomizerModule module) {
    return new CustomizerModule_ProvideCustomizerFactory(module);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws NullPointerException when
   * the module returns null.
   */
  public static HttpClientCustomizer provideCustomizer(CustomizerModule instance) {
    // Whatever createCustomizers returns is passed through Preconditions.checkNotNullFromProvides before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.createCustomizers());
  }
}
