/*
 * Lists a hotel's facilities as one FacilityCell per entry, or shows a localized no-amenities
 * label through the flipper's empty child when the list is empty. Data arrives through
 * onHotelDetailsData, which picks the flipper child at once and hands row building to
 * addFacilities. addFacilities posts a runnable to the list view, so the rows are built later on
 * that view's queue. The runnable clears old rows first and stops as soon as the fragment has no
 * activity.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.AttachmentViewFlipper;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.go.attachments.hotels.details.di.HotelsDetailsComponentProvider;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.base.HotelDetailsContainerBaseFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.view.cell.FacilityCell;
import net.brasaro.go.sdk.hotelssdk.model.prices.FacilitiesViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;

public class HotelHotelDetailsFacilitiesFragment extends HotelDetailsContainerBaseFragment {
    public static final String TAG = "HotelHotelDetailsFacilitiesFragment";
    private ViewGroup facilitiesList;
    private AttachmentViewFlipper contentFlipper;
    private TextView emptyLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HotelsAttachmentDetailsComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_facilities, container, false);
        facilitiesList = (ViewGroup) view.findViewById(R.id.facilitiesList);
        contentFlipper = (AttachmentViewFlipper) view.findViewById(R.id.contentFlipper);
        emptyLabel = (TextView) view.findViewById(R.id.emptyView);
        // The label is looked up by a literal key string rather than a resource id.
        emptyLabel.setText(localizationManager.getLocalizedString("LABEL_DETAIL_No_Amenities"));
        return view;
    }

    @Override
    protected HotelsAttachmentDetailsComponent createViewScopedComponent(ShellAppComponent shellAppComponent, ActivityComponentBase activityComponentBase) {
        return HotelsDetailsComponentProvider.getHotelsAttachmentDetailsComponent();
    }

    @Override
    public void onHotelDetailsData(HotelDetailsViewModel hotelDetailViewModel, boolean timedOut) {
        // With a non-empty list, the flipper shows child 1 right away, while the rows appear only
        // when the posted runnable runs.
        if (!hotelDetailViewModel.getFacilities().isEmpty()) {
            addFacilities(hotelDetailViewModel);
            // 1 = content, 2 = empty view
            contentFlipper.setDisplayedChildIfChanged(1);
        } else {
            contentFlipper.setDisplayedChildIfChanged(2);
        }
    }

    private void addFacilities(HotelDetailsViewModel hotelDetailViewModel) {
        // A final copy that the anonymous Runnable can capture.
        final HotelDetailsViewModel model = hotelDetailViewModel;

        Runnable addFacilitiesRunnable = new Runnable() {
            @Override
            public void run() {
                // Clearing first means a second delivery of data replaces the rows instead of
                // adding to them.
                facilitiesList.removeAllViews();
                for (int i = 0; i < model.getFacilities().size(); i++) {
                    // Checked on every pass, because the runnable runs after the call that posted
                    // it and the fragment may have detached by then. Rows added before the stop
                    // stay in the list.
                    if (getActivity() == null) {
                        return;
                    }
                    FacilitiesViewModel f = model.getFacilities().get(i);
                    FacilityCell facilityCell = new FacilityCell(getActivity());
                    facilityCell.setModelAndRender(f);
                    facilitiesList.addView(facilityCell);
                }
            }
        };

        // Queues the runnable on the view's message queue, so cells are built after
        // onHotelDetailsData returns.
        facilitiesList.post(addFacilitiesRunnable);
    }
}
