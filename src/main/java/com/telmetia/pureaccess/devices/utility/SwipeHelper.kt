/*
 * Gives a RecyclerView swipe-to-reveal rows by acting as both its ItemTouchHelper callback and a
 * touch listener. While a row is dragged, onChildDraw asks the subclass for each position's
 * buttons once and caches them in buttonsBuffer. It then clamps the row's slide to their combined
 * width and paints them into the uncovered strip. When a swipe completes, onSwiped records the row
 * in swipedPos and keeps its buttons. The next finger lift is matched against their click regions,
 * and recoverSwipedItem then resets that shared state.
 */
package com.telmetia.pureaccess.devices.utility

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

private const val BUTTON_WIDTH_DP = 80

/**
 * Swiping a row left uncovers the buttons that [instantiateUnderlayButton] adds for it. A tap on
 * a button passes the row position to its listener and closes the row; a tap elsewhere or a
 * swipe of another row closes it too. [swipeRight] also lets rows open with a right swipe.
 * [viewModel] is the list's view model, kept for subclasses.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeHelper(
    context: Context,
    private val recyclerView: RecyclerView,
    swipeRight: Boolean,
    val viewModel: Any?
) : ItemTouchHelper.SimpleCallback(
    0,
    if (swipeRight) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else ItemTouchHelper.LEFT
) {

    /**
     * For example, at density 2.0 each 80 dp button is 160 px wide.
     */
    private val buttonWidth = BUTTON_WIDTH_DP * context.resources.displayMetrics.density
    /**
     * -1 means no row is open; the touch listener acts only when this is 0 or more.
     */
    private var swipedPos = -1
    private var buttons: MutableList<UnderlayButton> = ArrayList()
    /**
     * Buttons built while drawing, keyed by adapter position, so the subclass is called once per
     * row until the next completed swipe empties the buffer.
     */
    private val buttonsBuffer = HashMap<Int, MutableList<UnderlayButton>>()
    private val itemTouchHelper = ItemTouchHelper(this)

    init {
        // The listener returns false, so the list still handles every touch itself; this code acts
        // only on ACTION_UP.
        recyclerView.setOnTouchListener { _, event ->
            if (swipedPos >= 0 && event.action == MotionEvent.ACTION_UP) {
                val row = recyclerView.findViewHolderForAdapterPosition(swipedPos)?.itemView
                // Only a lift within the open row's vertical span can hit a button. y is made
                // relative to the row's top to match the click regions.
                if (row != null && event.y >= row.top && event.y <= row.bottom) {
                    // firstOrNull stops at the first button whose region takes the tap, so at most
                    // one listener runs.
                    buttons.firstOrNull { it.onClick(event.x, event.y - row.top, swipedPos) }
                }
                // Runs whether or not a button was hit, so any lift closes the open row.
                recoverSwipedItem()
            }
            false
        }
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /** Adds the buttons shown under [viewHolder]; add none to show nothing. */
    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder?,
        underlayButtons: MutableList<UnderlayButton>?
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.bindingAdapterPosition
        // A completed swipe on a different row closes the one open before.
        if (swipedPos != pos) recoverSwipedItem()
        swipedPos = pos
        // Takes the buttons drawn for this row during the swipe, or none. The buffer is then
        // emptied so later swipes rebuild their buttons.
        buttons = buttonsBuffer[pos] ?: ArrayList()
        buttonsBuffer.clear()
    }

    /**
     * Scales with buttons, the open row's list, which is empty when none is open: one button needs
     * half the list width, two need all of it.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.5f * buttons.size

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.bindingAdapterPosition
        var translationX = dX
        // A holder with no adapter position stores that negative value, so the touch listener
        // ignores it. It then returns without drawing or sliding the row.
        if (pos < 0) {
            swipedPos = pos
            return
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
            val rowButtons = buttonsBuffer.getOrPut(pos) {
                ArrayList<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            val itemView = viewHolder.itemView
            val width = rowButtons.size * buttonWidth
            // Keeps the row from sliding past its buttons: with two 160 px buttons, a dX of -500
            // becomes -320. With no buttons the row does not move.
            translationX = dX.coerceIn(-width, width)
            // Left swipes lay buttons out from the row's right edge, right swipes from its left
            // edge plus the strip width. Either way the first button is rightmost.
            var right = if (dX > 0f) itemView.left + width else itemView.right.toFloat()
            for (button in rowButtons) {
                val left = right - buttonWidth
                button.draw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), itemView.top)
                right = left
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun recoverSwipedItem() {
        val pos = swipedPos
        swipedPos = -1
        buttons = ArrayList()
        // Asks the adapter to rebind the row so it is drawn afresh in place.
        if (pos >= 0) recyclerView.adapter?.notifyItemChanged(pos)
    }

    /**
     * One button under a swiped row: [text] and/or [drawable] on [backgroundColor]. [clickListener]
     * gets the row position.
     */
    class UnderlayButton(
        private val text: String,
        private val drawable: Drawable?,
        private val backgroundColor: Int,
        private val textColor: Int,
        private val clickListener: (Int) -> Unit
    ) {
        /**
         * Null until the first draw, so a button cannot be tapped before it has been shown.
         */
        private var clickRegion: RectF? = null

        fun draw(canvas: Canvas, rect: RectF, rowTop: Int) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = backgroundColor
            canvas.drawRect(rect, paint)
            drawable?.let {
                // The icon is a centred square a third of the row height, for example 40 px in a
                // 120 px row.
                val size = (rect.height() / 3).toInt()
                val left = (rect.centerX() - size / 2).toInt()
                val top = (rect.centerY() - size / 2).toInt()
                it.setBounds(left, top, left + size, top + size)
                it.draw(canvas)
            }
            if (text.isNotEmpty()) {
                paint.color = textColor
                paint.textSize = rect.height() / 4
                paint.textAlign = Paint.Align.CENTER
                // Text is a quarter of the row height. Shifting the baseline by half of descent
                // plus ascent centres the glyphs vertically.
                canvas.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            }
            // Taps arrive in row coordinates.
            clickRegion = RectF(rect.left, rect.top - rowTop, rect.right, rect.bottom - rowTop)
        }

        fun onClick(x: Float, y: Float, position: Int): Boolean {
            if (clickRegion?.contains(x, y) != true) return false
            clickListener(position)
            return true
        }
    }
}
