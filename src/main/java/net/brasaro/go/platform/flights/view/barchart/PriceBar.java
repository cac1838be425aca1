/*
 * Draws one vertical price bar for a bar chart: a rounded background column below an optional cap
 * strip, a progress fill whose top is set by a fraction of the column height, a small icon box
 * when that fraction is zero, and a pointed cap over a full bar when capped. Colors come from
 * theme and layout attributes read once in initialize, then are picked by drawable state (such as
 * selected) on each onDraw. Callers set the fraction and the capped flag, each of which triggers a
 * redraw, and can ask where the bar's tip sits in view pixels.
 */
package net.brasaro.go.platform.flights.view.barchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import net.brasaro.go.R;
import net.brasaro.shell.ui.drawable.VectorDrawableHelper;

@SuppressLint({"NoDateUsage", "NoCalendarUsage"})
public class PriceBar extends View {
    // Share of the space below the cap that the progress fill covers, measured up from the bottom;
    // 0 selects the no-data box, and nothing keeps it within 0 to 1.
    private double barHeightFraction;
    private boolean capped;
    // Pixels kept free at the top of the view; the background and fill start below it, and the
    // capped triangle is drawn inside it.
    private float capHeight;
    private float cornerRadius;

    private Paint barPaint;
    private int defaultBarColor;
    private Paint progressPaint;
    private int progressColor;
    private RectF barRect;
    private Path capPath;
    // Null unless the backgroundColor attribute resolved to a state list; when null, the static
    // color already set on barPaint is kept.
    private ColorStateList backgroundColorStateList;
    // Built only when layout attributes are present; without them the progress paint keeps the
    // theme progress color.
    private ColorStateList progressColorStateList;
    private int noDataIconResId;
    private int noDataIconTint;

    public PriceBar(Context context) {
        super(context);
        initialize(context, null);
    }

