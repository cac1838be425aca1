/*
 * Immutable row model for a switch cell, holding the checked state, caption, description and
 * analytics name, plus a payload of type T that the mapper fills with a notification category.
 */
package net.brasaro.app.presentation.settings.viewmodel;

public class SwitchCellModel<T> {

    public final T model;
    public final boolean isChecked;
    public final String text;
    public final String description;
    public final String analyticsName;

    public SwitchCellModel(T model, boolean isChecked, String text,
                           String description, String analyticsName) {
        this.model = model;
        this.isChecked = isChecked;
        this.text = text;
        this.description = description;
        this.analyticsName = analyticsName;
    }

}
