/*
 * Lists vehicle makes from the list given at construction, showing each make's name and photo.
 * Tapping a row plays a click effect and passes that make to the selection callback. The photo
 * loader also receives the stored customer vehicle type name, read from preferences on every bind.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewVehicleMakeBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadVehicleImage
import com.eltabex.workshop.interfaces.CallbackVehicleMake
import com.eltabex.workshop.models.VehicleMakeListInfo

class VehicleMakeListAdapter(
    private val mContext: Context?,
    private val mVehicleMakeInfo: ArrayList<VehicleMakeListInfo>,
    private val mCallbackVehicleMake: CallbackVehicleMake,
    private val mSelectType: String
) :
    RecyclerView.Adapter<VehicleMakeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleMakeViewHolder {
        return VehicleMakeViewHolder(
            ViewVehicleMakeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VehicleMakeViewHolder, position: Int) {
        val mCategories: VehicleMakeListInfo = mVehicleMakeInfo[position]
        // mContext!! throws if the adapter was built with a null context, so binding requires a
        // non-null context. The preference value is passed straight through to the image loader.
        loadVehicleImage(
            mCategories.vehicleMakePhoto,
            holder.imgVehicle,
            getPref(mContext!!, "SP_CUSTOMER_VEHICLE_TYPE_NAME")
        )
        holder.txtVehicleName.text = mCategories.vehicleMakeName

        // The listener sits on the whole row container, not the image, and is reset on each bind
        // so it captures the current make.
        holder.llSelect.setOnClickListener {
            clickEffect(mContext)
            mCallbackVehicleMake.onSelect(mCategories)
        }
    }

    override fun getItemCount(): Int {
        return mVehicleMakeInfo.size
    }
}
