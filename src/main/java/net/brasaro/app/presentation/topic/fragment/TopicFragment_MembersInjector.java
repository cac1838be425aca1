/*
 * Provides static setters that write straight into TopicFragment's fields. The fields must be
 * accessible from this package, and each argument, null included, is stored as given.
 */
package net.brasaro.app.presentation.topic.fragment;


import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.topic.presenter.TopicPresenterFactory;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;

public final class TopicFragment_MembersInjector {

  public static void injectNavigationHelper(TopicFragment instance, NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectTopicPresenterFactory(TopicFragment instance, TopicPresenterFactory topicPresenterFactory) {
    instance.topicPresenterFactory = topicPresenterFactory;
  }

  /**
   * The DaggerTopicFragment component passes the result of getBitmapUtil() here.
   */
  public static void injectScreenShareUtil(TopicFragment instance, ScreenShareUtil screenShareUtil) {
    instance.screenShareUtil = screenShareUtil;
  }
}
