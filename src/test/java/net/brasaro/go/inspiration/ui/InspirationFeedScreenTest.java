/*
 * Inflates the inspiration feed fragment's layout under Robolectric and finds the feed widget in
 * it. The test loads two segment header items into the widget, then runs a measure and layout
 * pass. It checks that the widget ends up with one child view per item and that each child's texts
 * are bound from its own item.
 */
package net.brasaro.go.inspiration.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import net.brasaro.go.R;
import net.brasaro.go.inspiration.actions.FeedSegmentHeaderItem;
import net.brasaro.go.inspiration.widget.v1.InspirationFeedWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The inspiration feed screen's layout holds the feed widget, and the widget shows one cell per
 * item of a loaded feed, each bound to its item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InspirationFeedScreenTest {

    @Test
    public void aLoadedFeedShowsACellForEachItemWithItsTexts() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating through this wrapper gives the layout's views the Theme_GlobalNav theme for
        // resolving their attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.Theme_GlobalNav);
        // A throwaway parent supplies layout params, and attachToRoot false keeps the screen
        // detached from it.
        View screen = LayoutInflater.from(context).inflate(R.layout.fragment_inspiration_feed, new FrameLayout(context), false);
        InspirationFeedWidget feed = screen.findViewById(R.id.inspiration_feed_widget);

        feed.loadAndObserveClicks(Arrays.asList(
                new FeedSegmentHeaderItem("Weekend ideas", "Close to home", true, -1),
                new FeedSegmentHeaderItem("Far away", null, true, -1)));
        // The widget is measured and laid out at a fixed 1080 by 1920 before its children are
        // counted, so the cells are in place when checked.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 1920);

        // Two children for two loaded items means one cell per item.
        assertEquals(2, feed.getChildCount());
        View first = feed.getChildAt(0);
        assertEquals("Weekend ideas", ((TextView) first.findViewById(R.id.feed_segmentheader_title)).getText().toString());
        assertEquals("Close to home", ((TextView) first.findViewById(R.id.feed_segmentheader_subtitle)).getText().toString());
        View second = feed.getChildAt(1);
        assertEquals("Far away", ((TextView) second.findViewById(R.id.feed_segmentheader_title)).getText().toString());
        // The second item has a null subtitle, and its subtitle view is GONE rather than showing
        // empty text.
        assertEquals(View.GONE, second.findViewById(R.id.feed_segmentheader_subtitle).getVisibility());
    }
}
