/*
 * Pairs a view with a left and a top offset, which are read back through getters; all three fields
 * are final, so an instance never changes once it is built.
 */
package net.brasaro.shell.appbar;

import android.view.View;

public class ViewPosition {

    private final View view;
    private final int leftOffset;
    private final int topOffset;

    public ViewPosition(View view, int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        this.view = view;
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
    }

    public View getView() {
        return view;
    }

    public int getLeftOffset() {
        return leftOffset;
    }

    public int getTopOffset() {
        return topOffset;
    }
}
