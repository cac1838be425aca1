/*
 * Three providers are stored at construction and feed each request. get() passes them to
 * provideInstance, which unwraps each one and hands the values to
 * proxyProvideDeeplinkNavigationHelper for the module call and the null check. No other state is
 * kept, so one instance can serve repeated requests.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.shell.navigation.di.ActivityNavigator;
import net.brasaro.shell.navigation.di.GlobalNavigator;
import net.brasaro.shell.navigation.di.IntentFactory;

/**
 * Supplies NavigationHelper from PlatformModule.provideDeeplinkNavigationHelper, over the current
 * global, activity and intent navigators. Each get() asks the module for a new helper.
 */
public final class PlatformModule_ProvideDeeplinkNavigationHelperFactory implements Factory<NavigationHelper> {
  private final PlatformModule module;
  private final Provider<GlobalNavigator> globalNavigatorProvider;
  private final Provider<ActivityNavigator> activityNavigatorProvider;
  private final Provider<IntentFactory> intentFactoryProvider;

  public PlatformModule_ProvideDeeplinkNavigationHelperFactory(PlatformModule module,
      Provider<GlobalNavigator> globalNavigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider, Provider<IntentFactory> intentFactoryProvider) {
    this.module = module;
    this.globalNavigatorProvider = globalNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public NavigationHelper get() {
    // Uses the stored providers. Code that already has its own providers can skip this object and
    // call provideInstance directly.
    return provideInstance(module, globalNavigatorProvider, activityNavigatorProvider, intentFactoryProvider);
  }

  public static NavigationHelper provideInstance(PlatformModule module,
      Provider<GlobalNavigator> globalNavigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider, Provider<IntentFactory> intentFactoryProvider) {
    // Resolved left to right: global navigator, then activity navigator, then intent factory. The
    // navigators are taken at the moment of this call, so each helper is built over whatever the
    // providers return at that time.
    return proxyProvideDeeplinkNavigationHelper(module, globalNavigatorProvider.get(),
        activityNavigatorProvider.get(), intentFactoryProvider.get());
  }

  public static PlatformModule_ProvideDeeplinkNavigationHelperFactory create(PlatformModule module,
      Provider<GlobalNavigator> globalNavigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider, Provider<IntentFactory> intentFactoryProvider) {
    // Same as the constructor, offered as a static entry with the parameter order of
    // provideInstance.
    return new PlatformModule_ProvideDeeplinkNavigationHelperFactory(module, globalNavigatorProvider, activityNavigatorProvider, intentFactoryProvider);
  }

  public static NavigationHelper proxyProvideDeeplinkNavigationHelper(PlatformModule instance,
      GlobalNavigator globalNavigator, ActivityNavigator activityNavigator, IntentFactory intentFactory) {
    // A null helper from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeeplinkNavigationHelper(globalNavigator, activityNavigator, intentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
