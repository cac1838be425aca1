/*
 * Shows a hotel's description in an expandable panel and uses a view flipper to switch between the
 * content and an empty view, depending on whether any text arrived. onCreate injects dependencies
 * before onCreateView builds the views and registers this fragment as the panel's expand listener.
 * onHotelDetailsData passes the description to setDescriptionAndUpdateExpandablePanel. onExpand
 * and onCollapse swap the toggle label between its hide and read texts and log a matching
 * analytics event. Every label is upper-cased with the default locale.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.AttachmentViewFlipper;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.go.attachments.hotels.details.di.HotelsDetailsComponentProvider;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.base.HotelDetailsContainerBaseFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.view.ExpandablePanel;
import net.brasaro.go.attachments.hotels.details.userinterface.view.ExpandableTextPanel;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;

public class HotelHotelDetailsDescriptionFragment extends HotelDetailsContainerBaseFragment implements ExpandablePanel.OnExpandListener {
    public static final String TAG = "HotelHotelDetailsDescriptionFragment";
    /**
     * Number of lines the description keeps while collapsed, passed to initExpandableText.
     */
    private static final int COLLAPSED_LINE_COUNT = 6;
    DetailsPageAnalyticsHelper detailsPageAnalyticsHelper;
    private TextView desc;
    private TextView showMore;
    private ExpandableTextPanel panel;
    private AttachmentViewFlipper contentFlipper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injection that follows must finish before onCreateView, which reads
        // localizationManager for the toggle label.
        super.onCreate(savedInstanceState);
        ((HotelsAttachmentDetailsComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_description, container, false);
        contentFlipper = (AttachmentViewFlipper) view.findViewById(R.id.contentFlipper);
        desc = (TextView) view.findViewById(R.id.description);
        showMore = (TextView) view.findViewById(R.id.showmore);
        // The first label is the read-full-description text, which matches a panel that starts
        // collapsed.
        showMore.setText(localizationManager.getLocalizedString(R.string.key_label_details_summary_readfulldescription_updated)
                .toUpperCase(Locale.getDefault()));
        panel = (ExpandableTextPanel) view.findViewById(R.id.expandablePanel1);
        panel.setOnExpandListener(this);
        panel.setVisibleItems(0);
        return view;
    }

    @Override
    protected HotelsAttachmentDetailsComponent createViewScopedComponent(ShellAppComponent shellAppComponent, ActivityComponentBase activityComponentBase) {
        // The component comes from the static provider; the shell and activity components passed
        // in are not used.
        return HotelsDetailsComponentProvider.getHotelsAttachmentDetailsComponent();
    }

    @Override
    public void onHotelDetailsData(HotelDetailsViewModel hotelDetailViewModel, boolean timedOut) {
        // Only the description is read, so the timedOut flag does not change what is shown.
        setDescriptionAndUpdateExpandablePanel(hotelDetailViewModel.getBasicInfo().getDescription());
    }

    @Override
    public void onExpand(View root, View arrow) {
        // Once the panel is expanded, the label offers to hide the text, and the
        // show-full-description event is logged under the parent picker.
        showMore.setText(localizationManager.getLocalizedString(R.string.key_label_details_summary_hidefulldescription)
                .toUpperCase(Locale.getDefault()));
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_details_show_full_desc_event), null);
    }

    @Override
    public void onCollapse(View root, View arrow) {
        // Collapsing puts back the read label and logs the hide event under the same picker.
        showMore.setText(localizationManager.getLocalizedString(R.string.key_label_details_summary_readfulldescription_updated)
                .toUpperCase(Locale.getDefault()));
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources().getString(R.string.analytics_name_details_hide_full_desc_event), null);
    }

    /**
     * Null or empty text shows child 2 (empty view). Only "&quot;" is unescaped; other entities
     * stay as they are. For example, 'a &quot;b&quot;' becomes 'a "b"'.
     */
    private void setDescriptionAndUpdateExpandablePanel(String description) {
        if (description != null && !description.isEmpty()) {
            description = description.replace("&quot;", "\"");
            desc.setText(description);
            // The panel collapses to COLLAPSED_LINE_COUNT lines and then reports needExpand. True
            // gives the hide label and false the read label, so the label can differ from the one
            // set in onCreateView.
            panel.initExpandableText(COLLAPSED_LINE_COUNT, false, new ExpandableTextPanel.ExpandPanelInitedListener() {
                @Override
                public void onExpandableTextPanelInited(boolean needExpand) {
                    if (needExpand) {
                        showMore.setText(localizationManager.getLocalizedString(R.string.key_label_details_summary_hidefulldescription)
                                .toUpperCase(Locale.getDefault()));
                    } else {
                        showMore.setText(localizationManager.getLocalizedString(R.string.key_label_details_summary_readfulldescription_updated)
                                .toUpperCase(Locale.getDefault()));
                    }
                }
            });
            // 1 = content, 2 = empty view
            contentFlipper.setDisplayedChildIfChanged(1);
        } else {
            // Reached for both a null and an empty description. The text view keeps any earlier
            // text but is not displayed.
            contentFlipper.setDisplayedChildIfChanged(2);
        }
    }
}
