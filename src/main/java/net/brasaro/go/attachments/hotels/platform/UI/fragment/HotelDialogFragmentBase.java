/*
 * Abstract base for hotel dialog fragments. It reports itself to an attach listener and starts
 * subclass injection during onCreate. On attach it notifies a FragmentAttachedListener, passing
 * its tag and itself. The parent fragment is tried first and the host context second.
 */
package net.brasaro.go.attachments.hotels.platform.UI.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import net.brasaro.go.attachments.hotels.platform.UI.listeners.FragmentAttachedListener;
import net.brasaro.go.core.fragment.base.BaseDialogFragment;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;

public abstract class HotelDialogFragmentBase extends BaseDialogFragment implements AnalyticsDataProvider {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment hostingFragment = getParentFragment();
        // The parent fragment takes priority. The context is used only when there is no listening
        // parent, and if neither implements the interface nobody is notified.
        if (hostingFragment != null && hostingFragment instanceof FragmentAttachedListener) {
            ((FragmentAttachedListener) hostingFragment).onFragmentAttached(this.getTag(), this);
        } else if (context instanceof FragmentAttachedListener) {
            ((FragmentAttachedListener) context).onFragmentAttached(this.getTag(), this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so anything the subclass injects is not yet set
        // during the superclass's onCreate.
        inject();
    }

    protected abstract void inject();

}
