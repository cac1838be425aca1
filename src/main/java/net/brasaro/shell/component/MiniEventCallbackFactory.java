/*
 * Builds the MiniEventLoggedCallback binding from four dependencies. The constructor or create
 * stores a ComponentModule and four providers without reading them. Each get() then resolves the
 * providers and passes their values through the static provide method to the module's
 * provideMiniEventLoggedCallback, which builds the callback. The fields never change after
 * construction, so every get() works from the same module and providers.
 */
package net.brasaro.shell.component;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.minievents.contract.MiniEventLoggedCallback;
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.config.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.coreanalytics.notification.AnalyticsNotificationHandler;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MiniEventCallbackFactory implements Factory<MiniEventLoggedCallback> {
  /**
   * The module whose provideMiniEventLoggedCallback builds every callback this factory returns.
   */
  private final ComponentModule module;

  private final Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider;

  private final Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider;

  private final Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  /**
   * The Android Context is passed straight to the module; this factory never reads it itself.
   */
  private final Provider<Context> contextProvider;

  public MiniEventCallbackFactory(ComponentModule module,
      Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider,
      Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.analyticsNotificationHandlerProvider = analyticsNotificationHandlerProvider;
    this.acgTweakEnabledInteractorProvider = acgTweakEnabledInteractorProvider;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static shortcut with the same arguments as the constructor; like the constructor, it calls no
   * provider.
   */
  public static MiniEventCallbackFactory create(ComponentModule module,
      Provider<AnalyticsNotificationHandler> analyticsNotificationHandlerProvider,
      Provider<ACGTweakEnabledInteractor> acgTweakEnabledInteractorProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<Context> contextProvider) {
    return new MiniEventCallbackFactory(module, analyticsNotificationHandlerProvider, acgTweakEnabledInteractorProvider, acgConfigurationManagerProvider, contextProvider);
  }

  /**
   * Static, so a component can build the callback from ready values without a factory instance.
   * The argument order must match the module method's parameters. The callback passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MiniEventLoggedCallback provideMiniEventCallback(ComponentModule instance, AnalyticsNotificationHandler analyticsNotificationHandler, ACGTweakEnabledInteractor acgTweakEnabledInteractor, ACGConfigurationManager acgConfigurationManager, Context context) {
    MiniEventLoggedCallback callback = instance.provideMiniEventLoggedCallback(analyticsNotificationHandler, acgTweakEnabledInteractor, acgConfigurationManager, context);
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }

  @Override
  public MiniEventLoggedCallback get() {
    // Java evaluates the arguments left to right, so the four providers run in this order before
    // the module is called. A provider that throws stops the build before
    // provideMiniEventLoggedCallback runs, and nothing is kept between calls.
    return provideMiniEventCallback(module, analyticsNotificationHandlerProvider.get(), acgTweakEnabledInteractorProvider.get(), acgConfigurationManagerProvider.get(), contextProvider.get());
  }
}
