/*
 * Presents one nearby-place suggestion row in a Leanback list. onCreateViewHolder inflates the row
 * and caches the localization manager, the comma provider and an end padding, all taken from the
 * parent's context. onBindViewHolder then fills the title, the distance line and an optional logo
 * from an AutoSuggestNearbyModel. Both text lines are set through
 * PlaceNameManager.forceLocalizedPlace: one callback formats the Place it is handed, and the other
 * formats the model's own place. Every handler gets the same placeChangeHandlers list. Because
 * bind reads the fields that create writes, create must run first for this presenter instance.
 */
package net.brasaro.go.platform.flights.listcell;

import android.annotation.SuppressLint;
import androidx.leanback.widget.Presenter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.R;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.go.platform.analytics.core.ContextHelper;
import net.brasaro.go.platform.dagger.PlatformComponent;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestNearbyModel;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.view.PlaceView;
import net.brasaro.go.sdk.flightssdk.model.NearbyPlace;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.functions.Action0;
import rx.functions.Action1;

public class AutoSuggestNearbyCell extends Presenter {

    /**
     * Shared by all rows this presenter binds; it is passed into each PlaceChangeHandler built in
     * onBindViewHolder.
     */
    private final List<PlaceNameManager.PlaceChangeHandler> placeChangeHandlers = new ArrayList<>();
    /**
     * End padding kept free on the title while a logo is shown. getDimension returns a float and
     * the cast truncates it, so 48.7 becomes 48 pixels.
     */
    private int paddingEnd;
    private LocalizationManager localizationManager;
    private CommaProvider commaProvider;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Kept in a field because the bind callbacks format text with it later, possibly after
        // this method has returned.
        localizationManager = SystemServiceUtil.getLocalizationManager(parent.getContext());

        // Get a CommaProvider
        PlatformComponent platformComponent = (PlatformComponent) DaggerService.getDaggerComponent(parent.getContext().getApplicationContext());
        // Supplies the separator placed between the parent place name and the distance on the
        // second line.
        commaProvider = platformComponent.commaProvider();

        AutoSuggestCellViewHolder holder = new AutoSuggestCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_autosuggest_nearby, parent, false));
        paddingEnd = (int) parent.getContext().getResources().getDimension(R.dimen.image_medium);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, Object o) {
        final AutoSuggestNearbyModel model = (AutoSuggestNearbyModel) o;
        final NearbyPlace item = model.getNearbyPlace();
        final AutoSuggestCellViewHolder holder = (AutoSuggestCellViewHolder) viewHolder;

        // The analytics provider is attached only when both the nearby entry and its Place exist,
        // because fillContext reads item.getPlace() when the analytics event is built, not at bind
        // time.
        if (item != null && item.getPlace() != null) {
            holder.rootLayout.setAnalyticsContextProvider(new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> data) {
                    ContextHelper.getInstance().fillContext(data, item.getPlace(), "Selected");
                }
            });
        }

        if (item != null) {
            PlaceNameManager pnm = SystemServiceUtil.getPlaceNameManager(viewHolder.view.getContext());
            // Title line. The Action1 formats whatever localized Place the manager delivers, and
            // the Action0 formats the model's unlocalized place instead. The null checks guard
            // against findViewById having found no title view.
            pnm.forceLocalizedPlace(item.getPlace(), new PlaceNameManager.PlaceChangeHandler(null, null, new Action1<Place>() {
                @Override
                public void call(Place place) {
                    if (holder.titleText != null) {
                        holder.titleText.setText(PlaceFormatter.format(place, localizationManager));
                    }
                }
            }, new Action0() {
                @Override
                public void call() {
                    if (holder.titleText != null) {
                        holder.titleText.setText(PlaceFormatter.format(item.getPlace(), localizationManager));
                    }
                }
            }, placeChangeHandlers));

            // Double.MIN_VALUE is the smallest positive double, so this branch catches zero and
            // negative distances and treats the row as the user's current location. A distance of
            // 0.0 shows the current-location string; 0.4 goes to the else branch.
            if (item.getDistanceKm() < Double.MIN_VALUE) {
                //User's current location
                if (holder.distance != null) {
                    holder.distance.setText(localizationManager.getLocalizedString(R.string.autosuggest_currentlocation));
                }
            } else {
                // Second forceLocalizedPlace call for the same place, this time driving the
                // distance line instead of the title.
                pnm = SystemServiceUtil.getPlaceNameManager(viewHolder.view.getContext());
                pnm.forceLocalizedPlace(item.getPlace(), new PlaceNameManager.PlaceChangeHandler(null, null, new Action1<Place>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void call(Place place) {
                        if (holder.distance != null) {
                            String s = PlaceFormatter.formatParent(place, localizationManager);
                            // The text is built as the parent name, a comma with space, then the
                            // localized distance. The kilometre value is multiplied by 1000, so
                            // 2.5 is passed as 2500. If the formatted parent is empty, no
                            // separator is added and only the distance shows.
                            holder.distance.setText(
                                    (TextUtils.isEmpty(s) ? "" : s + commaProvider.getCommaWithSpace()) +
                                            localizationManager.getLocalizedDistanceString(item.getDistanceKm() * 1000));
                        }
                    }
                }, new Action0() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void call() {
                        if (holder.distance != null) {
                            // Fallback with the same layout of text, but using the model's own
                            // place for the parent name.
                            String s = PlaceFormatter.formatParent(item.getPlace(), localizationManager);
                            holder.distance.setText(
                                    (TextUtils.isEmpty(s) ? "" : s + commaProvider.getCommaWithSpace()) +
                                            localizationManager.getLocalizedDistanceString(item.getDistanceKm() * 1000));
                        }
                    }
                }, placeChangeHandlers));

            }
        }

        // A non-zero image resource shows the logo and reserves paddingEnd on the title; zero
        // hides the logo. The end padding is reset to 0 only when the logo was not already GONE,
        // so a recycled holder that already lacks a logo keeps its current padding.
        if (model.getImageResId() != 0) {
            if (holder.logo.getVisibility() != View.VISIBLE) {
                holder.logo.setVisibility(View.VISIBLE);
            }
            holder.titleText.setPaddingRelative(holder.titleText.getPaddingStart(), holder.titleText.getPaddingTop(), paddingEnd, holder.titleText.getPaddingBottom());
            holder.logo.setImageResource(model.getImageResId());
        } else if (holder.logo.getVisibility() != View.GONE) {
            holder.logo.setVisibility(View.GONE);
            holder.titleText.setPaddingRelative(holder.titleText.getPaddingStart(), holder.titleText.getPaddingTop(), 0, holder.titleText.getPaddingBottom());
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    /**
     * Looks up the title, distance, logo and root views by id once per inflated row. Its fields
     * are public, so the presenter reads them directly.
     */
    public static class AutoSuggestCellViewHolder extends ViewHolder {
        public ImageView logo;
        public PlaceView titleText;
        public TextView distance;
        public GoRelativeLayout rootLayout;

        AutoSuggestCellViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.auto_nearbycell_title);
            distance = view.findViewById(R.id.auto_nearbycell_distance);
            logo = view.findViewById(R.id.auto_cell_image);
            rootLayout = view.findViewById(R.id.autosuggest_root_layout);
        }
    }
}
