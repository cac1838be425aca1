/*
 * Builds the auth hand-off web view's component by hand in the shape Dagger generates. The builder
 * takes the module and the app component, build checks that both were given, and inject then sets
 * the activity's presenter. Each inject call makes a new presenter from the module's URL and the
 * app component's IdentityManager.
 */
package net.brasaro.identity.nid.activity;

import dagger.internal.Preconditions;
import net.brasaro.app.application.component.ApplicationComponent;
import net.brasaro.identity.di.AuthHandoffModule;
import net.brasaro.shell.di.ShellAppComponent;

/**
 * The auth hand-off web view's component, in the generated form: the presenter comes from
 * AuthHandoffModule with the app graph's IdentityManager.
 */
public final class DaggerAuthHandoffComponent implements AuthHandoffWebViewActivity.ActivityComponent {
  private final AuthHandoffModule authHandoffModule;

  private final ApplicationComponent appComponent;

  private DaggerAuthHandoffComponent(AuthHandoffModule authHandoffModule, ApplicationComponent appComponent) {
    this.authHandoffModule = authHandoffModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AuthHandoffWebViewActivity target) {
    target.presenter = authHandoffModule.provideAuthHandoffWebViewPresenter(appComponent.getIdentityManager());
  }

  public static final class Builder {
    private AuthHandoffModule authHandoffModule;

    private ApplicationComponent appComponent;

    private Builder() {
    }

    /**
     * The argument is stored cast to ApplicationComponent, so it must be one; otherwise the cast
     * throws ClassCastException.
     */
    public Builder appComponent(ShellAppComponent appComponent) {
      this.appComponent = (ApplicationComponent) Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder authHandoffModule(AuthHandoffModule authHandoffModule) {
      this.authHandoffModule = Preconditions.checkNotNull(authHandoffModule);
      return this;
    }

    public AuthHandoffWebViewActivity.ActivityComponent build() {
      // Both setters must have been called; a missing one makes checkBuilderRequirement throw
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(authHandoffModule, AuthHandoffModule.class);
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new DaggerAuthHandoffComponent(authHandoffModule, appComponent);
    }
  }
}
