/*
 * Leanback presenter that renders one auto-suggest place result per row. On bind it sets an
 * analytics name and context on the row, fills the title and subtitle, and shows or hides the
 * logo. Text is set through PlaceNameManager.forceLocalizedPlace. Each handler carries one
 * callback that renders with the Place it receives and one that renders with the original place,
 * both bound to the same holder. The "anywhere" result is special: its subtitle names the origin
 * place passed to the constructor, if there is one.
 */
package net.brasaro.go.platform.flights.listcell;

import android.content.res.Configuration;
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

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.go.platform.analytics.core.ContextHelper;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestResultModel;
import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.go.platform.flights.view.PlaceView;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.functions.Action0;
import rx.functions.Action1;

public class AutoSuggestCell extends Presenter {
    private LocalizationManager localizationManager;
    /**
     * Passed into every PlaceChangeHandler this presenter creates, so all handlers share the one
     * list.
     */
    private final List<PlaceNameManager.PlaceChangeHandler> placeChangeHandlers = new ArrayList<>();
    private boolean isInBrowse;
    /**
     * Origin used only for the "anywhere" subtitle. A null place, or one with a null id, hides
     * that subtitle.
     */
    private final Place from;

    public AutoSuggestCell(boolean isInBrowse, Place from) {
        this.isInBrowse = isInBrowse;
        this.from = from;
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Set when a holder is created and read by every bind helper, so binding relies on
        // onCreateViewHolder having run at least once on this presenter.
        localizationManager = SystemServiceUtil.getLocalizationManager(parent.getContext());
        return new AutoSuggestCellViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_autosuggest_content, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        AutoSuggestResultModel model = (AutoSuggestResultModel) item;
        final Place place = model.getPlace();
        final String query = model.getText();
        final AutoSuggestCellViewHolder holder = (AutoSuggestCellViewHolder) viewHolder;

        setAnalyticsListeners(place, holder);
        setTitleAndDesc(holder, place, query);
        setImage(model, holder);
    }



