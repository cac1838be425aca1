/*
 * Bottom sheet that explains why a hotel deal is offered. newInstance stores a closed user group
 * code in the arguments. onCreate injects dependencies through the component returned by
 * createViewScopedComponent, and getInflatedView inflates the layout and keeps the text view.
 * onLayoutInflated maps the code to an icon and a text string, and dismisses the sheet when either
 * one is unknown.
 */
package net.brasaro.app.presentation.hotels.common.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoBottomSheetDialogBase;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.util.GoDrawableUtil;

public class HotelsDealInformationFragment extends GoBottomSheetDialogBase {

    /**
     * Set in getInflatedView, so it is null until the view has been inflated.
     */
    TextView dealReasonText;

    public interface HotelsDealInformationFragmentComponent extends FragmentComponent<HotelsDealInformationFragment> {

    }

    public static HotelsDealInformationFragment newInstance(final String closedUserGroup) {
        Bundle bundle = new Bundle();
        // The "keyDeal" key must match the read in onLayoutInflated.
        bundle.putString("keyDeal", closedUserGroup);

        HotelsDealInformationFragment hotelsDealInformationFragment = new HotelsDealInformationFragment();
        hotelsDealInformationFragment.setArguments(bundle);
        return hotelsDealInformationFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HotelsDealInformationFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getInflatedView() {
        // Inflates with a null parent because the bottom sheet base receives the view itself. The
        // lint warning about this is suppressed.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hotels_deal_information, null);
        dealReasonText = (TextView) rootView.findViewById(R.id.dealReasonTextView);
        return rootView;
    }

    @Override
    public void onLayoutInflated(
            @androidx.annotation.NonNull View view) {
        // A missing argument skips everything below, so the sheet stays open showing the layout's
        // default content.
        final String closedUserGroup = getArguments().getString("keyDeal");
        if (null != closedUserGroup) {
            // May return null for a code with no known icon. That case is handled by the dismiss
            // check below.
            final Integer iconResId = GoDrawableUtil.getClosedUserGroupDrawableResource(closedUserGroup);
            final Integer textResId;
            // Example: "apps" and "mobile" both map to the mobile text, "logged_in" maps to the
            // logged-in text, and anything else such as "vip" gives null.
            switch (closedUserGroup) {
                case "apps":
                case "mobile":
                    textResId = R.string.hotels_deals_mobile;
                    break;
                case "logged_in":
                    textResId = R.string.hotels_deals_loggedin;
                    break;
                case "flight_booked":
                    textResId = R.string.hotels_deals_recent_purchase;
                    break;
                default:
                    // Unknown group: dismiss rather than show an empty sheet
                    textResId = null;
            }

            // Both an icon and a text are needed. If either is missing, the sheet dismisses
            // itself.
            if (iconResId == null || textResId == null) {
                dismiss();
            } else {
                dealReasonText.setText(localizationManager.getLocalizedString(textResId));
                // Places the icon at the start edge of the text, which follows RTL layout, with
                // horizontal padding and the deals icon tint.
                CoreUtil.setVectorDrawableStart(getContext(), dealReasonText, iconResId, R.dimen.image_horizontal_padding,
                        ContextCompat.getColor(getContext(), R.color.hotelsDealsIconColor));
            }
        }
    }

    @androidx.annotation.NonNull
    @Override
    protected HotelsDealInformationFragmentComponent createViewScopedComponent(
            final CoreComponent parent) {
        return DaggerHotelsDealInformationFragment_HotelsDealInformationFragmentComponent.builder()
                .hotelsAttachmentDayViewComponent((HotelsAttachmentDayViewComponent) parent)
                .build();
    }
}
