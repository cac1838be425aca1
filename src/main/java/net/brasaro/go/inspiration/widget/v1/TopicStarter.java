/*
 * Inflates a topic-page starter widget and exposes taps on its topic view as an RxJava 1 click
 * stream for callers to subscribe to.
 */
package net.brasaro.go.inspiration.widget.v1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.view.RxView;

import net.brasaro.go.R;

import rx.Observable;

public class TopicStarter extends LinearLayout {

    View topic;
    Observable<Void> topicClicks;

    public TopicStarter(Context context) {
        super(context);
        init();
    }

    public TopicStarter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopicStarter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns the stream built in init, which registers its click listener only when subscribed.
     */
    public Observable<Void> setTopicClickEvent() {
        return topicClicks;
    }

    private void init() {
        inflate(getContext(), R.layout.view_topic_page_starter_widget, this);

        topic = findViewById(R.id.topic_page);
        // RxBinding keeps one click listener per view, so a later subscriber takes over clicks
        // from an earlier one.
        topicClicks = RxView.clicks(topic);
    }


}
