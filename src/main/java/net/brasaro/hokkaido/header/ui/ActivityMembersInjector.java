/*
 * Dagger members injector that fills two fields of a HeaderFragment, the view model factory and
 * the scroll animator, with values taken from its providers.
 */
package net.brasaro.hokkaido.header.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.shell.viewmodel.ViewModelFactory;

public final class ActivityMembersInjector implements MembersInjector<HeaderFragment> {
  private final Provider<ViewModelFactory> tracker;

  private final Provider<HeaderScrollAnimator> handler;

  public ActivityMembersInjector(Provider<ViewModelFactory> tracker,
      Provider<HeaderScrollAnimator> handler) {
    this.tracker = tracker;
    this.handler = handler;
  }

  @Override
  public void injectMembers(HeaderFragment instance) {
    // Each provider is read once per injection, so every fragment gets whatever its provider
    // returns at that moment.
    injectTracker(instance, tracker.get());
    injectHandler(instance, handler.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be reachable from this package.
   */
  public static void injectHandler(HeaderFragment fragment, HeaderScrollAnimator headerWidgetScroll) {
    fragment.headerWidgetScroll = headerWidgetScroll;
  }

  public static void injectTracker(HeaderFragment fragment, ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
