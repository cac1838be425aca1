/*
 * View contract that the global navigation presenter drives: it emits the navigation events that
 * start deeplink handling and accepts back-stack, deeplink and fragment calls.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;

import kotlin.Unit;

import net.brasaro.shell.dialog.DialogListener;
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam;

public interface GlobalNavView extends DialogListener {
    Observable<Unit> navigationEvents();

    void resetNavigation();

    void clearBackStack();

    void navigateToDeeplink(DeeplinkPageNavigationParam param);

    void showFragment(Fragment targetFragment);
}
