/*
 * Lists the index entries passed in bundle slot 0 as a single-column list, leaving out three kinds
 * matched by name. Only elements that really are Index objects are kept. The filtered copy is what
 * LivingindexAdapter receives.
 */
package cn.torretia.newmymvpkotlin

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.LivingindexAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.tianqi.Index
import cn.torretia.newmymvpkotlin.databinding.ActivityLivingindexBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration

class LivingindexActivity : BaseActivity<ActivityLivingindexBinding>() {
    override fun initData() {
        // Cast to List<*> rather than List<Index> to avoid an unchecked generic cast. Each
        // element's type is checked below instead.
        val ls = getBundleData(0) as List<*>
        val mls = mutableListOf<Index>()
        for (itemData in ls) {
            if (itemData is Index) {
                // Exclusion uses exact iname matches, so an entry whose name differs in any
                // character stays in the list.
                if (
                    itemData.iname != "空调指数" &&
                    itemData.iname != "运动指数" &&
                    itemData.iname != "空气污染扩散指数"
                ) {
                    mls.add(itemData)
                }
            }
        }

        binding.rvLivingindexList.let {
            it.adapter = LivingindexAdapter(mls)
            it.layoutManager = GridLayoutManager(this, 1)
            it.addItemDecoration(MyItemDecoration(30, 20, 30, 20))
        }
    }

    override fun initOnclick() {
    }
}
