/*
 * Extends a text view so that compound drawables, vector ones included, are loaded through
 * AppCompatResources instead of the platform loader, both from XML attributes and from resource
 * ids set in code. The constructor reads the custom start, end, left, right, top and bottom
 * attributes once. It maps start and end to a physical side using the configuration's layout
 * direction, then applies all four sides in one call. The int-based setters all go through the
 * overridden four-argument method, which turns each id into a Drawable and hands it to the
 * Drawable overload.
 */
package net.brasaro.app.presentation.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoTextView;

/**
 * This class provides support for working with {@link android.graphics.drawable.VectorDrawable}s
 * across all Android SDK versions, when related resources are applied statically via resources or programmatically.
 */

public class VectorCompatTextView extends GoTextView {

    /**
     * This is the only constructor, so the view can be inflated from XML but cannot be created
     * with a context alone.
     */
    public VectorCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDrawableAttributes(context, attrs);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        Context context = getContext();
        // An id of 0 means no drawable on that side and yields null, which clears that side; any
        // other id is loaded with AppCompatResources.
        Drawable drawableLeft =  (left != 0) ? AppCompatResources.getDrawable(context, left) : null;
        Drawable drawableRight = (right != 0) ? AppCompatResources.getDrawable(context, right) : null;
        Drawable drawableBottom = (bottom != 0) ? AppCompatResources.getDrawable(context, bottom) : null;
        Drawable drawableTop = (top != 0) ? AppCompatResources.getDrawable(context, top) : null;

        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    /**
     * Places the drawable on the right under RTL and on the left otherwise. The other three sides
     * are passed 0 and so are cleared, which means a later call to the end variant removes this
     * drawable.
     */
    public void setCompoundStartDrawableWithIntrinsicBounds(@DrawableRes int drawableRes) {
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        }

    }

    /**
     * Mirror of the start variant: the drawable goes left under RTL and right otherwise, and the
     * remaining sides are cleared.
     */
    public void setCompoundEndDrawableWithIntrinsicBounds(@DrawableRes int drawableRes) {
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        }
    }

    private void loadDrawableAttributes(Context context, AttributeSet attrs) {

        // When attrs is null nothing is read and no drawables are set here.
        if (attrs != null) {
            TypedArray arr =
                    context.getTheme().obtainStyledAttributes(
                            attrs,
                            R.styleable.VectorCompTextView,
                            0, 0);

            int drawableVectorDrawableStart;
            int drawableVectorDrawableEnd;
            int drawableVectorDrawableLeft;
            int drawableVectorDrawableRight;
            int drawableVectorDrawableBottom;
            int drawableVectorDrawableTop;

            Drawable drawableDrawableStart = null;
            Drawable drawableDrawableEnd = null;
            Drawable drawableDrawableLeft = null;
            Drawable drawableDrawableRight = null;
            Drawable drawableDrawableBottom = null;
            Drawable drawableDrawableTop = null;

            // From Lollipop on, TypedArray.getDrawable is used directly, and it returns null for
            // an attribute that is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawableDrawableStart = arr.getDrawable(R.styleable.VectorCompTextView_drawableStartCompat);
                drawableDrawableEnd = arr.getDrawable(R.styleable.VectorCompTextView_drawableEndCompat);
                drawableDrawableLeft = arr.getDrawable(R.styleable.VectorCompTextView_drawableLeftCompat);
                drawableDrawableRight = arr.getDrawable(R.styleable.VectorCompTextView_drawableRightCompat);
                drawableDrawableBottom = arr.getDrawable(R.styleable.VectorCompTextView_drawableBottomCompat);
                drawableDrawableTop = arr.getDrawable(R.styleable.VectorCompTextView_drawableTopCompat);
            } else {
                // Earlier versions read raw ids with -1 as the absent marker and load each present
                // one through AppCompatResources, so vector resources go through the compat
                // loader.
                drawableVectorDrawableStart = arr.getResourceId(R.styleable.VectorCompTextView_drawableStartCompat, -1);
                drawableVectorDrawableEnd = arr.getResourceId(R.styleable.VectorCompTextView_drawableEndCompat, -1);
                drawableVectorDrawableLeft = arr.getResourceId(R.styleable.VectorCompTextView_drawableLeftCompat, -1);
                drawableVectorDrawableRight = arr.getResourceId(R.styleable.VectorCompTextView_drawableRightCompat, -1);
                drawableVectorDrawableBottom = arr.getResourceId(R.styleable.VectorCompTextView_drawableBottomCompat, -1);
                drawableVectorDrawableTop = arr.getResourceId(R.styleable.VectorCompTextView_drawableTopCompat, -1);

                if (drawableVectorDrawableStart != -1) drawableDrawableStart =  AppCompatResources.getDrawable(context, drawableVectorDrawableStart);
                if (drawableVectorDrawableEnd != -1) drawableDrawableEnd =  AppCompatResources.getDrawable(context, drawableVectorDrawableEnd);
                if (drawableVectorDrawableLeft != -1) drawableDrawableLeft =  AppCompatResources.getDrawable(context, drawableVectorDrawableLeft);
                if (drawableVectorDrawableRight != -1) drawableDrawableRight =  AppCompatResources.getDrawable(context, drawableVectorDrawableRight);
                if (drawableVectorDrawableBottom != -1) drawableDrawableBottom =  AppCompatResources.getDrawable(context, drawableVectorDrawableBottom);
                if (drawableVectorDrawableTop != -1) drawableDrawableTop =  AppCompatResources.getDrawable(context, drawableVectorDrawableTop);
            }

            // The direction comes from the resources configuration, not from the view's own layout
            // direction.
            boolean isRTL = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // Start and end take precedence over explicit left and right. With isRTL false, start
            // replaces left and end replaces right; with isRTL true the sides swap, so start lands
            // on the right.
            if (drawableDrawableStart != null) {
                if (isRTL) {
                    drawableDrawableRight = drawableDrawableStart;
                } else {
                    drawableDrawableLeft = drawableDrawableStart;
                }
            }

            if (drawableDrawableEnd != null) {
                if (isRTL) {
                    drawableDrawableLeft = drawableDrawableEnd;
                } else {
                    drawableDrawableRight = drawableDrawableEnd;
                }
            }

            // Calls the Drawable overload, so the int override above is not re-entered. All four
            // sides are set at once, so any side with no attribute is set to null.
            setCompoundDrawablesWithIntrinsicBounds(drawableDrawableLeft, drawableDrawableTop, drawableDrawableRight, drawableDrawableBottom);

            // The TypedArray is recycled only after every value has been read, and it must not be
            // used after this.
            arr.recycle();
        }
    }
}
