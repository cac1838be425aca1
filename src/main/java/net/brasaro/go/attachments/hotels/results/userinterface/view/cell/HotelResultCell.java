/*
 * Shows one accommodation result as a card: name, stars, the main price or an unavailable message,
 * an optional second official price, a closed-user-group discount tag, the rating, a distance
 * line, a paged photo carousel and an optional branding strip. Only cells made through
 * createForList inject dependencies, inflate the card and cache its child views, so only those
 * cells can render. setModelAndRender stores the price type, list position and search query, and
 * render reads them. Taps on the card or on any photo page report the bound model and position,
 * and analytics events from both carry data derived from that model.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.view.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell;
import net.brasaro.go.attachments.hotels.platform.UI.listeners.ResultCellInteractionListener;
import net.brasaro.go.attachments.hotels.platform.UI.view.AspectLockedRelativeLayout;
import net.brasaro.go.attachments.hotels.platform.UI.view.HotelImageView;
import net.brasaro.go.attachments.hotels.platform.UI.view.lazyviewpager.LazyPagedCirclePageIndicator;
import net.brasaro.go.attachments.hotels.platform.UI.view.lazyviewpager.LazyViewPager;
import net.brasaro.go.attachments.hotels.platform.UI.view.lazyviewpager.LazyViewPagerAdapter;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.di.HotelsDayViewComponentProvider;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Accommodation;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.BrandingInfo;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.ClosedUserGroups;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.ClosedUserGroupsSegment;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Image;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Price;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.AccommodationType;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.enums.BucketSpecifier;
import net.brasaro.go.util.GoDrawableUtil;
import net.brasaro.go.util.GoColorUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.DistanceFormatter;
import net.brasaro.shell.localization.manager.model.DistanceUnit;
import net.brasaro.shell.ui.view.GoCardView;
import net.brasaro.shell.ui.view.GoFrameLayout;

/**
 * Shows the hotel photos and information of an accommodation result.
 * It will either show the price or the unavailable message.
 */
public class HotelResultCell extends BaseContentCell<Accommodation> {
    // Discounts under 5% should not show
    static final int MIN_DISCOUNT_PERCENTAGE = 5;

    /**
     * Receives hotel and deal-tag taps. If it is null, a card tap falls back to callOnClick on
     * this cell instead.
     */
    private ResultCellInteractionListener listener;

    /**
     * Chooses between total and per-night amounts for both shown prices; the list constructor sets
     * the total, and each setModelAndRender replaces it.
     */
    private PriceType priceType;
    private int position;
    /**
     * Used as the parent place name in the distance text for ENTITY accommodations.
     */
    private String searchQuery;

    @Inject
    HotelsDayViewPageAnalyticsHelper hotelsDayViewPageAnalyticsHelper;

    // The model's distance is in metres (the SDK's spherical distance); this formats it in the user's unit.
    @Inject
    DistanceFormatter distanceFormatter;

    private View brandingContainer;
    private AppCompatImageView brandingLogo;
    private TextView brandingText;

    private TextView title;
    private TextView starsTextView;
    private View priceDetailsView;
    private TextView unavailableTextView;
    private LazyViewPager viewPager;
    private LazyPagedCirclePageIndicator pagerIndicator;
    private TextView rating;
    private TextView distance;
    private RelativeLayout indicatorHolder;
    private TextView bookingMessage;
    private TextView priceTextView;
    private View officialPriceHolder;
    private TextView officialPriceText;
    private View closedUserGroupsContainer;
    private TextView deal;
    private TextView discountPercentageTextView;
    private TextView officialOnlyTag;
    private ExtensionDataProvider extensionDataProvider;

