/*
 * Supplies a TopicReviewsPresenter by having get delegate through provideInstance to the proxy,
 * which calls the module's provide method with no arguments and rejects a null result.
 */
package net.brasaro.app.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.topic.presenter.TopicReviewsPresenter;

public final class TopicReviewsModule_ProvideTopicReviewsPresenter$Go_Android_App_chinaReleaseFactory implements Factory<TopicReviewsPresenter> {
  private TopicReviewsModule module;

  @Override
  public TopicReviewsPresenter get() {
    return provideInstance(module);
  }

  public static TopicReviewsPresenter provideInstance(TopicReviewsModule module) {
    return proxyProvideTopicReviewsPresenter$Go_Android_App_chinaRelease(module);
  }

  public static TopicReviewsPresenter proxyProvideTopicReviewsPresenter$Go_Android_App_chinaRelease(
      TopicReviewsModule module) {
    // Nothing is cached here, so each get asks the module again; a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTopicReviewsPresenter$Go_Android_App_chinaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
