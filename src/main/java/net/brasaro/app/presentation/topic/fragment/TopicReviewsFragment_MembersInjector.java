package net.brasaro.app.presentation.topic.fragment;

import dagger.MembersInjector;

import net.brasaro.app.presentation.topic.presenter.TopicReviewsPresenter;

public final class TopicReviewsFragment_MembersInjector implements MembersInjector<TopicReviewsFragment> {

  /**
   * A direct field write with no check. The field must stay visible within this package.
   */
  public static void injectPresenter(TopicReviewsFragment instance, TopicReviewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
