/*
 * Assembles the dependency container for the hotel details location fragment and fills that
 * fragment's fields. The Builder collects a HotelsDetailLocationFragmentModule and a parent
 * HotelsAttachmentDetailsComponent, and build() refuses to continue unless both are set. The
 * constructor then wires the providers. Two of them forward to the parent component on every call,
 * and the presenter provider wraps the module's factory so that each component instance creates
 * only one presenter. Callers must use builder(), both setters, build() and then inject(fragment),
 * in that order.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.hotels.details.HotelsDetailLocationFragmentModule;
import net.brasaro.app.di.hotels.details.HotelsDetailLocationFragmentModule_ProvidePresenterFactory;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailLocationFragmentPresenter;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.platform.share.fragment.base.GoFragment_MembersInjector;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerHotelsDetailLocationFragment_HotelsDetailLocationFragmentComponent implements HotelsDetailLocationFragment.HotelsDetailLocationFragmentComponent {
  /**
   * Kept after initialize so that the injection method can ask the parent directly for the
   * localization, event bus, navigation analytics and RTL managers, without wrapping them in
   * providers.
   */
  private HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

  /**
   * Forwards to the parent on each get() and caches nothing itself, so the presenter factory sees
   * whatever the parent returns at the moment it asks.
   */
  private Provider<HotelsPollingDataHandler> getHotelsPollingDataHandlerProvider;

  private Provider<SchedulerProvider> getSchedulerProvider;

  /**
   * DoubleCheck memoizes: the first get() runs the module factory and later calls return that same
   * presenter, so fragments injected through one component share one presenter.
   */
  private Provider<HotelsDetailLocationFragmentPresenter> providePresenterProvider;

  private DaggerHotelsDetailLocationFragment_HotelsDetailLocationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two forwarding providers must be assigned before the presenter factory line, because that
   * line passes them in. The factory receives providers rather than values, so the parent is not
   * queried for the handler or scheduler until the presenter is first requested.
   */
  private void initialize(final Builder builder) {

    this.hotelsAttachmentDetailsComponent = builder.hotelsAttachmentDetailsComponent;
    this.getHotelsPollingDataHandlerProvider = new HotelsPollingDataHandlerProvider(builder.hotelsAttachmentDetailsComponent);
    this.getSchedulerProvider = new SchedulerProviderProvider(builder.hotelsAttachmentDetailsComponent);
    this.providePresenterProvider = DoubleCheck.provider(HotelsDetailLocationFragmentModule_ProvidePresenterFactory.create(builder.hotelsDetailLocationFragmentModule, getHotelsPollingDataHandlerProvider, getSchedulerProvider));
  }

  @Override
  public void inject(HotelsDetailLocationFragment hotelsDetailLocationFragment) {
    injectHotelsDetailLocationFragment(hotelsDetailLocationFragment);
  }

  /**
   * Fills the base-class fields first and the presenter last. If the parent returns null for any
   * of them, Preconditions.checkNotNull throws a NullPointerException with the shown message. The
   * returned value is the same instance that was passed in.
   */
  private HotelsDetailLocationFragment injectHotelsDetailLocationFragment(HotelsDetailLocationFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(hotelsAttachmentDetailsComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // On the first inject this builds the presenter, which in turn pulls the polling data handler
    // and scheduler from the parent. Later injects reuse that presenter.
    GoFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the parent component's accessor method to the Provider interface, calling the parent
   * again on every get() and rejecting a null result.
   */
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
   * Both fields start null. build() checks them, and the private constructor means instances come
   * only from the static builder() method.
   */
  public static final class Builder {
    private HotelsDetailLocationFragmentModule hotelsDetailLocationFragmentModule;

    private HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the canonical class name of whichever dependency is
     * still unset. The module is checked first, so if both are missing the module's name is
     * reported.
     */
    public HotelsDetailLocationFragment.HotelsDetailLocationFragmentComponent build() {
      if (hotelsDetailLocationFragmentModule == null) {
        throw new IllegalStateException(HotelsDetailLocationFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (hotelsAttachmentDetailsComponent == null) {
        throw new IllegalStateException(HotelsAttachmentDetailsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotelsDetailLocationFragment_HotelsDetailLocationFragmentComponent(this);
    }

    public Builder hotelsDetailLocationFragmentModule(HotelsDetailLocationFragmentModule hotelsDetailLocationFragmentModule) {
      // A null argument fails here at once with a NullPointerException, so the null checks in
      // build() only catch a setter that was never called.
      this.hotelsDetailLocationFragmentModule = Preconditions.checkNotNull(hotelsDetailLocationFragmentModule);
      return this;
    }

    public Builder hotelsAttachmentDetailsComponent(HotelsAttachmentDetailsComponent hotelsAttachmentDetailsComponent) {
      this.hotelsAttachmentDetailsComponent = Preconditions.checkNotNull(hotelsAttachmentDetailsComponent);
      return this;
    }
  }
}
