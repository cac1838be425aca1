/*
 * Wires the dependencies of MulticityHeaderFragment from a parent DayViewComponent and a
 * MultictyHeaderFragmentModule created in build(). The constructor's initialize() builds one
 * cached presenter provider, fed by an adapter that reads LocalizationManager from the parent.
 * inject() sets the base-class fields from parent getters and then the presenter, so every
 * fragment injected by one component object receives the same presenter.
 */
package net.brasaro.go.dayview.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dayview.dagger.DayViewComponent;
import net.brasaro.go.dayview.module.MultictyHeaderFragmentModule;
import net.brasaro.go.dayview.module.MultictyHeaderFragmentModule_ProvidePresenterFactory;
import net.brasaro.go.dayview.presenter.MulticityHeaderPresenter;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DaggerMulticityHeaderFragment_MulticityHeaderFragmentComponent
    implements MulticityHeaderFragment.MulticityHeaderFragmentComponent {
  /**
   * Wrapped in DoubleCheck: the presenter is created on the first get() and reused afterwards.
   */
  private Provider<MulticityHeaderPresenter> providePresenterProvider;

  private DayViewComponent dayViewComponent;

  /**
   * Reads LocalizationManager from the parent on each get(), without caching.
   */
  private LocalizationManagerProvider getLocalizationManagerProvider;

  private DaggerMulticityHeaderFragment_MulticityHeaderFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapter must be assigned before the presenter factory is created, because the factory
   * receives the field's current value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.dayViewComponent = builder.dayViewComponent;
    this.getLocalizationManagerProvider = new LocalizationManagerProvider(builder.dayViewComponent);
    this.providePresenterProvider =
        DoubleCheck.provider(
            MultictyHeaderFragmentModule_ProvidePresenterFactory.create(
                builder.multictyHeaderFragmentModule, getLocalizationManagerProvider));
  }

  @Override
  public void inject(MulticityHeaderFragment fragment) {
    injectMulticityHeaderFragment(fragment);
  }

  /**
   * Base-class fields come first, each null-checked; a null from the parent throws
   * NullPointerException with the message below.
   */
  private MulticityHeaderFragment injectMulticityHeaderFragment(
      MulticityHeaderFragment instance) {
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getInstrumentationEventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            dayViewComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The first call builds the presenter through the module; later injections on this component
    // reuse it.
    MulticityHeaderFragment_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MultictyHeaderFragmentModule multictyHeaderFragmentModule;

    private DayViewComponent dayViewComponent;

    private Builder() {}

    /**
     * The module is created here whenever it is absent. The parent component is mandatory: without
     * it build() throws IllegalStateException naming DayViewComponent.
     */
    public MulticityHeaderFragment.MulticityHeaderFragmentComponent build() {
      if (multictyHeaderFragmentModule == null) {
        this.multictyHeaderFragmentModule = new MultictyHeaderFragmentModule();
      }
      if (dayViewComponent == null) {
        throw new IllegalStateException(
            DayViewComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMulticityHeaderFragment_MulticityHeaderFragmentComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder dayViewComponent(DayViewComponent dayViewComponent) {
      this.dayViewComponent = Preconditions.checkNotNull(dayViewComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's LocalizationManager getter to a Provider for the presenter factory,
   * failing with NullPointerException on a null result.
   */
  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final DayViewComponent dayViewComponent;

    LocalizationManagerProvider(DayViewComponent dayViewComponent) {
      this.dayViewComponent = dayViewComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(
          dayViewComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
