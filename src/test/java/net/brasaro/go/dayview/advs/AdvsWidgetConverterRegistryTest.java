/*
 * Checks the converters that AdvsWidgetConverterRegistry returns by passing WidgetBaseDto objects
 * to them directly, with no server call. The registry is built for each test instance from two
 * dependency proxies that fail on any call. A conversion path that reads configuration or
 * localized text therefore fails the test. One case looks at the converted widget as an
 * ImpressionTracker.ImpressionItem, and the other checks only for a null result.
 */
package net.brasaro.go.dayview.advs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import net.brasaro.app.impressions.ImpressionTracker;
import net.brasaro.go.dayview.advs.widgets.timetable.TimetableWidget;
import net.brasaro.go.sdk.flightssdk.internal.services.model.advs.WidgetBaseDto;
import net.brasaro.go.sdk.flightssdk.internal.util.AdvsWidgetConverters;
import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Inline widgets from the server: a timetable widget becomes an impression item whose own id and
 * type win over same-named analytics properties, and a type no converter knows is dropped.
 */
public class AdvsWidgetConverterRegistryTest {

    /** Neither is asked anything while server widgets of these types are converted. */
    private static <T> T unused(Class<T> type) {
        // Every call on the proxy throws, including Object methods such as toString, so even
        // logging one of these dependencies during conversion fails the test.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new AssertionError("not expected: " + method.getName());
        }));
    }

    private final AdvsWidgetConverters converters = AdvsWidgetConverterRegistry.getConverters(
            unused(ACGConfigurationRepository.class), unused(LocalizationManager.class));

    @Test
    public void aTimetableWidgetIsTrackedUnderItsOwnIdAndType() {
        Map<String, Object> analytics = new HashMap<>();
        analytics.put("Widget_Id", "stale");
        analytics.put("Position", 3);

        // The 2 passed here is not the Position that the context reports; that comes out as 3,
        // taken from the analytics map.
        WidgetBase widget = converters.convert(new WidgetBaseDto("timetable", "tt-1", analytics, new HashMap<>()), 2);

        assertTrue(widget instanceof TimetableWidget);
        ImpressionTracker.ImpressionItem item = (ImpressionTracker.ImpressionItem) widget;
        assertEquals("tt-1", item.getItemId());
        Map<String, Object> context = new HashMap<>();
        item.fillContext(context);
        // The analytics map held Widget_Id as stale, and the widget's own id tt-1 replaces it when
        // the context is filled. The unrelated Position entry passes through unchanged.
        assertEquals("tt-1", context.get("Widget_Id"));
        assertEquals("timetable", context.get("Widget_Type"));
        assertEquals(3, context.get("Position"));
    }

    @Test
    public void anUnknownWidgetTypeIsDropped() {
        // An unknown type gives null rather than an exception, even when the analytics map is
        // null.
        assertNull(converters.convert(new WidgetBaseDto("no_such_widget", "x", null, new HashMap<>()), 0));
    }
}
