/*
 * Callback that receives a fragment together with its tag once it is attached.
 */
package net.brasaro.go.attachments.hotels.platform.UI.listeners;

import androidx.fragment.app.Fragment;

public interface FragmentAttachedListener {
    void onFragmentAttached(String fragmentTag, Fragment fragment);
}
