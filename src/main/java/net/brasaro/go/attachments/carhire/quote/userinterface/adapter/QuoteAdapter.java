/*
 * Feeds a RecyclerView that lists one car group's hire quotes: adapter position 0 is a header
 * built from the Group itself, and positions 1 onward map to the group's quote list shifted down
 * by one. onCreateViewHolder picks a layout from the view type that getItemViewType derives from
 * the position. onBindViewHolder then fills either a GroupViewHolder with the car's details or a
 * QuoteViewHolder with logo, stars, reviews, price, supplier score, fuel policy, pick-up type and
 * the optional additions laid out by setupAdditions. Most bound fields are set on both their
 * present and absent branch, so a reused holder does not keep the previous quote's values. The
 * select button reports to the registered Listener, while tapping the more-details view toggles
 * the additions panel through the static keepOne helper shared by all quote holders.
 */
package net.brasaro.go.attachments.carhire.quote.userinterface.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import net.brasaro.app.presentation.common.anim.ExpandableViewHoldersUtil;
import net.brasaro.app.presentation.common.anim.ViewHolderAnimator;
import net.brasaro.backpack.starrating.BpkStarRating;
import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.platform.core.util.TranslationDictionary;
import net.brasaro.go.attachment.core.util.AttachmentUiUtil;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Provider;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Quote;
import net.brasaro.go.util.GoColorUtil;
import net.brasaro.go.util.GoDrawableUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class QuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder; TYPE_HEADER is
     * used for position 0 only, every other position gets TYPE_ITEM.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Score threshold used by getSupplierScoreString: scores below it show two decimals, scores at
     * or above it show a whole number.
     */
    private static final float MAX_SCORE_VALUE = 10;
    /**
     * The maximum score as locale-formatted text, written by every constructor call; being static,
     * all adapters share the text from the most recent construction, and it is unset until the
     * first adapter is built.
     */
    private static String MAX_SCORE_TEXT;

    private final LocalizationManager localizationManager;
    /**
     * Taken from the group once at construction; quote rows index into it with an offset of one
     * because of the header.
     */
    private List<Quote> quoteList;
    private Context context;
    private Listener listener;
    private Group group;

    /**
     * Static, so a single expansion helper is shared by every QuoteViewHolder of every
     * QuoteAdapter instance rather than one per adapter.
     */
    static ExpandableViewHoldersUtil.KeepOneH keepOne = new ExpandableViewHoldersUtil.KeepOneH();

    public interface Listener {
        void onSelectButtonPressed(Quote quote);
    }

    /**
     * The group must be non-null because its quotes are read immediately; the constructor also
     * rewrites the shared MAX_SCORE_TEXT using the manager's native locale, so digits follow that
     * locale.
     */
    public QuoteAdapter(Group group, Context context, LocalizationManager localizationManager) {
        this.group = group;
        this.quoteList = this.group.getQuotes();
        this.context = context;
        this.localizationManager = localizationManager;
        MAX_SCORE_TEXT = String.format(localizationManager.getNativeLocale(), "%d", 10);
    }

    /**
     * The select button calls this listener without a null check, so it has to be registered
     * before the user can tap a quote's button.
     */
    public void setOnItemSelectListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty quote list still yields a count of 1 and shows
        // the group header alone.
        return quoteList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) return TYPE_HEADER;

        return TYPE_ITEM;
    }

    // the header occupies position 0
    private Quote getItem(int position) {
        // Position 1 maps to index 0, position 2 to index 1 and so on; position 0 would give -1,
        // but it is never reached because the header's holder is a GroupViewHolder and skips the
        // quote branch.
        return quoteList.get(position - 1);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's class rather than the view type; the two agree because
        // onCreateViewHolder builds a QuoteViewHolder only for TYPE_ITEM.
        if (holder instanceof QuoteViewHolder) {
            final QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
            final Quote quote = getItem(position);

            final Provider provider = quote.getProvider();
            // With a provider the logo is loaded through Glide using the image view's own context;
            // without one the image is set transparent so a reused holder does not keep another
            // provider's logo.
            if (provider != null) {
                Context glideContext = quoteViewHolder.vQuoteLogo.getContext();
                Glide.with(glideContext)
                        .load(provider.getLogoUrl())
                        .into(quoteViewHolder.vQuoteLogo);
            } else {
                quoteViewHolder.vQuoteLogo.setImageResource(android.R.color.transparent);
            }

            // A rating of -1 marks "no rating"; INVISIBLE instead of GONE keeps the stars' space
            // so the row's layout does not shift between quotes.
            if (provider != null && provider.getRating() != -1) {
                quoteViewHolder.vQuoteRating.setVisibility(View.VISIBLE);
                quoteViewHolder.vQuoteRating.setRating((float) provider.getRating());
            } else {
                quoteViewHolder.vQuoteRating.setVisibility(View.INVISIBLE);
            }

            // Same -1 convention for the review count; the count is rounded by AttachmentUiUtil
            // for the native locale and then passed into the parenthesis template.
            if (provider != null && provider.getReviewCount() != -1) {
                quoteViewHolder.vQuoteReviews.setVisibility(View.VISIBLE);
                quoteViewHolder.vQuoteReviews.setText(localizationManager.getLocalizedString("CarHire_Common_Parenthesis", AttachmentUiUtil.getUnitRoundedValue(provider.getReviewCount(), localizationManager.getNativeLocale())));
            } else {
                quoteViewHolder.vQuoteReviews.setVisibility(View.INVISIBLE);
            }

            quoteViewHolder.vQuotePrice.setText(localizationManager.getLocalizedCurrency(quote.getPrice(), true, 0));

            quoteViewHolder.vQuoteSelectBtn.setText(localizationManager.getLocalizedString("COMMON_GoToSiteButtonTitleCaps"));
            // A new listener is attached on every bind and captures the quote being bound, so a
            // recycled holder always reports the quote it currently shows.
            quoteViewHolder.vQuoteSelectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelectButtonPressed(quote);
                }
            });


            // Rounds the score to one decimal: 7.46 becomes 74.6, rounds to 75 and divides back to
            // 7.5. The colour, icon and text below all use this rounded value so they agree with
            // each other.
            float rating = (float) (Math.round(quote.getScore() * 10.0) / 10.0);
            int ratingColor = GoColorUtil.getEndColorForRating(context, rating);

            quoteViewHolder.vQuoteRatingImage.setImageDrawable(GoDrawableUtil.getColouredRatingIcon(context, rating));
            quoteViewHolder.vQuoteRatingValueText.setTextColor(ratingColor);
            quoteViewHolder.vQuoteRatingValueText.setText(getSupplierScoreString(rating));


            // The fuel policy is shown only if the dictionary knows it, and the mapped value is a
            // localization key; an unknown policy gets the gray icon, the "unavailable" text and
            // the tertiary colour.
            if (TranslationDictionary.sFuelPolicy.containsKey(quote.getFuelPolicy())) {
                quoteViewHolder.vQuoteFuelPolicyImage.setImageResource(R.drawable.carhire_ic_local_gas_station_black_24px);
                quoteViewHolder.vQuoteFuelPolicyText.setText(localizationManager.getLocalizedString(TranslationDictionary.sFuelPolicy.get(quote.getFuelPolicy())));
                quoteViewHolder.vQuoteFuelPolicyText.setTextColor(ContextCompat.getColor(context, R.color.gray_primary));
            } else {
                quoteViewHolder.vQuoteFuelPolicyImage.setImageResource(R.drawable.carhire_ic_local_gas_station_gray_24px);
                quoteViewHolder.vQuoteFuelPolicyText.setText(localizationManager.getLocalizedString("CarHire_Offer_FuelPolicy_Unavailable"));
                quoteViewHolder.vQuoteFuelPolicyText.setTextColor(ContextCompat.getColor(context, R.color.gray_tertiary));
            }

            // Whether sPickUpTypeImage holds the pick-up type decides the branch; the image comes
            // from that map, while the text key is read from sPickUpType under the same key.
            if (TranslationDictionary.sPickUpTypeImage.containsKey(quote.getPickupType())) {
                quoteViewHolder.vQuotePickUpTypeImage.setImageResource(TranslationDictionary.sPickUpTypeImage.get(quote.getPickupType()));
                quoteViewHolder.vQuotePickUpTypeText.setText(localizationManager.getLocalizedString(TranslationDictionary.sPickUpType.get(quote.getPickupType())));
                quoteViewHolder.vQuotePickUpTypeText.setTextColor(ContextCompat.getColor(context, R.color.gray_primary));

            } else {
                quoteViewHolder.vQuotePickUpTypeImage.setImageResource(R.drawable.carhire_ic_car_gray_24px);
                quoteViewHolder.vQuotePickUpTypeText.setText(localizationManager.getLocalizedString("CarHire_Offer_PickUpType_Unavailable"));
                quoteViewHolder.vQuotePickUpTypeText.setTextColor(ContextCompat.getColor(context, R.color.gray_tertiary));

            }

            // Additions are filled before bind so that the panel keepOne may expand already holds
            // this quote's content.
            setupAdditions(quoteViewHolder, quote);

            // Registers this holder with its adapter position in keepOne, which is shared across
            // all quote rows.
            quoteViewHolder.bind(position);
        } else if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;

            // The header image is loaded with the adapter's context, unlike the quote logos which
            // use their view's context.
            Glide.with(context)
                    .load(group.getImageUrl())
                    .into(groupViewHolder.vGroupCarImage);


            String carNameString;
            // If the door count has a car-type label, the Interpunct template joins that label
            // with the "similar" caption; otherwise the caption is shown alone.
            if (TranslationDictionary.sCarType.containsKey(group.getNumberOfDoors())) {
                carNameString = localizationManager.getLocalizedString("CarHire_Common_Interpunct",
                        localizationManager.getLocalizedString(TranslationDictionary.sCarType.get(group.getNumberOfDoors())),
                        localizationManager.getLocalizedString("CarHire_Common_ImageCaptionSimilarWithCar", group.getDisplayName()));
            } else {
                carNameString = localizationManager.getLocalizedString("CarHire_Common_ImageCaptionSimilarWithCar", group.getDisplayName());
            }

            groupViewHolder.vGroupDoorsAndName.setText(carNameString);


            String gear;
            // The transmission is lowercased with the native locale and then compared ignoring
            // case against the two English literals; any other value, including empty, leaves the
            // gear text blank. getTransmission must not return null here.
            if (group.getTransmission().toLowerCase(localizationManager.getNativeLocale()).equalsIgnoreCase("automatic")) {
                gear = localizationManager.getLocalizedString("CarHire_Car_Transmission_Automatic_Shortest");
            } else if (group.getTransmission().toLowerCase(localizationManager.getNativeLocale()).equalsIgnoreCase("manual")) {
                gear = localizationManager.getLocalizedString("CarHire_Car_Transmission_Manual_Shortest");
            } else {
                gear = "";
            }
            groupViewHolder.vGroupGear.setText(gear);

            // The air-conditioning label and its icon share one visibility, and GONE collapses
            // both when the car lacks it.
            int airConditioningVisibility = group.isAirConditioning() ? View.VISIBLE : View.GONE;
            groupViewHolder.vGroupAirConditioning.setVisibility(airConditioningVisibility);
            groupViewHolder.vGroupAirConditioningIcon.setVisibility(airConditioningVisibility);

            String airConditioning = localizationManager.getLocalizedString("CarHire_Car_Property_AirConditioning_Shortest");
            groupViewHolder.vGroupAirConditioning.setText(airConditioning);

            // Seat and bag counts are formatted with %d in the native locale so their digits match
            // the rest of the localized header.
            groupViewHolder.vGroupSeats.setText(String.format(localizationManager.getNativeLocale(), "%d", group.getNumberOfSeats()));
            groupViewHolder.vGroupBags.setText(String.format(localizationManager.getNativeLocale(), "%d", group.getMaxBags()));

        }
    }

    /**
     * Example: a rounded score of 7.5 is below 10, so it becomes "7.50" and is joined with
     * MAX_SCORE_TEXT by the slash template; 10.0 takes the whole-number branch as "10", and 12.3
     * would be truncated by the int cast to "12".
     */
    private String getSupplierScoreString(float rating) {
        String scoreText;
        if (rating < MAX_SCORE_VALUE) {
            scoreText = localizationManager.getLocalizedString("CarHire_Common_Slash",
                    String.format(localizationManager.getNativeLocale(), "%.2f", rating), MAX_SCORE_TEXT);
        } else {
            scoreText = localizationManager.getLocalizedString("CarHire_Common_Slash",
                    String.format(localizationManager.getNativeLocale(), "%d", (int) rating), MAX_SCORE_TEXT);
        }

        return scoreText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated without attaching to the parent so the RecyclerView can attach them
        // itself; any view type other than the two constants throws.
        if (viewType == TYPE_ITEM) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.carhire_card_view_quote, parent, false);
            return new QuoteViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.carhire_view_quotes_header, parent, false);

            return new GroupViewHolder(view);
        } else throw new RuntimeException("there is no type that matches the type " + viewType +
                " + make sure your using types correctly");
    }

    /**
     * Each addition shows its holder with localized text when present and sets it GONE otherwise,
     * which collapses the row; getAdditions must be non-null because every check dereferences it.
     */
    private void setupAdditions(final QuoteViewHolder quoteViewHolder, final Quote quote) {
        if (quote.getAdditions().isFreeCancellation()) {
            quoteViewHolder.vFreeCancelationTextHolder.setVisibility(View.VISIBLE);
            quoteViewHolder.vFreeCancelationText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_FreeCancellation"));
        } else {
            quoteViewHolder.vFreeCancelationTextHolder.setVisibility(View.GONE);
        }

        if (quote.getAdditions().isFreeCollisionDamageWaiver()) {
            quoteViewHolder.vFreeCollisionDamageWaiverTextHolder.setVisibility(View.VISIBLE);
            quoteViewHolder.vFreeCollisionDamageWaiverText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_FreeCollisionWaiver"));
        } else {
            quoteViewHolder.vFreeCollisionDamageWaiverTextHolder.setVisibility(View.GONE);
        }

        if (quote.getAdditions().isTheftProtection()) {
            quoteViewHolder.vTheftProtectionTextHolder.setVisibility(View.VISIBLE);
            quoteViewHolder.vTheftProtectionText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_Insurance_TheftProtection"));
        } else {
            quoteViewHolder.vTheftProtectionTextHolder.setVisibility(View.GONE);
        }

        if (quote.getAdditions().isThirdPartyCover()) {
            quoteViewHolder.vThirdPartyCoverTextHolder.setVisibility(View.VISIBLE);
            quoteViewHolder.vThirdPartyCoverText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_ThirdPartyCover"));
        } else {
            quoteViewHolder.vThirdPartyCoverTextHolder.setVisibility(View.GONE);
        }

        if (quote.getAdditions().isUnlimitedMileage()) {
            quoteViewHolder.vUnlimitedMileageTextHolder.setVisibility(View.VISIBLE);
            quoteViewHolder.vUnlimitedMileageText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_UnlimitedMileage"));
        } else {
            quoteViewHolder.vUnlimitedMileageTextHolder.setVisibility(View.GONE);
        }

        if (quote.getAdditions().hasAdditionalDrivers()) {
            quoteViewHolder.vAdditionalDriversTextHolder.setVisibility(View.VISIBLE);
            // The number of additional drivers is passed as the template's argument.
            quoteViewHolder.vAdditionalDriversText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_AdditionalDrivers", quote.getAdditions().getAdditionalDrivers()));
        } else {
            quoteViewHolder.vAdditionalDriversTextHolder.setVisibility(View.GONE);
        }

        // Excess insurance appears only for a positive amount and is inserted as its raw
        // String.valueOf text, not through the currency formatter; zero or negative hides the row.
        if (quote.getAdditions().getExcessInsurance() > 0) {
            quoteViewHolder.vExcessInsuranceTextHolder.setVisibility(View.VISIBLE);
            quoteViewHolder.vExcessInsuranceText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_ExcessInsurance",
                    String.valueOf(quote.getAdditions().getExcessInsurance())));
        } else {
            quoteViewHolder.vExcessInsuranceTextHolder.setVisibility(View.GONE);
        }

        if (quote.getAdditions().isFreeBreakdownAssist()) {
            quoteViewHolder.vFreeBreakdownAssistTextHolder.setVisibility(View.VISIBLE);
            quoteViewHolder.vFreeBreakdownAssistText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_FreeBreakdownAssitance"));
        } else {
            quoteViewHolder.vFreeBreakdownAssistTextHolder.setVisibility(View.GONE);
        }

        if (quote.getAdditions().isOneWaySurcharge()) {
            quoteViewHolder.vFreeOneWaySurchargeTextHolder.setVisibility(View.VISIBLE);
            quoteViewHolder.vFreeOneWaySurchargeText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_FreeOneWaySurcharge"));
        } else {
            quoteViewHolder.vFreeOneWaySurchargeTextHolder.setVisibility(View.GONE);
        }

        if (quote.getAdditions().isYoungDriverSurcharge()) {
            quoteViewHolder.vFreeYoungDriverSurchargeTextHolder.setVisibility(View.VISIBLE);
            quoteViewHolder.vFreeYoungDriverSurchargeText.setText(localizationManager.getLocalizedString("CarHire_Offer_Addition_FreeYoungDriverSurcharge"));
        } else {
            quoteViewHolder.vFreeYoungDriverSurchargeTextHolder.setVisibility(View.GONE);
        }

        // The supplier row needs both a vendor image URL and a vendor name; if either is empty the
        // whole holder is hidden. Both values must be non-null because isEmpty is called on them.
        if (quote.getVendorImageUrl().isEmpty() || quote.getVendor().isEmpty()) {
            quoteViewHolder.vCarSuppliedByHolder.setVisibility(View.GONE);
        } else {
            quoteViewHolder.vCarSuppliedByHolder.setVisibility(View.VISIBLE);
            // Image visible and fallback text invisible are reset on every bind, since a reused
            // holder may still show the fallback from an earlier failed load.
            quoteViewHolder.vCarSuppliedByImage.setVisibility(View.VISIBLE);
            quoteViewHolder.vCarSuppliedByDefaultText.setVisibility(View.INVISIBLE);
            quoteViewHolder.vCarSuppliedBy.setText(localizationManager.getLocalizedString("CarHire_Offer_VendorInfo"));
            Glide.with(quoteViewHolder.vCarSuppliedByImage.getContext())
                    .load(quote.getVendorImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On a failed logo load the vendor's name is shown in place of the
                            // image; returning false lets Glide still apply its own failure
                            // handling to the target.
                            quoteViewHolder.vCarSuppliedByDefaultText.setVisibility(View.VISIBLE);
                            quoteViewHolder.vCarSuppliedByDefaultText.setText(quote.getVendor());
                            quoteViewHolder.vCarSuppliedByImage.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the image
                            // view as usual.
                            return false;
                        }
                    })
                    .into(quoteViewHolder.vCarSuppliedByImage);
        }

    }

    private boolean isPositionHeader(int position) {
        // Only the first adapter position is the header; both getItemViewType and the one-position
        // offset in getItem depend on this.
        return position == 0;
    }


    /**
     * Holds the header's views, looked up once when the header layout is inflated so binding does
     * no view searches.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        protected ImageView vGroupCarImage;
        protected TextView vGroupDoorsAndName;
        protected TextView vGroupAirConditioning;
        protected TextView vGroupGear;

        protected ImageView vGroupAirConditioningIcon;

        protected TextView vGroupSeats;
        protected TextView vGroupBags;

        public GroupViewHolder(View view) {
            super(view);

            // Each id must exist in the header layout; a missing view would leave the field null
            // and fail later in onBindViewHolder.
            vGroupCarImage = (ImageView) view.findViewById((R.id.quotesListImage));
            vGroupDoorsAndName = (TextView) view.findViewById(R.id.quotesListHeaderCarDoorsAndName);
            vGroupAirConditioning = (TextView) view.findViewById(R.id.groupAirConditioning);
            vGroupGear = (TextView) view.findViewById(R.id.groupGear);

            vGroupAirConditioningIcon = (ImageView) view.findViewById(R.id.groupAirConditioningIcon);

            vGroupSeats = (TextView) view.findViewById(R.id.groupSeats);
            vGroupBags = (TextView) view.findViewById(R.id.groupBags);
        }

    }

    /**
     * Caches every quote row view once and plays two roles: click listener for the more-details
     * view and Expandable for keepOne, which is given the additions panel to expand and the
     * more-details view to rotate.
     */
    public static class QuoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpandableViewHoldersUtil.Expandable {

        protected ImageView vQuoteLogo;
        protected BpkStarRating vQuoteRating;
        protected TextView vQuoteReviews;
        protected TextView vQuotePrice;
        protected View vQuoteMoreDetails;
        protected Button vQuoteSelectBtn;
        protected ImageView vQuoteRatingImage;
        protected TextView vQuoteRatingValueText;
        protected LinearLayout vCarhireQuotesAdditionsHolder;
        protected ImageView vQuoteFuelPolicyImage;
        protected TextView vQuoteFuelPolicyText;
        protected ImageView vQuotePickUpTypeImage;
        protected TextView vQuotePickUpTypeText;

        protected TextView vFreeCancelationText;
        /**
         * The holder views are private yet the adapter reads them directly, which Java allows
         * because the holder is nested in the adapter.
         */
        private final View vFreeCancelationTextHolder;

        protected TextView vFreeCollisionDamageWaiverText;
        private final View vFreeCollisionDamageWaiverTextHolder;

        protected TextView vTheftProtectionText;
        private final View vTheftProtectionTextHolder;

        protected TextView vThirdPartyCoverText;
        private final View vThirdPartyCoverTextHolder;

        protected TextView vUnlimitedMileageText;
        private final View vUnlimitedMileageTextHolder;

        protected TextView vAdditionalDriversText;
        private final View vAdditionalDriversTextHolder;

        protected TextView vExcessInsuranceText;
        private final View vExcessInsuranceTextHolder;

        protected TextView vFreeBreakdownAssistText;
        private final View vFreeBreakdownAssistTextHolder;

        protected TextView vFreeOneWaySurchargeText;
        private final View vFreeOneWaySurchargeTextHolder;

        protected TextView vFreeYoungDriverSurchargeText;
        private final View vFreeYoungDriverSurchargeTextHolder;

        protected TextView vCarSuppliedBy;
        protected TextView vCarSuppliedByDefaultText;
        protected LinearLayout vCarSuppliedByHolder;
        protected ImageView vCarSuppliedByImage;


        public QuoteViewHolder(View view) {
            super(view);
            vQuoteLogo = (ImageView) view.findViewById(R.id.carhireQuotesProviderLogo);
            vQuoteRating = (BpkStarRating) view.findViewById(R.id.carhireQuotesRatingStars);
            vQuoteReviews = (TextView) view.findViewById(R.id.carhireQuotesReviewsCount);
            vQuotePrice = (TextView) view.findViewById(R.id.carhireQuotesPrice);
            vQuoteMoreDetails = view.findViewById(R.id.carhireQuotesMoreInformation);
            vQuoteSelectBtn = (Button) view.findViewById(R.id.carhireQuotesSelectButton);
            vQuoteRatingImage = (ImageView) view.findViewById(R.id.carhireQuotesSupplierRatingEmoticon);
            vQuoteRatingValueText = (TextView) view.findViewById(R.id.carhireQuotesSupplierRatingValue);
            vCarhireQuotesAdditionsHolder = (LinearLayout) view.findViewById(R.id.carhireQuotesAdditionsHolder);
            vQuoteFuelPolicyImage = (ImageView) view.findViewById(R.id.carhireQuotesFuelPolicyImage);
            vQuoteFuelPolicyText = (TextView) view.findViewById(R.id.carhireQuotesFuelPolicyText);
            vQuotePickUpTypeImage = (ImageView) view.findViewById(R.id.carhireQuotesPickUpTypeImage);
            vQuotePickUpTypeText = (TextView) view.findViewById(R.id.carhireQuotesPickUpTypeText);

            vFreeCancelationText = (TextView) view.findViewById(R.id.freeCancelation);
            vFreeCancelationTextHolder = view.findViewById(R.id.freeCancelationHolder);
            vFreeCollisionDamageWaiverText = (TextView) view.findViewById(R.id.freeCollisionDamageWaiver);
            vFreeCollisionDamageWaiverTextHolder = view.findViewById(R.id.freeCollisionDamageWaiverHolder);
            vTheftProtectionText = (TextView) view.findViewById(R.id.theftProtection);
            vTheftProtectionTextHolder = view.findViewById(R.id.theftProtectionHolder);
            vThirdPartyCoverText = (TextView) view.findViewById(R.id.thirdPartyCover);
            vThirdPartyCoverTextHolder = view.findViewById(R.id.thirdPartyCoverHolder);
            vUnlimitedMileageText = (TextView) view.findViewById(R.id.unlimitedMileage);
            vUnlimitedMileageTextHolder = view.findViewById(R.id.unlimitedMileageHolder);
            vAdditionalDriversText = (TextView) view.findViewById(R.id.additionalDrivers);
            vAdditionalDriversTextHolder = view.findViewById(R.id.additionalDriversHolder);
            vExcessInsuranceText = (TextView) view.findViewById(R.id.excessInsurance);
            vExcessInsuranceTextHolder = view.findViewById(R.id.excessInsuranceHolder);
            vFreeBreakdownAssistText = (TextView) view.findViewById(R.id.freeBreakdownAssist);
            vFreeBreakdownAssistTextHolder = view.findViewById(R.id.freeBreakdownAssistHolder);
            vFreeOneWaySurchargeText = (TextView) view.findViewById(R.id.oneWaySurcharge);
            vFreeOneWaySurchargeTextHolder = view.findViewById(R.id.oneWaySurchargeHolder);
            vFreeYoungDriverSurchargeText = (TextView) view.findViewById(R.id.youngDriverSurcharge);
            vFreeYoungDriverSurchargeTextHolder = view.findViewById(R.id.youngDriverSurchargeHolder);
            vCarSuppliedBy = (TextView) view.findViewById(R.id.carSuppliedBy);
            vCarSuppliedByDefaultText = (TextView) view.findViewById(R.id.carSuppliedByDefaultText);
            vCarSuppliedByHolder = (LinearLayout) view.findViewById(R.id.carSuppliedByHolder);
            vCarSuppliedByImage = (ImageView) view.findViewById(R.id.carSuppliedByImage);

            // Only the more-details view is wired to this holder's onClick, so tapping elsewhere
            // on the card does not toggle the additions.
            vQuoteMoreDetails.setOnClickListener(this);
        }

        public void bind(int position) {
            // Hands keepOne this holder and its adapter position so the shared helper can relate
            // it to whichever row is currently expanded.
            keepOne.bind(QuoteViewHolder.this, position);
        }

        @Override
        public View getExpandView() {
            // The view that expands and collapses is the additions panel filled by setupAdditions.
            return vCarhireQuotesAdditionsHolder;
        }

        @Override
        public View getRotateView() {
            // The more-details control is the view given for rotation as the panel opens and
            // closes.
            return vQuoteMoreDetails;
        }

        @Override
        public ExpandableViewHoldersUtil.Expandable getOldExpandable(int oldExpandedPos) {
            // Finds the holder at the previously expanded position through the parent
            // RecyclerView; findViewHolderForPosition returns null when that row is not laid out,
            // and the cast passes the null on. The item view must be attached to a RecyclerView
            // for getParent to work here.
            return (ExpandableViewHoldersUtil.Expandable) ((RecyclerView) itemView.getParent()).findViewHolderForPosition(oldExpandedPos);
        }

        @Override
        public ViewHolderAnimator.AnimatorParamsProvider getProvider() {
            // A fresh provider is built on each call; it only exposes this holder and its item
            // view to the animator.
            return new ViewHolderAnimator.AnimatorParamsProvider() {
                @Override
                public View getItemView() {
                    return (itemView);
                }

                @Override
                public RecyclerView.ViewHolder getRecyclerViewHolder() {
                    return QuoteViewHolder.this;
                }
            };
        }

        @Override
        public void onClick(View v) {
            // Tapping more-details asks the shared keepOne helper to toggle this holder's
            // additions panel.
            keepOne.toggle(QuoteViewHolder.this);
        }

    }
}
