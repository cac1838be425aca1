/*
 * Sets the three screen-share fields of an activity. injectMembers takes one value from each
 * constructor-supplied provider per call and stores it through the static helpers, which the
 * component also calls directly with its own values. Fields of the base activity are not set here.
 */
package net.brasaro.go.platform.flights.screenshare.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.flights.screenshare.presenter.ScreenShareActivityPresenter;

public final class ScreenShareActivity_MembersInjector implements MembersInjector<ScreenShareActivity> {
  @Override
  public void injectMembers(final ScreenShareActivity instance) {
    // Each call invokes get() on every provider again, so whether repeated injections share
    // objects depends on the providers passed in.
    ScreenShareActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ScreenShareActivity_MembersInjector.injectScreenShareUtil(instance, bitmapUtilProvider.get());
    ScreenShareActivity_MembersInjector.injectAnnotationScoreHelper(instance, annotationScoreHelperProvider.get());
  }

  private final Provider<ScreenShareActivityPresenter> presenterProvider;

  private final Provider<ScreenShareUtil> bitmapUtilProvider;

  private final Provider<AnnotationScoreHelper> annotationScoreHelperProvider;

  public ScreenShareActivity_MembersInjector(
      Provider<ScreenShareActivityPresenter> presenterProvider,
      Provider<ScreenShareUtil> bitmapUtilProvider,
      Provider<AnnotationScoreHelper> annotationScoreHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.bitmapUtilProvider = bitmapUtilProvider;
    this.annotationScoreHelperProvider = annotationScoreHelperProvider;
  }

  /**
   * Assigns the field directly with no null check, so a null presenter is stored as given.
   */
  public static void injectPresenter(ScreenShareActivity instance, ScreenShareActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenShareUtil(ScreenShareActivity instance, ScreenShareUtil screenShareUtil) {
    instance.screenShareUtil = screenShareUtil;
  }

  public static void injectAnnotationScoreHelper(ScreenShareActivity instance, AnnotationScoreHelper annotationScoreHelper) {
    instance.annotationScoreHelper = annotationScoreHelper;
  }
}
