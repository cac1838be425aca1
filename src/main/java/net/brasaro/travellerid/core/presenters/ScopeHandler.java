/*
 * Abstracts the Android host of a flow: its activity, fragment and application context, a way to
 * post to the UI thread, and launching activities for a result.
 */
package net.brasaro.travellerid.core.presenters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;

public interface ScopeHandler {

    Activity getActivity();

    Context getApplicationContext();

    Fragment getFragment();

    void postToUiThread(Runnable runnable);

    void startActivityForResult(Intent intent, int i);
}
