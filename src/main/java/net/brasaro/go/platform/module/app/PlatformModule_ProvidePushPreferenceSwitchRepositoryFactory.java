/*
 * Builds a PushPreferenceSwitchRepository for Dagger. It asks five providers for their current
 * values and passes them, with the module, to
 * PlatformModule.providePushPreferenceSwitchRepository. get() delegates to the static
 * provideInstance, which resolves the providers and then calls the static proxy method, and the
 * proxy rejects a null result. The factory holds only the module and the providers, never a built
 * repository, so every get() call runs the module method again. Any sharing of the result has to
 * come from how this factory is wrapped where it is used.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.settings.repository.KahunaUserAttributeRepository;
import net.brasaro.app.presentation.settings.mapper.SwitchCellModelMapper;
import net.brasaro.app.presentation.settings.repository.PushPreferenceSwitchRepository;
import net.brasaro.app.sdk.subscriptionsdk.MyTravelSettingsClient;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class PlatformModule_ProvidePushPreferenceSwitchRepositoryFactory implements Factory<PushPreferenceSwitchRepository> {
  /**
   * The module whose provide method does the real construction; it is fixed when the factory is
   * created and reused by every get() call.
   */
  private final PlatformModule module;

  private final Provider<KahunaUserAttributeRepository> kahunaUserAttributeRepositoryProvider;

  private final Provider<SwitchCellModelMapper> switchCellModelMapperProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<SubscriptionClient> subscriptionClientProvider;

  /**
   * Supplies the MyTravelSettingsClient that reaches the module under the parameter name
   * notificationSettingsClient.
   */
  private final Provider<MyTravelSettingsClient> notificationSettingsClientProvider;

  /**
   * Only stores the references and queries no provider, so no dependency is resolved until get()
   * runs.
   */
  public PlatformModule_ProvidePushPreferenceSwitchRepositoryFactory(
      PlatformModule module,
      Provider<KahunaUserAttributeRepository> kahunaUserAttributeRepositoryProvider,
      Provider<SwitchCellModelMapper> switchCellModelMapperProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<SubscriptionClient> subscriptionClientProvider,
      Provider<MyTravelSettingsClient> notificationSettingsClientProvider) {
    this.module = module;
    this.kahunaUserAttributeRepositoryProvider = kahunaUserAttributeRepositoryProvider;
    this.switchCellModelMapperProvider = switchCellModelMapperProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.subscriptionClientProvider = subscriptionClientProvider;
    this.notificationSettingsClientProvider = notificationSettingsClientProvider;
  }

  /**
   * Dagger's Provider contract: callers ask this factory for a repository each time they need one,
   * and each request builds a new one through the module.
   */
  @Override
  public PushPreferenceSwitchRepository get() {
    return provideInstance(
        module,
        kahunaUserAttributeRepositoryProvider,
        switchCellModelMapperProvider,
        acgConfigurationRepositoryProvider,
        subscriptionClientProvider,
        notificationSettingsClientProvider);
  }

  /**
   * Static, so code that holds the providers can build the repository without a factory object.
   * Each provider is queried exactly once per call, in parameter order, because Java evaluates
   * arguments left to right. With five providers, one call makes five provider get() calls
   * followed by one module call.
   */
  public static PushPreferenceSwitchRepository provideInstance(
      PlatformModule module,
      Provider<KahunaUserAttributeRepository> kahunaUserAttributeRepositoryProvider,
      Provider<SwitchCellModelMapper> switchCellModelMapperProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<SubscriptionClient> subscriptionClientProvider,
      Provider<MyTravelSettingsClient> notificationSettingsClientProvider) {
    return proxyProvidePushPreferenceSwitchRepository(
        module,
        kahunaUserAttributeRepositoryProvider.get(),
        switchCellModelMapperProvider.get(),
        acgConfigurationRepositoryProvider.get(),
        subscriptionClientProvider.get(),
        notificationSettingsClientProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these arguments.
   */
  public static PlatformModule_ProvidePushPreferenceSwitchRepositoryFactory create(
      PlatformModule module,
      Provider<KahunaUserAttributeRepository> kahunaUserAttributeRepositoryProvider,
      Provider<SwitchCellModelMapper> switchCellModelMapperProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<SubscriptionClient> subscriptionClientProvider,
      Provider<MyTravelSettingsClient> notificationSettingsClientProvider) {
    return new PlatformModule_ProvidePushPreferenceSwitchRepositoryFactory(
        module,
        kahunaUserAttributeRepositoryProvider,
        switchCellModelMapperProvider,
        acgConfigurationRepositoryProvider,
        subscriptionClientProvider,
        notificationSettingsClientProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the five instances can skip
   * the providers entirely.
   */
  public static PushPreferenceSwitchRepository proxyProvidePushPreferenceSwitchRepository(
      PlatformModule instance,
      KahunaUserAttributeRepository kahunaUserAttributeRepository,
      SwitchCellModelMapper switchCellModelMapper,
      ACGConfigurationRepository acgConfigurationRepository,
      SubscriptionClient subscriptionClient,
      MyTravelSettingsClient notificationSettingsClient) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.providePushPreferenceSwitchRepository(
            kahunaUserAttributeRepository,
            switchCellModelMapper,
            acgConfigurationRepository,
            subscriptionClient,
            notificationSettingsClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
