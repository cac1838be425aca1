/*
 * Assigns the presenter field of an AlertDialogFragment directly, so that field cannot be private.
 */
package net.brasaro.app.presentation.android.dialog.alert;

public final class AlertDialogFragment_MembersInjector {
  public static void injectPresenter(AlertDialogFragment instance,
      AlertDialogFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
