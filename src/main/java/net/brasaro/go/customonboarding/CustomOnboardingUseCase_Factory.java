/*
 * Dagger factory that builds a CustomOnboardingUseCase from three injected providers: the ACG
 * configuration repository, a scheduler provider and a Jackson ObjectMapper. Each get call builds
 * a new use case, and no instance is cached here.
 */
package net.brasaro.go.customonboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class CustomOnboardingUseCase_Factory implements Factory<CustomOnboardingUseCase> {
  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public CustomOnboardingUseCase_Factory(
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public CustomOnboardingUseCase get() {
    // Delegates to the static builder, so both paths construct the use case the same way.
    return provideInstance(acgConfigurationRepositoryProvider, schedulerProvider, objectMapperProvider);
  }

  public static CustomOnboardingUseCase provideInstance(
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Each provider's get is called once per build, in constructor argument order, and the result
    // goes straight into the constructor.
    return new CustomOnboardingUseCase(
        acgConfigurationRepositoryProvider.get(), schedulerProvider.get(), objectMapperProvider.get());
  }

  public static CustomOnboardingUseCase_Factory create(
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // Static entry point that only stores the providers; nothing is resolved until get is called.
    return new CustomOnboardingUseCase_Factory(
        acgConfigurationRepositoryProvider, schedulerProvider, objectMapperProvider);
  }
}
