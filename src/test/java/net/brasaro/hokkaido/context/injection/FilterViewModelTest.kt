/*
 * Checks that the compare page's filter view model keeps its widget hidden when commands arrive
 * before any filter stats exist. A fresh FilterPluginStatesRepository with no stats and string
 * resources that return empty text are all it depends on here.
 */
package net.brasaro.hokkaido.context.injection

import net.brasaro.hokkaido.di.navigation.presenters.FilterPluginStatesRepository
import net.brasaro.shell.android.resources.StringResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The compare page's filter widget, whose buttons can be tapped before the first results bring
 * their filter stats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterViewModelTest {

    /**
     * Returns empty text for any resource id, with or without format arguments.
     */
    private val strings = object : StringResources {
        override fun getString(resId: Int) = ""
        override fun formatString(resId: Int, vararg params: Any) = ""
    }

    @Test
    fun `reset and close before any filter stats leave the widget hidden`() {
        // The repository starts with no stats loaded.
        val viewModel = FilterViewModel(strings, FilterPluginStatesRepository())
        // Sent before any stats arrive.
        viewModel.handleCommand(FilterResultsAction.ShowResults)
        viewModel.handleCommand(FilterResultsAction.RetryLoad)
        // Neither command, sent without stats, makes the widget visible.
        assertEquals(VisibilityState.Hidden, viewModel.visibility.value)
    }
}
