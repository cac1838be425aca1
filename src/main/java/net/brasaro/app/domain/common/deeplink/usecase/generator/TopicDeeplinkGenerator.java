/*
 * Builds a topic page deep link under the topicpage authority. It carries the topic's id as
 * placeid and its type as type, both taken directly from the navigation parameter.
 */
package net.brasaro.app.domain.common.deeplink.usecase.generator;

import android.net.Uri;

import net.brasaro.app.entity.topic.TopicNavigationParam;

public class TopicDeeplinkGenerator extends BaseDeeplinkGenerator<TopicNavigationParam> {

    private static final String TOPIC_AUTHORITY = "topicpage";
    private static final String PARAM_PLACE_ID = "placeid";
    private static final String PARAM_TYPE = "type";

    @Override
    void appendParams(Uri.Builder builder, TopicNavigationParam param) {
        builder.appendQueryParameter(PARAM_PLACE_ID, param.getId());
        builder.appendQueryParameter(PARAM_TYPE, param.getType());
    }

    @Override
    public String getName() {
        return TOPIC_AUTHORITY;
    }
}
