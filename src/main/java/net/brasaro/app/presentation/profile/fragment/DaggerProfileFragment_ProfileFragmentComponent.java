/*
 * Wires the profile fragment. It injects four base-class services and a navigation helper straight
 * from an AppComponent, and a presenter that a ProfileFragmentModule factory builds from four more
 * AppComponent services. Small nested Provider classes wrap those four getters so the factory can
 * pull each service when it needs it, and every get() fails on a null result. DoubleCheck wraps
 * the presenter factory, so one component hands the same presenter to every inject call. Both the
 * module and the AppComponent must be set on the Builder before build(), which runs initialize
 * once.
 */
package net.brasaro.app.presentation.profile.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.profile.ProfileFragmentModule;
import net.brasaro.app.di.profile.ProfileFragmentModule_ProvidePresenterFactory;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;
import net.brasaro.app.presentation.profile.presenter.ProfileFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public final class DaggerProfileFragment_ProfileFragmentComponent implements ProfileFragment.ProfileFragmentComponent {
  private DeeplinkPageValidatorProvider getDeeplinkPageValidatorProvider;

  private AppComponent appComponent;

  private TravellerIdentityHandlerProvider getTravellerIdentityHelperProvider;

  private GlobalLoginLogoutHandlerProvider getGlobalLoginLogoutHandlerProvider;

  private ProfileDeeplinkGeneratorProvider getProfileDeeplinkGeneratorProvider;

  private Provider<ProfileFragmentPresenter> providePresenterProvider;

  private DaggerProfileFragment_ProfileFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The four providers must exist before the presenter factory is created from them. The module
   * passed along is the one the fragment built with its force-start value and one-shot flag, so
   * the presenter depends on those arguments.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.getTravellerIdentityHelperProvider = new TravellerIdentityHandlerProvider(builder.appComponent);
    this.getGlobalLoginLogoutHandlerProvider = new GlobalLoginLogoutHandlerProvider(builder.appComponent);
    this.getProfileDeeplinkGeneratorProvider = new ProfileDeeplinkGeneratorProvider(builder.appComponent);
    this.getDeeplinkPageValidatorProvider = new DeeplinkPageValidatorProvider(builder.appComponent);
    // DoubleCheck keeps the factory's first result, so calling inject twice on this component
    // reuses one presenter. A component made from a new Builder gets its own presenter.
    this.providePresenterProvider = DoubleCheck.provider(ProfileFragmentModule_ProvidePresenterFactory.create(builder.profileFragmentModule, getTravellerIdentityHelperProvider, getGlobalLoginLogoutHandlerProvider, getProfileDeeplinkGeneratorProvider, getDeeplinkPageValidatorProvider));
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  /**
   * The presenter comes from the cached provider; every other field comes straight from an
   * AppComponent getter and fails fast on null. The fragment reads these fields only after inject
   * returns in its onCreate.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    ProfileFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProfileFragmentModule profileFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ProfileFragment.ProfileFragmentComponent build() {
      // Both inputs are checked here, the module first, so a missing one surfaces at build time
      // instead of inside initialize or the presenter factory.
      if(profileFragmentModule == null) {
        throw new IllegalStateException(ProfileFragmentModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileFragment_ProfileFragmentComponent(this);
    }

    public Builder profileFragmentModule(ProfileFragmentModule profileFragmentModule) {
      this.profileFragmentModule = Preconditions.checkNotNull(profileFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the AppComponent and defers the lookup to each get() call, so the presenter factory
   * decides when the service is fetched.
   */
  private static class DeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
    private final AppComponent appComponent;

    DeeplinkPageValidatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeeplinkPageValidator get() {
      return Preconditions.checkNotNull(appComponent.getDeeplinkPageValidator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferred lookup as the other nested providers, here for the global login and logout
   * handler.
   */
  private static class GlobalLoginLogoutHandlerProvider implements Provider<GlobalLoginLogoutHandler> {
    private final AppComponent appComponent;

    GlobalLoginLogoutHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GlobalLoginLogoutHandler get() {
      return Preconditions.checkNotNull(appComponent.getGlobalLoginLogoutHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferred lookup, for the profile deeplink generator.
   */
  private static class ProfileDeeplinkGeneratorProvider implements Provider<ProfileDeeplinkGenerator> {
    private final AppComponent appComponent;

    ProfileDeeplinkGeneratorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileDeeplinkGenerator get() {
      return Preconditions.checkNotNull(appComponent.getProfileDeeplinkGenerator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps getTravellerIdentityHelper, a getter named differently from the handler type it returns;
   * the component field that holds this provider follows the getter's name.
   */
  private static class TravellerIdentityHandlerProvider implements Provider<TravellerIdentityHandler> {
    private final AppComponent appComponent;

    TravellerIdentityHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(appComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
