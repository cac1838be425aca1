/*
 * Fills the fragment's three injected fields, presenter, comma provider and RTL manager, by taking
 * one instance from each Provider and writing it into the package-visible field. Each static
 * inject method does one assignment and can be called on its own. injectMembers calls all three in
 * a fixed order and asks each provider again on every call.
 */
package net.brasaro.app.presentation.rails.detailview.activity.segments;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsTripSegmentsFragmentPresenter;
import net.brasaro.go.core.localization.RtlManager;

public final class RailsTripSegmentsFragment_MembersInjector implements MembersInjector<RailsTripSegmentsFragment> {
  @Override
  public void injectMembers(RailsTripSegmentsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCommaProvider(instance, commaProvider.get());
    injectRtlManager(instance, rtlManagerProvider.get());
  }

  private final Provider<RailsTripSegmentsFragmentPresenter> presenterProvider;

  private final Provider<CommaProvider> commaProvider;

  private final Provider<RtlManager> rtlManagerProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs.
   */
  public RailsTripSegmentsFragment_MembersInjector(
      Provider<RailsTripSegmentsFragmentPresenter> presenterProvider,
      Provider<CommaProvider> commaProvider,
      Provider<RtlManager> rtlManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.commaProvider = commaProvider;
    this.rtlManagerProvider = rtlManagerProvider;
  }

  public static void injectPresenter(
      RailsTripSegmentsFragment instance, RailsTripSegmentsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCommaProvider(
      RailsTripSegmentsFragment instance, CommaProvider commaProvider) {
    instance.commaProvider = commaProvider;
  }

  public static void injectRtlManager(
      RailsTripSegmentsFragment instance, RtlManager rtlManager) {
    instance.rtlManager = rtlManager;
  }
}
