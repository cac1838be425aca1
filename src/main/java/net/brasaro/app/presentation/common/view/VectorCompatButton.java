/*
 * Button that reads its compound drawables from custom styled attributes and loads drawable
 * resource ids through AppCompatResources, so vector drawables can be used as compound drawables.
 * The two- and three-argument constructors apply the XML attributes once, mapping start and end
 * onto left and right by the current layout direction. The int-based setter and the start/end
 * helpers pass every resource id through the same AppCompat loader before reaching the Drawable
 * overload.
 */
package net.brasaro.app.presentation.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoButton;

public class VectorCompatButton extends GoButton {
    /**
     * No AttributeSet is available here, so no compound drawables are set from XML.
     */
    public VectorCompatButton(Context context) {
        super(context);
    }

    public VectorCompatButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initCompoundDrawables(context, attrs);
    }

    public VectorCompatButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCompoundDrawables(context, attrs);
    }

    /**
     * Does nothing when attrs is null. Otherwise it reads six drawable attributes, resolves start
     * and end into left and right, and applies all four sides in one call.
     */
    private void initCompoundDrawables(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            Resources.Theme theme = context.getTheme();
            // Passes 0 for the default style attribute and resource, so the constructor's
            // defStyleAttr does not feed into these values.
            TypedArray textViewCompattr = theme.obtainStyledAttributes(
                    attrs, R.styleable.VectorCompTextView, 0, 0);
            Drawable drawableStart = textViewCompattr.getDrawable(R.styleable.VectorCompTextView_drawableStartCompat);
            Drawable drawableEnd = textViewCompattr.getDrawable(R.styleable.VectorCompTextView_drawableEndCompat);
            Drawable drawableLeft = textViewCompattr.getDrawable(R.styleable.VectorCompTextView_drawableLeftCompat);
            Drawable drawableRight = textViewCompattr.getDrawable(R.styleable.VectorCompTextView_drawableRightCompat);
            Drawable drawableBottom = textViewCompattr.getDrawable(R.styleable.VectorCompTextView_drawableBottomCompat);
            Drawable drawableTop = textViewCompattr.getDrawable(R.styleable.VectorCompTextView_drawableTopCompat);

            // Read from the configuration at construction time; a later direction change does not
            // re-map drawables already set.
            boolean isRTL = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

            // Start/end drawables take precedence over left/right, mapped by layout direction
            if (drawableStart != null) {
                if (isRTL) {
                    // In RTL the start edge is the right edge; for example, a start icon lands on
                    // the right in an RTL locale and replaces any right drawable.
                    drawableRight = drawableStart;
                } else {
                    drawableLeft = drawableStart;
                }
            }

            if (drawableEnd != null) {
                if (isRTL) {
                    drawableLeft = drawableEnd;
                } else {
                    drawableRight = drawableEnd;
                }
            }

            // Top and bottom pass through unchanged; only left and right are affected by the
            // start/end mapping.
            setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
            // Recycled only after every drawable has been read, because a TypedArray must not be
            // used after recycle.
            textViewCompattr.recycle();
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@DrawableRes int left, @DrawableRes int top, @DrawableRes int
            right, @DrawableRes int bottom) {
        Context context = getContext();
        // An id of 0 means no drawable on that side, so passing 0 clears it.
        Drawable leftDrawable = left != 0 ? AppCompatResources.getDrawable(context, left) : null;
        Drawable rightDrawable = right != 0 ? AppCompatResources.getDrawable(context, right) : null;
        Drawable bottomDrawable = bottom != 0 ? AppCompatResources.getDrawable(context, bottom) : null;
        Drawable topDrawable = top != 0 ? AppCompatResources.getDrawable(context, top) : null;
        // Calls the Drawable overload inherited from the superclass, not this int overload again.
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    public void setCompoundEndDrawableWithIntrinsicBounds(@DrawableRes int drawableId) {
        boolean isRtlLayout = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (isRtlLayout) {
            // Sets only one side and passes 0 for the rest, so any drawable on the other three
            // sides is cleared.
            setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
        }
    }

    public void setCompoundStartDrawableWithIntrinsicBounds(@DrawableRes int drawableResId) {
        boolean isRtlLayout = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (isRtlLayout) {
            // Mirror of the end helper: start is the right edge in RTL and the left edge
            // otherwise.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
        }
    }
}
