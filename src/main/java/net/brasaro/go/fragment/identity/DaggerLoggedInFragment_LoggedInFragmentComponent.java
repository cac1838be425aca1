/*
 * Wires a LoggedInFragment's dependencies from a parent AppComponent and a LoggedInModule. build()
 * requires both, and initialize then creates one cached AuthenticationAccountPresenter provider
 * from the module's factory. That provider is fed by another that reads the identity handler from
 * AppComponent. Each inject call sets the base-fragment services first and then LoggedInFragment's
 * own fields, reusing the single presenter for every fragment injected by the same component
 * instance.
 */
package net.brasaro.go.fragment.identity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.module.identity.LoggedInModule;
import net.brasaro.go.module.identity.LoggedInModule_ProvideAuthenticationAccountPresenterFactory;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;

public final class DaggerLoggedInFragment_LoggedInFragmentComponent implements LoggedInFragment.LoggedInFragmentComponent {
  private AppComponent appComponent;

  /**
   * Reads getTravellerIdentityHelper(), the same component method that fills the fragment's own
   * traveller identity field during injection.
   */
  private TravellerIdentityHandlerProvider getTravellerIdentityHelperProvider;

  /**
   * DoubleCheck caches the presenter after the first get(), so it lives as long as this component
   * rather than one fragment.
   */
  private Provider<AuthenticationAccountPresenter> provideAuthenticationAccountPresenterProvider;

  private DaggerLoggedInFragment_LoggedInFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The handler provider is assigned before the factory call that takes it as an argument.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.getTravellerIdentityHelperProvider = new TravellerIdentityHandlerProvider(builder.appComponent);
    this.provideAuthenticationAccountPresenterProvider = DoubleCheck.provider(LoggedInModule_ProvideAuthenticationAccountPresenterFactory.create(builder.loggedInModule, getTravellerIdentityHelperProvider));
  }

  @Override
  public void inject(LoggedInFragment fragment) {
    injectLoggedInFragment(fragment);
  }

  /**
   * Every AppComponent getter runs again on each injection. A null result throws
   * NullPointerException through Preconditions.checkNotNull, after earlier fields have already
   * been set. Only the presenter comes from a cached provider.
   */
  private LoggedInFragment injectLoggedInFragment(LoggedInFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    LoggedInFragment_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(appComponent.getAcgConfigurationRepository(), "Cannot return null from a non-@Nullable component method"));
    LoggedInFragment_MembersInjector.injectPresenter(instance, provideAuthenticationAccountPresenterProvider.get());
    LoggedInFragment_MembersInjector.injectTravellerIdentity(instance, Preconditions.checkNotNull(appComponent.getTravellerIdentityHelper(), "Cannot return null from a non-@Nullable component method"));
    LoggedInFragment_MembersInjector.injectCustomTabsHandler(instance, Preconditions.checkNotNull(appComponent.getCustomTabsHandler(), "Cannot return null from a non-@Nullable component method"));
    LoggedInFragment_MembersInjector.injectNidManager(instance, Preconditions.checkNotNull(appComponent.getNIDManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Lets the module factory depend on the AppComponent's identity handler; get() asks the
   * component each time and keeps nothing.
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

  /**
   * Both setters reject null with NullPointerException. build() throws IllegalStateException,
   * naming LoggedInModule first if it is unset. Each successful build() yields a new component
   * with a fresh presenter cache.
   */
  public static final class Builder {
    private LoggedInModule loggedInModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public LoggedInFragment.LoggedInFragmentComponent build() {
      if (loggedInModule == null) {
        throw new IllegalStateException(LoggedInModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoggedInFragment_LoggedInFragmentComponent(this);
    }

    public Builder loggedInModule(LoggedInModule loggedInModule) {
      this.loggedInModule = Preconditions.checkNotNull(loggedInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
