/*
 * Leanback presenter that binds PlaceSelection2 items into autosuggest content cells with a title,
 * an optional description and an icon. onCreateViewHolder loads the locale, string and comma
 * helpers into presenter fields that every later bind step reads, so a holder must have been
 * created before anything is bound. onBindViewHolder records the row's place on the holder, sets
 * the analytics name and provider, asks PlaceNameManager to localize the name, and sets the icon.
 * The localization callbacks run only while holder.boundPlace is still the place they were started
 * for, so a result that arrives after rebinding or unbinding is dropped rather than written into a
 * recycled cell.
 */
package net.brasaro.go.autosuggest.presenter;

import android.content.res.Configuration;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.dayviewlegacy.contract.FlightsContextHelper;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.R;
import net.brasaro.go.autosuggest.PlaceSelection2;
import net.brasaro.go.formatting.ServiceLocator;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.view.PlaceView;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoRelativeLayout;

public class ContentPresenter extends Presenter {

    /**
     * These three helpers stay null until onCreateViewHolder runs, and each newly created holder
     * overwrites them.
     */
    private CommaProvider commaProvider;
    private ResourceLocaleProvider localeProvider;
    private StringResources stringResources;
    /**
     * Passed into every PlaceNameCallbacks this presenter creates; the presenter itself never
     * reads it.
     */
    private final List<PlaceNameManager.PlaceNameCallbacks> pendingRequests = new ArrayList<>();
    /**
     * Presenter-wide place that is localized and shown in the description of ANYWHERE rows instead
     * of the row's own place.
     */
    private final Place place;
    /**
     * When true, the icon is shown only in landscape; when false, it is always shown.
     */
    private boolean hideOnPortrait;

    public ContentPresenter(boolean hideOnPortrait, Place place) {
        this.hideOnPortrait = hideOnPortrait;
        this.place = place;
    }

