/*
 * Maps the ordinal of each CovidHomeView.CovidHomeEvent constant to a small case number, 1, 2 or
 * 3, that a switch can branch on.
 */
package net.brasaro.home.presentation.view;

/**
 * Ordinal lookup table used when switching over {@link CovidHomeView.ClickEvent}.
 */
public final class CovidClickMapping {
    /**
     * The array is sized to the number of event constants, so each constant has a slot. For
     * example, FlightsClicked's slot holds 1, and any constant not set below keeps the default 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$home$presentation$view$CovidHomeView$ClickEvent = new int[CovidHomeView.CovidHomeEvent.values().length];

    static {
        $SwitchMap$net$skyscanner$home$presentation$view$CovidHomeView$ClickEvent[CovidHomeView.CovidHomeEvent.FlightsClicked.ordinal()] = 1;
        $SwitchMap$net$skyscanner$home$presentation$view$CovidHomeView$ClickEvent[CovidHomeView.CovidHomeEvent.HotelsClicked.ordinal()] = 2;
        $SwitchMap$net$skyscanner$home$presentation$view$CovidHomeView$ClickEvent[CovidHomeView.CovidHomeEvent.LinkClicked.ordinal()] = 3;
    }
}
