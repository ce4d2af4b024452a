/*
 * Turns a list of estimate summaries into RecyclerView rows. onCreateViewHolder inflates the row
 * binding and wraps it in OrdersListViewHolder. onBindViewHolder fills the vehicle, number, date
 * and status views from the item at that position, and getItemCount reports the list size. Tapping
 * the row container or the details button sends the item's estimateId to the listener's onDetails.
 * The context is nullable but is dereferenced with !! during binding, so a null context throws
 * NullPointerException on the first bind.
 */
package com.eltabex.workshop.adapters.estimate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewEstimateListBinding
import com.eltabex.workshop.helper.ESTIMATE_STATUS_APPROVED
import com.eltabex.workshop.helper.ESTIMATE_STATUS_CONVERTED
import com.eltabex.workshop.helper.ESTIMATE_STATUS_CREATED
import com.eltabex.workshop.helper.ESTIMATE_STATUS_REJECTED
import com.eltabex.workshop.helper.ESTIMATE_STATUS_SENT
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadVehicleImage
import com.eltabex.workshop.interfaces.EstimateListListener
import com.eltabex.workshop.models.estimate.EstimateListInfo
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is held by reference and read on each bind, so the caller's later changes to it appear
 * only after the adapter is notified.
 */
class EstimateListAdapter(
    private val context: Context?,
    private val mEstimateListInfo: ArrayList<EstimateListInfo>,
    private val mEstimateListListener: EstimateListListener
) :
    RecyclerView.Adapter<OrdersListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersListViewHolder {
        val binding =
            ViewEstimateListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrdersListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrdersListViewHolder, position: Int) {
        val ordersInfo = mEstimateListInfo[position]

        val vehicleImage = ordersInfo.vehicleModelPhoto
        // The vehicle type name stored in preferences is passed to the image loader along with the
        // photo.
        loadVehicleImage(
            vehicleImage,
            holder.imgVehicle,
            context!!.getPref("SP_CUSTOMER_VEHICLE_TYPE_NAME")
        )

        holder.txtVehicleMakeName.text = ordersInfo.vehicleMakeName
        holder.txtVehicleModelName.text = ordersInfo.vehicleModelName

        holder.txtBookingNumber.text = ordersInfo.estimateNumber
        holder.txtVehicleNumber.text = ordersInfo.vehicleRegNo
        // The estimate's creation date goes into the view the holder names txtAppointmentDate.
        holder.txtAppointmentDate.text = ordersInfo.createdOn
        // This when has no else branch, so a status matching none of the five constants leaves
        // txtStatus with the text from the row this holder last showed.
        when (ordersInfo.estimateStatus) {
            ESTIMATE_STATUS_CREATED -> {
                holder.txtStatus.text = context!!.getString(R.string.draft)
            }
            ESTIMATE_STATUS_REJECTED -> {
                holder.txtStatus.text = context!!.getString(R.string.reject)
            }
            ESTIMATE_STATUS_SENT -> {
                holder.txtStatus.text = context!!.getString(R.string.awaiting_approval)
            }
            ESTIMATE_STATUS_APPROVED -> {
                holder.txtStatus.text = context!!.getString(R.string.approved)
            }
            ESTIMATE_STATUS_CONVERTED -> {
                holder.txtStatus.text = context!!.getString(R.string.converted)
            }
        }

        // ordersInfo is captured when the row is bound, so both click targets report the
        // estimateId of that item, after clickEffect runs.
        holder.llBooking.setOnClickListener {
            clickEffect(context)
            mEstimateListListener.onDetails(
                ordersInfo.estimateId
            )
        }
        holder.btnShowDetails.setOnClickListener {
            clickEffect(context)
            mEstimateListListener.onDetails(
                ordersInfo.estimateId
            )
        }
    }

    override fun getItemCount(): Int {
        return mEstimateListInfo.size
    }
}
