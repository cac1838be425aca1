/*
 * Shows a car group as a RecyclerView list: one header row built from the group, then one card for
 * each of its quotes. getItemCount adds one for the header, and getItemViewType maps position 0 to
 * type 0 and every other position to type 1. onCreateViewHolder inflates the layout for that type,
 * and onBindViewHolder fills a HeaderViewHolder from the group or a QuoteViewHolder from
 * quotes.get(position - 1). Every QuoteViewHolder of every adapter instance uses one static
 * toggler: each bind reports the card's position to it, and a tap on the provider row toggles the
 * card. Book and redirect taps go out through QuoteClickListener. updateGroup accepts new data
 * only for the same car group id.
 */
package net.brasaro.carhire.quotes.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import net.brasaro.backpack.starrating.BpkStarRating;
import net.brasaro.carhire.R;
import net.brasaro.carhire.domain.model.Group;
import net.brasaro.carhire.domain.model.Provider;
import net.brasaro.carhire.domain.model.Quote;
import net.brasaro.carhire.accessibility.CarHireLabels;
import net.brasaro.carhire.accessibility.ExpandCollapseAnimations;
import net.brasaro.carhire.accessibility.RatingColors;
import net.brasaro.carhire.accessibility.RatingIcons;
import net.brasaro.carhire.accessibility.RecyclerAnimations;
import net.brasaro.carhire.accessibility.UiHelper;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

/**
 * Holds a single Group and reads its quote list. The adapter position is always one more than the
 * list index, because of the header row.
 */
