/*
 * Caches a city row's container, name text and photo views so the city adapter can bind them and
 * handle taps directly.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewCityBinding

class CityListViewHolder(view: ViewCityBinding) : RecyclerView.ViewHolder(view.root) {
    val llCity = view.llCity
    val txtCityName = view.txtCityName
    val imgCity = view.imgCity
}
