/*
 * Shows guarantee labels as pill-shaped text badges, each coloured by its own entry. On bind, the
 * title is set and the round drawable is loaded and mutated. It is then given a large corner
 * radius, filled with the entry's colour, and used as the text background.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.R
import com.eltabex.workshop.databinding.ViewGuaranteeBinding
import com.eltabex.workshop.models.dashboard.GuaranteeInfo

class GuaranteeAdapter(
    private val context: Context,
    private val mGuaranteeInfo: ArrayList<GuaranteeInfo>
) : RecyclerView.Adapter<GuaranteeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuaranteeViewHolder {
        val inflater =
            ViewGuaranteeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GuaranteeViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: GuaranteeViewHolder, position: Int) {

        val info = mGuaranteeInfo[position]
        holder.txtTitle.text = info.title
        // mutate() gives this row its own drawable state, so setting one badge's colour does not
        // recolour other views that share the resource.
        val defaultColor =
            ContextCompat.getDrawable(context, R.drawable.draw_round)!!.mutate() as GradientDrawable
        defaultColor.cornerRadius = 180f
        // color must be a string that Color.parseColor accepts, such as "#RRGGBB". Any other value
        // throws IllegalArgumentException and stops the bind.
        defaultColor.setColor(Color.parseColor(info.color))
        holder.txtTitle.background = defaultColor
    }

    override fun getItemCount(): Int {
        return mGuaranteeInfo.size
    }
}
