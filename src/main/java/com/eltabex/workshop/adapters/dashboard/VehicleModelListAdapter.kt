/*
 * Lists vehicle models in a RecyclerView and reports a tapped model through
 * CallbackSelectVehicleModel. Rows are inflated from ViewVehicleMakeBinding into
 * VehicleModelViewHolder, then filled from the list entry at each position.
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
import com.eltabex.workshop.interfaces.CallbackSelectVehicleModel
import com.eltabex.workshop.models.VehicleModelListInfo

class VehicleModelListAdapter(
    private val mContext: Context?,
    private val mVehicleModelInfo: ArrayList<VehicleModelListInfo>,
    private val mCallbackSelectVehicleModel: CallbackSelectVehicleModel,
    private var mSelectType: String
) : RecyclerView.Adapter<VehicleModelViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleModelViewHolder {
        val binding=ViewVehicleMakeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VehicleModelViewHolder(binding)
    }
    override fun onBindViewHolder(holder: VehicleModelViewHolder, position: Int) {
        val info = mVehicleModelInfo[position]
        // The stored vehicle type name is read from preferences and passed along with the photo,
        // so mContext must be non-null whenever a row binds.
        loadVehicleImage(info.vehicleModelPhoto,holder.imgVehicle,getPref(mContext!!,"SP_CUSTOMER_VEHICLE_TYPE_NAME"))
        holder.txtVehicleName.text=info.vehicleModelName

        // Set again on every bind because holders are recycled; the lambda captures this
        // position's info, so a reused row reports the model it now shows.
        holder.llSelect.setOnClickListener{
            clickEffect(mContext)
            mCallbackSelectVehicleModel.onSelect(info)
        }
    }

    override fun getItemCount(): Int {
        return mVehicleModelInfo.size
    }
}
