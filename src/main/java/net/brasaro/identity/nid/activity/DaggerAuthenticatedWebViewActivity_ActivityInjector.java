/*
 * Hand-built component for the authenticated web view, shaped like Dagger's output: the builder
 * keeps a PresenterModule, build requires it, and inject sets the activity's presenter from
 * provideAuthPresenter on every call.
 */
package net.brasaro.identity.nid.activity;

import dagger.internal.Preconditions;
import net.brasaro.nid.presenter.PresenterModule;
import net.brasaro.shell.di.ShellAppComponent;

/**
 * The authenticated web view's component, in the generated form: the presenter comes from
 * PresenterModule with the screen's url.
 */
public final class DaggerAuthenticatedWebViewActivity_ActivityInjector implements AuthenticatedWebViewActivity.ActivityInjector {
  private final PresenterModule presenterModule;

  private DaggerAuthenticatedWebViewActivity_ActivityInjector(PresenterModule presenterModule) {
    this.presenterModule = presenterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AuthenticatedWebViewActivity target) {
    target.presenter = presenterModule.provideAuthPresenter();
  }

  public static final class Builder {
    private PresenterModule presenterModule;

    private Builder() {
    }

    /**
     * Only null-checks the app component and does not keep it; nothing injected here comes from
     * it, so build does not require this call.
     */
    public Builder legacyAppComponent(ShellAppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder authenticatedWebViewPresenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public AuthenticatedWebViewActivity.ActivityInjector build() {
      // Only the module is required; build throws IllegalStateException if
      // authenticatedWebViewPresenterModule was never called.
      Preconditions.checkBuilderRequirement(presenterModule, PresenterModule.class);
      return new DaggerAuthenticatedWebViewActivity_ActivityInjector(presenterModule);
    }
  }
}
