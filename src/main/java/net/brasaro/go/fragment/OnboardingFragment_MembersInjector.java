/*
 * Fills the injected fields of OnboardingFragment from dagger Providers. The constructor stores
 * one Provider per field, and injectMembers asks each for a value on every call and assigns it
 * straight to the fragment's package-private field, in this order: presenter, colour interpolator,
 * navigation helper, configuration repository, custom onboarding use case and scheduler provider.
 * Each static inject method sets one field on its own, so a single field can be set without the
 * others.
 */
package net.brasaro.go.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.go.core.util.ColorInterpolator;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.presenter.OnboardingPresenter;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  /**
   * One provider per injected field, held for the injector's lifetime and read on each
   * injectMembers call.
   */
  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<ColorInterpolator> colorInterpolatorProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without calling them, so no values are created until injectMembers runs.
   */
  public OnboardingFragment_MembersInjector(Provider<OnboardingPresenter> presenterProvider,
      Provider<ColorInterpolator> colorInterpolatorProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.presenterProvider = presenterProvider;
    this.colorInterpolatorProvider = colorInterpolatorProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.customOnboardingUseCaseProvider = customOnboardingUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void injectMembers(final OnboardingFragment instance) {
    // Whether each get builds a new instance or returns a shared one depends on the provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
    injectColorInterpolator(instance, colorInterpolatorProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());
    injectCustomOnboardingUseCase(instance, customOnboardingUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectPresenter(OnboardingFragment instance, OnboardingPresenter presenter) {
    // Writes the field directly, which works because the field is package-private and this class
    // is in the same package.
    instance.presenter = presenter;
  }

  public static void injectColorInterpolator(OnboardingFragment instance,
      ColorInterpolator colorInterpolator) {
    instance.colorInterpolator = colorInterpolator;
  }

  public static void injectNavigationHelper(OnboardingFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectAcgConfigurationRepository(OnboardingFragment instance,
      ACGConfigurationRepository acgConfigurationRepository) {
    instance.acgConfigurationRepository = acgConfigurationRepository;
  }

  public static void injectCustomOnboardingUseCase(OnboardingFragment instance,
      CustomOnboardingUseCase customOnboardingUseCase) {
    instance.customOnboardingUseCase = customOnboardingUseCase;
  }

  public static void injectSchedulerProvider(OnboardingFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
