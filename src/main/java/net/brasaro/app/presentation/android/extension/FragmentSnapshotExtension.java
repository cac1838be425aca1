/*
 * Snapshots a fragment's view when the fragment is removed and shows that snapshot afterwards. On
 * pause of a fragment that is being removed, it draws the view into a bitmap. On view destruction,
 * it sets that bitmap as the background of a container found by id inside the view. onResume
 * clears that background and the stored bitmap. The host must forward onResume, onPause and
 * onDestroyView in lifecycle order.
 */
package net.brasaro.app.presentation.android.extension;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import androidx.fragment.app.Fragment;
import android.view.View;

public class FragmentSnapshotExtension {

    public static int FRAGMENT_SNAPSHOT_DISABLED = -1;

    private final Fragment targetFragment;
    private final int snapshotContainerId;
    private Bitmap viewScreenshot;

    public FragmentSnapshotExtension(Fragment targetFragment, int snapshotContainerId) {
        this.targetFragment = targetFragment;
        this.snapshotContainerId = snapshotContainerId;
    }

    public void onResume() {
        if (getSnapshotContainerView() != null) {
            getSnapshotContainerView().setBackground(null);
        }
        viewScreenshot = null;
    }

    public void onPause() {
        View view = targetFragment.getView();
        // A capture happens only while the fragment is being removed, so an ordinary pause keeps
        // no bitmap.
        if (view == null || !targetFragment.isRemoving()) {
            return;
        }
        viewScreenshot = loadBitmapFromView(view);
    }

    public void onDestroyView() {
        // If no capture was taken, the container background is left as it is. The bitmap reference
        // is cleared in either case, so it is never reused.
        if (getSnapshotContainerView() != null && viewScreenshot != null) {
            BitmapDrawable drawable = new BitmapDrawable(targetFragment.getResources(), viewScreenshot);
            getSnapshotContainerView().setBackground(drawable);
        }
        viewScreenshot = null;
    }

    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        // A view with zero width or height, for example one not yet laid out, would make
        // createBitmap throw IllegalArgumentException, so no snapshot is taken.
        if (w == 0 || h == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return null;
        }
        Canvas c = new Canvas(bitmap);
        // Lays the view out again at the origin with its current size before drawing, so the
        // bitmap spans (0,0) to (w,h).
        v.layout(0, 0, w, h);
        v.draw(c);
        return bitmap;
    }

    private View getSnapshotContainerView() {
        View view = targetFragment.getView();
        return view != null ? view.findViewById(snapshotContainerId) : null;
    }

}
