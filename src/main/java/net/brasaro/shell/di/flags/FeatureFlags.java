package net.brasaro.shell.di.flags;

public interface FeatureFlags {

    boolean onUpNavigation();

    /**
     * Back and up navigation are reported separately; true means the screen handled it and the
     * host does nothing more.
     */
    boolean onBackNavigation();
}
