/*
 * A RelativeLayout whose width follows its height. onMeasure takes the height it is offered and
 * forces the width to height × ratio, both as exact sizes. The ratio comes from the fixAspectRatio
 * attribute, and is 1.0 when the attribute is absent or the view is built without attributes.
 */
package net.brasaro.go.attachments.hotels.platform.UI.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.brasaro.go.R;

public class AspectLockedHeightRelativeLayout extends RelativeLayout {

    private float aspectRatio = 1.0f;

    public AspectLockedHeightRelativeLayout(Context context) {
        super(context);
    }

    public AspectLockedHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AspectLockedHeightRelativeLayout(Context context, AttributeSet attrs,
                                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The ratio is read once here and stays fixed afterwards, since this class has no setter.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLockedView);
        aspectRatio = a.getFloat(R.styleable.AspectRatioLockedView_fixAspectRatio, 1.0f);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The cast truncates: height 200 with ratio 1.5 gives width 300, and ratio 0.333 gives 66.
        // Both specs are EXACTLY, so the parent's width and mode are ignored, and a height of 0
        // yields a width of 0.
        int widthSize = (int) (heightSize * aspectRatio);

        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }
}
