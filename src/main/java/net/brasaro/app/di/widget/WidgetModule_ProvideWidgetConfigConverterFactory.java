/*
 * Supplies a WidgetConfigConverter to Dagger by passing each get() to the module's
 * provideWidgetConfigConverter and rejecting a null result through Preconditions.checkNotNull.
 * Nothing is cached here, so every get() asks the module again.
 */
package net.brasaro.app.di.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.widget.converter.WidgetConfigConverter;

public final class WidgetModule_ProvideWidgetConfigConverterFactory implements Factory<WidgetConfigConverter> {
  private final WidgetModule module;

  public WidgetModule_ProvideWidgetConfigConverterFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public WidgetConfigConverter get() {
    return provideInstance(module);
  }

  public static WidgetConfigConverter provideInstance(WidgetModule module) {
    return proxyProvideWidgetConfigConverter(module);
  }

  public static WidgetModule_ProvideWidgetConfigConverterFactory create(WidgetModule module) {
    return new WidgetModule_ProvideWidgetConfigConverterFactory(module);
  }

  public static WidgetConfigConverter proxyProvideWidgetConfigConverter(WidgetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWidgetConfigConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
