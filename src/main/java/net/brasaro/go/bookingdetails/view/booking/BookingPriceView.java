/*
 * A ConstraintLayout that shows a booking price, a "via" line under it and a progress spinner.
 * Every constructor calls initViews, which inflates the layout into this view, looks up the
 * children and, outside edit mode, takes StringResources from the shell app graph. bindPrice
 * builds the via text from the polling status and then may replace it for multiple providers or
 * multi-order carriers. It also sets the text colors and strikes through an invalid price.
 * resetPrice restores the active price color and hides the spinner but leaves the text as it is.
 */
package net.brasaro.go.bookingdetails.view.booking;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.bookingdetails.view.contract.BookingPriceDisplay;
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ShellContract;
import net.brasaro.shell.ui.view.GoBpkTextView;

public class BookingPriceView extends ConstraintLayout implements BookingPriceDisplay {

    private BpkSpinner progressSpinner;
    private GoBpkTextView viaView;
    private GoBpkTextView priceView;
    private StringResources localizationManager;

    public BookingPriceView(Context context) {
        super(context);
        initViews();
    }

    public BookingPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BookingPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Needs localizationManager, which initViews sets only outside edit mode. The via text first
     * comes from pollingStatus and may then be replaced by the provider-count and multi-order
     * checks below.
     */
    public void bindPrice(String displayAgentName, BookingItemPollingStatus pollingStatus, String price, Integer providerCount, boolean isMultiOrderCarrier, boolean isSkyscannerBooking, boolean isPriceValid) {
        StringBuilder viaPriceStringBuilder = new StringBuilder();
        StringBuilder priceStringBuilder = new StringBuilder();

        viaView.setTextColor(ContextCompat.getColor(getContext(), R.color.bpkGray700));

        // A null status is handled like the default case: check-price text and a hidden spinner.
        if (pollingStatus != null) {
            switch (pollingStatus) {
                // While the price loads, the price is shown muted (gray300) and the spinner is
                // visible.
                case PENDING:
                    viaPriceStringBuilder.append(localizationManager.getString(R.string.key_booking_loading));
                    applyMutedPriceColor();
                    showProgress();
                    break;

                case CURRENT:
                    String text = getBookingText(displayAgentName, isSkyscannerBooking);
                    viaPriceStringBuilder.append(text);

                    applyActivePriceColor();
                    hideProgress();
                    break;

                // Uses the same booking text as CURRENT but wraps it in the price-estimated format
                // string.
                case ESTIMATED:
                    String estimatedText = getBookingText(displayAgentName, isSkyscannerBooking);
                    viaPriceStringBuilder.append(localizationManager.formatString(R.string.key_booking_priceestimated, new String[]{estimatedText}));

                    applyActivePriceColor();
                    hideProgress();
                    break;

                // Leaves the price color unchanged, so it keeps whatever color an earlier bind
                // set.
                default:
                    viaPriceStringBuilder.append(localizationManager.getString(R.string.key_booking_checkprice));
                    hideProgress();
                    break;
            }
        } else {
            viaPriceStringBuilder.append(localizationManager.getString(R.string.key_booking_checkprice));
            hideProgress();
        }

        // A null price leaves the price text empty rather than showing "null".
        if (price != null) {
            priceStringBuilder.append(price);
        }

        // Cross out price which isn't valid
        setStrikeThrough(!isPriceValid);

        int textColorPrice = ContextCompat.getColor(getContext(), R.color.bpkRed500);

        // Provider count takes precedence over isMultiOrderCarrier and discards the status-based
        // text. For example, providerCount 3 with CURRENT shows the multiple-providers string
        // formatted with 3, in red. A count of 1 or null falls through to the multi-order check.
        if (providerCount != null && providerCount > 1) {
            viaView.setTextColor(textColorPrice);
            viaPriceStringBuilder = new StringBuilder(localizationManager.formatString(R.string.key_common_multipleproviders, new Integer[]{providerCount}));
        } else if (isMultiOrderCarrier) {
            viaView.setTextColor(textColorPrice);
            viaPriceStringBuilder = new StringBuilder(localizationManager.getString(R.string.key_booking_multiplebookings));
        } else {
            // Replaces the gray700 set at the start of the method.
            viaView.setTextColor(ContextCompat.getColor(getContext(), R.color.bpkGray600));
        }

        priceView.setText(priceStringBuilder);
        viaView.setText(viaPriceStringBuilder);
    }

    /**
     * Returns the book-on-Skyscanner string for Skyscanner bookings; otherwise it formats the
     * book-via-provider string with the agent name.
     */
    private String getBookingText(String displayAgentName, boolean isSkyscannerBooking) {
        String text;
        if (isSkyscannerBooking) {
            text = localizationManager.getString(R.string.key_booking_bookonskyscanner);
        } else {
            text = localizationManager.formatString(R.string.key_booking_bookviaprovider, new String[]{displayAgentName});
        }

        return text;
    }

    /**
     * The OR and AND-NOT operations toggle only the strike-through bit and keep the view's other
     * paint flags.
     */
    private void setStrikeThrough(boolean isStrikeThrough) {
        if (isStrikeThrough) {
            priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            priceView.setPaintFlags(priceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private void showProgress() {
        progressSpinner.setVisibility(VISIBLE);
    }

    private void hideProgress() {
        // INVISIBLE keeps the spinner's space in the layout, so hiding it does not shift the other
        // views.
        progressSpinner.setVisibility(INVISIBLE);
    }

    @Override
    public void resetPrice() {
        applyActivePriceColor();
        hideProgress();
    }

    private void applyMutedPriceColor() {
        priceView.setTextColor(ContextCompat.getColor(getContext(), R.color.bpkGray300));
    }

    private void applyActivePriceColor() {
        priceView.setTextColor(ContextCompat.getColor(getContext(), R.color.bpkGray900));
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children directly to this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_booking_v2_price, this);
        GoBpkTextView priceLabelView = (GoBpkTextView) view.findViewById(R.id.price_label);
        priceView = (GoBpkTextView) view.findViewById(R.id.price_price);
        viaView = (GoBpkTextView) view.findViewById(R.id.price_via);
        progressSpinner = (BpkSpinner) view.findViewById(R.id.price_progress);

        // In the layout preview the app graph is not reached, so the label is left unset and
        // localizationManager stays null.
        if (!isInEditMode()) {
            this.localizationManager = ShellContract.fromView(this).getAppGraph().getStringResources();
            priceLabelView.setText(localizationManager.getString(R.string.key_booking_price));
        }
    }
}
