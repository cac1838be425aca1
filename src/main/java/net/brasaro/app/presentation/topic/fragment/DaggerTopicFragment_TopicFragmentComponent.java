/*
 * Fills a TopicFragment's fields from an AppComponent. The builder accepts a non-null
 * AppComponent, build() confirms it was supplied, and inject() passes values from it to the
 * generated member-injector helpers. The four GoFragmentBase fields are filled first, then three
 * TopicFragment fields. Each value is requested from the app component again on every inject call.
 */
package net.brasaro.app.presentation.topic.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.dagger.AppComponent;

public final class DaggerTopicFragment_TopicFragmentComponent implements TopicFragment.TopicFragmentComponent {
  /**
   * Copied once from the builder in initialize() and never reassigned, so one component instance
   * always injects from the same AppComponent.
   */
  private AppComponent appComponent;

  private DaggerTopicFragment_TopicFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TopicFragment topicFragment) {
    // The fragment is changed in place; the instance returned by injectTopicFragment is discarded
    // here.
    injectTopicFragment(topicFragment);
  }

  private TopicFragment injectTopicFragment(TopicFragment instance) {
    // A null from any getter makes Preconditions.checkNotNull throw a NullPointerException with
    // this message. Fields set by earlier lines in this method stay set when that happens.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    TopicFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(appComponent.getNavigationHelper(), "Cannot return null from a non-@Nullable component method"));
    TopicFragment_MembersInjector.injectTopicPresenterFactory(instance, Preconditions.checkNotNull(appComponent.getTopicPresenterFactory(), "Cannot return null from a non-@Nullable component method"));
    // The screenShareUtil field is filled from getBitmapUtil(), not from a getter named after
    // screen sharing.
    TopicFragment_MembersInjector.injectScreenShareUtil(instance, Preconditions.checkNotNull(appComponent.getBitmapUtil(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    /**
     * The constructor is private, so the static builder() method is the only way to get a Builder.
     */
    private Builder() {
    }

    public TopicFragment.TopicFragmentComponent build() {
      // The setter already rejects null, so this check only catches a build() call made without
      // ever calling appComponent(...).
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerTopicFragment_TopicFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here, before build() runs. Calling the setter twice keeps the second
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
