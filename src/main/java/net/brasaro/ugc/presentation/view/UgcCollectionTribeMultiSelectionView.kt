/*
 * Lays out a centered, wrapping set of pill views built from a list of items, and caps how many
 * can be selected at once. Every assignment to viewModel recomputes each item's active state and
 * rebuilds all child views. A pill's click listener toggles its item by assigning a new model, so
 * each tap causes a full rebuild before itemTapped fires. Touches on inactive pills are
 * intercepted and reported through inactiveItemClicked, but only when hint text is configured.
 */
package net.brasaro.ugc.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.core.view.children

import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

import io.reactivex.subjects.PublishSubject

import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt

import net.brasaro.go.R
import net.brasaro.app.application.component.ApplicationComponent as AppComponent
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.di.locator.di
import net.brasaro.shell.ui.view.PillView
import net.brasaro.ugc.di.component.DaggerUgcComponent

class UgcCollectionTribeMultiSelectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FlexboxLayout(context, attrs, defStyle) {

    /**
     * Lazy so the dimension is read on first use; LazyThreadSafetyMode.NONE skips synchronization.
     */
    private val itemMargin by lazy(LazyThreadSafetyMode.NONE) { context.resources.getDimensionPixelSize(R.dimen.bpkSpacingSm) }
    /**
     * Emits the item as it was before the toggle, after the new model has already been applied.
     */
    val itemTapped: PublishSubject<Item> = PublishSubject.create()
    val inactiveItemClicked: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The initializer sets the backing field directly, so the setter and its view rebuild do not
     * run for this default.
     */
    var viewModel: ViewModel = ViewModel(5, emptyList())
        set(value) {
            removeAllViews()
            val selectedItemsCount = value.items
                    .filter { it.isSelected }
                    .size
            // Once the limit is reached, unselected items can no longer be picked
            val isMaxSelectedItemsReached = (1..selectedItemsCount).contains(value.maxSelectableItems)
            // Any incoming isActive value is discarded. Selected items always stay active so they
            // can still be deselected.
            val activatedItems = value.items.map { item ->
                if (isMaxSelectedItemsReached && !item.isSelected) item.copy(isActive = false) else item.copy(isActive = true)
            }
            field = value.copy(items = activatedItems)
            // Views are built from the stored copy, so each click listener captures an item equal
            // to the one in field.items.
            field.items
                    .map { createItemView(it) }
                    .forEach {
                        FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .apply { setMargins(itemMargin, itemMargin, itemMargin, itemMargin) }
                                .also { layoutParams -> addView(it, layoutParams) }
                    }
        }

    var hintTextReference: String? = null

    init {
        alignContent = AlignContent.CENTER
        justifyContent = JustifyContent.CENTER
        alignItems = AlignItems.CENTER
        flexWrap = FlexWrap.WRAP
        context.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd).let { setPadding(it, it, it, it) }
        DaggerUgcComponent.builder()
                .appComponent(context.applicationContext.di<AppComponent>())
                .build()
                .inject(this)
        attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.UgcCollectionTribeMultiSelectionView, 0, 0).apply {
                try {
                    // A null hint disables the interception in onInterceptTouchEvent.
                    hintTextReference = getString(R.styleable.UgcCollectionTribeMultiSelectionView_maxSelectedItemsHintText)
                    val maxItems = getInt(R.styleable.UgcCollectionTribeMultiSelectionView_maxSelectedItems, viewModel.maxSelectableItems)
                    // This goes through the setter, which rebuilds the still-empty set of
                    // children.
                    viewModel = viewModel.copy(maxSelectableItems = maxItems)
                } finally {
                    recycle()
                }
            }
        }
        if (isInEditMode) {
            viewModel = ViewModel(5, listOf(
                    Item("1", "Adventure", true, true),
                    Item("2", "Artsy", false, true),
                    Item("3", "Luxury", true, true),
                    Item("4", "Students", false, true),
                    Item("5", "Vegetarian", false, true),
                    Item("6", "Wellness", false, true)
            ))
        }
    }

    /**
     * Only active pills get a click listener. The analytics provider reports the item's state from
     * when this pill was built, which stays current because every change rebuilds the pills.
     */
    private fun createItemView(item: Item) =
            PillView(context).apply {
                text = item.text
                isSelected = item.isSelected
                isDisabled = !item.isActive
                if (item.isActive) {
                    setOnClickListener {
                        viewModel.items.toMutableList()
                                .apply {
                                    // indexOf relies on data-class equality, so if two items are
                                    // equal the first one is toggled.
                                    val i = indexOf(item)
                                    set(i, item.copy(isSelected = !item.isSelected))
                                }
                                .also {
                                    viewModel = viewModel.copy(items = it.toList())
                                    itemTapped.onNext(item)
                                }
                    }
                }
                analyticsName = resources.getString(R.string.analytics_name_ugc_collection_tribe_item_view)
                analyticsContextProvider = object : ExtensionDataProvider {
                    override fun fillContext(map: MutableMap<String, Any>) {
                        map["tribeId"] = item.key
                        map["isSelected"] = item.isSelected
                    }
                }
            }

    // Taps on inactive items are consumed so the hint can be shown
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Only the start of a gesture is checked; once intercepted, the rest of the gesture goes
        // to this view's onTouchEvent.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val isRawPointInsideInactiveItem = children.any { view ->
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // Both the child bounds and rawX/rawY are in screen coordinates, so this layout's
                // padding and position do not skew the test.
                val rect = Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
                rect.contains(event.rawX.roundToInt(), event.rawY.roundToInt()) && !view.isEnabled
            }
            // Intercepting on ACTION_DOWN means the inactive pill never receives the gesture.
            if (isRawPointInsideInactiveItem && hintTextReference != null) {
                inactiveItemClicked.onNext(Unit)
                return true
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    data class ViewModel(
            val maxSelectableItems: Int = 5,
            val items: List<Item>
    )

    /**
     * The viewModel setter overwrites isActive, so this default only matters before assignment.
     */
    data class Item(
            val key: String,
            val text: String,
            val isSelected: Boolean,
            val isActive: Boolean = true
    )
}
