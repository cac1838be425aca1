/*
 * Sets any MyTravelBaseFragment's presenter, typed by its T, by direct field assignment.
 */
package net.brasaro.app.presentation.mytravel.fragment;


public final class MyTravelBaseFragment_MembersInjector<T> {

  public static <T> void injectPresenter(MyTravelBaseFragment<T> instance, T presenter) {
    instance.presenter = presenter;
  }

}
