/*
 * Wires TopicReviewsFragment the same way as the more-info component. The builder collects a
 * TopicReviewsModule and a CoreComponent, and build() confirms both are set. inject() fills the
 * four GoFragmentBase fields from the core component, then sets the presenter from the module's
 * proxy provider method through TopicReviewsFragment_MembersInjector.injectPresenter.
 */
package net.brasaro.app.presentation.topic.fragment;

import dagger.internal.Preconditions;

import net.brasaro.app.di.topic.TopicReviewsModule;
import net.brasaro.app.di.topic.TopicReviewsModule_ProvideTopicReviewsPresenter$Go_Android_App_chinaReleaseFactory;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.dagger.CoreComponent;

/**
 * Needs two inputs. The core component supplies the base-class fields and TopicReviewsModule supplies
 * the presenter. Both must be set before build.
 */
public final class DaggerTopicReviewsFragment_TopicReviewsFragmentComponent implements TopicReviewsFragment.TopicReviewsFragmentComponent {
  /**
   * Queried for the base-class values on every inject call, not cached here.
   */
  private CoreComponent appComponent;

  /**
   * Held only to be passed to the presenter factory proxy on each inject call.
   */
  private TopicReviewsModule topicReviewsModule;

  private DaggerTopicReviewsFragment_TopicReviewsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Only references are copied here. Module and component methods run later, inside inject().
    this.topicReviewsModule = builder.topicReviewsModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TopicReviewsFragment topicReviewsFragment) {
    // The fragment is changed in place, and the returned instance is ignored.
    injectTopicReviewsFragment(topicReviewsFragment);
  }

  private TopicReviewsFragment injectTopicReviewsFragment(TopicReviewsFragment instance) {
    // If any of these getters returns null, checkNotNull throws and the presenter line below never
    // runs.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from the module, not from the core component, and the module is asked again on
    // every inject call. Injecting the same fragment twice replaces the field with the module's
    // second result.
    TopicReviewsFragment_MembersInjector.injectPresenter(instance, TopicReviewsModule_ProvideTopicReviewsPresenter$Go_Android_App_chinaReleaseFactory.proxyProvideTopicReviewsPresenter$Go_Android_App_chinaRelease(topicReviewsModule));
    return instance;
  }

  public static final class Builder {
    private TopicReviewsModule topicReviewsModule;

    private CoreComponent appComponent;

    private Builder() {
    }

    public TopicReviewsFragment.TopicReviewsFragmentComponent build() {
      // The order of checks fixes which error is reported. With neither input set, the message
      // names TopicReviewsModule, not CoreComponent.
      if (topicReviewsModule == null) {
        throw new IllegalStateException(TopicReviewsModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerTopicReviewsFragment_TopicReviewsFragmentComponent(this);
    }

    public Builder topicReviewsModule(TopicReviewsModule topicReviewsModule) {
      // Rejects null immediately. The build() check is only for a setter that was never called.
      this.topicReviewsModule = Preconditions.checkNotNull(topicReviewsModule);
      return this;
    }

    public Builder appComponent(CoreComponent appComponent) {
      // A null argument throws here. Calling it twice keeps the later component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
