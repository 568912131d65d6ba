/*
 * Lists Attach entries as download rows, each showing either a download control or a completed
 * layout according to its download flag. Tapping the control hands that Attach to the listener
 * given at construction. The adapter never changes an entry or notifies itself, so the caller must
 * update the list and notify the adapter for a row to switch.
 */
package com.jalrodex.mobs.art.pixel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrodex.mobs.art.pixel.databinding.ItemDownloadBinding
import com.jalrodex.mobs.art.pixel.rest.Attach
import java.util.ArrayList

class DownloadAdapter(
    var list: ArrayList<Attach>,
    var listener: (Attach) -> Unit,
) : RecyclerView.Adapter<DownloadAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadAdapter.ViewHolder {
        return ViewHolder(
            ItemDownloadBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_download, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: DownloadAdapter.ViewHolder, position: Int) {
        // The click listener is set again on every bind, so a recycled row reports the Attach now
        // at its position rather than the one it showed before.
        val attach = list[position]
        holder.binding.itemPart.text = "Download"

        holder.binding.layoutPart.setOnClickListener {
           listener.invoke(attach)
        }

        // Both branches set both views because a recycled holder keeps the previous row's
        // visibility, and only one of the two layouts may show.
        if (attach.download) {
            holder.binding.layoutComplete.visibility = View.VISIBLE
            holder.binding.layoutPart.visibility = View.GONE
        } else {
            holder.binding.layoutComplete.visibility = View.GONE
            holder.binding.layoutPart.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(var binding: ItemDownloadBinding) : RecyclerView.ViewHolder(binding.root)

}
