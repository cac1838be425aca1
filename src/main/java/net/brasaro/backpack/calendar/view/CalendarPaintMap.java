/*
 * Holds four ordinal lookup tables, each indexed by a constant's ordinal() and holding a small
 * case number, with 0 for constants left unassigned. Two tables cover CalendarDay.SelectionType,
 * one covers CalendarStyle.Theme and one covers Paint.Align. All of them are filled once, in the
 * static block, when the class loads.
 */
package net.brasaro.backpack.calendar.view;

import android.graphics.Paint;

/**
 * Ordinal lookup tables for switches over calendar selection types, themes and paint alignment.
 */
public final class CalendarPaintMap {
    public static final int[] $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarDay$SelectionType = new int[net.brasaro.backpack.calendar.model.CalendarDay.SelectionType.values().length];
    /**
     * Left blank here; as a final field it must be assigned exactly once, which the static block
     * does before anything reads it.
     */
    public static final int[] $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarDay$SelectionType$;
    public static final int[] $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarStyle$Theme;
    public static final int[] $SwitchMap$android$graphics$Paint$Align;

    static {
        $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarDay$SelectionType[net.brasaro.backpack.calendar.model.CalendarDay.SelectionType.SELECTED.ordinal()] = 1;
        // Held in a local so both SelectionType tables index the same RANGE constant.
        net.brasaro.backpack.calendar.model.CalendarDay.SelectionType range = net.brasaro.backpack.calendar.model.CalendarDay.SelectionType.RANGE;
        $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarDay$SelectionType[range.ordinal()] = 2;
        $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarDay$SelectionType[net.brasaro.backpack.calendar.model.CalendarDay.SelectionType.NONE.ordinal()] = 3;
        // The second SelectionType table marks only RANGE, as 1, so SELECTED and NONE read 0 here.
        $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarDay$SelectionType$ = new int[net.brasaro.backpack.calendar.model.CalendarDay.SelectionType.values().length];
        $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarDay$SelectionType$[range.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarStyle$Theme = new int[net.brasaro.backpack.calendar.model.CalendarStyle.Theme.values().length];
        $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarStyle$Theme[net.brasaro.backpack.calendar.model.CalendarStyle.Theme.Light.ordinal()] = 1;
        $SwitchMap$net$skyscanner$backpack$calendar$model$CalendarStyle$Theme[net.brasaro.backpack.calendar.model.CalendarStyle.Theme.Dark.ordinal()] = 2;
        // LEFT maps to 1 and RIGHT to 2; any other alignment reads 0.
        $SwitchMap$android$graphics$Paint$Align = new int[Paint.Align.values().length];
        $SwitchMap$android$graphics$Paint$Align[Paint.Align.LEFT.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Align[Paint.Align.RIGHT.ordinal()] = 2;
    }
}