    /**
     * One instance is shared by the card and every carousel page, so a tap anywhere reports the
     * same model and position.
     */
    private View.OnClickListener hotelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onSpecificHotelSelected(model, position);
            } else {
                callOnClick();
            }
        }
    };

    public HotelResultCell(Context context) {
        super(context);
    }

    public static HotelResultCell createForList(Context context, ResultCellInteractionListener listener) {
        return new HotelResultCell(context, listener);
    }

    private HotelResultCell(Context context, ResultCellInteractionListener listener) {
        super(context);
        // Injection runs first; render later uses the injected localization manager and distance
        // formatter.
        HotelsDayViewComponentProvider.getHotelsAttachmentDayViewComponent().inject(this);
        this.listener = listener;

        this.priceType = PriceType.TotalPrice;

        // Inflated without attaching, so the card can be configured before it is added as this
        // cell's child at the end of the constructor.
        GoCardView card = (GoCardView) LayoutInflater
                .from(getContext())
                .inflate(R.layout.cell_hotels_dayview_result, this, false);

        // Branding
        brandingContainer = card.findViewById(R.id.brandingContainer);
        brandingLogo = (AppCompatImageView) brandingContainer.findViewById(R.id.brandingLogo);
        brandingText = (TextView) brandingContainer.findViewById(R.id.brandingText);

        AspectLockedRelativeLayout imagesContainer = (AspectLockedRelativeLayout) card.findViewById(R.id.imagesContainer);
        // Fixes the photo area's proportions, and the invalidate call asks for a redraw with the
        // new ratio.
        imagesContainer.setAspectRatio(0.3f);
        imagesContainer.invalidate();

        // Header
        title = (TextView) card.findViewById(R.id.title);
        starsTextView = (TextView) card.findViewById(R.id.starsTextView);

        // Pricing
        priceTextView = (TextView) card.findViewById(R.id.priceTextView);

        priceDetailsView = card.findViewById(R.id.priceDetailsView);
        unavailableTextView = (TextView) card.findViewById(R.id.unavailableTextView);

        // Rating
        rating = (TextView) card.findViewById(R.id.rating);

        // Footer
        distance = (TextView) card.findViewById(R.id.distanceLabel);
        viewPager = (LazyViewPager) card.findViewById(R.id.pager);
        pagerIndicator = (LazyPagedCirclePageIndicator) card.findViewById(R.id.pagedindicator);
        indicatorHolder = (RelativeLayout) card.findViewById(R.id.ind);
        bookingMessage = (TextView) card.findViewById(R.id.bookingMessage);

        // Official price
        officialPriceHolder = card.findViewById(R.id.officialPartnerHolder);
        officialPriceText = (TextView) card.findViewById(R.id.officialPriceTextView);

        closedUserGroupsContainer = card.findViewById(R.id.closedUserGroupsContainer);
        deal = (TextView) card.findViewById(R.id.deal);
        discountPercentageTextView = (TextView) card.findViewById(R.id.discountPercentage);

        officialOnlyTag = (TextView) card.findViewById(R.id.officialOnlyTag);

        // State saving is off for the pager and indicator, so no page position is restored from
        // saved state; each render resets the pager to page 0.
        this.viewPager.setSaveEnabled(false);
        this.pagerIndicator.setSaveEnabled(false);


        // The model is read each time analytics fills the context, not when the provider is
        // created, so the data always describes the accommodation bound at that moment.
        extensionDataProvider = new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> data) {
                data.putAll(hotelsDayViewPageAnalyticsHelper.processAccommodation(model));
            }
        };

        // The analytics provider is attached to the card here, and each carousel page gets the
        // same provider when it is built.
        card.setOnClickListener(hotelClickListener);

        card.setAnalyticsContextProvider(extensionDataProvider);
        addView(card);
    }

    /**
     * Set the model triggers render
     *
     * @param model       The model to be binded to this view.
     */
    public void setModelAndRender(Accommodation model, PriceType priceType, int position, String searchQuery) {
        // All three are stored before delegating to the base binding, which the Javadoc says
        // triggers render; render reads every one of them.
        this.priceType = priceType;
        this.position = position;
        this.searchQuery = searchQuery;
        super.setModelAndRender(model);
    }

    @Override
    protected void setModel(Accommodation model) {
        // Compares references only; binding the same object again changes nothing.
        if (this.model != model) {
            this.model = model;
        }
    }

    @Override
    public Accommodation getModel() {
        return this.model;
    }

    /**
     * Sets the view with the current model, this view holder is holding.
     */
    @Override
    protected void render() {
        title.setText(model.getName());

        final String accommodationStartText = model.getStarsText();

        // A null or empty stars text makes the view INVISIBLE rather than GONE, so it keeps its
        // space in the header layout.
        if (accommodationStartText != null && !accommodationStartText.isEmpty()) {
            starsTextView.setVisibility(View.VISIBLE);
            starsTextView.setText(model.getStarsText());
        } else {
            starsTextView.setVisibility(View.INVISIBLE);
        }

        // A result is available only when its bucket specifier is present and is not
        // NOT_AVAILABLE, and at least one of the official or regular prices exists. For example, a
        // valid bucket with both prices null shows the unavailable view.
        boolean isAvailable = (model.getBucketSpecifier() != null
                && model.getBucketSpecifier() != BucketSpecifier.NOT_AVAILABLE)
                && (model.getOfficialPrice() != null || model.getPrice() != null);
        String messageToShow = null;
        if (isAvailable) {
            // The tag is reset on every render and shown again below only when the official price
            // is the sole price or shares a provider with the regular price.
            officialOnlyTag.setVisibility(View.GONE);
            // Is the official price the only price, or are both prices from the same provider?
            boolean priceFromSameProvider = model.getOfficialPrice() != null
                    && (model.getPrice() == null
                    || model.getOfficialPrice().getProvider().equals(model.getPrice().getProvider()));
            // The regular price is preferred; the official price becomes the main price only when
            // there is no regular price.
            Price pricePreselected = model.getPrice();
            if (pricePreselected == null && model.getOfficialPrice() != null) {
                pricePreselected = model.getOfficialPrice();
            }

            // The separate official line appears only when it comes from a different provider.
            // Otherwise the main price already shows it, or it does not exist.
            if (model.getOfficialPrice() != null && !priceFromSameProvider) {
                officialPriceHolder.setVisibility(View.VISIBLE);
                // The same price type decides both amounts, so the official line and the main
                // price always agree on total versus per night.
                double officialPrice = priceType == PriceType.TotalPrice ? model.getOfficialPrice().getPrice() : model.getOfficialPrice().getPricePerNight();
                officialPriceText.setText(localizationManager.formatCurrencyAmount(officialPrice));
            } else {
                officialPriceHolder.setVisibility(View.GONE);
            }

            if (pricePreselected != null) {
                double priceValue = priceType == PriceType.TotalPrice ? pricePreselected.getPrice() : pricePreselected.getPricePerNight();
                priceTextView.setText(localizationManager.formatCurrencyAmount(priceValue));

                // In the same-provider case the official-only tag replaces the via-provider
                // message; messageToShow stays null and the booking message is hidden below.
                if (priceFromSameProvider) {
                    officialOnlyTag.setVisibility(View.VISIBLE);
                } else {
                    messageToShow = localizationManager.getLocalizedString(R.string.key_label_results_via_provider, new String[]{pricePreselected.getProvider()});
                }

                // The discount label is worked out from whichever price was picked as the main
                // one.
                setUpCUGDiscountPercentageLabel(pricePreselected);
            }
        } else {
            // Unavailable results show a prompt to change the search, and the official line is
            // hidden.
            messageToShow = localizationManager.getLocalizedString(R.string.key_msg_results_change_search_prompt);
            officialPriceHolder.setVisibility(View.GONE);
        }

        priceDetailsView.setVisibility(isAvailable ? VISIBLE : GONE);
        unavailableTextView.setVisibility(isAvailable ? GONE : VISIBLE);

        if (messageToShow != null) {
            bookingMessage.setText(messageToShow);
            bookingMessage.setVisibility(View.VISIBLE);
        } else {
            bookingMessage.setVisibility(View.GONE);
        }

        // Ratings at or below Float.MIN_VALUE, the smallest positive float, which means zero or
        // negative, show the rating description instead of a number. Otherwise one decimal is used
        // with the locale's separator; for example, 8.46 becomes 8.5.
        float customerRating = (float) model.getCustomerRating();
        if (customerRating <= Float.MIN_VALUE) {
            rating.setText(model.getCustomerRatingDescription());
        } else {
            rating.setText(String.format(localizationManager.getLocale(), "%.1f", customerRating));
        }

        Drawable drawableRating = GoDrawableUtil.getColouredRatingIcon(getContext(), customerRating);

        // Positive ratings are coloured by their value, and anything else uses the tertiary gray.
        if (customerRating > 0) {
            rating.setTextColor(GoColorUtil.getEndColorForRating(getContext(), customerRating));
        } else {
            rating.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_tertiary));
        }

        rating.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRating, null, null, null);

        // Even without images, the pager gets an adapter with an empty list. That adapter reports
        // one page, which shows the error image, and the indicator is made INVISIBLE.
        if (model.getImageLinks() != null && model.getImageLinks().size() > 0) {
            viewPager.setAdapter(new HotelPreviewsPagerAdapter(getImageUrlsFromImageModels(model.getImageLinks())), 0);
            indicatorHolder.setVisibility(VISIBLE);
        } else {
            viewPager.setAdapter(new HotelPreviewsPagerAdapter(new ArrayList<String>()), 0);
            indicatorHolder.setVisibility(INVISIBLE);
        }

        // The indicator is bound again after each adapter swap so its dots match the new page
        // count.
        pagerIndicator.setViewPager(viewPager);

        if (distance != null) {
            AccommodationType type = model.getType();
            // Hidden for PRIORITY results and for distances under 0.1 in the user's unit. Metres
            // divided by 1000 give kilometres, multiplied by 0.621371192 when the unit is not KM.
            // For example, 150 m is 0.15 km and is shown, but as about 0.093 miles it is hidden.
            if ((model.getBucketSpecifier() != BucketSpecifier.PRIORITY
                    && !(model.getDistanceFromCenter() / 1000 * (localizationManager.getDistanceUnit() == DistanceUnit.KM ? 1 : 0.621371192) < .1))) {
                if (model.getDistanceFromCenter() > 0) {
                    // Among positive distances, only CITY_CENTER and ENTITY types get text; every
                    // other type hides the line.
                    if (type == AccommodationType.CITY_CENTER) {
                        String distanceFromCenter = distanceFormatter.formatDistance(model.getDistanceFromCenter());
                        distance.setText(
                                localizationManager.getLocalizedString(R.string.key_label_details_addresscitycenterdistanceto, new String[]{distanceFromCenter}));
                        distance.setVisibility(View.VISIBLE);
                    } else {
                        if (type == AccommodationType.ENTITY) {
                            String formattedDistance = distanceFormatter.formatDistance(model.getDistanceFromCenter());
                            String parentName = searchQuery;
                            String distanceToEntityFromParentMsg = localizationManager.getLocalizedString(R.string.key_label_detail_distance_toentity_params_updated,
                                    new String[]{formattedDistance, parentName});
                            distance.setText(distanceToEntityFromParentMsg);
                            distance.setVisibility(View.VISIBLE);
                        } else {
                            distance.setVisibility(View.GONE);
                        }
                    }
                } else {
                    distance.setVisibility(View.GONE);
                }
            } else {
                distance.setVisibility(View.GONE);
            }
        }

        // Set on every render, but visible only when the result is unavailable.
        unavailableTextView.setText(localizationManager.getLocalizedString(R.string.key_label_results_cell_notavailable));

        BrandingInfo branding = model.getBranding();
        if (branding != null) {
            brandingContainer.setVisibility(VISIBLE);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the branding colours must be valid colour strings.
            brandingContainer.setBackgroundColor(Color.parseColor(branding.getBackgroundColor()));

            // The logo loads as a bitmap with a transparent placeholder and no animation.
            Glide.with(getContext())
                    .setDefaultRequestOptions(new RequestOptions()
                            .placeholder(android.R.color.transparent)
                            .dontAnimate())
                    .asBitmap()
                    .load(branding.getLogoUrl())
                    .into(brandingLogo);

            brandingText.setText(branding.getLoyaltyText());
            brandingText.setTextColor(Color.parseColor(branding.getContentColor()));
        } else {
            brandingContainer.setVisibility(GONE);
        }
    }

    /**
     * The discount is the percentage saved by the price relative to the group amount. For example,
     * a price of 90 against an amount of 100 gives (1 - 0.9) * 100 = 10. The label then formats
     * round(10) / 100.0 = 0.1 with the pattern #%, giving 10%.
     */
    private void setUpCUGDiscountPercentageLabel(Price price) {
        ClosedUserGroups closedUserGroups = price.getClosedUserGroups();
        boolean isClosedUserGroupAvailable = closedUserGroups != null;
        double cugDiscountPercentage = 0;
        if (isClosedUserGroupAvailable) {
            cugDiscountPercentage = (1 - (price.getPrice() / closedUserGroups.getAmount())) * 100;
            discountPercentageTextView.setText(MessageFormat.format("{0} {1,number,#%}",
                    localizationManager.getLocalizedString(R.string.key_hdb_fly_stay_save), Math.round(cugDiscountPercentage) / 100.0));

            // A tap on the deal tag reports the first segment's group id, and the tag's icon is
            // also taken from the first segment.
            final List<ClosedUserGroupsSegment> segments = closedUserGroups.getSegments();
            if (segments != null && !segments.isEmpty()) {
                deal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDealTagTapped(segments.get(0).getGroupId());
                    }
                });

                Drawable dealIcon = GoDrawableUtil.getClosedUserGroupDrawable(deal.getContext(), segments.get(0));

                if (dealIcon != null) {
                    // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set
                    // here to 60% of the intrinsic size; a 40×40 icon becomes 24×24.
                    dealIcon.setBounds(0, 0, (int) (dealIcon.getIntrinsicWidth() * 0.6), (int) (dealIcon.getIntrinsicHeight() * 0.6));
                }

                deal.setCompoundDrawablesRelative(dealIcon, null, null, null);
            }
        }
        // The container shows only for a group discount of at least MIN_DISCOUNT_PERCENTAGE. A
        // price of 97 against 100 gives 3, so it stays GONE.
        closedUserGroupsContainer.setVisibility(isClosedUserGroupAvailable
                && (cugDiscountPercentage >= MIN_DISCOUNT_PERCENTAGE) ? VISIBLE : GONE);
    }

    /**
     * Prefers the normal image URL and falls back to the thumbnail. Images with neither are
     * skipped, and a null list gives an empty result.
     */
    private List<String> getImageUrlsFromImageModels(List<Image> images) {
        ArrayList<String> imagesUrls = new ArrayList<>();
        if (images == null) {
            return imagesUrls;
        }

        for (Image imageModel : images) {
            if (imageModel.getNormal() != null) {
                imagesUrls.add(imageModel.getNormal().getUrl());
            } else if (imageModel.getThumbnail() != null) {
                imagesUrls.add(imageModel.getThumbnail().getUrl());
            }
        }
        return imagesUrls;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Returns null because the list constructor builds and adds the card view itself.
        return null;
    }

    private class HotelPreviewsPagerAdapter extends LazyViewPagerAdapter {

        private final List<String> pagerImages;

        HotelPreviewsPagerAdapter(List<String> images) {
            this.pagerImages = images;
        }

        @Override
        public int getItemCount() {
            // An empty list still reports one page, so bindView can show the error image there.
            return pagerImages.size() > 0 ? pagerImages.size() : 1;
        }

        @Override
        public View constructView(ViewGroup parent) {
            // Each page is inflated on its own with the result-cell analytics name and the shared
            // analytics provider, so page events carry the same accommodation data as the card.
            GoFrameLayout goFrameLayout = (GoFrameLayout) View.inflate(getContext(), R.layout.view_lazy_pager_page, null);
            goFrameLayout.setAnalyticsName(getResources().getString(R.string.analytics_name_hotels_dayview_result_cell));
            goFrameLayout.setAnalyticsContextProvider(extensionDataProvider);

            return goFrameLayout;
        }

        @Override
        public void bindView(int index, View reusableView) {
            // Expects the first child of each page's root layout to be the HotelImageView.
            HotelImageView hotelImageView = (HotelImageView) ((ViewGroup) reusableView).getChildAt(0);
            if (pagerImages.size() > 0) {
                hotelImageView.loadImage(pagerImages.get(index));
            } else {
                hotelImageView.loadErrorImage();
            }

            reusableView.setOnClickListener(hotelClickListener);
        }

        /**
         * Marks the adapter changed and notifies its observers, then refreshes the indicator so
         * its dots follow the page count.
         */
        @Override
        public void notifyDataSetChanged() {
            setChanged();
            notifyObservers();
            pagerIndicator.notifyDataSetChanged();
        }

    }

}
