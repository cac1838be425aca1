/*
 * Leanback presenter that binds NearbyItem entries into autosuggest nearby cells with a title, a
 * distance line and an optional icon. onCreateViewHolder stores the distance, string and comma
 * helpers and the icon padding in fields shared by every bind. For a non-null nearby place,
 * onBindViewHolder starts one localization request for the title. It starts a second request for
 * the distance line unless the distance is zero or below, in which case that line shows the
 * current-location text. The callbacks check holder.boundPlace by identity, so results for an item
 * that has been rebound or unbound are dropped.
 */
package net.brasaro.go.autosuggest.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.FlightsContextHelper;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.go.R;
import net.brasaro.go.model.placeholder.NearbyItem;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.view.PlaceView;
import net.brasaro.go.formatting.ServiceLocator;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.manager.DistanceFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.ui.view.GoRelativeLayout;

public class NearbyPresenter extends Presenter {

    /**
     * Read from the image_medium dimension in onCreateViewHolder and applied as the title's end
     * padding whenever the icon is shown.
     */
    private int endPadding;

    private CommaProvider commaProvider;
    private DistanceFormatter localeManager;
    private StringResources stringResources;

    private final List<PlaceNameManager.PlaceNameCallbacks> pendingRequests = new ArrayList<>();

    /**
     * setTitle uses the localized place. setFallbackTitle uses the nearby item's unlocalized place
     * when localization fails.
     */
    private void setTitle(NearbyPresenter.NearbyViewHolder holder, Place place) throws Exception {
        if (holder.title != null) {
            holder.title.setText(PlaceFormatter.formatName(place, stringResources, commaProvider));
        }
    }

    private void setFallbackTitle(NearbyPresenter.NearbyViewHolder holder, final NearbyPlace nearbyPlace) throws Exception {
        if (holder.title != null) {
            holder.title.setText(PlaceFormatter.formatName(nearbyPlace.getPlace(), stringResources, commaProvider));
        }
    }

    /**
     * The distance line is prefixed with the parent name of the localized place. The fallback
     * below uses the parent name of the unlocalized place.
     */
    private void setNearbyTitle(NearbyPresenter.NearbyViewHolder holder, final NearbyPlace nearbyPlace, Place place) throws Exception {
        if (holder.distance != null) {
            setDistanceText(nearbyPlace, holder, PlaceFormatter.formatParentName(place, stringResources, commaProvider));
        }
    }

    private void setNearbyFallbackTitle(NearbyPresenter.NearbyViewHolder holder, final NearbyPlace nearbyPlace) throws Exception {
        if (holder.distance != null) {
            setDistanceText(nearbyPlace, holder, PlaceFormatter.formatParentName(nearbyPlace.getPlace(), stringResources, commaProvider));
        }
    }

