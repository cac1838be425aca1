/*
 * Leanback presenter that binds RecentItem entries into autosuggest content cells for recent
 * searches. onCreateViewHolder stores the string and comma helpers and sets each cell's fixed
 * analytics name. onBindViewHolder sets the analytics context, starts name localization through
 * PlaceNameManager, and shows the icon only in landscape. The callbacks check holder.boundItem
 * against the item they were started for, so a result for an earlier item is dropped once the cell
 * is rebound.
 */
package net.brasaro.go.autosuggest.presenter;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.flights.dayviewlegacy.contract.FlightsContextHelper;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.R;
import net.brasaro.go.model.placeholder.RecentItem;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.view.PlaceView;
import net.brasaro.go.formatting.ServiceLocator;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.GoRelativeLayout;

public class RecentsPresenter extends Presenter {
    /**
     * Both helpers stay null until onCreateViewHolder runs.
     */
    private CommaProvider commaProvider;
    private StringResources stringResources;
    /**
     * Passed into every PlaceNameCallbacks this presenter creates; the presenter itself never
     * reads it.
     */
    private final List<PlaceNameManager.PlaceNameCallbacks> pendingRequests = new ArrayList<>();
    /**
     * Presenter-wide place used for the description of ANYWHERE rows.
     */
    private final Place place;

    public RecentsPresenter(Place place) {
        this.place = place;
    }

    /**
     * Success and failure paths for ANYWHERE rows. Success uses the localized presenter place, and
     * failure uses the unlocalized one.
     */
    private void onAnywhereResolved(final RecentsViewHolder holder, Place place) throws Exception {
        setAnywhereDescription(holder, place);
    }

    private void onAnywhereFailed(final RecentsViewHolder holder) throws Exception {
        setAnywhereDescription(holder, this.place);
    }

    /**
     * Both paths for ordinary rows end in bindPlaceText. Success passes the localized place, and
     * failure passes the row's original place.
     */
    private void onPlaceResolved(final RecentsViewHolder holder, Place place) throws Exception {
        bindPlaceText(place, holder);
    }

    private void onPlaceFailed(Place place, final RecentsViewHolder holder) throws Exception {
        bindPlaceText(place, holder);
    }

    /**
     * The description is made visible when its text is set.
     */
    private void setAnywhereDescription(RecentsViewHolder holder, Place place) {
        if (holder != null && holder.description != null) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(stringResources.formatString(R.string.key_autosuggest_anywheredesc,
                    PlaceFormatter.formatName(place, stringResources, commaProvider)));
        }
    }

    /**
     * Sets the formatted name as the title, then shows the parent name as the description. The
     * description is hidden when there is no parent or the parent has no name.
     */
    private void bindPlaceText(Place place, final RecentsViewHolder holder) {
        if (holder == null) {
            return;
        }

        if (holder.title != null) {
            holder.title.setText(PlaceFormatter.formatName(place, stringResources, commaProvider));
        }

        if (holder.description != null) {
            if (place.getParent() != null && place.getParent().getName() != null) {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(PlaceFormatter.formatParentName(place, stringResources, commaProvider));
            } else {
                holder.description.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        // With a null place, the analytics provider is cleared, no text is bound and only the icon
        // is updated.
        RecentItem placeholder = (RecentItem) o;
        // The item must be a RecentItem, or the cast throws.
        Place place = placeholder.getPlace();
        final RecentsViewHolder holder = (RecentsViewHolder) viewHolder;
        // The whole item, not its place, is stored and compared by identity. It is set before any
        // request starts so that early callbacks pass the guard.
        holder.boundItem = o;
        if (place != null) {
            // The context is filled only when analytics asks for it, using the place captured at
            // bind time.
            holder.rootLayout.setAnalyticsContextProvider(new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> context) {
                    FlightsContextHelper.getInstance().putPlace(context, place, "Selected");
                }
            });
        } else {
            holder.rootLayout.setAnalyticsContextProvider(null);
        }
        if (place != null) {
            if (place.getType() == PlaceType.ANYWHERE) {
                holder.title.setText(holder.view.getContext().getString(R.string.key_autosuggest_anywhere));
                // If the presenter has no place of its own, the description is hidden and no
                // localization request is made.
                if (this.place != null) {
                    // Success shows the localized presenter place, and failure falls back to the
                    // unlocalized presenter place.
                    ServiceLocator.getPlaceNameManager(holder.view.getContext()).localize(this.place, new PlaceNameManager.PlaceNameCallbacks(null, null,
                            (Place p) -> { if (holder.boundItem == placeholder) onAnywhereResolved(holder, p); },
                            () -> { if (holder.boundItem == placeholder) onAnywhereFailed(holder); },
                            pendingRequests));
                } else {
                    holder.description.setVisibility(View.GONE);
                }
            } else {
                // The failure callback receives the row's original place so that the title and
                // description still get text.
                ServiceLocator.getPlaceNameManager(holder.view.getContext()).localize(place, new PlaceNameManager.PlaceNameCallbacks(null, null,
                        (Place p) -> { if (holder.boundItem == placeholder) onPlaceResolved(holder, p); },
                        () -> { if (holder.boundItem == placeholder) onPlaceFailed(place, holder); },
                        pendingRequests));
            }
        }

        // The icon resource comes from the item and is set before visibility is chosen.
        // Orientation is read on every bind, and only landscape shows the icon.
        holder.icon.setImageResource(placeholder.getIconResId());
        if (holder.view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (holder.icon.getVisibility() != View.VISIBLE) {
                holder.icon.setVisibility(View.VISIBLE);
            }
        } else {
            if (holder.icon.getVisibility() != View.GONE) {
                holder.icon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        CoreComponent coreComponent = ComponentAccessorKt.fromView(parent).getCoreComponent();
        this.stringResources = coreComponent.getStringResources();
        this.commaProvider = coreComponent.getCommaProvider();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_autosuggest_content, parent, false);
        RecentsViewHolder viewHolder = new RecentsViewHolder(view);
        // Every recents cell has the same analytics name, so it is set once here rather than on
        // each bind.
        viewHolder.rootLayout.setAnalyticsName(parent.getContext().getString(R.string.analytics_name_autosuggest_recents_cell));
        return viewHolder;
    }

    /**
     * boundItem is left as it is here, and only the next bind replaces it.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    /**
     * Private and static, so only this presenter creates these holders and they hold no reference
     * to it.
     */
    private static final class RecentsViewHolder extends ViewHolder {

        private final ImageView icon;
        private final PlaceView title;
        private final TextView description;
        private final GoRelativeLayout rootLayout;
        /**
         * Typed as Object because it holds the bound item itself. It is compared by identity in
         * the callbacks.
         */
        private Object boundItem;

        RecentsViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.auto_cell_image);
            title = (PlaceView) view.findViewById(R.id.auto_cell_title);
            description = (TextView) view.findViewById(R.id.auto_cell_desc);
            rootLayout = (GoRelativeLayout) view.findViewById(R.id.autosuggest_root_layout);
        }
    }
}