public class QuoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so expand and collapse state handling lives outside any one adapter instance and is
     * shared by all quote cards.
     */
    private static ExpandCollapseAnimations.ExpandToggler cardHelper = new ExpandCollapseAnimations.ExpandToggler();
    /**
     * Static and overwritten by every constructor call. It holds the locale-formatted "10" used as
     * the denominator in the supplier rating text.
     */
    private static String ratingMaxLabel;
    private final ResourceLocaleProvider localeProvider;
    private final CurrencyFormatter currencyFormatter;
    private Group group;
    /**
     * clearQuotes empties this list object in place. updateGroup swaps in a new list object.
     */
    private List<Quote> quotes;
    private QuoteClickListener clickListener;
    /**
     * Used for string, colour and drawable lookups, for rating colours and icons, and for loading
     * the header image.
     */
    private Context context;

    /**
     * group must be non-null, because its quotes are read at once and its car group id is compared
     * later in updateGroup.
     */
    public QuoteListAdapter(Group group, Context context, ResourceLocaleProvider localeProvider, CurrencyFormatter formatter) {
        this.group = group;
        this.quotes = group.getQuotes();
        this.context = context;
        this.localeProvider = localeProvider;
        this.currencyFormatter = formatter;
        // Formatting with the locale makes the digits follow the locale, as the rating value
        // beside it does.
        ratingMaxLabel = String.format(localeProvider.getLocale(), "%d", Integer.valueOf(10));
    }

    // position 0 is the header, quotes start at position 1
    private Quote getQuote(int position) {
        // Position 1 maps to index 0. This is only called for quote holders, because position 0
        // would give index -1 and throw.
        return quotes.get(position - 1);
    }

    /**
     * Scores below 10 show two decimals and 10 or more show only the whole part. For example, 7.5
     * gives "7.50" and 10.0 gives "10", each put with ratingMaxLabel into the slash string.
     */
    private String formatRating(float rating) {
        if (rating < 10.0F) {
            return context.getString(R.string.key_carhire_common_slash,
                    String.format(localeProvider.getLocale(), "%.2f", Float.valueOf(rating)), ratingMaxLabel);
        }

        // The int cast truncates, so a score of 10.7 would show as "10".
        return context.getString(R.string.key_carhire_common_slash,
                String.format(localeProvider.getLocale(), "%d", Integer.valueOf((int) rating)),
                ratingMaxLabel);
    }

    /**
     * clickListener is used with no null check, so setClickListener must run before any book or
     * redirect button can be tapped.
     */
    private void notifyQuoteSelected(Quote quote, View v){
        clickListener.onQuoteSelected(quote);
    }

    /**
     * Each addition flag either shows its row with its label or sets it GONE. Both branches set
     * visibility because holders are recycled and may still show rows from an earlier quote.
     */
    private void bindAdditions(final QuoteViewHolder holder, Quote quote) {
        if (quote.getAdditions().isFreeCancellation()){
            holder.freeCancellationHolder.setVisibility(View.VISIBLE);
            holder.freeCancellationText.setText(context.getString(R.string.key_carhire_offer_addition_freecancellation));
        }else{
            holder.freeCancellationHolder.setVisibility(View.GONE);
        }
        if (quote.getAdditions().isFreeCollisionDamageWaiver()){
            holder.collisionWaiverHolder.setVisibility(View.VISIBLE);
            holder.collisionWaiverText.setText(context.getString(R.string.key_carhire_offer_addition_freecollisionwaiver));
        }else{
            holder.collisionWaiverHolder.setVisibility(View.GONE);
        }if (quote.getAdditions().isTheftProtection()){
            holder.theftProtectionHolder.setVisibility(View.VISIBLE);
            holder.theftProtectionText.setText(context.getString(R.string.key_carhire_offer_addition_insurance_theftprotection));
        }else{
            holder.theftProtectionHolder.setVisibility(View.GONE);
        }
        if (quote.getAdditions().isThirdPartyCover()){
            holder.thirdPartyHolder.setVisibility(View.VISIBLE);
            holder.thirdPartyText.setText(context.getString(R.string.key_carhire_offer_addition_thirdpartycover));
        }else{
            holder.thirdPartyHolder.setVisibility(View.GONE);
        }
        if (quote.getAdditions().isUnlimitedMileage()){
            holder.unlimitedMileageHolder.setVisibility(View.VISIBLE);
            holder.unlimitedMileageText.setText(context.getString(R.string.key_carhire_offer_addition_unlimitedmileage));
        }else{
            holder.unlimitedMileageHolder.setVisibility(View.GONE);
        }
        if (quote.getAdditions().hasExtraDrivers()){
            holder.additionalDriversHolder.setVisibility(View.VISIBLE);
            holder.additionalDriversText.setText(context.getString(R.string.key_carhire_offer_addition_additionaldrivers));
        }else{
            holder.additionalDriversHolder.setVisibility(View.GONE);
        }
        if (quote.getAdditions().hasExcessInsurance()){
            holder.excessInsuranceHolder.setVisibility(View.VISIBLE);
            holder.excessInsuranceText.setText(context.getString(R.string.key_carhire_offer_addition_excessinsurance));
        }else{
            holder.excessInsuranceHolder.setVisibility(View.GONE);
        }
        if (quote.getAdditions().isFreeBreakdownAssist()){
            holder.breakdownAssistHolder.setVisibility(View.VISIBLE);
            holder.breakdownAssistText.setText(context.getString(R.string.key_carhire_offer_addition_freebreakdownassitance));
        }else{
            holder.breakdownAssistHolder.setVisibility(View.GONE);
        }
        if (quote.getAdditions().isOneWaySurcharge()){
            holder.oneWaySurchargeHolder.setVisibility(View.VISIBLE);
            holder.oneWaySurchargeText.setText(context.getString(R.string.key_carhire_offer_addition_onewaysurcharge));
        }else{
            holder.oneWaySurchargeHolder.setVisibility(View.GONE);
        }
        if (quote.getAdditions().isYoungDriverSurcharge()){
            holder.youngDriverHolder.setVisibility(View.VISIBLE);
            holder.youngDriverText.setText(context.getString(R.string.key_carhire_offer_addition_youngdriversurcharge));
        }else{
            holder.youngDriverHolder.setVisibility(View.GONE);
        }
        // The supplied-by row needs both a vendor image URL and a vendor name. Both must be
        // non-null, because isEmpty is called on them.
        if (quote.getVendorImageUrl().isEmpty() || quote.getVendor().isEmpty()){
            holder.suppliedByHolder.setVisibility(View.GONE);
        }else{
            holder.suppliedByHolder.setVisibility(View.VISIBLE);
            // The image is shown again and the default text hidden on every bind, because a failed
            // load on this recycled holder may have swapped them. INVISIBLE keeps the default
            // text's space in the layout.
            holder.suppliedByImage.setVisibility(View.VISIBLE);
            holder.suppliedByDefaultText.setVisibility(View.INVISIBLE);
            holder.suppliedByText.setText(context.getString(R.string.key_carhire_offer_vendorinfo));
            // getVendorImageUrl() is what Glide loads into suppliedByImage here. The listener below
            // only changes which views show on failure.
            Glide.with(holder.suppliedByImage.getContext()).load(quote.getVendorImageUrl()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On a failed load the vendor name takes the image's place and the
                            // image is GONE. The next bind restores the image through the resets
                            // above.
                            holder.suppliedByDefaultText.setVisibility(View.VISIBLE);
                            // The vendor name comes from the quote captured when this bind ran.
                            holder.suppliedByDefaultText.setText(quote.getVendor());
                            holder.suppliedByImage.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its normal failure handling on
                            // the target after these visibility changes.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into
                            // suppliedByImage as usual.
                            return false;
                        }
                    }

            ).into(holder.suppliedByImage);
        }
    }


    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty quote list still gives a count of 1 and
        // shows the header.
        return quotes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // These two type numbers must match the checks in onCreateViewHolder, or creation throws.
        if (isHeaderPosition(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Empties the list in place and rebinds everything. Only the header row remains afterwards.
     */
    public void clearQuotes() {
        quotes.clear();
        notifyDataSetChanged();
    }

    public Group getGroup() {
        return group;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding branches on the holder's class, which onCreateViewHolder chose from the view
        // type.
        if (holder instanceof QuoteViewHolder) {
            final QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
            Quote quote = getQuote(position);
            Provider provider = quote.getProvider();

            // With no provider the logo is set to transparent, so a recycled card does not keep an
            // earlier quote's logo.
            if (provider != null) {
                Glide.with(quoteViewHolder.providerLogo.getContext())
                        .load(provider.getLogoUrl())
                        .into(quoteViewHolder.providerLogo);
            } else {
                quoteViewHolder.providerLogo.setImageResource(android.R.color.transparent);
            }
            // -1.0 marks a missing rating. INVISIBLE rather than GONE keeps the stars' space, so
            // the card layout does not shift.
            if (provider != null && provider.getRating() != -1.0) {
                quoteViewHolder.ratingStars.setVisibility(View.VISIBLE);
                quoteViewHolder.ratingStars.setRating((float) provider.getRating());
            } else {
                quoteViewHolder.ratingStars.setVisibility(View.INVISIBLE);
            }
            // -1 marks a missing review count, and the count is hidden the same way. Otherwise it is
            // compact-formatted and wrapped in the parenthesis string.
            if (provider != null && provider.getReviewCount() != -1) {
                quoteViewHolder.reviewsCount.setVisibility(View.VISIBLE);
                quoteViewHolder.reviewsCount.setText(context.getString(R.string.key_carhire_common_parenthesis,
                        UiHelper.formatCompactCount(provider.getReviewCount(), localeProvider.getLocale())));
            } else {
                quoteViewHolder.reviewsCount.setVisibility(View.INVISIBLE);
            }
            quoteViewHolder.priceText.setText(currencyFormatter.getLocalizedCurrency(quote.getPrice(),true,Integer.valueOf(0),null));


            // Exactly one of the two buttons is shown. Quotes with an id in their partner quote
            // reference get bookButton; all others get redirectButton. Both visibilities are set each
            // time because the holder may have shown the other button before.
            Button gone = (quote.hasIdInPartnerQuoteReference()) ? quoteViewHolder.redirectButton : quoteViewHolder.bookButton;
            Button visible = (quote.hasIdInPartnerQuoteReference()) ? quoteViewHolder.bookButton : quoteViewHolder.redirectButton;
            gone.setVisibility(View.GONE);
            visible.setVisibility(View.VISIBLE);
            // The click listener is set again on each bind, so it points at the quote now shown
            // and not at one bound earlier to this recycled holder.
            visible.setOnClickListener(v -> notifyQuoteSelected(quote, v));

            // round to 1 decimal place
            float rating = (float) (Math.round(quote.getScore() * 10.0) / 10.0);
            // For example, a score of 7.46 becomes 74.6, rounds to 75 and ends as 7.5. That one
            // rounded value drives the colour, the icon and the text below, so the three always
            // agree.
            int color = RatingColors.getRatingColor(context, rating);
            quoteViewHolder.supplierRatingIcon.setImageDrawable(RatingIcons.getTintedRatingIcon(context, rating));
            quoteViewHolder.supplierRatingText.setTextColor(color);
            quoteViewHolder.supplierRatingText.setText(formatRating(rating));
            // A known fuel policy shows its label in the primary colour. An unknown one shows the
            // "unavailable" string in the tertiary colour. Both branches set the icon, tint, text
            // and colour, so recycled cards get no stale styling.
            if( CarHireLabels.fuelPolicyLabels.containsKey(quote.getFuelPolicy())) {
                quoteViewHolder.fuelPolicyImage.setImageResource(R.drawable.bpk_petrol);
                quoteViewHolder.fuelPolicyImage.setColorFilter(
                        ContextCompat.getColor(context, R.color.bpkTextPrimary));
                quoteViewHolder.fuelPolicyText.setText(context.getString(CarHireLabels.fuelPolicyLabels.get(quote.getFuelPolicy())));
                quoteViewHolder.fuelPolicyText.setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary));
            } else {
                quoteViewHolder.fuelPolicyImage.setImageResource(R.drawable.bpk_petrol);
                quoteViewHolder.fuelPolicyImage.setColorFilter(
                        ContextCompat.getColor(context, R.color.bpkTextTertiary));
                quoteViewHolder.fuelPolicyText.setText(context.getString(R.string.key_carhire_offer_fuelpolicy_unavailable));
                quoteViewHolder.fuelPolicyText.setTextColor(ContextCompat.getColor(context, R.color.bpkTextTertiary));
            }
            // The key is checked in pickupTypeIcons but the label is read from pickupTypeLabels.
            // Every key in the icon map must also be in the label map, or the null label cannot be
            // unboxed for getString. Unknown types fall back to the generic car icon in the
            // tertiary colour.
            if( CarHireLabels.pickupTypeIcons.containsKey(quote.getPickUpType())) {
                quoteViewHolder.pickUpTypeImage.setImageResource(CarHireLabels.pickupTypeIcons.get(quote.getPickUpType()));
                quoteViewHolder.pickUpTypeImage
                        .setColorFilter(ContextCompat.getColor(context, R.color.bpkTextPrimary));
                quoteViewHolder.pickUpTypeText.setText(context.getString(CarHireLabels.pickupTypeLabels.get(quote.getPickUpType())));
                quoteViewHolder.pickUpTypeText.setTextColor(ContextCompat.getColor(context, R.color.bpkTextPrimary));
            } else {
                quoteViewHolder.pickUpTypeImage.setImageResource(R.drawable.bpk_cars);
                quoteViewHolder.pickUpTypeImage
                        .setColorFilter(ContextCompat.getColor(context, R.color.bpkTextTertiary));
                quoteViewHolder.pickUpTypeText.setText(context.getString(R.string.key_carhire_offer_pickuptype_unavailable));
                quoteViewHolder.pickUpTypeText.setTextColor(ContextCompat.getColor(context, R.color.bpkTextTertiary));
            }
            // Additions are bound after the main fields. bindPosition comes last, once the card's
            // content is in place.
            bindAdditions(quoteViewHolder, quote);
            // Reports the position just bound to the shared toggler so it can handle this card's
            // expand state.
            quoteViewHolder.bindPosition(position);

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The header loads with the adapter's context, while quote card images load with each
            // view's own context.
            Glide.with(context)
                    .load(group.getImageUrl())
                    .into(headerViewHolder.image);

            String title;
            // With a label for the door type, the title is that label and the
            // "similar" caption joined by the interpunct string. Otherwise it is the caption
            // alone.
            if (CarHireLabels.doorTypeLabels.containsKey(group.getDoorType())) {
                title = context.getString(R.string.key_carhire_common_interpunct,
                        context.getString(CarHireLabels.doorTypeLabels.get(group.getDoorType())),
                        context.getString(R.string.key_carhire_common_imagecaptionsimilarwithcar, group.getVehicleName()));
            } else {
                title = context.getString(R.string.key_carhire_common_imagecaptionsimilarwithcar, group.getVehicleName());
            }

            headerViewHolder.title.setText(title);
            // "automatic" and "manual" match in any case and map to their short labels; any other
            // transmission leaves the text empty. getTransmission() must not be null.
            headerViewHolder.gearText.setText(group.getTransmission().toLowerCase(localeProvider.getLocale()).equalsIgnoreCase("automatic") ? context.getString(R.string.key_carhire_car_transmission_automatic_shortest) : group.getTransmission().toLowerCase(localeProvider.getLocale()).equalsIgnoreCase("manual") ? context.getString(R.string.key_carhire_car_transmission_manual_shortest) : "");
            // The air conditioning text and icon share one visibility, so they always appear or
            // hide together.
            int optionalEnable = group.isAirConditioning() ? View.VISIBLE : View.GONE;
            headerViewHolder.airConditioningText.setVisibility(optionalEnable);
            headerViewHolder.airConditioningIcon.setVisibility(optionalEnable);
            headerViewHolder.airConditioningText.setText(context.getString(R.string.key_carhire_car_property_airconditioning_shortest));
            // Seats and bags use the locale's digits. getMaxSeats and getMaxBags must return
            // integral values for "%d".
            headerViewHolder.seatsText.setText(String.format(localeProvider.getLocale(), "%d", group.getMaxSeats()));
            headerViewHolder.bagsText.setText(String.format(localeProvider.getLocale(), "%d", group.getMaxBags()));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates a quote card and type 0 inflates the header. attachToRoot is false
        // because RecyclerView attaches the view itself.
        if (viewType == 1) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.carhire_card_view_quote, parent, false);
            return new QuoteViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.carhire_view_quotes_header, parent, false);
            return new HeaderViewHolder(view);
        }

        // Reached only when a view type is neither 0 nor 1, which getItemViewType never returns.
        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");
    }

    /**
     * A single listener serves both the book and the redirect button. A later call replaces the
     * earlier listener.
     */
    public void setClickListener(QuoteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A group with a different car group id is ignored. Otherwise the group and its quote list are
     * both replaced and every row is rebound. The current group's id must be non-null, because
     * equals is called on it.
     */
    public void updateGroup(Group group) {
        if (!this.group.getCarGroupId().equals(group.getCarGroupId())) {
            return;
        }

        this.group = group;
        quotes = group.getQuotes();
        notifyDataSetChanged();
    }


    /**
     * The header sits at position 0 only, and every other position is a quote.
     */
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Receives the quote whose book or redirect button was tapped.
     */
    public interface QuoteClickListener {
        void onQuoteSelected(Quote quote);
    }

    /**
     * Looks up the header's views once at creation, so binds only set their contents.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView airConditioningText;
        TextView gearText;
        ImageView airConditioningIcon;
        TextView seatsText;
        TextView bagsText;

        HeaderViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.quotesListImage);
            title = (TextView) itemView.findViewById(R.id.quotesListHeaderCarDoorsAndName);
            airConditioningText = (TextView) itemView.findViewById(R.id.groupAirConditioning);
            gearText = (TextView) itemView.findViewById(R.id.groupGear);
            airConditioningIcon = (ImageView) itemView.findViewById(R.id.groupAirConditioningIcon);
            seatsText = (TextView) itemView.findViewById(R.id.groupSeats);
            bagsText = (TextView) itemView.findViewById(R.id.groupBags);
        }
    }

    /**
     * Caches every card view once at creation. It serves as an ExpandableItem for the shared
     * toggler, with additionsHolder as the indicator and moreInfoView as the content that expands.
     */
    public static class QuoteViewHolder extends RecyclerView.ViewHolder implements ExpandCollapseAnimations.ExpandableItem, View.OnClickListener {

        ImageView providerLogo;
        BpkStarRating ratingStars;
        TextView reviewsCount;
        TextView priceText;
        View moreInfoView;
        View providerInfoHolder;
        Button redirectButton;
        Button bookButton;
        ImageView supplierRatingIcon;
        TextView supplierRatingText;

        LinearLayout additionsHolder;
        ImageView fuelPolicyImage;
        TextView fuelPolicyText;
        ImageView pickUpTypeImage;
        TextView pickUpTypeText;

        TextView freeCancellationText;
        /**
         * The holder views are final and private, but the adapter can still reach them because
         * this is a nested class.
         */
        private final View freeCancellationHolder;
        TextView collisionWaiverText;
        private final View collisionWaiverHolder;
        TextView theftProtectionText;
        private final View theftProtectionHolder;
        TextView thirdPartyText;
        private final View thirdPartyHolder;
        TextView unlimitedMileageText;
        private final View unlimitedMileageHolder;
        TextView additionalDriversText;
        private final View additionalDriversHolder;
        TextView excessInsuranceText;
        private final View excessInsuranceHolder;
        TextView breakdownAssistText;
        private final View breakdownAssistHolder;
        TextView oneWaySurchargeText;
        private final View oneWaySurchargeHolder;
        TextView youngDriverText;
        private final View youngDriverHolder;
        TextView suppliedByText;
        TextView suppliedByDefaultText;
        LinearLayout suppliedByHolder;
        ImageView suppliedByImage;
        QuoteViewHolder(View view) {
            super(view);
            providerLogo = (ImageView) view.findViewById(R.id.carhireQuotesProviderLogo);
            ratingStars = (BpkStarRating) view.findViewById(R.id.carhireQuotesRatingStars);
            reviewsCount = (TextView) view.findViewById(R.id.carhireQuotesReviewsCount);
            priceText = (TextView) view.findViewById(R.id.carhireQuotesPrice);
            moreInfoView = view.findViewById(R.id.carhireQuotesMoreInformation);
            providerInfoHolder = view.findViewById(R.id.carhireQuotesProviderInfoHolder);
            redirectButton = (Button) view.findViewById(R.id.carhireQuotesRedirectButton);
            bookButton = (Button) view.findViewById(R.id.carhireQuotesBookButton);
            supplierRatingIcon = (ImageView) view.findViewById(R.id.carhireQuotesSupplierRatingEmoticon);
            supplierRatingText = (TextView) view.findViewById(R.id.carhireQuotesSupplierRatingValue);
            additionsHolder = (LinearLayout) view.findViewById(R.id.carhireQuotesAdditionsHolder);
            fuelPolicyImage = (ImageView) view.findViewById(R.id.carhireQuotesFuelPolicyImage);
            fuelPolicyText = (TextView) view.findViewById(R.id.carhireQuotesFuelPolicyText);
            pickUpTypeImage = (ImageView) view.findViewById(R.id.carhireQuotesPickUpTypeImage);
            pickUpTypeText = (TextView) view.findViewById(R.id.carhireQuotesPickUpTypeText);
            freeCancellationText = (TextView) view.findViewById(R.id.freeCancelation);
            freeCancellationHolder = view.findViewById(R.id.freeCancelationHolder);
            collisionWaiverText = (TextView) view.findViewById(R.id.freeCollisionDamageWaiver);
            collisionWaiverHolder = view.findViewById(R.id.freeCollisionDamageWaiverHolder);
            theftProtectionText=(TextView) view.findViewById(R.id.theftProtection);
            theftProtectionHolder = view.findViewById(R.id.theftProtectionHolder);
            thirdPartyText=(TextView) view.findViewById(R.id.thirdPartyCover);
            thirdPartyHolder = view.findViewById(R.id.thirdPartyCoverHolder);
            unlimitedMileageText=(TextView) view.findViewById(R.id.unlimitedMileage);
            unlimitedMileageHolder = view.findViewById(R.id.unlimitedMileageHolder);
            additionalDriversText=(TextView) view.findViewById(R.id.additionalDrivers);
            additionalDriversHolder = view.findViewById(R.id.additionalDriversHolder);
            excessInsuranceText=(TextView) view.findViewById(R.id.excessInsurance);
            excessInsuranceHolder = view.findViewById(R.id.excessInsuranceHolder);
            breakdownAssistText=(TextView) view.findViewById(R.id.freeBreakdownAssist);
            breakdownAssistHolder = view.findViewById(R.id.freeBreakdownAssistHolder);
            oneWaySurchargeText=(TextView) view.findViewById(R.id.oneWaySurcharge);
            oneWaySurchargeHolder = view.findViewById(R.id.oneWaySurchargeHolder);
            youngDriverText=(TextView) view.findViewById(R.id.youngDriverSurcharge);
            youngDriverHolder = view.findViewById(R.id.youngDriverSurchargeHolder);
            suppliedByText = (TextView) view.findViewById(R.id.carSuppliedBy);
            suppliedByDefaultText = (TextView) view.findViewById(R.id.carSuppliedByDefaultText);
            suppliedByHolder = (LinearLayout) view.findViewById(R.id.carSuppliedByHolder);
            suppliedByImage = (ImageView) view.findViewById(R.id.carSuppliedByImage);
            // Only the provider info row toggles the card. Taps on the rest of the card, including
            // the buttons, do not.
            providerInfoHolder.setOnClickListener(this);
        }

        @Override
        public View getIndicatorView() {
            return additionsHolder;
        }

        @Override
        public View getContentView() {
            return moreInfoView;
        }

        @Override
        public RecyclerAnimations.ExpandableViewHolder getProvider() {
            // Builds a new wrapper on each call, exposing this holder and its item view to the
            // animation code.
            return new RecyclerAnimations.ExpandableViewHolder() {
                @Override
                public RecyclerView.ViewHolder getViewHolder() {
                    return QuoteViewHolder.this;
                }

                @Override
                public View getItemView() {
                    return QuoteViewHolder.this.itemView;
                }
            };
        }

        @Override
        public ExpandCollapseAnimations.ExpandableItem getItemAt(int position) {
            // The holder must be attached, so that the parent is the RecyclerView.
            // findViewHolderForAdapterPosition returns null when no holder is laid out at that
            // position. The header holder is not an ExpandableItem, so the cast fails if position
            // 0 is asked for while the header is on screen.
            RecyclerView recyclerView = (RecyclerView) itemView.getParent();
            return (ExpandCollapseAnimations.ExpandableItem) recyclerView.findViewHolderForAdapterPosition(position);
        }

        @Override
        public void onClick(View v) {
            // Hands this card to the shared toggler when the provider row is tapped.
            cardHelper.toggle(this);
        }

        void bindPosition(int position) {
            // Called from onBindViewHolder each time this holder is bound to a new adapter
            // position.
            cardHelper.onExpandRequested(this, position);
        }
    }
}
