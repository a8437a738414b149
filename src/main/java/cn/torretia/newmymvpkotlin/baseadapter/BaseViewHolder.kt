package cn.torretia.newmymvpkotlin.baseadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Only the root view is kept; the binding isn't stored here.
 */
class BaseViewHolder<V : ViewBinding>(itemView : V) : RecyclerView.ViewHolder(itemView.root) {
}
