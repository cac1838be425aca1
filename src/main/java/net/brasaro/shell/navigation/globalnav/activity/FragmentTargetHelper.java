/*
 * Sets prevFragment as the target of targetFragment with the given request code, then has the
 * activity, cast to GlobalNavView, show targetFragment.
 */
package net.brasaro.shell.navigation.globalnav.activity;

import android.app.Activity;

import androidx.fragment.app.Fragment;


public final class FragmentTargetHelper {
    @Deprecated
    public static void attachTargetFragment(Activity activity, Fragment targetFragment, Fragment prevFragment, int requestCode) {
        targetFragment.setTargetFragment(prevFragment, requestCode);
        ((GlobalNavView) activity).showFragment(targetFragment);
    }
}
