/*
 * Shows analytics events in an overlay window with four states: a short log list of new events, a
 * history list holding the latest full list, a detail view of one event, and closed. Each emission
 * of the items stream replaces the history list, appends unseen events to the log list and opens
 * the log state, while a debounced subject closes the log after five quiet seconds. Every
 * transition goes through navigateTo, which lets switchState update the atomic state, push the
 * previous state for navigateBack and refresh the window layout while shown. resetState then
 * cancels running animations before views are faded or slid.
 */
package net.brasaro.go.analytics.core.handler.popup

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.os.IBinder
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.GestureDetector
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GestureDetectorCompat
import androidx.leanback.widget.ClassPresenterSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Stack
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.ceil
import net.brasaro.backpack.toast.BpkToasts
import net.brasaro.go.R
import net.brasaro.go.core.adapter.GoArrayObjectAdapter
import net.brasaro.go.core.adapter.ResultsAdapter
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.appbar.LayoutUtils

/**
 * The view is itself the overlay window content; showView adds it to the window manager and
 * hideView removes it.
 */
@SuppressLint("ViewConstructor")
class NotificationPopup(
    context: Context,
    items: Observable<List<NotificationData>>,
    val acgConfigurationRepository: ACGConfigurationRepository
) :
    FrameLayout(context), GoSubscriber {

    /**
     * States are plain ints held in currentState; FLAGS_LOG adds FLAG_NOT_FOCUSABLE, so in the log
     * and closed states the window takes no key focus and back handling only works in detail and
     * history.
     */
    companion object {
        const val STATE_LOG = 0
        const val STATE_DETAIL = 1
        const val STATE_HISTORY = 2
        const val STATE_CLOSED = 3
        const val FLAGS_DETAIL = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        const val FLAGS_LOG = FLAGS_DETAIL or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        const val ANIM_DURATION = 300L
        const val TAG = "NotificationPopup"
    }

    /**
     * Views are looked up lazily without synchronization; the first read must come after inflate
     * in init, since a read before it would cache null.
     */
    private val listLogs by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerView) }
    private val listHistory by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.history_recyclerView) }

    private val detailHolder by lazy(LazyThreadSafetyMode.NONE) { findViewById<FrameLayout>(R.id.notif_detail_holder) }
    private val detailText by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.notif_detail_text) }
    private val grapplerText by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView?>(R.id.notif_grappler_text) }
    private val textScrollView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ScrollView>(R.id.text_scrollView) }
    /**
     * Null when the holder is missing, so every use of the cell is null-safe.
     */
    private val detailCell by lazy(LazyThreadSafetyMode.NONE) {
        detailHolder?.let { NotificationDataCell.CellViewHolder(it) }
    }

    /**
     * Flings compare only vertical start and end: ending lower than the start opens history,
     * ending higher closes the popup, and equal y changes nothing but still consumes the fling.
     */
    private val detector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1!!.y < e2.y) {
                navigateTo(STATE_HISTORY)
            } else if (e1.y > e2.y) {
                navigateTo(STATE_CLOSED)
            }
            return true
        }
    })

    /**
     * Passes every touch on the log list to the detector but returns false, so the list keeps
     * scrolling and item clicks still fire.
     */
    private val touchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            detector.onTouchEvent(event)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    /**
     * Each onNext restarts the five-second debounce set up in init.
     */
    private val hideSubject: PublishSubject<Unit> = PublishSubject.create()
    private val windowManager: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    private val clipBoard: ClipboardManager? = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    /**
     * Starts closed and is changed only through compareAndSet in switchState.
     */
    private var currentState = AtomicInteger(STATE_CLOSED)
    /**
     * True while the view is added to the window manager; guards showView, hideView and layout
     * updates.
     */
    private var visible = AtomicBoolean(false)

    /**
     * Only ever grows, so an event is appended to the log list at most once, even after the log is
     * cleared on close.
     */
    private val handledItems: MutableSet<NotificationData> = mutableSetOf()

    /**
     * Holds the states to return to; switchState pushes, navigateBack pops, closing clears.
     */
    private val navigationStack = Stack<Int>()
    private val logsItemAdapter = GoArrayObjectAdapter()
    private val historyItemAdapter = GoArrayObjectAdapter()

    init {
        // Fires only after five seconds with no new onNext, on the main thread, and closes only if
        // still in the log state, so an open detail or history view stays.
        hideSubject
            .debounce(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .goSubscribe(componentName = TAG) {
                if (currentState.get() == STATE_LOG) {
                    navigateTo(STATE_CLOSED)
                }
            }
        // Must run before the lazy view properties are first read below.
        inflate(R.layout.layout_notification)
        listLogs?.run {
            val selector = ClassPresenterSelector().apply {
                addClassPresenter(
                    NotificationData::class.java,
                    NotificationDataCell()
                )
            }
            val listAdapter = ResultsAdapter(logsItemAdapter, selector)
            listAdapter.setItemClickListener(object : ResultsAdapter.ItemClickListener {
                override fun onItemClicked(view: View, item: Any?, position: Int) {
                    if (item is NotificationData) {
                        detailCell?.bindView(item)
                        val location = IntArray(2)
                        listLogs?.getLocationInWindow(location)
                        // The list's y in the window minus 8 dp becomes the starting offset of the
                        // detail cell, which then slides to 0; with the list at y 200 and 8 dp as
                        // 16 px, the cell starts 184 px down.
                        navigateTo(STATE_DETAIL, item, location[1] - LayoutUtils.dpToPx(8, context).toFloat())
                    }
                }
            })
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addOnItemTouchListener(touchListener)
        }
        // Same wiring as the log list but without the touch listener, so flings here do not change
        // state.
        listHistory?.run {
            val selector = ClassPresenterSelector().apply {
                addClassPresenter(NotificationData::class.java, NotificationDataCell())
            }
            val listAdapter = ResultsAdapter(historyItemAdapter, selector)
            listAdapter.setItemClickListener(object : ResultsAdapter.ItemClickListener {
                override fun onItemClicked(view: View, item: Any?, position: Int) {
                    if (item is NotificationData) {
                        detailCell?.bindView(item)
                        val location = IntArray(2)
                        listHistory?.getLocationInWindow(location)
                        navigateTo(STATE_DETAIL, item, location[1] - LayoutUtils.dpToPx(8, context).toFloat())
                    }
                }
            })
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // Tapping the detail cell returns to the state the detail view was opened from.
        detailCell?.root?.setOnClickListener {
            navigateBack()
        }

        // Called twice with roles swapped, so tapping either text view hides it and reveals the
        // other.
        setupDetailTextBehaviour(clipBoard, context, detailText, grapplerText, " properties copied to clipboard")
        setupDetailTextBehaviour(clipBoard, context, grapplerText, detailText, " grappler message copied to clipboard")

        // BUFFER keeps every emission, and observeOn moves adapter changes onto the main thread.
        items
            .toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(AndroidSchedulers.mainThread())
            .goSubscribe(componentName = TAG) {
                // History always shows the whole latest list, handled or not.
                historyItemAdapter.setItems(it)
                val filteredNewItems = mutableListOf<NotificationData>()
                // In error mode, read from the configured popup state string for each item, only
                // events with the error color pass; otherwise every event not yet handled passes.
                it.forEach { item ->
                    val isInErrorMode = acgConfigurationRepository.getString(R.string.analytics_popup_state) ==
                        context.getString(R.string.analytics_popup_state_error)
                    val isEventFine = item.color != AnalyticsNotificationWindow.ERROR_COLOR
                    if (!handledItems.contains(item) && !(isInErrorMode && isEventFine)) filteredNewItems.add(item)
                }
                // Before each append, if the estimated heights already reach half the screen, the
                // oldest row at index 0 is dropped, one removal per added event.
                filteredNewItems.forEach { item ->
                    handledItems.add(item)
                    if (!canAddMore()) {
                        logsItemAdapter.removeItems(0, 1)
                    }
                    logsItemAdapter.add(item)
                }
                // The log opens only from closed; in detail or history new events are added to the
                // log list silently, and the hide timer restarts either way.
                if (filteredNewItems.isNotEmpty()) {
                    if (currentState.get() == STATE_CLOSED) navigateTo(STATE_LOG)
                    hideSubject.onNext(Unit)
                }
            }
    }

    /**
     * Sums estimateSize over current log rows against half the screen height: on a 1920 px screen
     * the limit is 960, so with rows of 112 px eight rows (896) allow another, nine (1008) do not.
     */
    private fun canAddMore(): Boolean {
        val max = ceil(context.resources.displayMetrics.heightPixels * 0.5)
        return (0 until logsItemAdapter.size()).sumBy {
            estimateSize(logsItemAdapter.get(it) as? NotificationData)
        } < max
    }

    /**
     * Log and closed windows wrap their content height and use FLAGS_LOG; detail and history fill
     * the screen and are focusable. Reads currentState, so it must be called after the state has
     * changed.
     */
    private fun createParams(): WindowManager.LayoutParams {
        val state = currentState.get()
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            if (state == STATE_LOG || state == STATE_CLOSED)
                WindowManager.LayoutParams.WRAP_CONTENT
            else
                WindowManager.LayoutParams.MATCH_PARENT,
            1000,
            if (state == STATE_LOG || state == STATE_CLOSED)
                FLAGS_LOG
            else
                FLAGS_DETAIL,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
        }
    }

    /**
     * Rows whose context has any section containing a "Duration" key count as 81 dp, all others,
     * and a null item, as 56 dp.
     */
    private fun estimateSize(notificationData: NotificationData?) =
        if (notificationData?.context?.values?.any { it.containsKey("Duration") } == true) {
            LayoutUtils.dpToPx(81, context)
        } else {
            LayoutUtils.dpToPx(56, context)
        }

    /**
     * With animate, alpha is reset to 0 and raised to 1 after the delay; skipVisibilityChange
     * leaves visibility to the caller. Without animate the view is only made visible.
     */
    private fun fadeIn(
        view: View,
        animate: Boolean = true,
        delay: Long = 0,
        duration: Long = ANIM_DURATION,
        skipVisibilityChange: Boolean = false
    ) {
        if (animate) {
            view.alpha = 0f
            if (!skipVisibilityChange) view.visibility = View.VISIBLE
            view.animate()
                .alpha(1f)
                .setStartDelay(delay)
                .setDuration(duration)
                .start()
        } else if (!skipVisibilityChange) view.visibility = View.VISIBLE
    }

    /**
     * The end action restores alpha to 1, so a later non-animated fadeIn shows the view fully.
     */
    private fun fadeOut(view: View, animate: Boolean = true) {
        if (animate) {
            view.animate()
                .alpha(0f)
                .setDuration(ANIM_DURATION)
                .withEndAction {
                    view.visibility = View.GONE
                    view.alpha = 1f
                }
                .start()
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Returns false on an empty stack so the back key falls through to the default handling;
     * navigates without pushing, so going back never grows the stack.
     */
    private fun navigateBack(): Boolean {
        if (navigationStack.empty()) {
            return false
        }
        val lastPop: Int = navigationStack.pop()
        navigateTo(lastPop, push = false)
        return true
    }

    /**
     * Returns early when switchState reports no change, such as a request for the current state;
     * translationY is used only for the detail state.
     */
    private fun navigateTo(
        screen: Int,
        data: NotificationData? = null,
        translationY: Float? = null,
        push: Boolean = true
    ) {
        val (changed, previous) = switchState(screen, push)
        if (!changed) {
            return
        }
        resetState()
        when (screen) {
            STATE_CLOSED -> {
                // Only the slide out of the log state clears the log items, after the slide ends
                // or at once when the list is missing; from other states the list is hidden
                // immediately and its items stay.
                when (previous) {
                    // Slide the log list out instead of hiding it at once
                    STATE_LOG -> listLogs?.animate()
                        ?.translationY(-listLogs!!.height.toFloat())
                        ?.setDuration(ANIM_DURATION)
                        ?.withEndAction {
                            logsItemAdapter.clear()
                            listLogs?.visibility = View.GONE
                            listLogs?.translationY = 0f
                        }
                        ?.start() ?: logsItemAdapter.clear()

                    else -> listLogs?.visibility = View.GONE
                }
                detailHolder?.visibility = View.GONE
                listHistory?.visibility = View.GONE
            }
            // History appears at once, while the screen being left fades only if it was the
            // visible one.
            STATE_HISTORY -> {
                listHistory?.let { fadeIn(it, false) }
                detailHolder?.let { fadeOut(it, previous == STATE_DETAIL) }
                listLogs?.let { fadeOut(it, previous == STATE_LOG) }
            }
            STATE_LOG -> {
                // Restarts the hide timer, so the log closes five seconds after the last event.
                hideSubject.onNext(Unit)

                listLogs?.let { fadeIn(it, previous == STATE_CLOSED) }
                detailHolder?.let { fadeOut(it, previous == STATE_DETAIL) }
                listHistory?.let { fadeOut(it, previous == STATE_HISTORY) }
            }
            STATE_DETAIL -> {
                // When data is null, as when returning here without an item, the previously shown
                // content stays.
                data?.let { showAnalyticsDetails(it) }
                detailHolder?.visibility = View.VISIBLE
                // Texts fade in over 150 ms after a 300 ms delay, while the holder is made visible
                // directly above.
                detailText?.let { fadeIn(it, true, ANIM_DURATION, ANIM_DURATION / 2, true) }
                grapplerText?.let { fadeIn(it, true, ANIM_DURATION, ANIM_DURATION / 2, true) }

                detailCell?.root?.translationY = translationY ?: 0f
                // Slide time scales with distance against half the screen: an offset of 480 px on
                // a 1920 px screen gives 480 / 960 × 300 = 150 ms.
                detailCell?.root?.animate()
                    ?.translationY(0f)
                    ?.setDuration(
                        (
                            ANIM_DURATION * (
                                abs(translationY ?: 0f) /
                                    (context.resources.displayMetrics.heightPixels * 0.5)
                                )
                            ).toLong()
                    )
                    ?.withEndAction { detailHolder?.translationY = 0f }
                    ?.start() ?: detailHolder?.setTranslationY(0f)
                listLogs?.let { fadeOut(it, previous == STATE_LOG) }
                listHistory?.let { fadeOut(it, previous == STATE_HISTORY) }
            }
        }
    }

    /**
     * Cancelled view animations skip their end actions, so translation and alpha are restored here
     * by hand before the next transition starts.
     */
    private fun resetState() {
        listLogs?.animate()?.cancel()
        detailHolder?.animate()?.cancel()
        listHistory?.animate()?.cancel()
        detailCell?.root?.animate()?.cancel()
        detailText?.animate()?.cancel()
        grapplerText?.animate()?.cancel()

        listLogs?.translationY = 0f
        detailHolder?.translationY = 0f

        listLogs?.alpha = 1f
        detailHolder?.alpha = 1f
        listHistory?.alpha = 1f
        detailText?.alpha = 1f
        grapplerText?.alpha = 1f
    }

    /**
     * Long press copies the primary text with its tag as label and toast prefix; the tag must be a
     * String, set from the item name in showAnalyticsDetails. Without a clipboard the long press
     * returns false and is not consumed.
     */
    private fun setupDetailTextBehaviour(
        clipBoard: ClipboardManager?,
        context: Context,
        primaryText: TextView?,
        secondaryText: TextView?,
        copyMessage: String
    ) {
        primaryText?.run {
            setOnLongClickListener {
                clipBoard?.run {
                    setPrimaryClip(ClipData.newPlainText(primaryText.tag as String, primaryText.text.toString()))
                    BpkToasts.makeToastFromText(
                        context, "${primaryText.tag as String}$copyMessage",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnLongClickListener true
                } ?: return@setOnLongClickListener false
            }

            setOnClickListener {
                animate()
                    .alpha(0f)
                    .setDuration(ANIM_DURATION)
                    .withEndAction {
                        visibility = View.GONE
                    }
                    .start()

                secondaryText?.run {
                    visibility = View.VISIBLE
                    alpha = 0f
                    animate()
                        .alpha(1f)
                        .setDuration(ANIM_DURATION)
                        .start()
                }
            }
        }
    }

    /**
     * At most one compareAndSet can succeed, since after it currentState equals the target and
     * every later check expects a different state. From log to detail, the third check succeeds,
     * pushes log and returns (true, STATE_LOG).
     */
    private fun switchState(state: Int, push: Boolean): Pair<Boolean, Int?> {
        var changed = false
        var previous: Int? = null
        if (state != STATE_CLOSED && currentState.compareAndSet(STATE_CLOSED, state)) {
            previous = STATE_CLOSED
            if (push) navigationStack.push(STATE_CLOSED)
            changed = true
        }
        if (state != STATE_DETAIL && currentState.compareAndSet(STATE_DETAIL, state)) {
            previous = STATE_DETAIL
            if (push) navigationStack.push(STATE_DETAIL)
            changed = true
        }
        if (state != STATE_LOG && currentState.compareAndSet(STATE_LOG, state)) {
            previous = STATE_LOG
            if (push) navigationStack.push(STATE_LOG)
            changed = true
        }

        if (state != STATE_HISTORY && currentState.compareAndSet(STATE_HISTORY, state)) {
            previous = STATE_HISTORY
            if (push) navigationStack.push(STATE_HISTORY)
            changed = true
        }
        // Closing drops all back history, so the next open starts with only closed on the stack.
        if (state == STATE_CLOSED) {
            navigationStack.clear()
        }
        // Layout is pushed to the window manager only while the view is added.
        if (visible.get()) {
            windowManager?.updateViewLayout(this, createParams())
        }
        return Pair(changed, previous)
    }

    /**
     * Back is tracked on the first down event and acted on at the matching up; when navigateBack
     * finds nothing to return to, the event goes to the default handling.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            keyDispatcherState?.run {
                if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                    startTracking(event, this@NotificationPopup)
                    return true
                } else if (event.action == KeyEvent.ACTION_UP && !event.isCanceled && isTracking(event)) {
                    if (navigateBack()) {
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEventPreIme(event)
    }

    fun hideView() {
        // Repeated calls are no-ops; any Throwable from removal is ignored and visible stays
        // false.
        if (!visible.compareAndSet(true, false)) {
            return
        }
        try {
            windowManager?.removeView(this)
        } catch (e: Throwable) {
        }
    }

    /**
     * Each context section becomes a header at 1.3 times size, a blank line, then one bold "key: "
     * plus value per line, with two extra newlines between sections; a single section "Event" with
     * a=1 yields "Event\n\na: 1\n".
     */
    fun showAnalyticsDetails(data: NotificationData) {
        // Format our message.
        val builder = SpannableStringBuilder()
        val entries = data.context.entries
        entries.forEachIndexed { index, entry ->
            // Key - Value head row
            val header = SpannableString(entry.key)
            header.setSpan(RelativeSizeSpan(1.3f), 0, entry.key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(header)
            builder.append("\n\n")

            entry.value.forEach { pair ->
                val key = SpannableString("${pair.key}: ")
                key.setSpan(StyleSpan(Typeface.BOLD), 0, key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(key)
                builder.append(pair.value)
                builder.append("\n")
            }


            // Extra padding between different row-headers.
            if (index < entries.size - 1) {
                builder.append("\n\n")
            }
        }

        detailText?.tag = data.name
        detailText?.setText(builder, TextView.BufferType.SPANNABLE)
        grapplerText?.tag = data.name
        // Falls back to grapplerContent when miniEventContent is null.
        grapplerText?.text = data.miniEventContent ?: data.grapplerContent
        textScrollView?.scrollTo(0, 0)
        // The top margin uses the same estimateSize value as the item's log row height.
        textScrollView?.marginTop = estimateSize(data)
    }

    fun showView(binder: IBinder) {
        // The flag keeps the view from being added twice; a failed add clears it again.
        if (!visible.compareAndSet(false, true)) {
            return
        }
        val params = createParams()
        // The given binder becomes the window token the overlay is attached under.
        params.token = binder
        try {
            windowManager?.addView(this, params)
        } catch (e: Throwable) {
            visible.set(false)
        }
    }
}
