/*
 * Presents one recent-place suggestion row. onCreateViewHolder inflates the content layout, caches
 * the localization manager and sets a fixed analytics name on the root. onBindViewHolder fills the
 * title and description from an AutoSuggestRecentsModel. A place of type ANYWHERE gets a fixed
 * title and a description built from the origin passed to the constructor; any other place gets
 * its own formatted name and parent. The text arrives through PlaceNameManager.forceLocalizedPlace
 * callbacks, which call setTitleAndDesc or setAnywhereDesc, and each handler gets the shared
 * placeChangeHandlers list. The logo is shown only in landscape orientation.
 */
package net.brasaro.go.platform.flights.listcell;

import android.content.res.Configuration;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.go.platform.analytics.core.ContextHelper;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestRecentsModel;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.view.PlaceView;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.functions.Action0;
import rx.functions.Action1;

public class AutoSuggestRecentsCell extends Presenter {
    private final List<PlaceNameManager.PlaceChangeHandler> placeChangeHandlers = new ArrayList<>();
    /**
     * Origin place, read only for ANYWHERE rows. When it is null, those rows hide their
     * description.
     */
    private final Place from;
    private LocalizationManager localizationManager;

    public AutoSuggestRecentsCell(Place from) {
        this.from = from;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        localizationManager = SystemServiceUtil.getLocalizationManager(parent.getContext());
        AutoSuggestCellViewHolder holder = new AutoSuggestCellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_autosuggest_content, parent, false));

        // The analytics name is set once per inflated row and is the same for every recent
        // suggestion.
        holder.rootLayout.setAnalyticsName(parent.getContext().getString(R.string.analytics_name_autosuggest_recents_cell));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, Object o) {
        final AutoSuggestRecentsModel model = (AutoSuggestRecentsModel) o;
        final Place item = model.getPlace();
        final AutoSuggestCellViewHolder holder = (AutoSuggestCellViewHolder) viewHolder;

        // The provider captures item, so fillContext reports the place that was bound when the
        // event fires.
        if (item != null) {
            holder.rootLayout.setAnalyticsContextProvider(new ExtensionDataProvider() {
                @Override
                public void fillContext(Map<String, Object> data) {
                    ContextHelper.getInstance().fillContext(data, item, "Selected");
                }
            });
        }

        if (item != null) {
            PlaceNameManager pnm;
            // Setup additional text
            if (item.getType() == PlaceType.ANYWHERE) {
                // For ANYWHERE the title does not depend on the item. The description below is
                // derived from the origin `from`, not from item.
                holder.titleText.setText(localizationManager.getLocalizedString(R.string.autosuggest_anywhere));
                if (from != null) {
                    pnm = SystemServiceUtil.getPlaceNameManager(viewHolder.view.getContext());
                    // The Action1 uses the localized origin it receives; the Action0 falls back to
                    // the raw `from` place.
                    pnm.forceLocalizedPlace(from, new PlaceNameManager.PlaceChangeHandler(null, null, new Action1<Place>() {
                        @Override
                        public void call(Place place) {
                            setAnywhereDesc(holder, place);
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            setAnywhereDesc(holder, from);
                        }
                    }, placeChangeHandlers));
                } else {
                    // Without an origin there is no place to name in the description, so the view
                    // is removed from layout.
                    holder.descText.setVisibility(View.GONE);
                }
            } else {
                pnm = SystemServiceUtil.getPlaceNameManager(viewHolder.view.getContext());
                // Every non-ANYWHERE place: the title and parent description both come from
                // setTitleAndDesc, fed by the localized place or by item itself.
                pnm.forceLocalizedPlace(item, new PlaceNameManager.PlaceChangeHandler(null, null, new Action1<Place>() {
                    @Override
                    public void call(Place place) {
                        setTitleAndDesc(place, holder);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        setTitleAndDesc(item, holder);
                    }
                }, placeChangeHandlers));
            }
        }

        // The image resource is set on every bind, even in portrait where the logo is then hidden.
        holder.logo.setImageResource(model.getImageResId());

        // Landscape shows the logo and any other orientation hides it. The visibility checks skip
        // setVisibility when the state already matches.
        if (holder.view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (holder.logo.getVisibility() != View.VISIBLE) {
                holder.logo.setVisibility(View.VISIBLE);
            }
        } else if (holder.logo.getVisibility() != View.GONE) {
            holder.logo.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the title from the given place and shows the description only when the place has a
     * parent with a non-null name. Otherwise the description is set to GONE, so a recycled row
     * does not keep text from an earlier place. Returns early for a null holder.
     */
    private void setTitleAndDesc(Place place, AutoSuggestCellViewHolder holder) {
        if (holder == null) {
            return;
        }
        if (holder.titleText != null) {
            holder.titleText.setText(PlaceFormatter.format(place, localizationManager));
        }
        if (holder.descText != null) {
            if (place.getParent() != null && place.getParent().getName() != null) {
                holder.descText.setVisibility(View.VISIBLE);
                holder.descText.setText(PlaceFormatter.formatParent(place, localizationManager));
            } else {
                holder.descText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the text and makes descText visible.
     */
    private void setAnywhereDesc(AutoSuggestCellViewHolder holder, Place place) {
        if (holder == null) {
            return;
        }
        if (holder.descText != null) {
            holder.descText.setVisibility(View.VISIBLE);
            // The formatted origin name is inserted as the format argument of the
            // autosuggest_anywheredesc string.
            holder.descText.setText(localizationManager.getLocalizedString(R.string.autosuggest_anywheredesc, PlaceFormatter.format(place, localizationManager)));
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }

    /**
     * Holds the logo, title, description and root views found once per row. The fields are private
     * final yet still read by the enclosing presenter, since this is a nested class.
     */
    private final static class AutoSuggestCellViewHolder extends ViewHolder {
        private final ImageView logo;
        private final PlaceView titleText;
        private final TextView descText;
        private final GoRelativeLayout rootLayout;

        AutoSuggestCellViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.auto_cell_image);
            titleText = view.findViewById(R.id.auto_cell_title);
            descText = view.findViewById(R.id.auto_cell_desc);
            rootLayout = view.findViewById(R.id.autosuggest_root_layout);
        }
    }
}
