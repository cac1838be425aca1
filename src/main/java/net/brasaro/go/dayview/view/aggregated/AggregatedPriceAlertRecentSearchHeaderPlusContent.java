/*
 * Builds one card that pairs a route header with a content part. The header gets its origin,
 * destination and image from an AggregatedHeader. The content part is created in code and placed
 * inside the inflated layout's content container. init wires both children during construction, so
 * setData can be called any time after that.
 */
package net.brasaro.go.dayview.view.aggregated;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.brasaro.go.R;
import net.brasaro.go.flights.search.model.PlaceUriPair;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedHeader;
import net.brasaro.go.platform.flights.view.AggregatedPriceAlertRecentSearchContentPart;
import net.brasaro.go.platform.flights.view.AggregatedPriceAlertRecentSearchHeader;
import net.brasaro.utilities.UiUtil;

public class AggregatedPriceAlertRecentSearchHeaderPlusContent extends FrameLayout {

    private AggregatedPriceAlertRecentSearchHeader header;
    private AggregatedPriceAlertRecentSearchContentPart content;

    public AggregatedPriceAlertRecentSearchHeaderPlusContent(Context context) {
        super(context);
        init();
    }

    public void setData (AggregatedHeader header, AggregatedContent content){
        // Origin and destination are converted with SearchConfigContractConverter.toContract, then
        // wrapped together with the image URL in a PlaceUriPair, the form the header view takes.
        this.header.setData(new PlaceUriPair(SearchConfigContractConverter.toContract(header.getOrigin()), SearchConfigContractConverter.toContract(header.getDestination()), header.getImageUrl()));
        this.content.setData(content, true);
    }

    private void init() {

        // Inflating with this as the root attaches the layout to the FrameLayout, so the returned
        // view is this frame and the lookups below search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_aggregated_price_alert_recent_search, this);

        LinearLayout contentContainer = view.findViewById(R.id.content);

        // The header id comes from a different R class than the layout; setData dereferences
        // header, so that id must exist in this layout.
        header = view.findViewById(com.tianxun.android.zh.R.id.header);

        content = new AggregatedPriceAlertRecentSearchContentPart(getContext());

        // The content part is fixed at 180dp wide, converted to pixels for the current density,
        // and wraps its height.
        contentContainer.addView(content, new LinearLayout.LayoutParams(UiUtil.dpToPx(180, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
