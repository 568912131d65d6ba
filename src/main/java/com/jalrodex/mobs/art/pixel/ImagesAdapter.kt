/*
 * Shows each Attach in list as one row, loading its image into item_image through Glide.
 */
package com.jalrodex.mobs.art.pixel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalrodex.mobs.art.pixel.databinding.ItemImageBinding
import com.jalrodex.mobs.art.pixel.rest.Attach

import java.util.ArrayList

/**
 * list is a public var; replacing it or changing its contents does not notify the adapter, so rows
 * update only after a notify call.
 */
class ImagesAdapter(
    var list: ArrayList<Attach>
): RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        Glide.with(holder.itemView.context).load(item.image).into(holder.binding.itemImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       // Inflates with attachToRoot false, because the RecyclerView adds the row view itself.
       return ViewHolder(ItemImageBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(var binding: ItemImageBinding): RecyclerView.ViewHolder(binding.root)
}
