package net.brasaro.app.presentation.common.analytics;

import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;

/**
 * A view event's model with the parent picker its analytics event is logged under.
 */
public class AnalyticsEventWrapper<T> {
    private final ParentPicker parentPicker;
    private final T eventModel;

    public AnalyticsEventWrapper(ParentPicker parentPicker, T eventModel) {
        this.parentPicker = parentPicker;
        this.eventModel = eventModel;
    }

    public ParentPicker getParentPicker() {
        return parentPicker;
    }

    public T getEventModel() {
        return eventModel;
    }
}
