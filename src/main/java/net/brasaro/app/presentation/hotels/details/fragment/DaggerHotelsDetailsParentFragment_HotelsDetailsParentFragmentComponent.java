/*
 * Assembles the dependency container for the hotel details parent fragment and fills that
 * fragment's fields. The Builder collects a HotelsDetailsParentModule and a parent
 * HotelsAttachmentDetailsComponent, and build() requires both. The constructor creates four
 * providers that forward to the parent: the polling data handler, scheduler, localization manager
 * and details page analytics helper. It hands those four to the module's presenter factory, which
 * is memoized so that each component makes one presenter. inject(fragment) then sets the base
 * fragment fields, the application context and the presenter, so callers must build the component
 * before injecting.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.hotels.details.HotelsDetailsParentModule;
import net.brasaro.app.di.hotels.details.HotelsDetailsParentModule_ProvideHotelsDetailsParentPresenterFactory;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailsParentPresenter;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.TypeUpdaterBaseFragment_MembersInjector;
import net.brasaro.shell.ui.base.BaseFragment_MembersInjector;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerHotelsDetailsParentFragment_HotelsDetailsParentFragmentComponent implements HotelsDetailsParentFragment.HotelsDetailsParentFragmentComponent {
  /**
   * Kept after initialize so that the injection method can read the base-fragment services and the
   * application context straight from the parent.
   */
  private HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

  private Provider<HotelsPollingDataHandler> getHotelsPollingDataHandlerProvider;

  private Provider<SchedulerProvider> getSchedulerProvider;

  /**
   * The localization manager reaches this fragment two ways: through this provider into the
   * presenter, and through a direct parent call into the base fragment field. Each path asks the
   * parent separately.
   */
  private Provider<LocalizationManager> getLocalizationManagerProvider;

  private Provider<DetailsPageAnalyticsHelper> getDetailsPageAnalyticsHelperProvider;

  /**
   * DoubleCheck memoizes: the first get() runs the module factory and later calls return that same
   * presenter, so repeated injects through one component reuse one presenter.
   */
  private Provider<HotelsDetailsParentPresenter> provideHotelsDetailsParentPresenterProvider;

  private DaggerHotelsDetailsParentFragment_HotelsDetailsParentFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All four forwarding providers must be assigned before the presenter factory line, because that
   * line passes them in, in this exact order: handler, scheduler, localization, analytics helper.
   * Because providers are passed rather than values, none of the four is requested from the parent
   * until the presenter is first built.
   */
  private void initialize(final Builder builder) {

    this.hotelsAttachmentDetailsComponent = builder.hotelsAttachmentDetailsComponent;
    this.getHotelsPollingDataHandlerProvider = new HotelsPollingDataHandlerProvider(builder.hotelsAttachmentDetailsComponent);
    this.getSchedulerProvider = new SchedulerProviderProvider(builder.hotelsAttachmentDetailsComponent);
    this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.hotelsAttachmentDetailsComponent);
    this.getDetailsPageAnalyticsHelperProvider = new DetailsPageAnalyticsHelperProvider(builder.hotelsAttachmentDetailsComponent);
    this.provideHotelsDetailsParentPresenterProvider = DoubleCheck.provider(HotelsDetailsParentModule_ProvideHotelsDetailsParentPresenterFactory.create(builder.hotelsDetailsParentModule, getHotelsPollingDataHandlerProvider, getSchedulerProvider, getLocalizationManagerProvider, getDetailsPageAnalyticsHelperProvider));
  }

  @Override
  public void inject(HotelsDetailsParentFragment hotelsDetailsParentFragment) {
    injectHotelsDetailsParentFragment(hotelsDetailsParentFragment);
  }

  /**
   * Injects in inheritance order: first the BaseFragment fields, then the TypeUpdaterBaseFragment
   * application context, and last the presenter field declared on this fragment. A null from any
   * parent method throws a NullPointerException with the shown message.
   */
  private HotelsDetailsParentFragment injectHotelsDetailsParentFragment(HotelsDetailsParentFragment instance) {
    BaseFragment_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.navigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // Supplies the parent's application context to the field that TypeUpdaterBaseFragment
    // declares, not to one declared on this fragment itself.
    TypeUpdaterBaseFragment_MembersInjector.injectTypeUpdaterBaseActivityApplicationContext(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.applicationContext(), "Cannot return null from a non-@Nullable component method"));
    // On the first inject this creates the presenter, which triggers the four forwarding
    // providers; later injects reuse that presenter.
    HotelsDetailsParentFragment_MembersInjector.injectPresenter(instance, provideHotelsDetailsParentPresenterProvider.get());
    return instance;
  }

  /**
   * Each of the four nested providers below holds the parent component and calls one accessor on
   * every get(). None of them caches a value, and each rejects a null result.
   */
  private static class DetailsPageAnalyticsHelperProvider implements Provider<DetailsPageAnalyticsHelper> {
    private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

    DetailsPageAnalyticsHelperProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
      this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
    }

    @Override
    public DetailsPageAnalyticsHelper get() {
      return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getDetailsPageAnalyticsHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HotelsPollingDataHandlerProvider implements Provider<HotelsPollingDataHandler> {
    private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

    HotelsPollingDataHandlerProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
      this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
    }

    @Override
    public HotelsPollingDataHandler get() {
      return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getHotelsPollingDataHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

    LocalizationManagerProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
      this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

    SchedulerProviderProvider(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
      this.hotelsAttachmentDetailsComponent = hotelsAttachmentDetailsComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both fields start null until their setters are called, and only the static builder() method
   * can create a Builder.
   */
  public static final class Builder {
    private HotelsDetailsParentModule hotelsDetailsParentModule;

    private HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException with the canonical class name of the first unset dependency,
     * checking the module before the parent component.
     */
    public HotelsDetailsParentFragment.HotelsDetailsParentFragmentComponent build() {
      if (hotelsDetailsParentModule == null) {
        throw new IllegalStateException(HotelsDetailsParentModule.class.getCanonicalName() + " must be set");
      }
      if (hotelsAttachmentDetailsComponent == null) {
        throw new IllegalStateException(HotelsAttachmentDetailsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotelsDetailsParentFragment_HotelsDetailsParentFragmentComponent(this);
    }

    public Builder hotelsDetailsParentModule(HotelsDetailsParentModule hotelsDetailsParentModule) {
      // A null argument fails here at once with a NullPointerException, so the checks in build()
      // only catch a setter that was never called.
      this.hotelsDetailsParentModule = Preconditions.checkNotNull(hotelsDetailsParentModule);
      return this;
    }

    public Builder hotelsAttachmentDetailsComponent(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
      // Calling this setter again replaces the earlier parent component, and the last value set is
      // the one build() uses.
      this.hotelsAttachmentDetailsComponent = Preconditions.checkNotNull(hotelsAttachmentDetailsComponent);
      return this;
    }
  }
}
