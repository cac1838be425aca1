package net.brasaro.utilities;

import android.view.View;

import net.brasaro.shell.util.ui.DebouncedClickListener;

/**
 * Helpers for views that a layout may or may not hold.
 */
public final class ViewExtension {

    private ViewExtension() {
    }

    /**
     * Sets the listener on the child of root with the given id; does nothing when root is null or
     * holds no such view, as layouts that leave a button out.
     */
    public static void setTimedDebouncingOnClickListenerIfNotNull(View root, int id,
            DebouncedClickListener listener) {
        if (root == null) {
            return;
        }
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
