package net.brasaro.home.ui;

import net.brasaro.home.presentation.view.CovidHomeView;

// Switch table for the events emitted by CovidHomeView.
public final class CovidHomeViewEventMap {
    /**
     * Indexed by CovidHomeEvent ordinal. FlightsClicked, HotelsClicked and LinkClicked map to
     * cases 1, 2 and 3. Any other constant keeps 0, which a switch over this table treats as the
     * default branch.
     */
    public static final int[] $SwitchMap$net$skyscanner$home$presentation$view$CovidHomeView$Event = new int[CovidHomeView.CovidHomeEvent.values().length];

    static {
        $SwitchMap$net$skyscanner$home$presentation$view$CovidHomeView$Event[CovidHomeView.CovidHomeEvent.FlightsClicked.ordinal()] = 1;
        $SwitchMap$net$skyscanner$home$presentation$view$CovidHomeView$Event[CovidHomeView.CovidHomeEvent.HotelsClicked.ordinal()] = 2;
        $SwitchMap$net$skyscanner$home$presentation$view$CovidHomeView$Event[CovidHomeView.CovidHomeEvent.LinkClicked.ordinal()] = 3;
    }
}
