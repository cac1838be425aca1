package net.brasaro.go.attachment.carhire.platform.UI.fragment;

import android.os.Bundle;

import net.brasaro.go.core.fragment.base.GoDialogFragmentBase;

/**
 *  Base class for dialogs that inject their dependencies using dagger.
 *  Injection happens in onCreate().
 */
public abstract class CarHireBaseDialogFragment extends GoDialogFragmentBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so injected fields are not available in onAttach.
        inject();
    }

    protected abstract void inject();

}
