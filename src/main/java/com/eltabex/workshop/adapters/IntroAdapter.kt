/*
 * Binds intro pages, each with an icon, a title and a description taken from the IntroInfo at that
 * position. onCreateViewHolder inflates the page layout, and onBindViewHolder copies the three
 * values into the holder's views.
 */
package com.eltabex.workshop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewIntroBinding
import com.eltabex.workshop.models.IntroInfo

class IntroAdapter(private val mIntroInfo: ArrayList<IntroInfo>) : RecyclerView.Adapter<IntroViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): IntroViewHolder {
        return IntroViewHolder(
            ViewIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(
        holder: IntroViewHolder,
        position: Int,
    ) {
        val data: IntroInfo = mIntroInfo[position]
        // The icon is used as a drawable resource id.
        holder.imgIntro.setImageResource(data.icon)
        holder.txtTitle.text = data.title
        holder.txtDescription.text = data.description
    }

    override fun getItemCount(): Int = mIntroInfo.size

}
