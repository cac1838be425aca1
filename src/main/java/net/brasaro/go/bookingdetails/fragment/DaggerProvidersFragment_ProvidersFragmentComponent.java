/*
 * Builds the object graph for ProvidersFragment. A Builder takes a ProvidersModule and a
 * BookingDetailsComponent, and build() refuses to go on unless both are set. Small adapter classes
 * turn the parent component's getters into Provider objects, each throwing NullPointerException if
 * a getter returns null. The storage and presenter providers are wrapped in DoubleCheck, so one
 * component instance creates at most one Storage<Boolean> and one presenter and reuses them on
 * every inject call. inject() fills the base-fragment fields first and the fragment's own fields
 * after them.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.dagger.BookingDetailsComponent;
import net.brasaro.go.bookingdetails.module.ProvidersModule;
import net.brasaro.go.bookingdetails.module.ProvidersModule_ProvideMashupStorageFactory;
import net.brasaro.go.bookingdetails.module.ProvidersModule_ProvideProvidersPresenterFactory;
import net.brasaro.go.bookingdetails.presenter.ProvidersPage;
import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DaggerProvidersFragment_ProvidersFragmentComponent implements ProvidersFragment.ProvidersFragmentComponent {
  /**
   * Kept so that injectProvidersFragment can read most fragment fields straight from the parent on
   * each inject call, without going through Provider fields.
   */
  private BookingDetailsComponent bookingDetailsComponent;

  private GetSharedPreferencesProvider getSharedPreferencesProvider;

  private GetContextProvider getContextProvider;

  /**
   * Built lazily and cached: the first get() passes the shared-preferences and context providers
   * to the module factory, and later calls return that same storage.
   */
  private Provider<Storage<Boolean>> provideMashupStorageProvider;

  private GetAcgConfigurationRepositoryProvider getAcgConfigurationRepositoryProvider;

  private GetLocalizationManagerProvider getLocalizationManagerProvider;

  /**
   * Cached like the storage provider; the presenter factory is given the storage provider, so it
   * reaches the same cached storage.
   */
  private Provider<ProvidersPage.Presenter> provideProvidersPresenterProvider;

  private DaggerProvidersFragment_ProvidersFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory takes provider objects. The storage provider must exist
   * before the presenter factory is created, or that factory would receive null. Creating the
   * adapters calls no parent getter; those calls happen only when get() runs.
   */
  private void initialize(final Builder builder) {

    this.bookingDetailsComponent = builder.bookingDetailsComponent;
    this.getSharedPreferencesProvider =
        new GetSharedPreferencesProvider(builder.bookingDetailsComponent);
    this.getContextProvider = new GetContextProvider(builder.bookingDetailsComponent);
    // DoubleCheck uses double-checked locking, so concurrent first calls still produce only one
    // instance for this component.
    this.provideMashupStorageProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideMashupStorageFactory.create(
                builder.providersModule, getSharedPreferencesProvider, getContextProvider));
    this.getAcgConfigurationRepositoryProvider =
        new GetAcgConfigurationRepositoryProvider(builder.bookingDetailsComponent);
    this.getLocalizationManagerProvider =
        new GetLocalizationManagerProvider(builder.bookingDetailsComponent);
    this.provideProvidersPresenterProvider =
        DoubleCheck.provider(
            ProvidersModule_ProvideProvidersPresenterFactory.create(
                builder.providersModule,
                provideMashupStorageProvider,
                getAcgConfigurationRepositoryProvider,
                getLocalizationManagerProvider));
  }

  @Override
  public void inject(ProvidersFragment fragment) {
    injectProvidersFragment(fragment);
  }

  /**
   * Each parent getter is called again on every inject. A null from any of them throws
   * NullPointerException with the given message, and fields set before that point stay on the
   * fragment.
   */
  private ProvidersFragment injectProvidersFragment(ProvidersFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The presenter is cached, so every fragment injected by this component gets the same one. For
    // example, two inject calls give both fragments a single presenter.
    ProvidersFragment_MembersInjector.injectPresenter(instance, provideProvidersPresenterProvider.get());
    ProvidersFragment_MembersInjector.injectPricingOptionUtil(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getPricingOptionUtil(),
            "Cannot return null from a non-@Nullable component method"));
    // Read from the parent directly, not through getAcgConfigurationRepositoryProvider; both paths
    // call the same parent getter.
    ProvidersFragment_MembersInjector.injectAcgConfigurationRepository(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getAcgConfigurationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    ProvidersFragment_MembersInjector.injectPqsRatingDecoratorUtil(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getPqsRatingDecoratorUtil(),
            "Cannot return null from a non-@Nullable component method"));
    ProvidersFragment_MembersInjector.injectCommaProvider(
        instance,
        Preconditions.checkNotNull(
            bookingDetailsComponent.getCommaProvider(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ProvidersModule providersModule;

    private BookingDetailsComponent bookingDetailsComponent;

    private Builder() {}

    /**
     * Each setter rejects null, so these checks fire only when a setter was never called. Module
     * and parent are both required.
     */
    public ProvidersFragment.ProvidersFragmentComponent build() {
      if (providersModule == null) {
        throw new IllegalStateException(
            ProvidersModule.class.getCanonicalName() + " must be set");
      }
      if (bookingDetailsComponent == null) {
        throw new IllegalStateException(
            BookingDetailsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProvidersFragment_ProvidersFragmentComponent(this);
    }

    public Builder providersModule(ProvidersModule providersModule) {
      // A null argument throws NullPointerException right away instead of being stored.
      this.providersModule = Preconditions.checkNotNull(providersModule);
      return this;
    }

    public Builder bookingDetailsComponent(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = Preconditions.checkNotNull(bookingDetailsComponent);
      return this;
    }
  }

  /**
   * Delays the parent's getter until get() is called. Each get() queries the parent again and
   * caches nothing here; the DoubleCheck wrapper downstream does the caching.
   */
  private static class GetSharedPreferencesProvider implements Provider<SharedPreferencesProvider> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetSharedPreferencesProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public SharedPreferencesProvider get() {
      return Preconditions.checkNotNull(
          bookingDetailsComponent.getSharedPreferencesProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetContextProvider implements Provider<Context> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetContextProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          bookingDetailsComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetAcgConfigurationRepositoryProvider
      implements Provider<ACGConfigurationRepository> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetAcgConfigurationRepositoryProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          bookingDetailsComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetLocalizationManagerProvider implements Provider<LocalizationManager> {
    private final BookingDetailsComponent bookingDetailsComponent;

    GetLocalizationManagerProvider(BookingDetailsComponent bookingDetailsComponent) {
      this.bookingDetailsComponent = bookingDetailsComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(
          bookingDetailsComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
