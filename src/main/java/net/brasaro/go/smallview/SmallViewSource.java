package net.brasaro.go.smallview;

import android.view.ViewGroup;

import java.util.List;

import net.brasaro.shell.appbar.ViewPosition;

/**
 * Looks up small flight views by position index; implementations decide how a position maps to
 * views.
 */
public interface SmallViewSource {
    List<ViewPosition> getSmallViewsAt(int position);
    // Returns the small views of all positions below count except exceptPosition.
    List<ViewPosition> getOtherSmallViews(int exceptPosition, int count);
    ViewGroup getParentView();
}
