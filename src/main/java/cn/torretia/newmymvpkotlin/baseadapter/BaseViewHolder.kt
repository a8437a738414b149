package cn.torretia.newmymvpkotlin.baseadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Keeps the row's own binding, so a rebind writes into this row's views.
 */
class BaseViewHolder<V : ViewBinding>(val binding : V) : RecyclerView.ViewHolder(binding.root) {
}
