/*
 * Shows car types as a vertical grid whose column count is worked out once from the screen width
 * when the view is built. The view owns a CarTypeAdapter, which holds both the selection state and
 * the click delegate, so this class only forwards to it.
 */
package net.brasaro.carhire.filters.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.carhire.R
import net.brasaro.carhire.domain.model.CarType

class CarHireFilterCarTypeView : RelativeLayout {
    private val columnCount: Int
    private val recyclerView: RecyclerView
    private val adapter: CarTypeAdapter

    init {
        inflate(context, R.layout.carhire_view_filter_car_type, this)

        // One column per 180dp of screen width, at least two
        val displayMetrics = context.resources.displayMetrics
        // For example, 1080px at density 3.0 gives 360dp / 180 = 2 columns, and 1440px at density
        // 2.0 gives 4; 600px at density 2.0 gives 300 / 180 = 1, which is raised to 2.
        columnCount = Math.max((displayMetrics.widthPixels / displayMetrics.density / 180).toInt(), 2)

        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        // Nested scrolling is off so the grid does not take scroll gestures for itself inside a
        // scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = GridLayoutManager(context, columnCount, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(context, resources.getDimensionPixelSize(R.dimen.bpkSpacingMd), columnCount))

        adapter = CarTypeAdapter(context)
        recyclerView.adapter = adapter
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var delegate: CarTypeDelegate?
        get() = adapter.listener
        set(value) {
            adapter.listener = value
        }

    fun setSelection(selectedValues: Set<CarType>, enabledValues: Set<CarType>) {
        adapter.setTypes(selectedValues, enabledValues)
    }

    interface CarTypeDelegate {
        fun onCarTypeSelected(carType: CarType)
    }
}
