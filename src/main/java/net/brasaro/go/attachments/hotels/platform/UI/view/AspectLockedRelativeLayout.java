/*
 * A RelativeLayout whose height follows its width. onMeasure takes the width it is offered and
 * forces the height to width × ratio, both as exact sizes. The ratio comes from the fixAspectRatio
 * attribute (default 1.0) or from setAspectRatio.
 */
package net.brasaro.go.attachments.hotels.platform.UI.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.brasaro.go.R;

public class AspectLockedRelativeLayout extends RelativeLayout {

    private float aspectRatio = 1.0f;

    public AspectLockedRelativeLayout(Context context) {
        super(context);
    }

    public AspectLockedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AspectLockedRelativeLayout(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The new ratio is used on the next measure pass; this setter does not request one.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLockedView);
        aspectRatio = a.getFloat(R.styleable.AspectRatioLockedView_fixAspectRatio, 1.0f);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Width 360 with ratio 0.5 gives height 180, and any fraction is truncated. The parent's
        // height spec and mode are ignored, and a width of 0 gives a height of 0.
        int heightSize = (int) (widthSize * aspectRatio);

        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }
}
