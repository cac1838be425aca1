/*
 * A text view that holds its main text to a fixed number of lines. When the text runs longer, it
 * draws an ellipsis followed by a suffix at the end of the last allowed line and hides the main
 * text beneath it. The two-argument setText lays out the ellipsis and suffix once as a single
 * line, and onDraw places that layout and clips its area out of the normal text drawing. Any other
 * setText clears the suffix, so it has to be set again through the two-argument form.
 */
package net.brasaro.go.attachments.hotels.platform.UI.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Region;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoTextView;

public class ClippingTextView extends GoTextView {

    public static final String TAG = ClippingTextView.class.getSimpleName();

    public static final Character ELLIPSIS_CHARACTER = '\u2026';

    /**
     * A copy of the view's paint, with its color and typeface taken at construction; later style
     * changes to the view do not reach the suffix.
     */
    private TextPaint unellipsizableTextPaint;

    /**
     * Number of lines the main text may use; 2 unless the allowedLines attribute sets it.
     */
    private int allowedLines;

    /**
     * Single-line layout of the ellipsis plus the suffix, or null when no suffix is set.
     */
    private StaticLayout unellipsizableTextLayout;

    public ClippingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init();
    }

    public ClippingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init();
    }

    public ClippingTextView(Context context) {
        super(context);
        allowedLines = 2;
        init();
    }

    private void init() {
        unellipsizableTextPaint = new TextPaint(getPaint());
        unellipsizableTextPaint.setColor(getCurrentTextColor());
        unellipsizableTextPaint.setTypeface(getTypeface());
        setMaxLines(allowedLines);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        //Init Attrs
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedLinesTextView);
        allowedLines = a.getInteger(R.styleable.FixedLinesTextView_allowedLines, 2);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Layout l = getLayout();
        // Text that fits within allowedLines, or a view with no suffix, draws normally.
        if (l == null || l.getLineCount() <= allowedLines) {
            super.onDraw(canvas);
            return;
        }

        if (unellipsizableTextLayout == null) {
            super.onDraw(canvas);
            return;
        }

        float unellipsizableTextWidth = unellipsizableTextLayout.getLineWidth(0);

        int fixedLineIndex = allowedLines - 1;
        float lastFullLineWidth = l.getLineWidth(fixedLineIndex);
        int viewWidth = l.getWidth();

        float ellipsisDrawLeftX;
        float ellipsisDrawY = getPaddingTop() + l.getLineTop(fixedLineIndex);


        if (viewWidth - lastFullLineWidth > unellipsizableTextWidth) {
            //Draw right after the last character of the last line
            ellipsisDrawLeftX = lastFullLineWidth + getPaddingStart();
        } else {

            //Need to find end of last character of the last line
            ellipsisDrawLeftX = l.getPrimaryHorizontal(
                    Math.max(l.getOffsetForHorizontal(fixedLineIndex, viewWidth - unellipsizableTextWidth) - 1,
                            l.getLineStart(fixedLineIndex)))
                    + getPaddingStart();
        }

        //Draw on canvas
        canvas.save();
        // The suffix is drawn before any clipping, so the exclusion below hides only the main
        // text.
        canvas.translate(ellipsisDrawLeftX, ellipsisDrawY);
        unellipsizableTextLayout.draw(canvas);
        canvas.restore();

        //Clip to the view bounds
        canvas.clipRect(0, 0, getWidth(), getHeight());
        //Width from the ellipsis start to the right edge of the view
        float ellipsisWidth = getWidth() - ellipsisDrawLeftX;
        //Height of the last allowed line
        float ellipsizedTextHeight = l.getLineBottom(fixedLineIndex) - l.getLineTop(fixedLineIndex);
        //Exclude the area where the ellipsis is drawn
        canvas.clipRect(ellipsisDrawLeftX, ellipsisDrawY,
                ellipsisDrawLeftX + ellipsisWidth,
                ellipsisDrawY + ellipsizedTextHeight,
                Region.Op.DIFFERENCE);

        // The main text is drawn with the suffix area cut out, so characters under the ellipsis do
        // not show through.
        super.onDraw(canvas);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        unellipsizableTextLayout = null;
        super.setText(text, type);
    }

    /**
     * The order matters: this.setText goes through the override that nulls the suffix layout, so
     * the new layout is assigned only after that call. A SpannableStringBuilder argument is passed
     * on as is; other text is wrapped in a new builder.
     */
    public void setText(CharSequence ellipsizableText, CharSequence unellipsizableText) {
        SpannableStringBuilder unellipsizableContent = new SpannableStringBuilder();

        //The ellipsis always precedes the unellipsizable text
        unellipsizableContent.append(ELLIPSIS_CHARACTER);
        unellipsizableContent.append(unellipsizableText);

        //Lay out the unellipsizable text on a single unbounded line
        StaticLayout suffixLayout = new StaticLayout(unellipsizableContent, unellipsizableTextPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        CharSequence contentToSet = ellipsizableText;
        SpannableStringBuilder contentBuilder;
        if (ellipsizableText instanceof SpannableStringBuilder) {
            contentBuilder = (SpannableStringBuilder) contentToSet;
        } else {
            contentBuilder = new SpannableStringBuilder();
            contentBuilder.append(ellipsizableText);
        }

        this.setText(contentBuilder);
        unellipsizableTextLayout = suffixLayout;
    }
}
