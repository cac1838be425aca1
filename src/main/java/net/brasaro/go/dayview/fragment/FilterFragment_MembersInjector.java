/*
 * Gives a FilterFragment its presenter by writing the package-private field directly.
 */
package net.brasaro.go.dayview.fragment;


import net.brasaro.go.dayview.presenter.FilterPresenter;

public final class FilterFragment_MembersInjector {
  public static void injectPresenter(FilterFragment instance, FilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
