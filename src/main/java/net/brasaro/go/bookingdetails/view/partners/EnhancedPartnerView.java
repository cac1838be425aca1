/*
 * A LinearLayout with no behaviour of its own. The two-argument constructor passes a default style
 * of 0 to the three-argument one, and the one-argument constructor calls the parent directly.
 */
package net.brasaro.go.bookingdetails.view.partners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EnhancedPartnerView extends LinearLayout {

    public EnhancedPartnerView(Context context) {
        super(context);
    }

    public EnhancedPartnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhancedPartnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
