/*
 * Shows a facility group as a title line with the group's name and a description line listing its
 * entries joined by a separator from a comma provider. initView inflates the layout, finds both
 * text views and looks up that provider. setModel only stores the model. render reads the model
 * and those views, so initView and setModel must both have run before it. When the entry list is
 * null or empty, the description line is hidden.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.view.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell;
import net.brasaro.go.sdk.hotelssdk.model.prices.FacilitiesViewModel;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.localization.provider.CommaProvider;

public class FacilityCell extends BaseContentCell<FacilitiesViewModel> {
    /**
     * Assigned in initView from the core component, but only outside edit mode, so in the layout
     * editor it stays null.
     */
    CommaProvider commaProvider;
    TextView title;
    TextView desc;

    public FacilityCell(Context context) {
        super(context);
    }

    @Override
    protected void setModel(FacilitiesViewModel model) {
        this.model = model;
    }

    @Override
    protected void render() {
        title.setText(model.getName());

        // A null list and an empty list are handled alike: the description is set to GONE rather
        // than left showing stale text from an earlier model.
        if (model.getFacilities() != null && model.getFacilities().isEmpty() == false) {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < model.getFacilities().size(); j++) {
                // The separator goes only between entries, not after the last one. For ["Pool",
                // "Gym", "Spa"] with a separator of ", " this gives "Pool, Gym, Spa". A single
                // entry gets no separator.
                if (j < model.getFacilities().size() - 1) {
                    sb.append(model.getFacilities().get(j));
                    sb.append(commaProvider.getComma());
                } else {
                    sb.append(model.getFacilities().get(j));
                }
            }
            desc.setText(sb.toString());
            desc.setVisibility(View.VISIBLE);
        } else {
            desc.setVisibility(View.GONE);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.cell_detail_facility, this, false);
        title = root.findViewById(R.id.title);
        desc = root.findViewById(R.id.desc);

        // The layout editor has no component graph to query, so the lookup is skipped there.
        if (!isInEditMode()) {
            commaProvider = ComponentAccessorKt.fromView(this).getCoreComponent().getCommaProvider();
        }
        return root;
    }
}
