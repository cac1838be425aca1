/*
 * Scroll view that lets each TimelineLegView shorter than the viewport take a full viewport
 * height. onMeasure first runs the normal measure. It then sums the content's child heights,
 * counting each short TimelineLegView as the viewport height, and forces the content to that
 * total. Finally it measures those short children again at exactly the viewport height.
 */
package net.brasaro.go.bookingdetails.view.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

public class TimelineObservableScrollView extends ObservableScrollView {
    public TimelineObservableScrollView(Context context) {
        super(context);
    }

    public TimelineObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimelineObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This applies only when the height is bounded, since an UNSPECIFIED spec gives no
        // viewport height to stretch to. It also requires the first child to be a ViewGroup.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            if (getChildCount() > 0) {

                // Example: a viewport of 1000 with content children of 200, a leg view of 600 and
                // a leg view of 1400 gives a total of 200 + 1000 + 1400 = 2600 in padding. The
                // content is then measured at exactly 2600 minus top and bottom padding, and the
                // 600 leg is stretched to 1000.
                int scrollViewHeight = getMeasuredHeight();
                ViewGroup contentView = (ViewGroup) getChildAt(0);

                // Measure child
                int padding = 0;
                // Expand items that are shorter than the measured height
                for (int i = 0; i < contentView.getChildCount(); i++) {

                    View child = contentView.getChildAt(i);

                    if (child instanceof TimelineLegView && child.getMeasuredHeight() < scrollViewHeight) {
                        padding += scrollViewHeight;
                    }
                    else {
                        padding += child.getMeasuredHeight();
                    }
                }

                // Width uses the usual child measure spec with horizontal padding removed. Height
                // is forced EXACTLY to the summed total.
                contentView.measure(
                        getChildMeasureSpec(widthMeasureSpec, getPaddingStart() + getPaddingEnd(), contentView.getLayoutParams().width),
                        MeasureSpec.makeMeasureSpec(padding - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));

                // Measure currently expanded children
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View child = contentView.getChildAt(i);
                    // Leg views still shorter than the viewport after the content pass are
                    // measured again at exactly the viewport height, so each one fills the
                    // viewport.
                    if (child instanceof TimelineLegView && child.getMeasuredHeight() < scrollViewHeight) {
                        ViewGroup.LayoutParams lp = child.getLayoutParams();
                        child.measure(
                                getChildMeasureSpec(widthMeasureSpec, getPaddingStart() + getPaddingEnd(), lp.width),
                                MeasureSpec.makeMeasureSpec(scrollViewHeight, MeasureSpec.EXACTLY));
                    }
                }
            }
        }
    }
}
