/*
 * Wires TopicMoreInfoFragment from two sources. build() captures the module and the core
 * component, and inject() pulls four base-class values from the core component. The presenter
 * comes from the module through its generated factory's proxy method and is stored with the static
 * TopicMoreInfoFragment_MembersInjector.injectPresenter. Nothing is fetched or created until
 * inject() is called.
 */
package net.brasaro.app.presentation.topic.fragment;

import dagger.internal.Preconditions;

import net.brasaro.app.di.topic.TopicMoreInfoModule;
import net.brasaro.app.di.topic.TopicMoreInfoModule_ProvideTopicMoreInfoPresenter$Go_Android_App_chinaReleaseFactory;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.dagger.CoreComponent;

/**
 * Needs two inputs. The core component supplies the base-class fields and TopicMoreInfoModule supplies
 * the presenter. Both must be set before build.
 */
public final class DaggerTopicMoreInfoFragment_TopicMoreInfoFragmentComponent implements TopicMoreInfoFragment.TopicMoreInfoFragmentComponent {
  /**
   * Source of the four GoFragmentBase fields. Each getter is called again on every inject call.
   */
  private CoreComponent appComponent;

  /**
   * Passed to the factory's proxy method on each inject call. It is not consulted during build()
   * beyond the null check.
   */
  private TopicMoreInfoModule topicMoreInfoModule;

  private DaggerTopicMoreInfoFragment_TopicMoreInfoFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // initialize() only copies the two references. No provider method or getter runs at
    // construction time.
    this.topicMoreInfoModule = builder.topicMoreInfoModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TopicMoreInfoFragment topicMoreInfoFragment) {
    // The fragment is changed in place; the helper's return value is dropped.
    injectTopicMoreInfoFragment(topicMoreInfoFragment);
  }

  private TopicMoreInfoFragment injectTopicMoreInfoFragment(TopicMoreInfoFragment instance) {
    // Any null from these four getters throws a NullPointerException before the presenter line is
    // reached, so the presenter field is left as it was.
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(appComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(appComponent.getInstrumentationEventBus(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.getNavigationAnalyticsManager(), "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(appComponent.getRtlManager(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from the module, not from the core component, and the module is asked again on
    // every inject call. Injecting the same fragment twice replaces the field with the module's
    // second result.
    TopicMoreInfoFragment_MembersInjector.injectPresenter(instance, TopicMoreInfoModule_ProvideTopicMoreInfoPresenter$Go_Android_App_chinaReleaseFactory.proxyProvideTopicMoreInfoPresenter$Go_Android_App_chinaRelease(topicMoreInfoModule));
    return instance;
  }

  public static final class Builder {
    private TopicMoreInfoModule topicMoreInfoModule;

    private CoreComponent appComponent;

    private Builder() {
    }

    public TopicMoreInfoFragment.TopicMoreInfoFragmentComponent build() {
      // The module is checked before the core component. If both are missing, the exception names
      // TopicMoreInfoModule, and fixing that then surfaces the CoreComponent error on the next
      // build().
      if (topicMoreInfoModule == null) {
        throw new IllegalStateException(TopicMoreInfoModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerTopicMoreInfoFragment_TopicMoreInfoFragmentComponent(this);
    }

    public Builder topicMoreInfoModule(TopicMoreInfoModule topicMoreInfoModule) {
      // Null is rejected here with a NullPointerException. build()'s IllegalStateException only
      // covers a setter that was never called.
      this.topicMoreInfoModule = Preconditions.checkNotNull(topicMoreInfoModule);
      return this;
    }

    public Builder appComponent(CoreComponent appComponent) {
      // Same rule as the module setter: null throws at once, and the last non-null value wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
