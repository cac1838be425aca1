package net.brasaro.go.fragment;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment AboutActivity hosts: the about screen.
 */
public final class AboutFragmentFactory {

    private AboutFragmentFactory() {
    }

    public static Fragment create() {
        return AboutFragment.newInstance();
    }
}
