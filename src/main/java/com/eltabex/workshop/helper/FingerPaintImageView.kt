/*
 * Lets a finger draw strokes over the image shown by an AppCompatImageView. Each touch is mapped
 * through the inverse of imageMatrix into the drawable's own pixels, and each stroke is stored as
 * a Path with its own Paint. onDraw maps the strokes back through imageMatrix, so they follow any
 * scaling of the image. getDrawable flattens the image and the strokes into a new bitmap at the
 * drawable's intrinsic size. A colour or width set later only affects strokes begun after the
 * change.
 */
package com.eltabex.workshop.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.eltabex.workshop.R
import com.eltabex.workshop.fragmentDialog.PaintImageFragmentDialog
import kotlin.math.abs

/**
 * An image view to draw on with a finger. Strokes are kept in the image's own coordinates, so
 * drawable returns the image with the strokes drawn on it. Undo removes the last stroke and clear
 * removes them all; each change is reported through setDraw's callback.
 */
class FingerPaintImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Strokes are kept in drawing order. Undo pops from the end, and both draw loops walk the list
     * front to back, so later strokes cover earlier ones.
     */
    private val strokes = ArrayList<Pair<Path, Paint>>()
    /**
     * Holds the stroke under the finger from ACTION_DOWN to ACTION_UP and is null between
     * gestures, so a MOVE or UP without a DOWN adds nothing.
     */
    private var currentPath: Path? = null
    private var lastX = 0f
    private var lastY = 0f
    private var strokeColor = Color.RED
    private var strokeWidth = 5f
    /**
     * It is compared with mapped points, so the distance is measured in image pixels rather than
     * screen pixels.
     */
    private var touchTolerance = 4f
    private var inEditMode = true
    private var callbackDraw: PaintImageFragmentDialog.CallbackDraw? = null

    init {
        // A missing attribute keeps the default already in the field.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FingerPaintImageView)
        inEditMode = typedArray.getBoolean(R.styleable.FingerPaintImageView_inEditMode, inEditMode)
        strokeColor = typedArray.getColor(R.styleable.FingerPaintImageView_strokeColor, strokeColor)
        strokeWidth = typedArray.getDimension(R.styleable.FingerPaintImageView_strokeWidth, strokeWidth)
        touchTolerance = typedArray.getDimension(R.styleable.FingerPaintImageView_touchTolerance, touchTolerance)
        typedArray.recycle()
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setDraw(callbackDraw: PaintImageFragmentDialog.CallbackDraw) {
        this.callbackDraw = callbackDraw
    }

    fun undo() {
        // Undo on an empty list still invalidates and reports false.
        if (strokes.isNotEmpty()) strokes.removeAt(strokes.size - 1)
        changed()
    }

    fun clear() {
        strokes.clear()
        changed()
    }

    private fun changed() {
        invalidate()
        // Reports whether any stroke is left. It runs after DOWN, undo and clear, but not after
        // MOVE or UP.
        callbackDraw?.onDraw(strokes.isNotEmpty())
    }

    /**
     * The image with the strokes on it, at the image's own size.
     */
    override fun getDrawable(): Drawable? {
        val image = super.getDrawable() ?: return null
        // A drawable with no intrinsic size, such as a plain colour, can't size a bitmap, so it is
        // returned as it is.
        if (strokes.isEmpty() || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return image
        val bitmap = Bitmap.createBitmap(image.intrinsicWidth, image.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        image.setBounds(0, 0, canvas.width, canvas.height)
        image.draw(canvas)
        for ((path, paint) in strokes) canvas.drawPath(path, paint)
        return BitmapDrawable(resources, bitmap)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Applies the same transform ImageView uses for its drawable, padding first and then
        // imageMatrix, so paths stored in image pixels land on the shown image.
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas.concat(imageMatrix)
        for ((path, paint) in strokes) canvas.drawPath(path, paint)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a drawable there is no image space to map into, so the touch is passed on.
        if (!inEditMode || super.getDrawable() == null) return false
        // Touch points are mapped from the view into the image's coordinates.
        val inverse = Matrix()
        imageMatrix.invert(inverse)
        val point = floatArrayOf(event.x - paddingLeft, event.y - paddingTop)
        inverse.mapPoints(point)
        val (x, y) = point
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = strokeColor
                    style = Paint.Style.STROKE
                    strokeJoin = Paint.Join.ROUND
                    strokeCap = Paint.Cap.ROUND
                    // mapRadius(1f) on the inverse gives image pixels per screen pixel. With the
                    // image shown at 2x, a width of 5 becomes 2.5 image pixels and so looks 5
                    // pixels wide.
                    strokeWidth = this@FingerPaintImageView.strokeWidth * inverse.mapRadius(1f)
                }
                currentPath = Path().apply { moveTo(x, y) }
                strokes.add(Pair(currentPath!!, paint))
                lastX = x
                lastY = y
                changed()
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(x - lastX) >= touchTolerance || abs(y - lastY) >= touchTolerance) {
                    // Curves to the midpoint, with the last point as control, to smooth the line.
                    // For example, last (0,0) and new (10,4) add a curve that ends at (5,2).
                    currentPath?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                    lastX = x
                    lastY = y
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                // The last curve only reached a midpoint, so the stroke is finished at the exact
                // point where the finger lifted.
                currentPath?.lineTo(x, y)
                currentPath = null
                invalidate()
            }
        }
        return true
    }
}
