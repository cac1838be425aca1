package net.brasaro.shell.util.lifecycle;

/**
 * Told when the view it drives is hidden from the user.
 */
public interface ViewLifecycleAware {

    void onViewHidden();
}
