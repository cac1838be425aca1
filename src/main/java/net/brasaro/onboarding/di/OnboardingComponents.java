package net.brasaro.onboarding.di;

import dagger.internal.Preconditions;

import net.brasaro.go.dagger.AppComponent;
import net.brasaro.onboarding.activity.ActionableOnboardingActivity;
import net.brasaro.onboarding.presenter.OnboardingPresenter;
import net.brasaro.shell.ui.base.BaseActivity_MembersInjector;

/**
 * Injects the onboarding host (net.brasaro.onboarding's ActionableOnboardingActivity) from
 * AppComponent: the shell base's localization manager and bundle size logger, the shell navigation
 * helper, the configuration repository, and a presenter over the app's custom onboarding use case,
 * made once per component so that it lives as long as the screen's scope.
 */
public final class OnboardingComponents implements OnboardingViewComponent {
  private AppComponent appComponent;

  private OnboardingPresenter presenter;

  private OnboardingComponents(Builder builder) {
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ActionableOnboardingActivity instance) {
    BaseActivity_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectBundleSizeLogger(instance, Preconditions.checkNotNull(appComponent.bundleSizeLogger(), "Cannot return null from a non-@Nullable component method"));
    if (presenter == null) {
      presenter = new OnboardingPresenter(Preconditions.checkNotNull(appComponent.getCustomOnboardingUseCase(), "Cannot return null from a non-@Nullable component method"));
    }
    instance.presenter = presenter;
    instance.navigationHelper = Preconditions.checkNotNull(appComponent.shellNavigationHelper(), "Cannot return null from a non-@Nullable component method");
    instance.acgConfigurationRepository = Preconditions.checkNotNull(appComponent.acgConfigurationRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public OnboardingViewComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OnboardingComponents(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
