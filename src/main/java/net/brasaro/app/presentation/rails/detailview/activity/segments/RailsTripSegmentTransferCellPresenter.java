/*
 * Binds a transfer-leg view model into a Leanback timeline cell. onCreateViewHolder inflates the
 * cell layout and caches its child views in the inner holder, and onBindViewHolder copies times,
 * station names and durations into those views. Localized text comes from the LocalizationManager
 * passed to the constructor, either directly or through RailsPluralUtil. On each bind, the
 * visibility of the change-time, change-place, walk-text, change-info and leg sections is worked
 * out again from the model's change fields, position type and change type. Two private helpers
 * pick the transport icon and set the change-info container state.
 */
package net.brasaro.app.presentation.rails.detailview.activity.segments;

import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Strings;

import net.brasaro.app.presentation.rails.detailview.util.RailsPluralUtil;
import net.brasaro.app.presentation.rails.detailview.view.VectorCompTextView;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripTransferLegViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class RailsTripSegmentTransferCellPresenter extends Presenter {
    /**
     * Set once in the constructor and used on every bind for the localized durations and labels.
     */
    private LocalizationManager localizationManager;

    public RailsTripSegmentTransferCellPresenter(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the view is handed back to the framework inside the
        // holder, and the framework attaches it to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(net.brasaro.go.R.layout.view_rails_segment_transfer_cell, parent, false);
        return new RailsDetailViewTimelineCellHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // Both casts assume this presenter is only given RailsTripTransferLegViewModel items; any
        // other item type throws ClassCastException here.
        RailsDetailViewTimelineCellHolder holder = (RailsDetailViewTimelineCellHolder) viewHolder;
        RailsTripTransferLegViewModel data = (RailsTripTransferLegViewModel) item;
        holder.startTime.setText(data.getStartTime());
        holder.arriveTime.setText(data.getArrTime());
        setUpTransferTypeIcon(holder.transferTypeIcon, data.getTransferType());
        setupChangeInfoViews(holder, data, data.getChangeText());
        holder.deptName.setText(data.getStartStation());
        holder.destName.setText(data.getArrStation());
        holder.duration.setText(RailsPluralUtil.getSegmentTransferDuration(localizationManager, data.getChangeType(), data.getVehicle(), data.getDuration()));
        // A change time of zero or less hides the time and its icon with INVISIBLE, which keeps
        // their space so the rest of the cell does not shift.
        if (data.getChangeTime() <= 0) {
            holder.changeTime.setVisibility(View.INVISIBLE);
            holder.changeIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.changeTime.setText(RailsPluralUtil.getDurationText(localizationManager, data.getChangeTime()));
            holder.changeTime.setVisibility(View.VISIBLE);
            holder.changeIcon.setVisibility(View.VISIBLE);
        }
        // The change place fills the single argument of a localized template; a null or empty
        // value hides the label but keeps its space.
        if (Strings.isNullOrEmpty(data.getChangeAt())) {
            holder.changeAt.setVisibility(View.INVISIBLE);
        } else {
            holder.changeAt.setVisibility(View.VISIBLE);
            holder.changeAt.setText(localizationManager.getLocalizedString(net.brasaro.go.R.string.label_rails_detailview_changeplace,
                    new String[]{data.getChangeAt()}));
        }

        // An empty walk text removes the view with GONE, so unlike the change place it takes no
        // space at all.
        if (StringUtil.isEmpty(data.getChangeText())) {
            holder.walkToText.setVisibility(View.GONE);
        } else {
            holder.walkToText.setVisibility(View.VISIBLE);
            holder.walkToText.setText(localizationManager.getLocalizedString(net.brasaro.go.R.string.label_rails_segmenttypetext_walk,
                    new String[]{data.getChangeText()}));
        }

        // A change type of exactly 1 removes the whole leg container; every other value shows it.
        if (data.getChangeType() == 1) {
            holder.legContainer.setVisibility(View.GONE);
        } else {
            holder.legContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    /**
     * Transfer types 2 to 5 map to the bus, tube, ship and plane drawables. Every other value,
     * including 0, 1 and negatives, falls back to the generic transfer drawable.
     */
    private void setUpTransferTypeIcon(GoImageView transferTypeIcon, int transferType) {
        switch (transferType) {
            case 2:
                transferTypeIcon.setImageResource(R.drawable.ic_bus);
                break;
            case 3:
                transferTypeIcon.setImageResource(R.drawable.ic_tube);
                break;
            case 4:
                transferTypeIcon.setImageResource(R.drawable.ic_ship);
                break;
            case 5:
                transferTypeIcon.setImageResource(R.drawable.ic_plane);
                break;
            default:
                transferTypeIcon.setImageResource(R.drawable.ic_transfer);
                break;
        }
    }

    /**
     * Position types 0 and 1 always show the change-info container, while 2 and 3 show it only
     * when changeText is non-empty. Any other position type leaves the container's current
     * visibility unchanged, so a reused holder keeps whatever state its previous bind set.
     */
    private void setupChangeInfoViews(RailsDetailViewTimelineCellHolder holder, RailsTripTransferLegViewModel data, String changeText) {
        switch (data.getItemPositionType()) {
            case 0:
            case 1:
                holder.changeInfosContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                if (StringUtil.isEmpty(changeText)) {
                    holder.changeInfosContainer.setVisibility(View.GONE);
                } else {
                    holder.changeInfosContainer.setVisibility(View.VISIBLE);
                }
        }
    }

    /**
     * Looks up every child view once per inflated cell, so each bind only sets values and never
     * searches the view tree.
     */
    private class RailsDetailViewTimelineCellHolder extends ViewHolder {
        GoTextView startTime;
        GoTextView arriveTime;
        GoImageView transferTypeIcon;
        GoTextView deptName;
        GoTextView destName;
        GoTextView duration;
        GoTextView changeTime;
        GoTextView changeAt;
        GoRelativeLayout changeInfosContainer;
        GoImageView changeIcon;
        GoRelativeLayout legContainer;
        VectorCompTextView walkToText;


        RailsDetailViewTimelineCellHolder(View view) {
            super(view);
            startTime = (GoTextView) view.findViewById(net.brasaro.go.R.id.startTime);
            arriveTime = (GoTextView) view.findViewById(net.brasaro.go.R.id.arriveTime);
            transferTypeIcon = (GoImageView) view.findViewById(net.brasaro.go.R.id.transferIcon);
            deptName = (GoTextView) view.findViewById(net.brasaro.go.R.id.deptName);
            destName = (GoTextView) view.findViewById(net.brasaro.go.R.id.destName);
            duration = (GoTextView) view.findViewById(net.brasaro.go.R.id.duration);
            changeTime = (GoTextView) view.findViewById(net.brasaro.go.R.id.changeTime);
            changeAt = (GoTextView) view.findViewById(net.brasaro.go.R.id.changeAt);
            changeInfosContainer = (GoRelativeLayout) view.findViewById(net.brasaro.go.R.id.changeInfosContainer);
            changeIcon = (GoImageView) view.findViewById(com.cardio.R.id.icon);
            legContainer = (GoRelativeLayout) view.findViewById(net.brasaro.go.R.id.leg_container);
            walkToText = (VectorCompTextView) view.findViewById(net.brasaro.go.R.id.walkToText);
        }
    }
}
