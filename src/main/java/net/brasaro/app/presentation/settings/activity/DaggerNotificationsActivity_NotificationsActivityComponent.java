/*
 * Builds an injector for NotificationsActivity from a PlatformComponent. At build time, initialize
 * wraps four PlatformComponent getters in small Provider adapters and hands them, with a
 * NotificationsActivityModule, to the presenter factory, whose result DoubleCheck caches. inject
 * then fills the eight GoActivityBase fields straight from the component and finally sets the
 * presenter from the cached provider. The builder needs a PlatformComponent before build.
 */
package net.brasaro.app.presentation.settings.activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.settings.NotificationsActivityModule;
import net.brasaro.app.di.settings.NotificationsActivityModule_ProvideNotificationsPresenterFactory;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator;
import net.brasaro.app.presentation.settings.presenter.NotificationsPresenter;
import net.brasaro.app.presentation.settings.repository.PushPreferenceSwitchRepository;
import net.brasaro.go.core.activity.base.GoActivityBase_MembersInjector;
import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class DaggerNotificationsActivity_NotificationsActivityComponent implements NotificationsActivity.NotificationsActivityComponent {
  /**
   * Read directly by inject for the base-class fields; the adapters keep their own reference to
   * the same object.
   */
  private PlatformComponent platformComponent;

  private PushPreferenceSwitchRepositoryProvider pushPreferenceSwitchRepositoryProvider;

  private NotificationSettingsDeeplinkGeneratorProvider notificationSettingsDeeplinkGeneratorProvider;

  private DeeplinkPageValidatorProvider deeplinkPageValidatorProvider;

  private AcgConfigurationRepositoryProvider acgConfigurationRepositoryProvider;

  /**
   * Memoized by DoubleCheck, so one component instance yields at most one NotificationsPresenter.
   * Injecting two activities with the same component gives both the same presenter, while a newly
   * built component creates a new one.
   */
  private Provider<NotificationsPresenter> provideNotificationsPresenterProvider;

  private DaggerNotificationsActivity_NotificationsActivityComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Entry point for configuration; the Builder's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
      this.platformComponent = builder.platformComponent;
      // Creating the adapters calls no getter yet; each adapter asks the component only when its
      // get method runs.
      this.pushPreferenceSwitchRepositoryProvider = new PushPreferenceSwitchRepositoryProvider(builder.platformComponent);
      this.notificationSettingsDeeplinkGeneratorProvider = new NotificationSettingsDeeplinkGeneratorProvider(builder.platformComponent);
      this.deeplinkPageValidatorProvider = new DeeplinkPageValidatorProvider(builder.platformComponent);
      this.acgConfigurationRepositoryProvider = new AcgConfigurationRepositoryProvider(builder.platformComponent);
      // The presenter is not created here; DoubleCheck defers the factory until the first get,
      // which happens during inject.
      this.provideNotificationsPresenterProvider = DoubleCheck.provider(NotificationsActivityModule_ProvideNotificationsPresenterFactory.create(builder.notificationsActivityModule, pushPreferenceSwitchRepositoryProvider, notificationSettingsDeeplinkGeneratorProvider, deeplinkPageValidatorProvider, acgConfigurationRepositoryProvider));
  }

  @Override
  public void inject(NotificationsActivity target) {
    injectNotificationsActivity(target);
  }

  /**
   * Fields are set in order and each null check can throw. If one fails, fields assigned before it
   * stay set and the presenter is never injected.
   */
  private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
    GoActivityBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(platformComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectActivityStartStopCallback(instance, Preconditions.checkNotNull(platformComponent.provideActivityStartStopCallback(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectFacebookAnalytics(instance, Preconditions.checkNotNull(platformComponent.getFacebookAnalytics(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(platformComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(platformComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(platformComponent.getBundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(platformComponent.getPageNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    GoActivityBase_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(platformComponent.getAppLaunchMonitoringGateway(), "Cannot return null from a non-@Nullable component method"));
    // Runs last, so on the first inject the presenter is created only after every base-class value
    // has passed its null check.
    NotificationsActivity_MembersInjector.injectPresenter(instance, provideNotificationsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * No builder method sets this, so build always supplies a new default module.
     */
    private NotificationsActivityModule notificationsActivityModule;

    private PlatformComponent platformComponent;

    private Builder() {
    }

    public NotificationsActivity.NotificationsActivityComponent build() {
      if (notificationsActivityModule == null) {
        this.notificationsActivityModule = new NotificationsActivityModule();
      }
      if (platformComponent == null) {
        // Unlike the module, the PlatformComponent has no default; building without it throws
        // IllegalStateException naming the type.
        throw new IllegalStateException(PlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationsActivity_NotificationsActivityComponent(this);
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      // Rejects null immediately with a NullPointerException; a later call overrides an earlier
      // one.
      this.platformComponent = Preconditions.checkNotNull(platformComponent);
      return this;
    }
  }

  /**
   * Adapts one PlatformComponent getter into a Provider, as do the three classes below. Each get
   * re-queries the component and throws NullPointerException on a null result, so a missing
   * dependency surfaces when the value is requested rather than at build.
   */
  private static class PushPreferenceSwitchRepositoryProvider implements Provider<PushPreferenceSwitchRepository> {
    private final PlatformComponent platformComponent;

    PushPreferenceSwitchRepositoryProvider(PlatformComponent platformComponent) {
      this.platformComponent = platformComponent;
    }

    @Override
    public PushPreferenceSwitchRepository get() {
      return Preconditions.checkNotNull(platformComponent.getPushPreferenceSwitchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NotificationSettingsDeeplinkGeneratorProvider implements Provider<NotificationSettingsDeeplinkGenerator> {
    private final PlatformComponent platformComponent;

    NotificationSettingsDeeplinkGeneratorProvider(PlatformComponent platformComponent) {
      this.platformComponent = platformComponent;
    }

    @Override
    public NotificationSettingsDeeplinkGenerator get() {
      return Preconditions.checkNotNull(platformComponent.getNotificationSettingsDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
    private final PlatformComponent platformComponent;

    DeeplinkPageValidatorProvider(PlatformComponent platformComponent) {
      this.platformComponent = platformComponent;
    }

    @Override
    public DeeplinkPageValidator get() {
      return Preconditions.checkNotNull(platformComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps to getAcgConfigurationRepository, supplying the ACGConfigurationRepository type the
   * presenter factory takes.
   */
  private static class AcgConfigurationRepositoryProvider implements Provider<ACGConfigurationRepository> {
    private final PlatformComponent platformComponent;

    AcgConfigurationRepositoryProvider(PlatformComponent platformComponent) {
      this.platformComponent = platformComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(platformComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
