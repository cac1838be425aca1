/*
 * Builds an injector for TopicMapFragment from a CoreComponent and fills only the four
 * GoFragmentBase fields: localization, instrumentation event bus, navigation analytics and RTL. No
 * TopicMapFragment-specific member injector is called. Setup is the same as for the other fragment
 * components: builder, then a build() check, then inject().
 */
package net.brasaro.app.presentation.topic.fragment;

import dagger.internal.Preconditions;

import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.dagger.CoreComponent;

public final class DaggerTopicMapFragment_TopicMapFragmentComponent implements TopicMapFragment.TopicMapFragmentComponent {
  /**
   * Despite its name, this field holds a CoreComponent, not the AppComponent type used by the
   * TopicFragment component.
   */
  private CoreComponent appComponent;

  private DaggerTopicMapFragment_TopicMapFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TopicMapFragment topicMapFragment) {
    // The fragment is changed in place; the instance returned by the helper is not used.
    injectTopicMapFragment(topicMapFragment);
  }

  private TopicMapFragment injectTopicMapFragment(TopicMapFragment instance) {
    // Each getter is called on every inject and its result is null-checked, so a null from
    // the core component throws during injection.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private CoreComponent appComponent;

    private Builder() {
    }

    public TopicMapFragment.TopicMapFragmentComponent build() {
      // The setter already rejects null, so this check only catches a missing appComponent(...)
      // call. The message uses CoreComponent's canonical name.
      if (appComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerTopicMapFragment_TopicMapFragmentComponent(this);
    }

    public Builder appComponent(CoreComponent appComponent) {
      // Passing null throws at once through Preconditions.checkNotNull. A second call replaces the
      // first value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
