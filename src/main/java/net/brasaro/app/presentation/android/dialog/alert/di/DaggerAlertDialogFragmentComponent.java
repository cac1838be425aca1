/*
 * Wires AlertDialogFragment to its presenter. The builder collects an AlertDialogFragmentModule
 * and a CoreComponent. initialize chains a provider, which reads the analytics dispatcher from the
 * CoreComponent, into the module's presenter factory. inject then assigns the resulting presenter
 * to the fragment. Because DoubleCheck caches the presenter, every fragment injected through one
 * component instance receives the same presenter.
 */
package net.brasaro.app.presentation.android.dialog.alert.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.android.dialog.alert.AlertDialogFragment;
import net.brasaro.app.presentation.android.dialog.alert.AlertDialogFragmentPresenter;
import net.brasaro.app.presentation.android.dialog.alert.AlertDialogFragment_MembersInjector;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class DaggerAlertDialogFragmentComponent implements AlertDialogFragmentComponent {
  private AnalyticsDispatcherProvider getAnalyticsDispatcherProvider;

  private Provider<AlertDialogFragmentPresenter> provideAlertDialogFragmentPresenterProvider;

  private DaggerAlertDialogFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Dispatcher lookup is deferred, and each get on this provider queries the CoreComponent
    // again.
    this.getAnalyticsDispatcherProvider =
        new AnalyticsDispatcherProvider(builder.coreComponent);
    // DoubleCheck keeps the first presenter built, so a fresh presenter requires a new component.
    this.provideAlertDialogFragmentPresenterProvider =
        DoubleCheck.provider(
            AlertDialogFragmentModule_ProvideAlertDialogFragmentPresenterFactory.create(
                builder.alertDialogFragmentModule, getAnalyticsDispatcherProvider));
  }

  @Override
  public void inject(AlertDialogFragment alertDialogFragment) {
    injectAlertDialogFragment(alertDialogFragment);
  }

  private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
    AlertDialogFragment_MembersInjector.injectPresenter(instance,
            provideAlertDialogFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AlertDialogFragmentModule alertDialogFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {}

    /**
     * Both dependencies are required. The module is checked first, and build throws
     * IllegalStateException naming whichever one is missing.
     */
    public AlertDialogFragmentComponent build() {
      if (alertDialogFragmentModule == null) {
        throw new IllegalStateException(
            AlertDialogFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlertDialogFragmentComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, not later in build.
     */
    public Builder alertDialogFragmentModule(AlertDialogFragmentModule alertDialogFragmentModule) {
      this.alertDialogFragmentModule = Preconditions.checkNotNull(alertDialogFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  /**
   * Adapts the CoreComponent method to a Provider, so a null dispatcher fails with
   * NullPointerException at lookup time rather than at build time.
   */
  private static class AnalyticsDispatcherProvider implements Provider<AnalyticsDispatcher> {
    private final CoreComponent coreComponent;

    AnalyticsDispatcherProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AnalyticsDispatcher get() {
      return Preconditions.checkNotNull(
          coreComponent.getAnalyticsDispatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
