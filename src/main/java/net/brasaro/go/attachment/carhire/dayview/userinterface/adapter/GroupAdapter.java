/*
 * Fills a RecyclerView with car hire groups as cards, optionally preceded by a single Cuban
 * warning row at adapter position 0. The flag passed to the constructor decides whether that row
 * exists, and getItemViewType, getItemCount and toGroupIndex all shift by one when it is set, so
 * adapter position 1 maps to list index 0. onCreateViewHolder builds a GroupViewHolder for type 1
 * and a CubanWarningViewHolder for type 0, and onBindViewHolder fills whichever holder it receives
 * with text from the LocalizationManager. Tapping a card hands its Group to the Listener set
 * through setOnGroupSelectedListener.
 */
package net.brasaro.go.attachment.carhire.dayview.userinterface.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.platform.core.util.TranslationDictionary;
import net.brasaro.go.platform.list.listener.CubanWarningListener;
import net.brasaro.go.platform.list.util.CubanWarningUtil;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;
import net.brasaro.go.util.GoColorUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Group> groupList;
    private Listener onGroupSelectedListener;
    private LocalizationManager localizationManager;
    /**
     * Set only by the constructor and changed by no method here, so the extra row is present or
     * absent for the adapter's whole lifetime.
     */
    boolean isCubanWarningShouldBeShown;
    private CubanWarningListener cubanWarningListener;
    private CommaProvider commaProvider;

    public GroupAdapter(Context context, List<Group> groupList, LocalizationManager localizationManager, boolean isCubanWarningShouldBeShown,
                        CubanWarningListener cubanWarningListener, CommaProvider commaProvider) {
        this.context = context;
        this.groupList = groupList;
        this.localizationManager = localizationManager;
        this.isCubanWarningShouldBeShown = isCubanWarningShouldBeShown;
        this.cubanWarningListener = cubanWarningListener;
        this.commaProvider = commaProvider;
    }

    /**
     * Replaces the list wholesale and redraws every row; if the warning row is enabled, it stays
     * at position 0 ahead of the new groups.
     */
    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
        notifyDataSetChanged();
    }

    public void setOnGroupSelectedListener(Listener onGroupSelectedListener) {
        this.onGroupSelectedListener = onGroupSelectedListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the warning row and type 1 is a group card; these values must match the
        // branches in onCreateViewHolder, which throws on any other type.
        return (isCubanWarningShouldBeShown && position == 0) ? 0 : 1;
    }

    /**
     * Maps an adapter position to a groupList index: with the warning shown, position 3 becomes
     * index 2. Position 0 would give -1, so only group rows may be passed here.
     */
    private int toGroupIndex(int position) {
        return isCubanWarningShouldBeShown ? position - 1 : position;
    }

    private Group getItem(int position) {
        return groupList.get(toGroupIndex(position));
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the warning row, so with an empty list and the flag set the adapter
        // shows just the warning.
        return isCubanWarningShouldBeShown ? groupList.size() + 1 : groupList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Dispatches on the holder's class rather than on the view type; the two agree because
        // onCreateViewHolder pairs each type with exactly one holder class.
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            final Group group = getItem(position);
            // The listener field is read when the card is clicked, not when it is bound, so a
            // listener set after binding still gets the click; it must be set before any card is
            // tapped.
            groupViewHolder.vGroupCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGroupSelectedListener.onGroupSelected(group);
                }
            });
            // Rating colour for the group's top score, applied only when the good-rating tag is
            // added below.
            int color = GoColorUtil.getEndColorForRating(context, (float) group.getMaxScore());
            StringBuilder tagString = new StringBuilder("");

            // The list index decides this tag, not the adapter position, and the tag is drawn in
            // green.
            boolean isFirstGroup = toGroupIndex(position) == 0;
            if (isFirstGroup) {
                tagString.append(localizationManager.getLocalizedString("CarHire_Tag_Cheapest"));
                groupViewHolder.vRating.setTextColor(ContextCompat.getColor(context, R.color.green_500));
            }

            // A score of 8 or more adds the rating tag. The comma goes in only when the cheapest
            // tag came first, so the first group with score 8.5 reads "cheapest, good rating". The
            // rating colour then replaces the green.
            if (group.getMaxScore() >= 8) {
                if (isFirstGroup) {
                    tagString.append(commaProvider.getCommaWithSpace());
                }
                tagString.append(localizationManager.getLocalizedString("CarHire_Tag_GoodRating"));
                groupViewHolder.vRating.setTextColor(color);
            }

            // With neither tag, the label is hidden with GONE so it takes no space in the card;
            // otherwise it shows the joined tag text.
            if (tagString.toString().isEmpty()) {
                groupViewHolder.vRating.setVisibility(View.GONE);

            } else {
                groupViewHolder.vRating.setVisibility(View.VISIBLE);
                groupViewHolder.vRating.setText(tagString.toString());
            }

            // Exactly one quote uses the fixed singular string; zero or several quotes use the
            // count template, so three quotes pass "3", formatted in the native locale.
            if (group.getQuotes().size() == 1) {
                groupViewHolder.vDealsNumber.setText(localizationManager.getLocalizedString("CarHire_Tag_OneDeal"));
            } else {
                groupViewHolder.vDealsNumber.setText(localizationManager.getLocalizedString("CarHire_Tag_NumberOfDeals",
                        new String[]{String.format(localizationManager.getNativeLocale(), "%d", group.getQuotes().size())}));
            }

            Glide.with(context).load(group.getImageUrl()).into(groupViewHolder.vCarImage);

            String category;
            String toLowerCaseAndTrim;

            // A size category missing from the dictionary gives an empty label instead of a
            // localized one.
            if (TranslationDictionary.sCarCategory.containsKey(group.getSizeCategory())) {
                category = localizationManager.getLocalizedString(TranslationDictionary.sCarCategory.get(group.getSizeCategory()));
            } else {
                category = "";
            }
            groupViewHolder.vCategory.setText(category);

            // When the door count has a known type, its label and the similar-car caption are
            // joined through the interpunct template; otherwise only the caption is shown.
            if (TranslationDictionary.sCarType.containsKey(group.getNumberOfDoors())) {
                toLowerCaseAndTrim = localizationManager.getLocalizedString("CarHire_Common_Interpunct",
                        new String[]{localizationManager.getLocalizedString(TranslationDictionary.sCarType.get(group.getNumberOfDoors())),
                        localizationManager.getLocalizedString("CarHire_Common_ImageCaptionSimilarWithCar", new String[]{group.getDisplayName()})});
            } else {
                toLowerCaseAndTrim = localizationManager.getLocalizedString("CarHire_Common_ImageCaptionSimilarWithCar", new String[]{group.getDisplayName()});
            }
            groupViewHolder.vDoorsNumberAndCarName.setText(toLowerCaseAndTrim);
            // The value is lower-cased in the native locale and then matched ignoring case, so any
            // value other than automatic or manual leaves the gear label empty.
            String transmission = group.getTransmission().toLowerCase(localizationManager.getNativeLocale());

            groupViewHolder.vGear.setText(transmission.equalsIgnoreCase("automatic") ?
                    localizationManager.getLocalizedString("CarHire_Car_Transmission_Automatic_Shortest") : transmission.equalsIgnoreCase("manual") ?
                    localizationManager.getLocalizedString("CarHire_Car_Transmission_Manual_Shortest") : "");

            boolean isAirConditioningAvailable = group.isAirConditioning();
            // The text and its icon share one visibility value, so they always appear or vanish
            // together.
            int visibility = isAirConditioningAvailable ? View.VISIBLE : View.GONE;
            groupViewHolder.vAirConditioning.setVisibility(visibility);
            groupViewHolder.vAirConditioningIcon.setVisibility(visibility);
            groupViewHolder.vAirConditioning.setText(localizationManager.getLocalizedString("CarHire_Car_Property_AirConditioning_Shortest"));

            groupViewHolder.vSeats.setText(String.format(localizationManager.getNativeLocale(), "%d", group.getNumberOfSeats()));
            groupViewHolder.vBags.setText(String.format(localizationManager.getNativeLocale(), "%d", group.getMaxBags()));

            groupViewHolder.vPrice.setText(localizationManager.getLocalizedCurrency(group.getMinPrice(), true, Integer.valueOf(0)));

            groupViewHolder.vSelect.setText(localizationManager.getLocalizedString("CarHire_Common_SelectButtonTitleCaps"));
        } else if (holder instanceof CubanWarningViewHolder) {
            CubanWarningViewHolder cubanWarningViewHolder = (CubanWarningViewHolder) holder;
            // Clears any click listener on the row's root, so taps on the warning body do nothing;
            // only the read-more button reacts, through the listener passed to the constructor.
            cubanWarningViewHolder.root.setOnClickListener(null);
            cubanWarningViewHolder.title.setText(CubanWarningUtil.getTitleText(localizationManager));
            cubanWarningViewHolder.readMoreBtn.setText(CubanWarningUtil.getReadMoreText(localizationManager));
            cubanWarningViewHolder.readMoreBtn.setOnClickListener(CubanWarningUtil.getReadMoreButtonClickListener(localizationManager, cubanWarningListener));
            // LinkMovementMethod lets links inside the styled message respond to taps.
            cubanWarningViewHolder.message.setMovementMethod(LinkMovementMethod.getInstance());
            cubanWarningViewHolder.message.setText(CubanWarningUtil.getStyledMessageText(cubanWarningViewHolder.root.getContext(), localizationManager));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card layout is inflated with the adapter's stored context, while CubanWarningUtil
        // builds the warning row from the parent.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.carhire_card_view_group, parent, false);
            return new GroupViewHolder(view);
        } else if (viewType == 0) {
            View v = CubanWarningUtil.getInflate(parent);
            return new CubanWarningViewHolder(v);
        } else {
            // Any view type other than 0 or 1 fails at once, which keeps this method in step with
            // getItemViewType.
            throw new RuntimeException("Unhandled view type" + viewType);
        }
    }

    /**
     * Callback for a tapped card; it receives the Group bound to that row.
     */
    public interface Listener {
        void onGroupSelected(Group group);
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        private View vGroupCardView;
        private TextView vRating;
        private TextView vDealsNumber;
        private ImageView vCarImage;
        private TextView vCategory;
        private TextView vDoorsNumberAndCarName;
        private TextView vGear;
        private TextView vAirConditioning;
        private ImageView vAirConditioningIcon;
        private TextView vSeats;
        private TextView vBags;
        private TextView vPrice;
        private TextView vSelect;

        /**
         * Looks up each child view once per holder, so every later bind reuses these references
         * instead of searching the view tree again.
         */
        public GroupViewHolder(View itemView) {
            super(itemView);
            this.vGroupCardView = itemView.findViewById(R.id.groupCardView);
            this.vRating = (TextView) itemView.findViewById(R.id.txtCarhireRating);
            this.vDealsNumber = (TextView) itemView.findViewById(R.id.txtCarhireDealsNumber);
            this.vCarImage = (ImageView) itemView.findViewById(R.id.carImage);
            this.vCategory = (TextView) itemView.findViewById(R.id.txtCategory);
            this.vDoorsNumberAndCarName = (TextView) itemView.findViewById(R.id.txtDoorsNumberAndCarName);
            this.vGear = (TextView) itemView.findViewById(R.id.groupGear);
            this.vAirConditioning = (TextView) itemView.findViewById(R.id.groupAirConditioning);
            this.vAirConditioningIcon = (ImageView) itemView.findViewById(R.id.groupAirConditioningIcon);
            this.vSeats = (TextView) itemView.findViewById(R.id.groupSeats);
            this.vBags = (TextView) itemView.findViewById(R.id.groupBags);
            this.vPrice = (TextView) itemView.findViewById(R.id.txtPrice);
            this.vSelect = (TextView) itemView.findViewById(R.id.selectText);
        }
    }

    public static class CubanWarningViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView title;
        public TextView message;
        public TextView readMoreBtn;

        /**
         * The fields are public so the adapter can bind the title, message and read-more button;
         * root is the whole row view.
         */
        public CubanWarningViewHolder(View itemView) {
            super(itemView);

            root = itemView;
            title = (TextView) root.findViewById(R.id.title);
            message = (TextView) root.findViewById(R.id.message);
            readMoreBtn = (TextView) root.findViewById(R.id.readMoreBtn);
        }
    }
}
