/*
 * Saves a fragment's last rendered frame as a bitmap and paints it behind a container view found
 * by id. captureSnapshot records the frame only while the fragment is being removed,
 * restoreBackground applies it, and clearBackground removes it. Both restoreBackground and
 * clearBackground discard the stored bitmap, so one capture serves at most one restore.
 */
package net.brasaro.shell.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Takes a snapshot of a fragment's view and sets it as the background of a container view inside it.
 */
public class FragmentSnapshotExtension {
    public static int NOT_SET = -1;

    private final Fragment fragment;
    private final int containerId;
    private Bitmap snapshot;


    public FragmentSnapshotExtension(Fragment fragment, @IdRes int containerId) {
        this.fragment = fragment;
        this.containerId = containerId;
    }

    /**
     * Null when the fragment has no view or nothing inside it has containerId.
     */
    @Nullable
    private View findContainer() {
        View fragmentView = fragment.getView();
        if (fragmentView == null) {
            return null;
        }

        return fragmentView.findViewById(containerId);
    }

    public void restoreBackground() {
        if (findContainer() != null && snapshot != null) {
            BitmapDrawable background = new BitmapDrawable(fragment.getResources(), snapshot);
            findContainer().setBackground(background);
        }

        snapshot = null;
    }

    public void captureSnapshot() {
        View fragmentView = fragment.getView();
        // Only a fragment that is on its way out is captured.
        if (fragmentView != null && fragment.isRemoving()) {
            snapshot = createSnapshot(fragmentView);
        }
    }

    public void clearBackground() {
        if (findContainer() != null) {
            findContainer().setBackground(null);
        }

        snapshot = null;
    }

    private Bitmap createSnapshot(View view) {
        int width = view.getWidth();
        int height = view.getHeight();

        // An unmeasured view reports zero size, so no bitmap is made and the snapshot becomes
        // null.
        if (width == 0 || height == 0) {
            return null;
        }

        Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (snapshot == null) {
            return null;
        }

        Canvas canvas = new Canvas(snapshot);
        // Places the view at the origin with its current size, so it draws into the bitmap
        // starting from the top-left corner.
        view.layout(0, 0, width, height);
        view.draw(canvas);

        return snapshot;
    }
}
