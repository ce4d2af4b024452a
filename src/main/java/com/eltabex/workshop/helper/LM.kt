/*
 * Sets up a RecyclerView's layout: each function applies the nested-scrolling flag, installs a
 * grid or horizontal linear layout manager, and the spacing variants add an ItemDecoration that
 * computes each item's insets from its adapter position. Grid column counts come from the caller
 * or from the lm_column_count integer resource, and the horizontal variants turn a fixed dp value
 * into pixel gaps. RecyclerView adds up the offsets of all its decorations, so calling a spacing
 * function twice on the same view doubles the gaps.
 */
package com.eltabex.workshop.helper

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R

/**
 * Splits the spacing so neighbouring columns share each gap: with spanCount 3 and spacing 30,
 * columns get left/right insets of 30/10, 20/20 and 10/30, giving inner gaps of 10+20=30 and outer
 * edges of 30. Integer division can leave a sum a pixel off when spacing is not a multiple of
 * spanCount. The column is taken as position modulo spanCount, so this assumes every item spans
 * one column.
 */
fun setGridManagerSpacing(context: Context?, recyclerView: ACRecyclerView,
                                 spanCount: Int, spacing: Int, nestedScroll: Boolean): GridLayoutManager? {
    recyclerView.isNestedScrollingEnabled = nestedScroll
    val layoutManager = AinGridLayoutManager(context, spanCount)
    recyclerView.layoutManager = layoutManager
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view) // item position
            val column = position % spanCount // item column
            outRect.left = spacing - column * spacing / spanCount // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount // (column + 1) * ((1f / spanCount) * spacing)
            // Only the first row gets a top inset; each later row sits below the previous row's
            // bottom inset, so vertical gaps also equal spacing.
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        }
    })
    return layoutManager
}
/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function above, which
 * compiles to a static method with the same parameters.
 */
@JvmName("setGridManagerSpacingOn") fun Context?.setGridManagerSpacing(recyclerView: ACRecyclerView, spanCount: Int, spacing: Int, nestedScroll: Boolean) =
    setGridManagerSpacing(this, recyclerView, spanCount, spacing, nestedScroll)

fun setGridManager(context: Context?, recyclerView: ACRecyclerView, nestedScroll: Boolean) {
    // Column count comes from a resource, so it can vary with resource qualifiers; the context
    // must be non-null or the !! throws.
    val COLUMN_COUNT = context!!.resources.getInteger(R.integer.lm_column_count)
    recyclerView.isNestedScrollingEnabled = nestedScroll
    recyclerView.layoutManager = AinGridLayoutManager(context, COLUMN_COUNT)
}
@JvmName("setGridManagerOn") fun Context?.setGridManager(recyclerView: ACRecyclerView, nestedScroll: Boolean) = setGridManager(this, recyclerView, nestedScroll)

fun setGridManager1(context: Context?, recyclerView: ACRecyclerView, nestedScroll: Boolean) {
    recyclerView.isNestedScrollingEnabled = nestedScroll
    recyclerView.layoutManager = AinGridLayoutManager(context, 1)
}

fun setGridManager5(context: Context?, recyclerView: ACRecyclerView, nestedScroll: Boolean) {
    val COLUMN_COUNT = context!!.resources.getInteger(R.integer.lm_column_count)
    recyclerView.isNestedScrollingEnabled = nestedScroll
    // The span count is five times the resource value, e.g. a value of 2 gives 10 spans.
    recyclerView.layoutManager = AinGridLayoutManager(context, 5 * COLUMN_COUNT)
}

fun setHorizontalWithSpace(context: Context?, recyclerView: ACRecyclerView, nestedScroll: Boolean) {
    recyclerView.isNestedScrollingEnabled = nestedScroll
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = RecyclerView.HORIZONTAL
    recyclerView.layoutManager = layoutManager

    // Here the first item gets a full space before it and the last a full space after it, while
    // neighbours are separated by space/3 from each side. With one item, position 0 matches the
    // first branch, so its right inset is only space/3. The adapter must be set, or the !! in the
    // second branch throws.
    val space = context!!.dpToPixel(16f)
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = space / 2
            outRect.bottom = space / 2

            val itemPosition = parent.getChildAdapterPosition(view)

            when (itemPosition) {
                0 -> {
                    outRect.left = space
                    outRect.right = space / 3
                }
                parent.adapter!!.itemCount - 1 -> {
                    outRect.left = space / 3
                    outRect.right = space
                }
                else -> {
                    outRect.left = space / 3
                    outRect.right = space / 3
                }
            }
        }
    })
}

fun setHorizontalWithNormalSpace(context: Context?, recyclerView: ACRecyclerView, nestedScroll: Boolean) {
    recyclerView.isNestedScrollingEnabled = nestedScroll
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = RecyclerView.HORIZONTAL
    recyclerView.layoutManager = layoutManager

    val space = context!!.dpToPixel(8f)
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = space / 2
            outRect.bottom = space / 2

            val itemPosition = parent.getChildAdapterPosition(view)

            when (itemPosition) {
                0 -> {
                    // The first item sits flush with the start edge and the last keeps a full 8dp
                    // after it; the gap between neighbours is space/4 from each side, half of
                    // space.
                    outRect.left = 0
                    outRect.right = space / 4
                }
                parent.adapter!!.itemCount - 1 -> {
                    outRect.left = space / 4
                    outRect.right = space
                }
                else -> {
                    outRect.left = space / 4
                    outRect.right = space / 4
                }
            }
        }
    })
}

fun setHorizontal(context: Context?, recyclerView: ACRecyclerView, nestedScroll: Boolean) {
    recyclerView.isNestedScrollingEnabled = nestedScroll
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = RecyclerView.HORIZONTAL
    recyclerView.layoutManager = layoutManager
}
