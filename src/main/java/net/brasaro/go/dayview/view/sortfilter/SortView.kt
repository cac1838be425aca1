/*
 * Inflates a radio group and fills it once with one radio button per SortType, reporting taps
 * through onTapCallback. Later populate calls only change which button is checked, because a group
 * that has children is never rebuilt. Each button's id is its SortType ordinal, which lets
 * setSelected check a type by ordinal. A listener on each button switches the font weight between
 * emphasized and normal as its checked state changes.
 */
package net.brasaro.go.dayview.view.sortfilter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import net.brasaro.backpack.text.BpkText
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.pojo.sort.SortType
import net.brasaro.go.dayview.pojo.sort.analyticsName
import net.brasaro.go.dayview.pojo.sort.textKey
import net.brasaro.shell.ui.view.GoBpkRadioButton

class SortView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val radioGroup: RadioGroup
    // Read at click time, so it can be set or replaced after the buttons exist.
    var onTapCallback: ((SortType) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_sort, this)
        radioGroup = view.findViewById(R.id.radioGroup)!!
    }

    private fun hasChildren(radioGroup: RadioGroup): Boolean {
        return radioGroup.childCount > 0
    }

    @SuppressLint("InflateParams")
    private fun createSortButton(
        sortType: SortType,
        isSelected: Boolean
    ): GoBpkRadioButton {
        val layoutInflater = LayoutInflater.from(context)
        val button = layoutInflater.inflate(R.layout.radio_button_sort, null) as GoBpkRadioButton
        // The ordinal doubles as the view id that radioGroup.check uses in setSelected.
        button.id = sortType.ordinal
        button.textKey = button.context.getString(sortType.textKey)
        button.setAnalyticsName(button.context.getString(sortType.analyticsName))
        button.setOnClickListener {
            onTapCallback?.invoke(sortType)
        }
        // The listener is attached before isChecked is set, so the initially selected button also
        // gets the emphasized font.
        button.setOnCheckedChangeListener(CheckedChangeListener(button))
        button.isChecked = isSelected
        return button
    }

    private fun setSelected(sortType: SortType?) {
        sortType?.let {
            if (hasChildren(radioGroup)) {
                radioGroup.check(sortType.ordinal)
            }
        }
    }

    fun populate(items: List<SortType>, selectedSortType: SortType?) {
        // Second and later calls ignore items, so a changed list of sort types never shows. A null
        // selectedSortType leaves the current check as it is.
        if (hasChildren(radioGroup)) {
            setSelected(selectedSortType)
            return
        }
        items.forEachIndexed { index, sortType ->
            radioGroup.addView(
                createSortButton(
                    sortType,
                    isSelected = sortType == selectedSortType
                ), index
            )
        }
    }

    private class CheckedChangeListener(private val button: GoBpkRadioButton) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
            val textStyle = if (isChecked) BpkText.Weight.EMPHASIZED else BpkText.Weight.NORMAL
            BpkText.getFont(button.context, 2, textStyle)
                .applyTo(view)
        }
    }
}
