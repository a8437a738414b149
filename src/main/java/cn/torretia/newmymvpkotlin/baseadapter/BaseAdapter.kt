/*
 * Adapts a list to RecyclerView rows, building each row's ViewBinding by reflection from the
 * subclass's second type argument and wrapping it in a BaseViewHolder. Filling a row is left to
 * the subclass's setDataView. Clicks are forwarded through sendOnClick to an optional listener.
 */
package cn.torretia.newmymvpkotlin.baseadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick
import java.lang.reflect.ParameterizedType

abstract class BaseAdapter<D, V : ViewBinding>(private val dataList: List<D>, private val itemDataOnClick: ItemDataOnClick<D>? = null) :
    RecyclerView.Adapter<BaseViewHolder<V>>() {

    private lateinit var binding: V

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<V> {
        // This works only when the subclass extends BaseAdapter directly with concrete type
        // arguments; otherwise the cast below fails.
        val genericSuperclass = this.javaClass.genericSuperclass
        val inflater = LayoutInflater.from(parent.context)
        // The binding class is the subclass's second type argument; call its static inflate(LayoutInflater)
        binding = ((genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as V
        return BaseViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        holder.setIsRecyclable(false)
        setDataView(holder.binding, dataList[position], position)
    }

    abstract fun setDataView(binding:V, data: D, position: Int)

    /**
     * Subclasses call this from their own click handlers; without a listener it does nothing.
     */
    fun sendOnClick(view: View,position: Int,data:D){
        itemDataOnClick?.itemChoose(view, position, data)
    }

    /**
     * Using the position as the view type gives every row its own type, so holders are not shared
     * between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
