/*
 * Sets TopicMoreInfoFragment's presenter in two ways. injectMembers pulls from a Provider on each
 * call, and the static injectPresenter writes a value given directly, which is the path the
 * component uses.
 */
package net.brasaro.app.presentation.topic.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.topic.presenter.TopicMoreInfoPresenter;

public final class TopicMoreInfoFragment_MembersInjector implements MembersInjector<TopicMoreInfoFragment> {
  private final Provider<TopicMoreInfoPresenter> presenterProvider;

  public TopicMoreInfoFragment_MembersInjector(Provider<TopicMoreInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopicMoreInfoFragment instance) {
    // presenterProvider.get() runs on every injectMembers call, so repeated injection stores
    // whatever the provider returns each time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopicMoreInfoFragment instance, TopicMoreInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