    private void setAnalyticsListeners(final Place item, final AutoSuggestCellViewHolder holder) {
        // The "anywhere" place gets its own analytics name, so selections of it can be told apart
        // from ordinary places.
        String analyticsName = item.getType() == PlaceType.ANYWHERE
                ? holder.view.getContext().getString(R.string.analytics_name_autosuggest_everywhere_cell)
                : holder.view.getContext().getString(R.string.analytics_name_autosuggest_cell);
        holder.rootLayout.setAnalyticsName(analyticsName);
        // The provider captures the bound place and fills the analytics context with it plus the
        // "Selected" marker whenever asked.
        holder.rootLayout.setAnalyticsContextProvider(new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                ContextHelper.getInstance().fillContext(context, item, "Selected");
            }
        });
    }

    private void setTitleAndDesc(final AutoSuggestCellViewHolder holder, final Place item, final String query) {
        if (item.getType() == PlaceType.ANYWHERE) {
            holder.titleText.setText(localizationManager.getLocalizedString(R.string.autosuggest_anywhere));
            // No usable origin means there is no origin name to show, so the subtitle is hidden
            // rather than left with text from a recycled row.
            if (from == null || from.getId() == null) {
                holder.descText.setVisibility(View.GONE);
            } else {
                PlaceNameManager placeNameManager = SystemServiceUtil.getPlaceNameManager(holder.view.getContext());
                // The Action1 callback renders the subtitle from the Place it is handed. The
                // Action0 callback falls back to the unlocalized origin.
                PlaceNameManager.PlaceChangeHandler localizeChangeHandler = new PlaceNameManager.PlaceChangeHandler(
                        null,
                        null,
                        new Action1<Place>() {
                            @Override
                            public void call(Place place) {
                                setAnywhereDescText(holder, place);
                            }
                        },
                        new Action0() {
                            @Override
                            public void call() {
                                setAnywhereDescText(holder, from);
                            }
                        },
                        placeChangeHandlers);
                placeNameManager.forceLocalizedPlace(from, localizeChangeHandler);
            }
        } else {
            PlaceNameManager placeNameManager = SystemServiceUtil.getPlaceNameManager(holder.view.getContext());
            // Same pattern for ordinary places: render with the Place the handler passes, or fall
            // back to the bound item. The query is captured for highlighting.
            PlaceNameManager.PlaceChangeHandler localizeChangeHandler =
                    new PlaceNameManager.PlaceChangeHandler(
                            null,
                            null,
                            new Action1<Place>() {
                                @Override
                                public void call(Place place) {
                                    setNonAnywhereTitleAndDesc(place, holder, query);
                                }
                            },
                            new Action0() {
                                @Override
                                public void call() {
                                    setNonAnywhereTitleAndDesc(item, holder, query);
                                }
                            }, placeChangeHandlers
                    );
            placeNameManager.forceLocalizedPlace(item, localizeChangeHandler);
        }
    }

    private void setNonAnywhereTitleAndDesc(Place place, AutoSuggestCellViewHolder holder, String query) {
        // Guards against a missing holder or views, since this runs from handler callbacks rather
        // than directly from bind.
        if (holder == null) return;
        if (holder.titleText != null) {
            final String title = PlaceFormatter.format(place, localizationManager);
            // Highlighting needs a non-empty query that is contained in the title after
            // removeAccents is applied to both, using the native locale. The contains check is
            // case-sensitive. A null or empty query, or no match, gives plain text.
            if (!TextUtils.isEmpty(query)
                    && PlaceFormatter.removeAccents(title, localizationManager.getNativeLocale())
                    .contains(PlaceFormatter.removeAccents(query, localizationManager.getNativeLocale()))) {
                holder.titleText.setHighlightedText(title, query);
            } else {
                holder.titleText.setText(title);
            }
        }
        if (holder.descText != null) {
            // The subtitle is shown only when the parent and its name exist. Otherwise it is set
            // GONE, so a recycled row does not keep an earlier place's subtitle.
            if (place.getParent() != null && place.getParent().getName() != null) {
                holder.descText.setVisibility(View.VISIBLE);
                String subTitle = PlaceFormatter.formatParent(place, localizationManager);
                holder.descText.setText(subTitle);
            } else {
                holder.descText.setVisibility(View.GONE);
            }
        }

    }

    private void setAnywhereDescText(AutoSuggestCellViewHolder holder, Place place) {
        if (holder != null && holder.descText != null) {
            // Made visible explicitly because a recycled holder may have been hidden by the
            // no-origin branch or by the parent check.
            holder.descText.setVisibility(View.VISIBLE);
            String originDisplayName = PlaceFormatter.format(place, localizationManager);
            // The localized template receives the origin display name as its single argument.
            holder.descText.setText(localizationManager.getLocalizedString(
                    R.string.autosuggest_anywheredesc, new String[]{originDisplayName}));
        }
    }

    private void setImage(AutoSuggestResultModel model, AutoSuggestCellViewHolder holder) {
        // The image resource is set even when the logo is about to be hidden, so it is already
        // correct if a later bind shows it.
        holder.logo.setImageResource(model.getImageResId());

        // The logo is hidden only in browse mode when orientation is not landscape; every other
        // case shows it. The visibility checks skip redundant setVisibility calls.
        if (isInBrowse &&
                holder.view.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (holder.logo.getVisibility() != View.GONE) {
                holder.logo.setVisibility(View.GONE);
            }
        } else {
            if (holder.logo.getVisibility() != View.VISIBLE) {
                holder.logo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        //nothing to do here
    }

    /**
     * Static, so holders do not keep a reference to the presenter. Views are looked up once in the
     * constructor.
     */
    public static class AutoSuggestCellViewHolder extends ViewHolder {
        public ImageView logo;
        public PlaceView titleText;
        public TextView descText;
        public GoRelativeLayout rootLayout;

        public AutoSuggestCellViewHolder(View view) {
            super(view);
            logo = (ImageView) view.findViewById(R.id.auto_cell_image);
            titleText = (PlaceView) view.findViewById(R.id.auto_cell_title);
            descText = (TextView) view.findViewById(R.id.auto_cell_desc);
            rootLayout = (GoRelativeLayout) view.findViewById(R.id.autosuggest_root_layout);
        }
    }
}
