/*
 * Binds each booking in a list to a row that shows the vehicle photo, make, model and number, the
 * order number and the appointment slot. The booking status becomes a localized label, and taps
 * are forwarded to a listener. onCreateViewHolder builds each row from an inflated binding, and
 * onBindViewHolder fills it for one position. The adapter reads from the list passed in, so the
 * row count follows that list.
 */
package com.eltabex.workshop.adapters.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewBookingListBinding
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_ACCEPTED_BY_WORKSHOP
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_ASSIGNED_WORKSHOP
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_CANCELLED
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_CONFIRMED
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_DELIVERED
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_PLACED
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadVehicleImage
import com.eltabex.workshop.interfaces.BookingListListener
import com.eltabex.workshop.models.booking.ServiceBookingListInfo

class BookingListAdapter(
    private val context: Context?,
    private val mServiceBookingList: ArrayList<ServiceBookingListInfo>,
    private val mBookingListListener: BookingListListener
) : RecyclerView.Adapter<OrdersListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersListViewHolder {
        val viewBookingListBinding: ViewBookingListBinding =
            ViewBookingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrdersListViewHolder(viewBookingListBinding)
    }

    override fun onBindViewHolder(holder: OrdersListViewHolder, position: Int) {
        val mServiceBookingListInfo: ServiceBookingListInfo = mServiceBookingList[position]

        // The context is asserted non-null here, so it must be set before the first row binds. The
        // third argument is a stored preference read under the SP_CUSTOMER_VEHICLE_TYPE_NAME key.
        loadVehicleImage(mServiceBookingListInfo.vehicleModelPhoto, holder.imgVehicle, getPref(context!!, "SP_CUSTOMER_VEHICLE_TYPE_NAME"))

        holder.txtVehicleMakeName.text = mServiceBookingListInfo.vehicleMakeName
        holder.txtVehicleModelName.text = mServiceBookingListInfo.vehicleModelName
        holder.txtBookingNumber.text = mServiceBookingListInfo.orderNumber
        holder.txtVehicleNumber.text = mServiceBookingListInfo.vehicleNumber
        holder.txtAppointmentDate.text = mServiceBookingListInfo.timeslotBookingDate
        holder.txtAppointmentTime.text = mServiceBookingListInfo.timeslot

        // Each of the six known status codes maps to its own string resource. For example, a
        // booking whose status equals BOOKING_STATUS_ORDER_DELIVERED shows the delivered label.
        when (mServiceBookingListInfo.customerBookingStatus) {
            BOOKING_STATUS_ORDER_PLACED -> {
                holder.txtStatus.text = context.getString(R.string.booking_placed)
            }
            BOOKING_STATUS_ORDER_CONFIRMED -> {
                holder.txtStatus.text = context.getString(R.string.confirmed)
            }
            BOOKING_STATUS_ORDER_ASSIGNED_WORKSHOP -> {
                holder.txtStatus.text = context.getString(R.string.assign_workshop)
            }
            BOOKING_STATUS_ORDER_ACCEPTED_BY_WORKSHOP -> {
                holder.txtStatus.text = context.getString(R.string.accept_by_workshop)
            }
            BOOKING_STATUS_ORDER_DELIVERED -> {
                holder.txtStatus.text = context.getString(R.string.delivered)
            }
            BOOKING_STATUS_ORDER_CANCELLED -> {
                holder.txtStatus.text = context.getString(R.string.cancelled)
            }
        }

        // The whole row and the details button both report the same customerOrderId, so either tap
        // opens the same booking's details.
        holder.llBooking.setOnClickListener {
            clickEffect(context)
            mBookingListListener.onDetails(mServiceBookingListInfo.customerOrderId)
        }
        holder.btnShowDetails.setOnClickListener {
            clickEffect(context)
            mBookingListListener.onDetails(mServiceBookingListInfo.customerOrderId)
        }
    }

    /**
     * Reads the list's current size on every call, so additions or removals show up once the
     * adapter is notified of them.
     */
    override fun getItemCount(): Int {
        return mServiceBookingList.size
    }
}