    public PriceBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public PriceBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // One TypedValue is reused for the three lookups; each resolveAttribute overwrites its
        // resourceId, so each color is read right after its own lookup.
        TypedValue val = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.barChartSelectedBarColor, val, true);
        int selectedBarColor = ContextCompat.getColor(context, val.resourceId);

        context.getTheme().resolveAttribute(R.attr.barChartBarColor, val, true);
        int barColor = ContextCompat.getColor(context, val.resourceId);

        context.getTheme().resolveAttribute(R.attr.barChartProgressColor, val, true);
        int defaultProgressColor = ContextCompat.getColor(context, val.resourceId);

        int backgroundColor = ContextCompat.getColor(context, R.color.bpkSagano);

        // The background defaults to a fixed palette color, not the themed bar color, which only
        // feeds the disabled entry of the progress list below.
        this.defaultBarColor = backgroundColor;
        this.progressColor = defaultProgressColor;

        barPaint = new Paint();
        barPaint.setColor(defaultBarColor);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(defaultProgressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);

        this.barRect = new RectF();
        this.capPath = new Path();

        cornerRadius = 0;
        capHeight = 0;
        barHeightFraction = 0.25;
        capped = false;

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceBar);

            int attrCount = a.getIndexCount();

            for (int i = 0; i < attrCount; ++i) {
                final int attr = a.getIndex(i);

                if (attr == R.styleable.PriceBar_backgroundColor) {
                    backgroundColorStateList = a.getColorStateList(attr);
                    if (backgroundColorStateList == null) {
                        // If the ColorStateList couldn't get resolved we have a static color
                        barPaint.setColor(a.getColor(attr, defaultBarColor));
                    }
                } else if (attr == R.styleable.PriceBar_capHeight) {
                    capHeight = a.getDimension(attr, 0f);
                } else if (attr == R.styleable.PriceBar_cornerRadius) {
                    cornerRadius = a.getDimension(attr, 0f);
                } else if (attr == R.styleable.PriceBar_noDataIcon) {
                    // Falls back to a search icon resource, and the tint is always white once this
                    // attribute is present.
                    noDataIconResId = a.getResourceId(attr, R.drawable.bpk_search);
                    noDataIconTint = ContextCompat.getColor(context, R.color.bpkWhite);
                }
            }

            // The list takes the first spec that matches, so selected wins over disabled; for
            // example a selected, disabled bar gets the selected color.
            int[][] states = {
                    {android.R.attr.state_selected},
                    {-android.R.attr.state_enabled},
                    {android.R.attr.color}
            };

            int[] colors = {
                    selectedBarColor,
                    barColor,
                    defaultProgressColor
            };

            progressColorStateList = new ColorStateList(states, colors);

            // Returns the TypedArray to its pool; it must not be read after this.
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Colors are resolved again on each draw from the current drawable state, so selection or
        // enabled changes show on the next redraw.
        if (backgroundColorStateList != null) {
            int backgroundColor = backgroundColorStateList.getColorForState(getDrawableState(), defaultBarColor);
            barPaint.setColor(backgroundColor);
        }

        // The icon is rasterized on every draw as a square as wide as the view.
        int noDataIconSizePx = getWidth();

        VectorDrawableCompat noDataIcon = VectorDrawableHelper.getVectorDrawable(noDataIconResId, getResources());
        noDataIcon.setTint(noDataIconTint);
        Bitmap noDataIconBitmap = VectorDrawableHelper.toBitmap(noDataIcon, noDataIconSizePx, noDataIconSizePx);

        int canvasHeight = canvas.getHeight();
        int canvasWidth = canvas.getWidth();

        // The background spans the full width from the cap's bottom edge down to the bottom.
        barRect.set(0, capHeight, canvasWidth, canvasHeight);
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);


        // Example: height 200, capHeight 20, fraction 0.25 gives 20 + 180 × 0.75 = 155, so the
        // fill covers the bottom 45 pixels; a capped bar always fills up to capHeight.
        float topOfPrice = capped ? capHeight : (float) (capHeight + (canvasHeight - capHeight) * (1.0 - barHeightFraction));

        if (progressColorStateList != null) {
            int backgroundColor = progressColorStateList.getColorForState(getDrawableState(), progressColor);
            progressPaint.setColor(backgroundColor);
        }

        // Reached when the fraction is exactly 0, where the fill would have no height, so a box
        // just big enough for the icon is drawn instead.
        if (topOfPrice == canvasHeight) {
            // The side margin is half the leftover width, integer-divided, then doubled for above
            // and below; when the icon is as wide as the canvas the margin is 0 and the box is one
            // icon tall.
            float topOfBar = canvasHeight - noDataIconBitmap.getHeight() - (canvasWidth - noDataIconBitmap.getWidth()) / 2 * 2;

            barRect.set(0, topOfBar, canvasWidth, canvasHeight);
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, progressPaint);

            // The icon is centered horizontally and sits one side margin above the bottom.
            canvas.drawBitmap(noDataIconBitmap, (canvasWidth - noDataIconBitmap.getWidth()) / 2, canvasHeight - noDataIconBitmap.getHeight() - (canvasWidth - noDataIconBitmap.getWidth()) / 2, null);

        } else {
            barRect.set(0, topOfPrice, canvasWidth, canvasHeight);
            canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, progressPaint);
        }

        if (capped) {
            capPath.reset();
            // The outline starts and ends cornerRadius below capHeight so its fill covers the
            // bar's rounded top corners, and rises to an apex at the top center; drawPath fills
            // the open outline as if closed.
            capPath.moveTo(0, capHeight + cornerRadius);
            capPath.lineTo(0, capHeight);
            capPath.lineTo(canvasWidth / 2, 0);
            capPath.lineTo(canvasWidth, capHeight);
            capPath.lineTo(canvasWidth, capHeight + cornerRadius);
            canvas.drawPath(capPath, progressPaint);
        }
    }

    // Tip for the stored fraction and cap state; tipPoint receives x then y in view pixels.
    public void getBarTipPosition(int[] tipPoint) {
        computeBarTipPosition(tipPoint, barHeightFraction, capped);
    }

    // x is always half the view width, integer-divided; y is 0 for a capped bar, capHeight when
    // the stored field fraction (not the argument) is 0 or below, since Double.MIN_VALUE is the
    // smallest positive double, and otherwise the fill top from the argument, truncated: height
    // 200, capHeight 20, fraction 0.5 gives 20 + 180 × 0.5 = 110. Before layout the view width and
    // height are 0.
    public void computeBarTipPosition(int[] tipPoint, double barHeightFraction, boolean capped) {
        if (tipPoint == null || tipPoint.length != 2) {
            throw new IllegalArgumentException("Must supply an exactly 2 dimensional int array!");
        }

        if (capped) {
            tipPoint[0] = getWidth() / 2;
            tipPoint[1] = 0;
        } else if (this.barHeightFraction <= Double.MIN_VALUE) {
            tipPoint[0] = getWidth() / 2;
            tipPoint[1] = (int) capHeight;
        } else {
            tipPoint[0] = getWidth() / 2;
            tipPoint[1] = (int) (capHeight + (getHeight() - capHeight) * (1.0 - barHeightFraction));
        }
    }

    // No range check; the value is used as given on the next draw.
    public void setBarHeight(double barHeight) {
        this.barHeightFraction = barHeight;
        invalidate();
    }

    public void setCapped(boolean capped) {
        this.capped = capped;
        invalidate();
    }

    // Only delegates; the selected state feeds the drawable state that onDraw uses to pick the
    // selected color.
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }
}
