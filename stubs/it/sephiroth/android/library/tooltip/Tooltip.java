// Stand-in for the Tooltip library (it.sephiroth.android.library.tooltip), which no registry serves: only the members this app calls.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text bubble shown in a popup window above its anchor view. The close policy says whether a
 * touch inside or outside the bubble closes it, and whether that touch is consumed; a positive
 * show duration closes it after that many milliseconds.
 */
public final class Tooltip {
    private Tooltip() {
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltipView(context, builder);
    }

    /**
     * Only TOP exists in this stub, while the library's Gravity also offers other sides; show()
     * places the bubble above the anchor whatever gravity the builder holds.
     */
    public enum Gravity {
        TOP
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltipView, boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TooltipView tooltipView);

        void onTooltipShown(TooltipView tooltipView);

        void onTooltipHidden(TooltipView tooltipView);
    }

    public interface TooltipView {
        void show();

        void hide();
    }

    public static final class ClosePolicy {
        private boolean closeInside;
        private boolean consumeInside;
        private boolean closeOutside;
        private boolean consumeOutside;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            this.closeInside = close;
            this.consumeInside = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            this.closeOutside = close;
            this.consumeOutside = consume;
            return this;
        }
    }

    public static final class Builder {
        private final int id;
        private View anchor;
        private Gravity gravity = Gravity.TOP;
        private ClosePolicy closePolicy = new ClosePolicy();
        private long showDuration;
        private CharSequence text;
        private int maxWidth = -1;
        /**
         * The arrow and overlay flags are stored but never read in this stub, so no arrow or
         * dimming overlay is drawn, unlike the library, where withArrow and withOverlay change
         * what is shown.
         */
        private boolean arrow = true;
        private boolean overlay = true;
        private int styleId;
        private Typeface typeface;
        private Callback callback;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            this.closePolicy = policy;
            this.showDuration = milliseconds;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    private static final class PopupTooltipView implements TooltipView {
        private final Context context;
        private final Builder builder;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private PopupWindow popup;

        PopupTooltipView(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
        }

        @Override
        public void show() {
            final View anchor = builder.anchor;
            if (popup != null) {
                return;
            }
            if (anchor == null || anchor.getWindowToken() == null) {
                if (builder.callback != null) {
                    builder.callback.onTooltipFailed(this);
                }
                return;
            }
            TextView textView = new TextView(context, null, 0, builder.styleId);
            textView.setText(builder.text);
            if (builder.typeface != null) {
                textView.setTypeface(builder.typeface);
            }
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            if (textView.getBackground() == null) {
                textView.setBackgroundColor(Color.DKGRAY);
                textView.setTextColor(Color.WHITE);
            }
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(builder.closePolicy.closeOutside);
            popup.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
                    boolean inside = event.getAction() == MotionEvent.ACTION_DOWN;
                    if (outside && builder.closePolicy.closeOutside) {
                        close(true, false);
                        return builder.closePolicy.consumeOutside;
                    }
                    if (inside && builder.closePolicy.closeInside) {
                        close(true, true);
                        return builder.closePolicy.consumeInside;
                    }
                    return false;
                }
            });
            int x = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
            int y = -(anchor.getHeight() + textView.getMeasuredHeight());
            popup.showAsDropDown(anchor, x, y);
            if (builder.callback != null) {
                builder.callback.onTooltipShown(this);
            }
            if (builder.showDuration > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        close(false, false);
                    }
                }, builder.showDuration);
            }
        }

        @Override
        public void hide() {
            close(false, false);
        }

        private void close(boolean fromUser, boolean containsTouch) {
            if (popup == null) {
                return;
            }
            handler.removeCallbacksAndMessages(null);
            popup.dismiss();
            popup = null;
            if (builder.callback != null) {
                builder.callback.onTooltipClose(this, fromUser, containsTouch);
                builder.callback.onTooltipHidden(this);
            }
        }
    }
}
