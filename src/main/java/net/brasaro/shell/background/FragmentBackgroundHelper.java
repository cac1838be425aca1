package net.brasaro.shell.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Takes a bitmap snapshot of a fragment's view while the fragment is being removed
 * and sets it as the background of a view of the fragment when it is restored.
 */
public class FragmentBackgroundHelper {
    private final Fragment fragment;
    private final int viewId;

    public static int NO_VIEW_ID = -1;
    private Bitmap cachedBitmap;

    public FragmentBackgroundHelper(Fragment fragment, int viewId) {
        this.fragment = fragment;
        this.viewId = viewId;
    }

    /**
     * Null when the fragment has no view yet, or when the view holds no view with viewId.
     */
    private View findTargetView() {
        View containerView = fragment.getView();
        if (containerView != null) {
            return containerView.findViewById(viewId);
        } else {
            return null;
        }
    }

    // Draws the view into a new ARGB_8888 bitmap; returns null for a view without size
    private Bitmap captureBitmap(View target) {
        final int width = target.getWidth();
        final int height = target.getHeight();
        // A zero-size bitmap cannot be created, so a view that has not been laid out yet gives no
        // snapshot.
        if (width == 0 || height == 0) {
            return null;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return null;
        }
        final Canvas canvas = new Canvas(bitmap);
        // Places the view at the origin with its current size, so it draws from the bitmap's
        // top-left corner.
        target.layout(0, 0, width, height);
        target.draw(canvas);
        return bitmap;
    }

    /**
     *  Sets the saved snapshot as the background of the target view and drops the snapshot.
     */
    public void restoreBackground() {
        if (findTargetView() != null && cachedBitmap != null) {
            final BitmapDrawable backgroundDrawable = new BitmapDrawable(
                    fragment.getResources(),
                    cachedBitmap
            );
            findTargetView().setBackground(backgroundDrawable);
        }
        // The snapshot is dropped even when no target view exists, so it is applied at most once.
        cachedBitmap = null;
    }

    /**
     *  Saves a snapshot of the fragment's view, only while the fragment is being removed.
     */
    public void saveBackground() {
        View containerView = fragment.getView();
        // Only snapshots while the fragment is leaving. A snapshot that fails leaves null and
        // replaces any earlier one.
        if (containerView != null && fragment.isRemoving()) {
            cachedBitmap = captureBitmap(containerView);
        }
    }

    /**
     *  Removes the background of the target view and drops the saved snapshot.
     */
    public void clearBackground() {
        if (findTargetView() != null) {
            findTargetView().setBackground(null);
        }
        cachedBitmap = null;
    }
}