    @SuppressLint("SetTextI18n")
    private void setDistanceText(final NearbyPlace nearbyPlace, NearbyViewHolder holder, String name) {
        String joinedString = TextUtils.isEmpty(name) ? "" : String.format("%s%s", name, commaProvider.getComma());
        holder.distance.setText(joinedString + localeManager.formatDistance(nearbyPlace.getDistanceValue() * 1000));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        NearbyItem placeholder = (NearbyItem) o;
        NearbyPlace nearbyPlace = placeholder.getNearbyPlace();
        NearbyViewHolder holder = (NearbyViewHolder) viewHolder;
        // Recorded before either localization request starts, so a callback that fires early still
        // passes the guard.
        holder.boundPlace = nearbyPlace;

        // The provider is cleared when there is nothing to report, so a recycled cell does not
        // keep the previous item's analytics.
        if (nearbyPlace != null && nearbyPlace.getPlace() != null) {
            holder.rootLayout.setAnalyticsContextProvider(context ->
                    FlightsContextHelper.getInstance().putPlace(context, nearbyPlace.getPlace(), "Selected"));
        } else {
            holder.rootLayout.setAnalyticsContextProvider(null);
        }

        // For a null nearby place no text is set here, so the title and distance views keep
        // whatever they held before.
        if (nearbyPlace != null) {
            ServiceLocator.getPlaceNameManager(holder.view.getContext()).localize(nearbyPlace.getPlace(), new PlaceNameManager.PlaceNameCallbacks(null, null,
                    (Place p) -> { if (holder.boundPlace == nearbyPlace) setTitle(holder, p); },
                    () -> { if (holder.boundPlace == nearbyPlace) setFallbackTitle(holder, nearbyPlace); },
                    pendingRequests));
            // A zero distance marks the user's current location
            if (nearbyPlace.getDistanceValue() < Double.MIN_VALUE) {
                // Double.MIN_VALUE is the smallest positive double, so this branch is taken for
                // 0.0 and for any negative distance.
                if (holder.distance != null) {
                    holder.distance.setText(holder.view.getContext().getString(R.string.key_autosuggest_currentlocation));
                }
            } else {
                // A second request for the same place, this time to fill the distance line. Each
                // request uses its own callbacks.
                ServiceLocator.getPlaceNameManager(holder.view.getContext()).localize(nearbyPlace.getPlace(), new PlaceNameManager.PlaceNameCallbacks(null, null,
                        (Place p) -> { if (holder.boundPlace == nearbyPlace) setNearbyTitle(holder, nearbyPlace, p); },
                        () -> { if (holder.boundPlace == nearbyPlace) setNearbyFallbackTitle(holder, nearbyPlace); },
                        pendingRequests));
            }
        }

        // A non-zero icon id shows the image and sets the title's end padding to endPadding.
        if (placeholder.getIconResId() != 0) {
            if (holder.image.getVisibility() != View.VISIBLE) {
                holder.image.setVisibility(View.VISIBLE);
            }
            holder.title.setPaddingRelative(holder.title.getPaddingStart(), holder.title.getPaddingTop(), endPadding, holder.title.getPaddingBottom());
            holder.image.setImageResource(placeholder.getIconResId());
        } else {
            // The padding is reset to 0 only when this bind actually hides the image. If the image
            // was already gone, the title padding is left as it was.
            if (holder.image.getVisibility() != View.GONE) {
                holder.image.setVisibility(View.GONE);
                holder.title.setPaddingRelative(holder.title.getPaddingStart(), holder.title.getPaddingTop(), 0, holder.title.getPaddingBottom());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each newly created holder overwrites these shared fields and recomputes endPadding.
        CoreComponent coreComponent = ComponentAccessorKt.fromView(parent).getCoreComponent();
        this.localeManager = coreComponent.getDistanceFormatter();
        this.stringResources = coreComponent.getStringResources();
        this.commaProvider = coreComponent.getCommaProvider();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_autosuggest_nearby, parent, false);
        NearbyViewHolder nearbyViewHolder = new NearbyViewHolder(view);

        endPadding = (int) parent.getContext().getResources().getDimension(R.dimen.image_medium);

        return nearbyViewHolder;
    }

    /**
     * With boundPlace cleared, callbacks still pending for this holder fail their guard and do
     * nothing.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((NearbyViewHolder) viewHolder).boundPlace = null;
    }

    public static class NearbyViewHolder extends ViewHolder {
        public PlaceView title;
        public TextView distance;
        public ImageView image;

        public GoRelativeLayout rootLayout;

        /**
         * Compared by identity with the NearbyPlace captured in each callback.
         */
        NearbyPlace boundPlace;

        NearbyViewHolder(View view) {
            super(view);
            title = (PlaceView) view.findViewById(R.id.auto_nearbycell_title);
            distance = (TextView) view.findViewById(R.id.auto_nearbycell_distance);
            image = (ImageView) view.findViewById(R.id.auto_cell_image);
            rootLayout = (GoRelativeLayout) view.findViewById(R.id.autosuggest_root_layout);
        }
    }
}
