/*
 * Fills an ad row with one AdView per configured ad unit id, loading each for the route and cabin
 * class of the bound DayviewAd. The holder remembers the origin, destination and cabin class it
 * last loaded. A bind with the same three values returns early, so scrolling a recycled holder
 * back onto the same search does not reload its ads. Every AdView created is also registered with
 * the shared AdViewRepository.
 */
package net.brasaro.go.dayview.listcell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.presentation.ads.AdViewRepository;
import net.brasaro.go.R;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.dayview.pojo.DayviewAd;
import net.brasaro.go.dayview.view.AdView;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

public class DayviewAdCell extends ChildClickPresenter {

    /**
     * The order of this list sets the order of the ad views in the container; an empty list leaves
     * the row with no ads.
     */
    private final List<String> dfpAdUnitIds;
    private final String adSize;
    private final AdViewRepository adViewRepository;
    private final ParentPicker parentPicker;

    public DayviewAdCell(List<String> dfpAdUnitIds,
                         String adSize,
                         AdViewRepository adViewRepository,
                         ParentPicker parentPicker) {
        this.dfpAdUnitIds = dfpAdUnitIds;
        this.adSize = adSize;
        this.adViewRepository = adViewRepository;
        this.parentPicker = parentPicker;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_dayview_ad, parent, false);
        ViewGroup adContainer = (ViewGroup) root.findViewById(R.id.adContainer);

        return new AdItemHolder(root, adContainer, new ArrayList<AdView>(), null, null, null);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        AdItemHolder adItemHolder = (AdItemHolder) holder;
        DayviewAd ad = (DayviewAd) item;

        // A null stored value counts as a change, so a freshly created holder, whose values all
        // start null, always loads on its first bind. For example, with stored origin A,
        // destination B and economy, an item A to B in business makes only cabinClassHasChanged
        // true, and all ads reload.
        boolean originHasChanged = adItemHolder.getOrigin() == null || !adItemHolder.getOrigin().equals(ad.getOrigin());
        boolean destinationHasChanged = adItemHolder.getDestination() == null || !adItemHolder.getDestination().equals(ad.getDestination());
        boolean cabinClassHasChanged = adItemHolder.getCabinClass() == null || !adItemHolder.getCabinClass().equals(ad.getCabinClass());

        // ads are only reloaded when the search parameters of this cell change
        if (!(originHasChanged || destinationHasChanged || cabinClassHasChanged)) return;

        adItemHolder.adViews.clear();

        adItemHolder.adContainer.removeAllViews();
        adViewRepository.removeAllAdViews(adItemHolder.adViews);

        // The new search values are stored before loading so that the next bind compares against
        // them.
        adItemHolder.setOrigin(ad.getOrigin());
        adItemHolder.setDestination(ad.getDestination());
        adItemHolder.setCabinClass(ad.getCabinClass());

        // The returned list replaces the holder's list and holds the views just added to the
        // container.
        adItemHolder.adViews = addAndLoadAdLayouts(adItemHolder.adContainer, ad);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {
    }

    /**
     * Keeps the ad container and the values of the last load across binds of a recycled holder.
     */
    public static class AdItemHolder extends ViewHolder {
        ViewGroup adContainer;
        List<AdView> adViews;
        private Place origin;
        private Place destination;
        private CabinClass cabinClass;

        AdItemHolder(View root, ViewGroup adContainer, List<AdView> adViews, Place origin, Place destination, CabinClass cabinClass) {
            super(root);
            this.adContainer = adContainer;
            this.adViews = adViews;
            this.origin = origin;
            this.destination = destination;
            this.cabinClass = cabinClass;
        }

        public Place getOrigin() {
            return origin;
        }

        public void setOrigin(Place origin) {
            this.origin = origin;
        }

        public Place getDestination() {
            return destination;
        }

        public void setDestination(Place destination) {
            this.destination = destination;
        }

        public CabinClass getCabinClass() {
            return cabinClass;
        }

        public void setCabinClass(CabinClass cabinClass) {
            this.cabinClass = cabinClass;
        }

    }

    private List<AdView> addAndLoadAdLayouts(final ViewGroup adContainer, DayviewAd dayviewAd) {

        List<AdView> loadedAdViews = new ArrayList<>();

        // Emptied again so that this method also works on a container that still has views.
        adContainer.removeAllViews();

        for (String adUnitId : dfpAdUnitIds) {
            AdView adView = new AdView(adContainer.getContext(), parentPicker);

            // Each view is registered with the repository before it loads.
            adViewRepository.addAdView(adView);

            loadedAdViews.add(adView);

            // The view is attached to the container before loadAd is called, then loaded with this
            // ad unit id and the presenter's fixed ad size.
            adContainer.addView(adView);
            adView.loadAd(adContainer.getContext(),
                    dayviewAd.getOrigin(),
                    dayviewAd.getDestination(),
                    dayviewAd.getCabinClass(),
                    adUnitId,
                    adSize);
        }

        return loadedAdViews;
    }
}
