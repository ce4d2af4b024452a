/*
 * A RecyclerView that decides from each drag's direction whether to claim the gesture or leave it
 * to its parent. It combines three things: the orientation taken from a LinearLayoutManager, a
 * scrolling flag kept current by a scroll listener, and the point recorded at ACTION_DOWN.
 */
package com.eltabex.workshop.helper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ACRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Falls back to VERTICAL when no LinearLayoutManager is set, and other layout manager types
     * leave it unchanged.
     */
    private var orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: LinearLayoutManager.VERTICAL
    private var scrolling = false

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrolling = newState != SCROLL_STATE_IDLE
            }
        })
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        if (layout is LinearLayoutManager) {
            orientation = layout.orientation
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        var setInterceptToParent = false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Move deltas are measured from this press point, which is not updated during the
                // drag.
                lastX = e.x
                lastY = e.y
                if (scrolling) {
                    // While the list is still moving, a pooled copy of the press is passed to
                    // super as ACTION_UP, then recycled, and its result returned.
                    val passEvent = MotionEvent.obtain(e)
                    passEvent.action = MotionEvent.ACTION_UP
                    val handled = super.onInterceptTouchEvent(passEvent)
                    passEvent.recycle()
                    return handled
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Drags across this list's scroll axis are left to the parent
                val dx: Float = e.x - lastX
                val dy: Float = e.y - lastY
                val absDX = abs(dx)
                val absDY = abs(dy)
                // Example: dx 30 and dy 10 on a vertical list take the else branch and yield true,
                // so false is returned without calling super.
                setInterceptToParent = if (absDY > absDX) {
                    orientation != LinearLayoutManager.VERTICAL
                } else {
                    orientation != LinearLayoutManager.HORIZONTAL
                }
            }
        }
        if (setInterceptToParent) {
            return false
        }
        return super.onInterceptTouchEvent(e)
    }
}
