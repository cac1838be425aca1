/*
 * Text view that appends one star character per rating point to its current text, or hides itself
 * when the count is not positive.
 */
package net.brasaro.app.presentation.hotels.common.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import net.brasaro.shell.ui.view.GoBpkTextView;

public class StarsTextView extends GoBpkTextView {
    public static final Character STAR = '★';

    public StarsTextView(Context context) {
        super(context);
    }

    public StarsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends to whatever text is shown, so a second call adds more: "Hotel" with 3 gives "Hotel
     * ★★★", then 2 gives "Hotel ★★★ ★★". A count of 0 or less hides the view but keeps its text.
     */
    public void setStars(int stars) {
        if (stars > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(this.getText());
            if (builder.length() > 0 && stars > 0) {
                builder.append(" ");
            }

            for (int i = 0; i < stars; i++) {
                builder.append(STAR);
            }

            this.setText(builder);
            this.setVisibility(View.VISIBLE);
        } else {
            this.setVisibility(View.GONE);
        }
    }
}
