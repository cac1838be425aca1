package net.brasaro.shell.di.flags;

public interface FeatureFlags {

    boolean isSupported();

    /**
     * Support and opt-in are separate answers; a caller may need both.
     */
    boolean isOptedIn();
}
