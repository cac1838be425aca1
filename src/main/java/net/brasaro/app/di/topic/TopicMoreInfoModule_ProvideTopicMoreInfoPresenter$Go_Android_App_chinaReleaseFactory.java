/*
 * Supplies a TopicMoreInfoPresenter by having get delegate through provideInstance to the proxy,
 * which calls the module's provide method with no arguments and rejects a null result.
 */
package net.brasaro.app.di.topic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.presentation.topic.presenter.TopicMoreInfoPresenter;

public final class TopicMoreInfoModule_ProvideTopicMoreInfoPresenter$Go_Android_App_chinaReleaseFactory implements Factory<TopicMoreInfoPresenter> {
  private TopicMoreInfoModule module;

  @Override
  public TopicMoreInfoPresenter get() {
    return provideInstance(module);
  }

  public static TopicMoreInfoPresenter provideInstance(TopicMoreInfoModule module) {
    return proxyProvideTopicMoreInfoPresenter$Go_Android_App_chinaRelease(module);
  }

  public static TopicMoreInfoPresenter proxyProvideTopicMoreInfoPresenter$Go_Android_App_chinaRelease(
      TopicMoreInfoModule module) {
    // Nothing is cached here, so each get asks the module again; a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTopicMoreInfoPresenter$Go_Android_App_chinaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
