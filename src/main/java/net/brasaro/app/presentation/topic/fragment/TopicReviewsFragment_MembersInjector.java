/*
 * Sets TopicReviewsFragment's presenter, either from a Provider via injectMembers or directly via
 * the static injectPresenter. The DaggerTopicReviewsFragment component uses the static route.
 */
package net.brasaro.app.presentation.topic.fragment;

import dagger.MembersInjector;

import net.brasaro.app.presentation.topic.presenter.TopicReviewsPresenter;

public final class TopicReviewsFragment_MembersInjector implements MembersInjector<TopicReviewsFragment> {
  private final javax.inject.Provider<TopicReviewsPresenter> presenterProvider;

  public TopicReviewsFragment_MembersInjector(javax.inject.Provider<TopicReviewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopicReviewsFragment instance) {
    // The provider is asked again on each injectMembers call, and its result overwrites the field
    // without any null check.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopicReviewsFragment instance, TopicReviewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
