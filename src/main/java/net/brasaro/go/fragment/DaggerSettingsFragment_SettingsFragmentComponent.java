/*
 * Wires the settings screen's dependencies from an AppComponent into a SettingsFragment.
 * Builder.build() requires an AppComponent and uses a caller-supplied SettingsModule or a new
 * default one. initialize() wraps four AppComponent getters in small Provider adapters, passes
 * them with the module to the settings presenter factory, and memoizes the result. inject() then
 * sets the GoFragmentBase fields first, then the presenter and the fragment's other fields. Apart
 * from the presenter, every value is fetched from the AppComponent afresh on each inject and
 * null-checked.
 */
package net.brasaro.go.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.storage.DeleteLocalStorageUseCase;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.flights.dayviewlegacy.contract.sortandfilter.RememberMyFiltersProvider;
import net.brasaro.go.module.SettingsModule;
import net.brasaro.go.module.SettingsModule_ProvideSettingsPresenterFactory;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.presenter.SettingsPresenter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DaggerSettingsFragment_SettingsFragmentComponent
    implements SettingsFragment.SettingsFragmentComponent {
  /**
   * DoubleCheck keeps the first presenter built, so every fragment injected through this component
   * instance shares it.
   */
  private Provider<SettingsPresenter> provideSettingsPresenterProvider;

  private AppComponent appComponent;

  /**
   * This adapter and the three below each defer their AppComponent lookup to get() and throw if
   * the component returns null.
   */
  private SortFilterRememberMyFiltersProviderSource getSortFilterRememberMyFiltersProvider;

  private LocalizationManagerProvider getLocalizationManagerProvider;

  private TravellerIdentityHandlerProvider getTravellerIdentityHelperProvider;

  private DeleteLocalStorageUseCaseProvider getDeleteLocalStorageUseCaseProvider;

  private DaggerSettingsFragment_SettingsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The four adapters must exist before the factory call reads them; moving that call above
    // these assignments would pass nulls to the presenter factory.
    this.appComponent = builder.appComponent;
    this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.appComponent);
    this.getDeleteLocalStorageUseCaseProvider =
        new DeleteLocalStorageUseCaseProvider(builder.appComponent);
    this.getSortFilterRememberMyFiltersProvider =
        new SortFilterRememberMyFiltersProviderSource(builder.appComponent);
    this.getTravellerIdentityHelperProvider =
        new TravellerIdentityHandlerProvider(builder.appComponent);
    // Argument order follows the factory's create signature: module, then localization,
    // local-storage deletion, remembered filters and traveller identity.
    this.provideSettingsPresenterProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideSettingsPresenterFactory.create(
                builder.settingsModule,
                getLocalizationManagerProvider,
                getDeleteLocalStorageUseCaseProvider,
                getSortFilterRememberMyFiltersProvider,
                getTravellerIdentityHelperProvider));
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  /**
   * Null results from the AppComponent fail at once with a NullPointerException carrying the given
   * message.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Taken from the memoized provider, so a second inject on the same component gets the same
    // presenter object as the first.
    SettingsFragment_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
    SettingsFragment_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    // The AppComponent's getAcgConfigurationRepository result is what fills this injector's
    // configuration-repository slot.
    SettingsFragment_MembersInjector.injectConfigurationRepository(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAcgConfigurationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectIsLoggedInProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getIsLoggedInProvider(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A module set through settingsModule(...) is kept; only when none was given does build()
     * create a default one.
     */
    public SettingsFragment.SettingsFragmentComponent build() {
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (appComponent == null) {
        // Reached only when appComponent(...) was never called, because that setter already
        // rejects null.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsFragment_SettingsFragmentComponent(this);
    }

    /**
     * Optional; checkNotNull makes passing null fail immediately instead of silently falling back
     * to the default module.
     */
    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The field holding this adapter is named for a helper, but it wraps getTravellerIdentityHelper,
   * which returns a TravellerIdentityHandler.
   */
  private static class TravellerIdentityHandlerProvider
      implements Provider<TravellerIdentityHandler> {
    private final AppComponent appComponent;

    TravellerIdentityHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(
          appComponent.getTravellerIdentityHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SortFilterRememberMyFiltersProviderSource
      implements Provider<RememberMyFiltersProvider> {
    private final AppComponent appComponent;

    SortFilterRememberMyFiltersProviderSource(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RememberMyFiltersProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getSortFilterRememberMyFiltersProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeleteLocalStorageUseCaseProvider
      implements Provider<DeleteLocalStorageUseCase> {
    private final AppComponent appComponent;

    DeleteLocalStorageUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeleteLocalStorageUseCase get() {
      return Preconditions.checkNotNull(
          appComponent.getDeleteLocalStorageUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Separate from the direct getLocalizationManager call in injectSettingsFragment: this one feeds
   * the presenter factory, and each get() asks the component again.
   */
  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final AppComponent appComponent;

    LocalizationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(
          appComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