    /**
     * Finds the query in the accent-stripped full text, then puts the emphasized span on the
     * unstripped text at that index. The span's length is the query's length, so stripping must
     * not shift character positions. For example, a match at index 4 with a 3-character query
     * emphasizes characters 4 to 6.
     */
    private SpannableString highlightQuery(String fullText, String query, ContentViewHolder holder) {
        String normalisedFullText = PlaceFormatter.removeAccents(fullText, localeProvider.getLocale());
        String normalisedQuery = PlaceFormatter.removeAccents(query, localeProvider.getLocale());
        int start = normalisedFullText.indexOf(normalisedQuery);
        int end = start + query.length();
        SpannableString spannableString = new SpannableString(fullText);
        // A miss gives start -1, so no span is added. The end check keeps the span inside the
        // text.
        if (start >= 0 && end <= fullText.length()) {
            spannableString.setSpan(new net.brasaro.backpack.text.BpkTextSpan(holder.view.getContext(), 2, BpkText.Weight.EMPHASIZED),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Success path for ANYWHERE rows: the description uses the localized copy of the presenter's
     * place.
     */
    private void onAnywhereLoaded(final ContentViewHolder holder, Place place) throws Exception {
        setAnywhereDescription(holder, place);
    }

    /**
     * Failure path for ANYWHERE rows: falls back to the presenter's own unlocalized place.
     */
    private void onAnywhereFallback(final ContentViewHolder holder) throws Exception {
        setAnywhereDescription(holder, this.place);
    }

    /**
     * Both the success and the failure path for ordinary rows end in bindPlaceText. Success passes
     * the localized place, and failure passes the row's original place.
     */
    private void onNearbyLoaded(final ContentViewHolder holder, final String searchText,
                                final NearbyPlace nearbyPlace, Place place) throws Exception {
        bindPlaceText(place, holder, searchText, nearbyPlace);
    }

    private void onNearbyFallback(final Place place, final ContentViewHolder holder, final String searchText,
                                  final NearbyPlace nearbyPlace) throws Exception {
        bindPlaceText(place, holder, searchText, nearbyPlace);
    }

    /**
     * ANYWHERE rows get the "everywhere" analytics name and every other type gets the ordinary
     * cell name. The context lambda captures the place, the nearby place and the position, and it
     * fills the context only when analytics asks for it.
     */
    private void bindAnalytics(final Place place, ContentViewHolder holder, final NearbyPlace nearbyPlace, final int position) {
        int cellNameResourceId = place.getType() == PlaceType.ANYWHERE ?
                R.string.analytics_name_autosuggest_everywhere_cell
                : R.string.analytics_name_autosuggest_cell;
        holder.rootLayout.setAnalyticsName(holder.view.getContext().getString(cellNameResourceId));
        holder.rootLayout.setAnalyticsContextProvider(context ->
                FlightsContextHelper.getInstance().putPlaceWithNearby(context, place, "Selected", nearbyPlace, position));
    }

    /* PRIVATE METHODS */
    private void setAnywhereDescription(ContentViewHolder holder, Place place) {
        // Both checks must pass before the description is shown and filled.
        if (holder != null && holder.description != null) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(stringResources.formatString(R.string.key_autosuggest_anywheredesc,
                    PlaceFormatter.formatName(place, stringResources, commaProvider)));
        }
    }

    /**
     * Shows "distance from reference place" only when the reference place, its name and the
     * distance value are all present. Otherwise the description is hidden, so a recycled cell
     * keeps no stale text.
     */
    private void bindNearbyDistance(NearbyPlace nearbyPlace, ContentViewHolder holder, String searchText) {
        if (nearbyPlace.getReferencePlace() != null
                && nearbyPlace.getReferencePlace().getName() != null
                && nearbyPlace.getDistanceValue() != null) {
            holder.description.setVisibility(View.VISIBLE);
            // The search text is highlighted inside the distance line as well as in the title.
            SpannableString nearbyText = highlightQuery(
                    PlaceFormatter.formatNearbyDistance(nearbyPlace, stringResources), searchText, holder);
            holder.description.setText(nearbyText);
        } else {
            holder.description.setVisibility(View.GONE);
        }
    }

    /**
     * The selection's getPosition() value is used directly as the image resource id.
     */
    private void bindIcon(PlaceSelection2 placeSelection, ContentViewHolder holder) {
        holder.icon.setImageResource(placeSelection.getPosition());

        // The visibility checks call setVisibility only when the state actually changes.
        // Orientation is read on each bind, so a bind after rotation picks up the new orientation.
        if (hideOnPortrait) {
            if (holder.view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (holder.icon.getVisibility() != View.VISIBLE) {
                    holder.icon.setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.icon.getVisibility() != View.GONE) {
                    holder.icon.setVisibility(View.GONE);
                }
            }
        } else {
            if (holder.icon.getVisibility() != View.VISIBLE) {
                holder.icon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the title and then the description. Either view may be null, and each is then skipped.
     */
    private void bindPlaceText(Place place, final ContentViewHolder holder, String searchtext, final NearbyPlace nearbyPlace) {
        if (holder == null) {
            return;
        }

        if (holder.title != null) {
            String formattedName = PlaceFormatter.formatName(place, stringResources, commaProvider);
            // The title is highlighted only when the search text is non-empty and appears in the
            // accent-stripped formatted name. Otherwise the plain name is set.
            if (!TextUtils.isEmpty(searchtext) && PlaceFormatter.removeAccents(formattedName, localeProvider.getLocale()).contains(PlaceFormatter.removeAccents(searchtext, localeProvider.getLocale()))) {
                holder.title.setHighlightedText(formattedName, searchtext);
            } else {
                holder.title.setText(formattedName);
            }
        }

        if (holder.description != null) {
            // A nearby place takes priority over the parent name. Without either one, the
            // description is hidden.
            if (nearbyPlace != null) {
                bindNearbyDistance(nearbyPlace, holder, searchtext);
            } else {
                if (place.getParent() != null && place.getParent().getName() != null) {
                    holder.description.setVisibility(View.VISIBLE);
                    holder.description.setText(PlaceFormatter.formatParentName(place, stringResources, commaProvider));
                } else {
                    holder.description.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * ANYWHERE rows get their fixed title at once. Their description waits for the presenter's
     * place to be localized. If that place or its id is null, the description is hidden and no
     * request is made. All other rows localize the row's own place.
     */
    private void loadPlaceName(final ContentViewHolder holder, Place place, String searchText, NearbyPlace nearbyPlace) {
        if (place.getType() == PlaceType.ANYWHERE) {
            holder.title.setText(holder.view.getContext().getString(R.string.key_autosuggest_anywhere));
            if (this.place != null && this.place.getId() != null) {
                // The guard compares against the row's place, not the presenter's place, because
                // boundPlace holds the row's place.
                ServiceLocator.getPlaceNameManager(holder.view.getContext()).localize(this.place, new PlaceNameManager.PlaceNameCallbacks(null, null,
                        (Place p) -> { if (holder.boundPlace == place) onAnywhereLoaded(holder, p); },
                        () -> { if (holder.boundPlace == place) onAnywhereFallback(holder); },
                        pendingRequests));
            } else {
                holder.description.setVisibility(View.GONE);
            }

        } else {
            ServiceLocator.getPlaceNameManager(holder.view.getContext()).localize(place, new PlaceNameManager.PlaceNameCallbacks(null, null,
                    (Place p) -> { if (holder.boundPlace == place) onNearbyLoaded(holder, searchText, nearbyPlace, p); },
                    () -> { if (holder.boundPlace == place) onNearbyFallback(place, holder, searchText, nearbyPlace); },
                    pendingRequests));
        }
    }

    /**
     * The item must be a PlaceSelection2, or the cast throws. getCount() supplies the analytics
     * position.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        PlaceSelection2 selection2 = (PlaceSelection2) o;
        Place place = selection2.getPlace();
        final String searchText = selection2.getLabel();
        final NearbyPlace nearbyPlace = selection2.getNearbyPlace();
        int position = selection2.getCount();

        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        // Set before loadPlaceName so that a callback firing during the request already sees a
        // matching boundPlace. Set any later, the guard would compare against the previous row and
        // drop the result.
        holder.boundPlace = place;
        bindAnalytics(place, holder, nearbyPlace, position);
        loadPlaceName(holder, place, searchText, nearbyPlace);
        bindIcon(selection2, holder);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Every holder shares these helpers through the presenter fields.
        CoreComponent coreComponent = ComponentAccessorKt.fromView(parent).getCoreComponent();
        this.localeProvider = coreComponent.getLocaleProvider();
        this.stringResources = coreComponent.getStringResources();
        this.commaProvider = ServiceLocator.getCommaProvider(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_autosuggest_content, parent, false);
        return new ContentViewHolder(view);
    }

    /**
     * Clearing boundPlace makes every callback still pending for this holder fail its guard and do
     * nothing.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((ContentViewHolder) viewHolder).boundPlace = null;
    }

    public static class ContentViewHolder extends ViewHolder {
        public ImageView icon;
        public PlaceView title;
        public GoBpkTextView description;

        public GoRelativeLayout rootLayout;

        /**
         * Compared by identity (==) in the localization callbacks, not by equals.
         */
        Place boundPlace;

        ContentViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.auto_cell_image);
            title = (PlaceView) view.findViewById(R.id.auto_cell_title);
            description = (GoBpkTextView) view.findViewById(R.id.auto_cell_desc);
            rootLayout = (GoRelativeLayout) view.findViewById(R.id.autosuggest_root_layout);
        }
    }
}
