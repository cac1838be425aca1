/*
 * Renders one room offer from a hotel partner (price, struck-through higher price, room type,
 * rooms left, meal plan, cancellation, deal tag and partner logo or name) and forwards taps on its
 * book, info and deal views. It works as a Leanback Presenter through onCreateViewHolder and
 * onBindViewHolder, and also standalone through inflateAndBindView, which inflates the same layout
 * straight into a given container; both paths go through bindView. The LocalizationManager given
 * to the constructor picks the book button label by market, and taps are passed to the listener
 * held by ChildClickPresenter, together with the view model of the tapped row.
 */
package net.brasaro.app.presentation.hotels.details.listcell;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;

import net.brasaro.app.presentation.hotels.details.viewmodel.RoomOptionsCellViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.ui.view.GoButton;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class RoomOptionsCell extends ChildClickPresenter {

    private final LocalizationManager localizationManager;

    public RoomOptionsCell(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so the adapter, not the parent, decides when the row is
        // attached.
        return new CellViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_detail_room_options_new, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Both casts throw ClassCastException if the adapter passes a holder or item this
        // presenter did not create.
        bindView((CellViewHolder) viewHolder, (RoomOptionsCellViewModel) item);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    /**
     * Each call inflates a fresh holder and appends its view to the end of container, so calling
     * it twice adds two rows.
     */
    public void inflateAndBindView(ViewGroup container, final RoomOptionsCellViewModel roomOptionsCellViewModel) {
        CellViewHolder cellViewHolder = new CellViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.cell_detail_room_options_new, container, false));

        bindView(cellViewHolder, roomOptionsCellViewModel);
        container.addView(cellViewHolder.view);
    }

    private void bindView(CellViewHolder holder, final RoomOptionsCellViewModel roomOptionsCellViewModel) {
        holder.currentPrice.setText(roomOptionsCellViewModel.getPriceText());
        holder.roomType.setText(roomOptionsCellViewModel.getRoomTypeText());
        holder.highestPrice.setText(roomOptionsCellViewModel.getHighestPriceText());
        // The official badge shows only for offers flagged as official.
        holder.official.setVisibility(roomOptionsCellViewModel.isOfficial() ? View.VISIBLE : View.GONE);


        // A null highest price hides the struck-through price instead of showing an empty field.
        holder.highestPrice.setVisibility(roomOptionsCellViewModel.getHighestPriceText() != null ? View.VISIBLE : View.GONE);

        // The rooms-left label appears only when the view model supplies a text for it; otherwise
        // it is hidden.
        if (roomOptionsCellViewModel.getAvailableRoomsText() != null) {
            holder.availableRoomsLeft.setVisibility(View.VISIBLE);
            holder.availableRoomsLeft.setText(roomOptionsCellViewModel.getAvailableRoomsText());
            if (roomOptionsCellViewModel.getMealPlanText() != null) {
                holder.infoBreakfast.setVisibility(View.VISIBLE);
            }
        } else {
            holder.availableRoomsLeft.setVisibility(View.GONE);
        }

        holder.infoBreakfast.setVisibility(roomOptionsCellViewModel.getMealPlanText() != null ? View.VISIBLE : View.GONE);

        // The cancellation row depends on the short cancellation text, while the info button
        // depends on the longer description, so either can show without the other.
        holder.cancellationHolder.setVisibility(roomOptionsCellViewModel.getCancellationText() != null ? View.VISIBLE : View.GONE);
        holder.moreInfoButton.setVisibility(roomOptionsCellViewModel.getCancellationDescription() != null ? View.VISIBLE : View.GONE);
        holder.closedUserGroupsContainer.setVisibility(
                roomOptionsCellViewModel.isShowDealsTag() ? View.VISIBLE : View.GONE);

        // The discount text and deal icon are only set when the deals tag shows; otherwise their
        // container is hidden and they keep whatever the view last held.
        if (roomOptionsCellViewModel.isShowDealsTag()) {
            holder.discountPercentageLabel.setText(roomOptionsCellViewModel.getDiscountPercentageText());
            if (roomOptionsCellViewModel.getDealDrawableRes() != null) {
                // Deal icon is tinted and drawn at 60% of its intrinsic size
                Drawable tintedDrawable = CoreUtil.getTintedDrawable(
                        holder.view.getContext(),
                        roomOptionsCellViewModel.getDealDrawableRes(),
                        R.color.green_500);
                // Bounds are set by hand to shrink the icon: a 24 by 24 intrinsic drawable gets
                // bounds 0, 0, 14, 14, since 24 times 0.6 is 14.4 and the cast truncates.
                tintedDrawable.setBounds(
                        0,
                        0,
                        (int) (tintedDrawable.getIntrinsicWidth() * 0.6),
                        (int) (tintedDrawable.getIntrinsicHeight() * 0.6));
                // The Relative variant without WithIntrinsicBounds keeps the reduced bounds set
                // above; the drawable goes at the start edge.
                holder.deal.setCompoundDrawablesRelative(
                        tintedDrawable,
                        null,
                        null,
                        null);
            } else {
                // Clears any start icon left on a reused view when this offer has no deal
                // drawable.
                holder.deal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null);
            }
        }

        // Texts are set even when null; their views were hidden above in that case.
        holder.infoBreakfast.setText(roomOptionsCellViewModel.getMealPlanText());
        holder.infoCancellation.setText(roomOptionsCellViewModel.getCancellationText());

        if (roomOptionsCellViewModel.getProviderImageUrl() != null) {
            // Child 0 of the flipper is the partner logo; a failed image load shows the
            // official-partners icon as the error image.
            holder.imageFlipper.setDisplayedChild(0);
            Glide.with(holder.view.getContext())
                    .setDefaultRequestOptions(new RequestOptions().error(R.drawable.ic_offical_partners_24dp))
                    .load(roomOptionsCellViewModel.getProviderImageUrl())
                    .into(holder.logo);
        } else {
            // Without a logo URL the flipper shows child 1, a text fallback filled with the hotel
            // name.
            holder.fallbackTitle.setText(roomOptionsCellViewModel.getHotelName());
            holder.imageFlipper.setDisplayedChild(1);
        }

        // Lets the caller hide the divider, using the flag set in the view model.
        if (!roomOptionsCellViewModel.isShowDividerUnder()) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // Attaches partner name, position, id and a yes or no discount flag to the book button's
        // analytics; the position is turned into a String so every value put here is text.
        holder.bookButton.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> extension) {
                extension.put("PartnerName", roomOptionsCellViewModel.getProviderName());
                extension.put("PartnerPosition", String.valueOf(roomOptionsCellViewModel.getPartnerPosition()));
                extension.put("PartnerID", roomOptionsCellViewModel.getProviderId());
                extension.put("DiscountedPrice", roomOptionsCellViewModel.isShowDealsTag() ? "yes" : "no");
            }
        });

        // The same listener handles the book, info and deal taps, so it tells them apart by the
        // view it receives; the null check makes the listener optional.
        holder.bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(v, roomOptionsCellViewModel);
                }
            }
        });
        // Only the market with code "FR" gets the localized hdb_view_deals label on the book
        // button; other markets keep the label it already had.
        if (localizationManager.getSelectedMarket().getCode().equals("FR")) {
            holder.bookButton.setText(localizationManager.getLocalizedString(R.string.hdb_view_deals));
        }
        holder.moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(v, roomOptionsCellViewModel);
                }
            }
        });

        holder.deal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnCellChildClickListener() != null) {
                    getOnCellChildClickListener().onViewClicked(v, roomOptionsCellViewModel);
                }
            }
        });
    }

    /**
     * Holds the row's child views, looked up once per inflated layout so binding does no further
     * lookups.
     */
    public static class CellViewHolder extends Presenter.ViewHolder {
        View root;
        TextView roomType;
        TextView official;
        TextView currentPrice;
        TextView highestPrice;
        TextView availableRoomsLeft;
        GoButton bookButton;
        ImageView logo;
        ViewFlipper imageFlipper;
        ImageView moreInfoButton;
        View cancellationHolder;
        TextView infoCancellation;
        TextView infoBreakfast;
        TextView fallbackTitle;
        View closedUserGroupsContainer;
        TextView deal;
        TextView discountPercentageLabel;
        View divider;

        public CellViewHolder(View view) {
            super(view);
            this.root = view;

            this.divider = this.root.findViewById(R.id.div);
            // The root gets no click handler of its own; taps are reported only from the book,
            // info and deal views wired in bindView.
            this.root.setOnClickListener(null);
            this.roomType = (TextView) this.root.findViewById(R.id.roomType);
            this.official = (TextView) this.root.findViewById(R.id.official);
            this.currentPrice = (TextView) this.root.findViewById(R.id.currentprice);
            this.highestPrice = (TextView) this.root.findViewById(R.id.highestPrice);
            this.availableRoomsLeft = (TextView) this.root.findViewById(R.id.available_rooms_left);
            this.bookButton = (GoButton) this.root.findViewById(R.id.book);
            this.logo = (ImageView) this.root.findViewById(R.id.logo);
            this.imageFlipper = (ViewFlipper) this.root.findViewById(R.id.logoFlipper);
            this.moreInfoButton = (ImageView) this.root.findViewById(R.id.infoImage);
            this.cancellationHolder = this.root.findViewById(R.id.cancellationHolder);
            this.infoCancellation = (TextView) this.root.findViewById(R.id.infoCancellation);
            this.infoBreakfast = (TextView) this.root.findViewById(R.id.infoBreakfast);
            this.fallbackTitle = (TextView) this.root.findViewById(R.id.fallbackTitle);
            this.closedUserGroupsContainer = this.root.findViewById(R.id.closedUserGroupsContainer);
            this.deal = (TextView) this.root.findViewById(R.id.deal);
            this.discountPercentageLabel = (TextView) this.root.findViewById(R.id.discountPercentage);

            // The strike-through flag is OR-ed into the existing paint flags so other text flags
            // are kept; it is set once here rather than on every bind.
            this.highestPrice.setPaintFlags(this.highestPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }
}
