/*
 * Builds the trip details deep link, which identifies either a leg or a segment. A leg id takes
 * precedence: when present, the variant is legidonly and the leg id is added. Otherwise, a segment
 * id gives the variant segmentidonly with that id. With neither id, the link carries no parameters
 * of its own.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam;

public class MyTravelDetailsDeeplinkGenerator extends BaseDeeplinkGenerator<MyTravelDetailsNavigationParam> {

    private static final String MY_TRAVEL_DETAILS_AUTHORITY = "mytraveldetails";
    private static final String PARAM_VARIANT = "variant";
    private static final String PARAM_LEG_ID = "legid";
    private static final String PARAM_LEG_ID_ONLY_VALUE = "legidonly";
    private static final String PARAM_SEGMENT_ID = "segmentid";
    private static final String PARAM_SEGMENT_ID_ONLY_VALUE = "segmentidonly";

    @Override
    void appendParams(Uri.Builder builder, MyTravelDetailsNavigationParam param) {

        if (param.legId() != null) {
            builder.appendQueryParameter(PARAM_VARIANT, PARAM_LEG_ID_ONLY_VALUE);
            builder.appendQueryParameter(PARAM_LEG_ID, param.legId().toString());
        } else if (param.segmentId() != null) {
            builder.appendQueryParameter(PARAM_VARIANT, PARAM_SEGMENT_ID_ONLY_VALUE);
            builder.appendQueryParameter(PARAM_SEGMENT_ID, param.segmentId());
        }
    }

    @Override
    public String getName() {
        return MY_TRAVEL_DETAILS_AUTHORITY;
    }
}
