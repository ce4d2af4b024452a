/*
 * Lists nearby cities as rows with the city name and a photo loaded from cityPhoto. Tapping a row
 * passes that city to the select-city callback through onSelect. Each row is inflated from the
 * city binding, and the row count follows the size of the list passed in.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewCityBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackSelectCity
import com.eltabex.workshop.models.dashboard.NearByCityInfo

class CityListAdapter(private val context: Context?,
                      private val mCityListInfo: ArrayList<NearByCityInfo>,
                      private val mCallbackSelectCity: CallbackSelectCity
) : RecyclerView.Adapter<CityListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityListViewHolder {
        return CityListViewHolder(
            ViewCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CityListViewHolder, position: Int) {
        val mList = mCityListInfo[position]
        holder.txtCityName.text = mList.cityName

        loadImage(mList.cityPhoto, 0, holder.imgCity)

        // The listener sits on the whole row container. Binding again replaces it, so a recycled
        // row selects the city it currently shows.
        holder.llCity.setOnClickListener {
            context.clickEffect()
            mCallbackSelectCity.onSelect(mList)
        }
    }

    override fun getItemCount(): Int {
        return mCityListInfo.size
    }
}
