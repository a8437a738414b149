/*
 * Fills living-index rows with the index name, its value, the detail text behind a suggestion
 * prefix, and an icon that WeatherImageTool picks from the Index.
 */
package cn.torretia.newmymvpkotlin.adapter

import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.tianqi.Index
import cn.torretia.newmymvpkotlin.databinding.ItemLivingindexBinding
import cn.torretia.newmymvpkotlin.tool.WeatherImageTool

class LivingindexAdapter(
    dataList: List<Index>
): BaseAdapter<Index, ItemLivingindexBinding>(dataList) {

    override fun setDataView(binding: ItemLivingindexBinding, data: Index, position: Int) {
        binding.apply {
            ivItemIndexTitle.text = data.iname
            tvItemToast.text = data.ivalue
            tvShuoMing.text = "建议： ${data.detail}"
            ivItemIndex.setImageResource(WeatherImageTool.getIndexImage(data))

        }
    }
}
