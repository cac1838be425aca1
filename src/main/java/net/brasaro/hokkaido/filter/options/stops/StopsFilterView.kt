/*
 * A custom layout that inflates three stop checkboxes, fills each from its own StopsFilterUiModel
 * in bindUiModels, and sends every checked change to one listener. It also exposes each box's
 * current state. Because inflation runs in init, the lazy lookups below resolve on first use.
 */
package net.brasaro.hokkaido.filter.options.stops

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.stops.view.model.StopsFilterUiModel
import net.brasaro.hokkaidoui.views.filter.CheckBox

class StopsFilterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        inflate(context, R.layout.hokkaido_stops_filter_view, this)
    }

    /**
     * Looked up once on first access; the !! throws if the inflated layout lacks this id.
     */
    private val directCheckBox by lazy { findViewById<CheckBox>(R.id.direct)!! }
    private val upToOneStopCheckBox by lazy { findViewById<CheckBox>(R.id.upToOneStop)!! }
    private val twoOrMoreStopsCheckBox by lazy { findViewById<CheckBox>(R.id.twoOrMoreStops)!! }

    fun bindUiModels(
        directUiModel: StopsFilterUiModel,
        upToOneUiModel: StopsFilterUiModel,
        twoOrMoreStopsUiModel: StopsFilterUiModel
    ) {
        directCheckBox.apply {
            // title is a string resource id resolved here, while subtitle is passed as given and
            // may be null.
            bind(directUiModel.isChecked, context.getString(directUiModel.title), directUiModel.subtitle)
            isEnabled = directUiModel.isEnabled
        }
        upToOneStopCheckBox.apply {
            bind(upToOneUiModel.isChecked, context.getString(upToOneUiModel.title), upToOneUiModel.subtitle)
            isEnabled = upToOneUiModel.isEnabled
        }
        twoOrMoreStopsCheckBox.apply {
            bind(twoOrMoreStopsUiModel.isChecked, context.getString(twoOrMoreStopsUiModel.title), twoOrMoreStopsUiModel.subtitle)
            isEnabled = twoOrMoreStopsUiModel.isEnabled
        }
    }

    /**
     * All three boxes get the same callback, so it receives only the new checked value and cannot
     * tell which box changed.
     */
    fun setOnChangeListener(onChangeAction: (Boolean) -> Unit) {
        directCheckBox.setOnCheckedChanged(onChangeAction)
        upToOneStopCheckBox.setOnCheckedChanged(onChangeAction)
        twoOrMoreStopsCheckBox.setOnCheckedChanged(onChangeAction)
    }

    val isDirectChecked
        get() = directCheckBox.isChecked

    val isTwoOrMoreStopsChecked
        get() = twoOrMoreStopsCheckBox.isChecked

    val isUpToOneStopChecked
        get() = upToOneStopCheckBox.isChecked
}
