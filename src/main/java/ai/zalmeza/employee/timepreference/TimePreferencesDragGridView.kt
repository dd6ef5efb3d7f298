/*
 * Lets the user mark runs of cells in a GRID_SIZE-cell grid by dragging, and clear a run by
 * tapping a filled cell. A press on an empty cell, or any move, starts a platform drag with an
 * invisible shadow. The drag listener then tracks the start cell and the current cell, writes the
 * range between them into editing, and on drag end ORs that range into committed and reports it to
 * listener. paint colours each child from committed OR editing, so the inflated layout needs at
 * least GRID_SIZE children, in the same order as the arrays.
 */
package ai.zalmeza.employee.timepreference

import ai.zalmeza.employee.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import java.util.Arrays

class TimePreferencesDragGridView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Saved selection, indexed like the child cells. The listener receives this same array, not a
     * copy, so later edits change what it holds.
     */
    val committed = BooleanArray(GRID_SIZE)
    /**
     * Range of the drag in progress. It is shown but not saved until commit() merges it into
     * committed and resets it to false.
     */
    private val editing = BooleanArray(GRID_SIZE)

    /**
     * Stays 0 (a fully transparent colour) when no attributes are given or the colour attribute is
     * missing.
     */
    private val fillColor: Int

    init {
        // Inflating first attaches the cells as children, which every index-based lookup below
        // depends on.
        LayoutInflater.from(context).inflate(R.layout.time_preferences_drag_grid, this, true)
        orientation = VERTICAL
        fillColor = getFillColor(
            context,
            attributeSet
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Listeners and the first paint wait until inflation has finished, so every cell exists
        // when they run.
        setOnDragListener(dragListener)
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // when pressed at a filled cell, then remove it
                    // otherwise start drag mode
                    val hitChildIndex = indexOfChild(getViewByCoordinates(event.x, event.y))
                    // indexOfChild returns -1 when no cell was hit, so this bounds check also
                    // covers presses that land between or outside cells.
                    if (0 <= hitChildIndex && hitChildIndex < GRID_SIZE && committed[hitChildIndex]) {
                        removeSelectionAt(hitChildIndex)
                        listener?.onSelectionUpdated(this, committed)
                    } else {
                        // set the starting point from here
                        fallbackStartingPoint = PointF(event.x, event.y)
                        // Call startDrag to initiate a drop operation
                        startDrag(null, EmptyDragShadowBuilder(v), null, 0)
                    }
                    // Returning true consumes the press, so this view keeps receiving the rest of
                    // the gesture.
                    true
                }
                // A move also starts a drag from the current point, including a move that follows
                // a tap that just cleared a run.
                MotionEvent.ACTION_MOVE -> {
                    // set the starting point from here
                    fallbackStartingPoint = PointF(event.x, event.y)
                    // Call startDrag to initiate a drop operation
                    startDrag(null, EmptyDragShadowBuilder(v), null, 0)
                    true
                }
                else -> false
            }
        }
        paint()
    }

    /**
     * Cells under the drag's start point and its current point. fillSelection turns them into an
     * index range.
     */
    private var startEditingCell: View? = null
    private var endEditingCell: View? = null

    /**
     * Set only when the drag began on a cell, so that DRAG_ENDED commits and notifies only for
     * real selections.
     */
    private var dragReallyStarted = false

    // this variable lets onTouch store the point to use it at onDrag below API 24
    private var fallbackStartingPoint: PointF? = null

    private val dragListener = View.OnDragListener { v, event ->
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // note that returning true does not necessarily mean this view is the drop target,
                // there may be more than one view that returns true for this action
                startEditingCell = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24, the start event carries its own coordinates. Below that, the
                    // point stored by the touch listener is used and then cleared so that it is
                    // not reused.
                    getViewByCoordinates(event.x, event.y)
                } else {
                    getViewByCoordinates(fallbackStartingPoint?.x, fallbackStartingPoint?.y)
                        .also { fallbackStartingPoint = null }
                }
                if (startEditingCell == null) {
                    // no cell at the starting point
                    false
                } else {
                    dragReallyStarted = true
                    endEditingCell = startEditingCell
                    fillSelection()
                    true
                }
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                // capture place where drag currently is
                endEditingCell = getViewByCoordinates(event.x, event.y)
                fillSelection()
                true
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                if (dragReallyStarted) {
                    commit()
                    listener?.onSelectionUpdated(this, committed)
                    dragReallyStarted = false
                }
                true
            }
            else -> {
                false
            }
        }
    }

    interface Listener {
        fun onSelectionUpdated(view: TimePreferencesDragGridView, selection: BooleanArray)
    }

    var listener: Listener? = null

    /**
     * clear, apply, mergeAnd and mergeOr repaint without notifying listener, so a parent can call
     * them from its callback without causing a loop. Every one of them reads input up to
     * GRID_SIZE, so a shorter array throws.
     */
    fun clear() {
        for (i in 0 until GRID_SIZE) {
            committed[i] = false
        }
        paint()
    }

    fun apply(input: BooleanArray) {
        for (i in 0 until GRID_SIZE) {
            committed[i] = input[i]
        }
        paint()
    }

    fun mergeAnd(input: BooleanArray) {
        for (i in 0 until GRID_SIZE) {
            committed[i] = committed[i] && input[i]
        }
        paint()
    }

    fun mergeOr(input: BooleanArray) {
        for (i in 0 until GRID_SIZE) {
            committed[i] = committed[i] || input[i]
        }
        paint()
    }

    /**
     * Updates 'editing' dragging cells based on start drag position and current drag position
     */
    private fun fillSelection() {
        var firstIndex = indexOfChild(startEditingCell)
        var lastIndex = indexOfChild(endEditingCell)
        // Swapping makes backward drags work. For example, a drag that starts at cell 5 and moves
        // back to cell 2 becomes the range 2..5.
        if (firstIndex > lastIndex) {
            val tmp = firstIndex
            firstIndex = lastIndex
            lastIndex = tmp
        }
        // An unknown cell (-1) leaves editing unchanged instead of clearing it. After the swap, -1
        // always ends up in firstIndex.
        if (firstIndex < 0 || GRID_SIZE <= lastIndex) {
            return
        }
        for (i in 0 until GRID_SIZE) {
            editing[i] = firstIndex <= i && lastIndex >= i
        }
        paint()
    }

    /**
     * Clears the contiguous filled run that contains index. Example: if cells 3..7 are filled and
     * the user taps cell 5, the first loop clears 5, 6 and 7 and stops at 8, and the second loop
     * clears 4 and 3 and stops at 2.
     */
    private fun removeSelectionAt(index: Int) {
        for (i in index until GRID_SIZE) {
            if (committed[i]) {
                committed[i] = false
            } else {
                break
            }
        }
        for (i in (index - 1) downTo 0) {
            if (committed[i]) {
                committed[i] = false
            } else {
                break
            }
        }
        paint()
    }

    /**
     * No repaint is needed here: each editing cell is already painted, and after the OR it is also
     * committed, so its colour stays the same.
     */
    private fun commit() {
        for (i in 0 until GRID_SIZE) {
            committed[i] = committed[i] || editing[i]
        }
        Arrays.fill(editing, false)
    }

    private fun paint() {
        for (i in 0 until GRID_SIZE) {
            if (committed[i] || editing[i]) {
                getChildAt(i).setBackgroundColor(fillColor)
            } else {
                getChildAt(i).setBackgroundResource(R.color.zr__mono_09)
            }
        }
    }

    /**
     * Returns the first child whose hit rectangle, in this view's coordinates, contains the point
     * after truncating it to Int. Either coordinate being null gives null.
     */
    private fun getViewByCoordinates(x: Float?, y: Float?): View? {
        if (x == null || y == null) return null
        return (0 until childCount)
            .map { getChildAt(it) }
            .firstOrNull {
                val rect = Rect()
                it.getHitRect(rect)
                rect.contains(x.toInt(), y.toInt())
            }
    }

    /**
     * Reads the styleable's first attribute as a colour string. Color.parseColor throws on a
     * string it cannot parse.
     */
    private fun getFillColor(context: Context, attrs: AttributeSet?): Int {
        if (attrs == null) return 0
        val a = context.obtainStyledAttributes(attrs, R.styleable.TimePreferencesDragGridView)
        val colorStringAttr = a.getString(0)
        a.recycle()
        return colorStringAttr?.let { Color.parseColor(it) } ?: 0
    }

    /**
     * A 1×1 shadow that draws nothing, so the drag shows no floating image and only the cell
     * colours show the selection.
     */
    private class EmptyDragShadowBuilder constructor(v: View) : DragShadowBuilder(v) {
        override fun onProvideShadowMetrics(size: Point, touch: Point) {
            size.set(1, 1)
        }

        override fun onDrawShadow(canvas: Canvas) {
            // do nothing
        }
    }

    companion object {
        /**
         * Sets the size of both arrays and the number of cells painted.
         */
        const val GRID_SIZE = 24
    }
}
