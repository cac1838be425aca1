package net.brasaro.app.presentation.topic.fragment;

import dagger.MembersInjector;

import net.brasaro.app.presentation.topic.presenter.TopicMoreInfoPresenter;

public final class TopicMoreInfoFragment_MembersInjector implements MembersInjector<TopicMoreInfoFragment> {

  /**
   * A plain field write. A later call overwrites the presenter, and null is stored as given.
   */
  public static void injectPresenter(TopicMoreInfoFragment instance, TopicMoreInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
