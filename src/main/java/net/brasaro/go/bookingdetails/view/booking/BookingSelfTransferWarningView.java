/*
 * Shows a fixed self-transfer warning inflated from its layout, padded on all sides with medium
 * spacing. setDataModel only shows or collapses it.
 */
package net.brasaro.go.bookingdetails.view.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.shell.ui.view.GoLinearLayout;

public class BookingSelfTransferWarningView extends GoLinearLayout {
    public BookingSelfTransferWarningView(Context context) {
        super(context);
        initView();
    }

    public BookingSelfTransferWarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookingSelfTransferWarningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_self_transfer_warning, this);
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.bpkSpacingMd);
        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.bpkSpacingMd);
        setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * False uses GONE, so the hidden warning takes no space in its parent.
     */
    public void setDataModel(boolean showWarning) {
        setVisibility(showWarning ? VISIBLE : GONE);
    }
}
