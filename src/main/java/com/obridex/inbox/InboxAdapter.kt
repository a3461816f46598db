/*
 * Binds InboxItemUiState rows into a RecyclerView and routes row taps to each item's own
 * clickListener, using the adapter itself as the one click listener for all rows.
 */
package com.obridex.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obridex.androidmessaging.R

class InboxAdapter(
    var data: List<InboxItemUiState>
) : RecyclerView.Adapter<InboxViewHolder>(), View.OnClickListener {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_inbox_channel, parent, false)
        view.setOnClickListener(this)
        return InboxViewHolder(view)
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        holder.updateData(data[position])
        // Stored so onClick can map the tapped view back to data; rebinding overwrites it on
        // recycling.
        holder.itemView.tag = position
    }

    override fun onClick(v: View?) {
        (v?.tag as Int?)?.let { itemPosition ->
            data[itemPosition].run {
                clickListener.invoke(sId, spId, hasUnread, isAlSp)
            }
        }
    }
}
