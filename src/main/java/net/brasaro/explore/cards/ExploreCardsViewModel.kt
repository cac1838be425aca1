/*
 * Holds palette view state, starting as a populated state with no colors.
 */
package net.brasaro.explore.cards

import net.brasaro.explore.palette.PaletteState
import net.brasaro.shell.base.ViewStateModel

class ExploreCardsViewModel : ViewStateModel<PaletteState>(PaletteState.Populated(emptyList()))
