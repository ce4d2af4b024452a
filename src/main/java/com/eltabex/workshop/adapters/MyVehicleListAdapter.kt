/*
 * Binds a list of vehicles into rows with a model photo, make and model names and a selection
 * label, and forwards actions to a CallbackMyVehicle. Tapping a row calls onClick with the item
 * and its position. The overflow icon opens the shared edit/delete menu, where delete is shown
 * only for some rows. Selection comes from each item's isSelected flag, which this adapter never
 * toggles. For the label to change, the callback owner must update the list and notify the
 * adapter.
 */
package com.eltabex.workshop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewMyVehicleListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.getPopupMenu
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadVehicleImage
import com.eltabex.workshop.interfaces.CallbackMyVehicle
import com.eltabex.workshop.models.MyVehicleList

class MyVehicleListAdapter(
    private val context: Context?,
    private val mMyVehicleList: ArrayList<MyVehicleList>,
    private val mCallbackMyVehicle: CallbackMyVehicle,
    private val needToSelect: Boolean
) : RecyclerView.Adapter<MyVehicleListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVehicleListViewHolder =
        MyVehicleListViewHolder(
            ViewMyVehicleListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyVehicleListViewHolder, position: Int) {
        val info = mMyVehicleList[position]
        // The vehicle type name is read from preferences on every bind and passed to the image
        // loader along with the photo and the target view.
        loadVehicleImage(
            info.vehicleModelPhoto,
            holder.imgVehicle,
            context!!.getPref("SP_CUSTOMER_VEHICLE_TYPE_NAME")
        )
        holder.imgOptionMenu.visibility = View.VISIBLE
        holder.txtVehicleMakeName.text = info.vehicleMakeName
        holder.txtVehicleModelName.text = info.vehicleModelName
        // A selected row shows real text, while an unselected row shows only the hint.
        if (info.isSelected) {
            holder.txtSetDefault.text = context.getString(R.string.selected)
        } else {
            // Clear text left over from a previous bind so the hint shows
            holder.txtSetDefault.text = ""
            holder.txtSetDefault.hint = context.getString(R.string.select)
        }

        holder.llMyVehicle.setOnClickListener {
            context.clickEffect()
            mCallbackMyVehicle.onClick(info, position)
        }
        holder.imgOptionMenu.setOnClickListener {
            context.clickEffect()
            val popupMenu: PopupMenu = context!!.getPopupMenu(it)
            popupMenu.menuInflater.inflate(R.menu.menu_edit_delete, popupMenu.menu)

            // Delete appears only when the item's flag is exactly "0" and the vehicle is not the
            // selected one. For example, a flag of "0" with isSelected true hides it.
            popupMenu.menu.findItem(R.id.nav_delete).isVisible =
                (info.showDeleteButton == "0" && !info.isSelected)
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.nav_edit -> {
                        mCallbackMyVehicle.onEdit(info)
                    }
                    R.id.nav_delete -> {
                        // The position captured at bind time is passed so the callback can remove
                        // that row.
                        mCallbackMyVehicle.onRemove(info, position)
                    }
                }
                true
            }
            popupMenu.show()
        }
    }

    override fun getItemCount(): Int = mMyVehicleList.size
}
