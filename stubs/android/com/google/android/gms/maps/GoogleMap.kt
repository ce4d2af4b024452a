// Stand-in for Google Maps, which needs Google Play services on the device and can't run here: a
// plain map with the members the app calls. It keeps a camera (the point at the centre and the
// zoom), maps screen points to places in the Web Mercator projection, moves when it is dragged or
// told to, and then reports that the camera is idle, so the app can read the place it was moved to.
package com.google.android.gms.maps

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.tan

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}

class UiSettings {
    var isMyLocationButtonEnabled = false
}

class VisibleRegion(@JvmField val nearLeft: LatLng, @JvmField val farRight: LatLng)

class Projection internal constructor(private val map: GoogleMap) {
    private fun worldSize() = 256.0 * map.view.resources.displayMetrics.density * 2.0.pow(map.cameraPosition.zoom.toDouble())

    private fun world(latLng: LatLng): Pair<Double, Double> {
        val lat = Math.toRadians(latLng.latitude)
        return Pair((latLng.longitude + 180) / 360 * worldSize(), (1 - ln(tan(lat) + 1 / kotlin.math.cos(lat)) / PI) / 2 * worldSize())
    }

    fun toScreenLocation(latLng: LatLng): Point {
        val (x, y) = world(latLng)
        val (cx, cy) = world(map.cameraPosition.target)
        return Point((x - cx + map.view.width / 2.0).roundToInt(), (y - cy + map.view.height / 2.0).roundToInt())
    }

    fun fromScreenLocation(point: Point): LatLng {
        val (cx, cy) = world(map.cameraPosition.target)
        val x = cx + point.x - map.view.width / 2.0
        val y = cy + point.y - map.view.height / 2.0
        val lat = Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y / worldSize()))) - PI / 2)
        return LatLng(lat, x / worldSize() * 360 - 180)
    }

    /**
     * Only two corners are given here, while the Maps VisibleRegion also has nearRight, farLeft
     * and latLngBounds.
     */
    val visibleRegion: VisibleRegion
        get() = VisibleRegion(fromScreenLocation(Point(0, map.view.height)), fromScreenLocation(Point(map.view.width, 0)))
}

class GoogleMap internal constructor(internal val view: View) {
    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    /**
     * A plain flag that draws nothing. In Maps, setting it draws the location dot and throws
     * SecurityException when location permission is missing.
     */
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    val projection = Projection(this)
    private var idleListener: OnCameraIdleListener? = null

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        idleListener = listener
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom)
        view.post { idleListener?.onCameraIdle() }
    }

    private var lastTouch: Point? = null

    internal fun onTouch(event: MotionEvent): Boolean {
        val point = Point(event.x.roundToInt(), event.y.roundToInt())
        when (event.action) {
            // Only a one-finger pan is handled here, with no pinch zoom or fling as Maps has.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> lastTouch?.let {
                // The place under the finger stays under it: the centre moves the other way.
                val centre = Point(view.width / 2 - (point.x - it.x), view.height / 2 - (point.y - it.y))
                cameraPosition = CameraPosition(projection.fromScreenLocation(centre), cameraPosition.zoom)
            }
        }
        lastTouch = if (event.action == MotionEvent.ACTION_UP) null else point
        if (event.action == MotionEvent.ACTION_UP) idleListener?.onCameraIdle()
        return true
    }
}

class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val waiting = ArrayList<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = View(inflater.context)
        // A plain coloured view with no map tiles, unlike the Maps fragment.
        view.setBackgroundColor(0xFFCFE8C9.toInt())
        map = GoogleMap(view)
        view.setOnTouchListener { _, event -> map!!.onTouch(event) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        waiting.forEach { callback -> view.post { callback.onMapReady(map!!) } }
        waiting.clear()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        if (ready == null) waiting.add(callback) else ready.view.post { callback.onMapReady(ready) }
    }
}
