package net.brasaro.shell.navigation.globalnav.activity;

import androidx.fragment.app.Fragment;

import net.brasaro.shell.analytics.fragment.NamedScreen;

/**
 * A utility class to check if a fragment is of a given name.
 */
public class FragmentNameChecker {

    /**
     * Tells whether the fragment has a certain name.
     *
     * @param fragment  The fragment to be tested
     * @param className The expected name
     * @return whether the fragment has the given name
     */
    public static Boolean isFragmentNamed(Fragment fragment, String className) {
        // A null fragment, or one that is not a NamedScreen, never matches.
        if (fragment instanceof NamedScreen) {
            // If getName or the comparison throws IllegalStateException or NullPointerException,
            // the result is false, so a null className also gives false.
            try {
                final String name = ((NamedScreen) fragment).getName();
                return className.equals(name);
            } catch (IllegalStateException | NullPointerException exception) {
                return false;
            }
        }
        return false;
    }
}
