package net.brasaro.go.attachments.hotels.details.userinterface.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * The content must be a TextView, and the collapsed height is derived from a line count.
 */
public class ExpandableTextPanel extends ExpandablePanel {

    TextView contentTextView;

    public ExpandableTextPanel(Context context) {
        super(context);
    }

    public ExpandableTextPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Checked after super.onFinishInflate, so content has already been resolved.
        if (content instanceof TextView) {
            contentTextView = (TextView) content;
        } else {
            throw new IllegalArgumentException("ExpandableTextPanel content child must be TextView");
        }
    }

    /*
    By adding the bottom of the next line multiplied by 0.65 to the bottom
    of the desired last line we try to find the best position for the dragger
    handle so it will overlap the text.
     */
    public void initExpandableText(final int collapsedLineCount, final boolean shouldOverlayNextLine,
                                   final ExpandPanelInitedListener expandPanelInitedListener) {
        ViewTreeObserver vto = contentTextView.getViewTreeObserver();
        // Line positions exist only after layout, so the height is computed just before drawing.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver obs = contentTextView.getViewTreeObserver();
                if (obs != null) {
                    Layout layout = contentTextView.getLayout();
                    if (layout == null) {
                        // No layout yet: let this frame draw and keep the listener for the next
                        // one.
                        return true;
                    }
                    // Removed once a layout exists, so the collapsed height is computed only once.
                    contentTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                    int lineCountForThisLayout = layout.getLineCount();
                    int totalHeight;
                    if (lineCountForThisLayout > collapsedLineCount) {
                        // case for text with more than collapsedLineCount lines
                        totalHeight = contentTextView.getLayout().getLineBottom(collapsedLineCount - 1);
                        if (shouldOverlayNextLine) {
                            // getLineBottom is measured from the text top. With 20px lines, the
                            // bottom of index 3 is 80, and 0.65 of that is 52, added to 60 to
                            // give 112.
                            totalHeight += ((int) (0.65 * layout.getLineBottom(collapsedLineCount)));
                        }
                    } else {
                        // case for text with at most collapsedLineCount lines
                        totalHeight = contentTextView.getLayout().getLineBottom(lineCountForThisLayout - 1);
                    }

                    initCollapsedHeight(totalHeight);
                    if (expandPanelInitedListener != null) {
                        // Reports the current flag, which may have been restored from saved state.
                        expandPanelInitedListener.onExpandableTextPanelInited(isExpanded());
                    }
                    // Skips this frame so the next draw uses the new height.
                    return false;
                }
                return true;
            }
        });
    }

    public interface ExpandPanelInitedListener {
        void onExpandableTextPanelInited(boolean expanded);
    }
}
