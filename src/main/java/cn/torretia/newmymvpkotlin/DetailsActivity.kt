/*
 * Shows one statistic from a CalendarBean, chosen by a position index, as a colored headline above
 * a two-column list. The bean must be placed in mCalendarBeanNew before launch. The bundle must
 * hold a title string at slot 0, an image resource id at slot 1 and the position at slot 2.
 * Otherwise the casts or the !! throw. Positions 0 and 1 are formatted as durations and positions
 * 2 and 3 as timestamps. The same position and bean are handed to DetailsAdapter.
 */
package cn.torretia.newmymvpkotlin

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.DetailsAdapter
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.databinding.ActivityDetailsBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class DetailsActivity : BaseActivity<ActivityDetailsBinding>() {
    private lateinit var mCalendarBean: CalendarBean
    private var position: Int = 0
    override fun initData() {
        val title = getBundleData(0) as String
        binding.tvTextTitle.text = title
        binding.llTitle.getTitleView().text = title
        binding.ivImageTitle.setImageResource(getBundleData(1) as Int)
        mCalendarBean = mCalendarBeanNew!!
        position = getBundleData(2) as Int
        binding.tvDetailsTime.let {
            // A position outside 0 to 3 matches no branch, so the time text and color are left as
            // the layout sets them.
            when (position) {
                0 -> {
                    it.setTextColor(it.resources.getColor(R.color.Details0))
                    // dayAllTime is split as seconds. For example, 3725 gives 3725/3600 = 1h,
                    // 3725/60%60 = 2m and 3725%60 = 5s, shown as "1h2m5s" with no zero padding.
                    it.text = "${mCalendarBean.dayAllTime / 60 / 60}h" +
                            "${mCalendarBean.dayAllTime / 60 % 60}m" +
                            "${mCalendarBean.dayAllTime % 60}s"
                }
                1 -> {
                    it.setTextColor(it.resources.getColor(R.color.Details1))
                    it.text = "${mCalendarBean.longTime / 60 / 60}h" +
                            "${mCalendarBean.longTime / 60 % 60}m" +
                            "${mCalendarBean.longTime % 60}s"
                }
                2 -> {
                    it.setTextColor(it.resources.getColor(R.color.Details2))
                    // Positions 2 and 3 format the startEarliest and endEarliest timestamps
                    // through TimeStampTool instead of splitting them into units.
                    it.text = TimeStampTool().getTimeStampDateDayHM(mCalendarBean.startEarliest, true)
                }
                3 -> {
                    it.setTextColor(it.resources.getColor(R.color.Details3))
                    it.text = TimeStampTool().getTimeStampDateDayHM(mCalendarBean.endEarliest, true)
                }
            }
        }
        binding.rvDetailsList.let {
            it.adapter = DetailsAdapter(position, mCalendarBean)
            it.layoutManager = GridLayoutManager(
                this, 2
            )
            it.addItemDecoration(
                MyItemDecoration(15, 20, 15, 20)
            )

        }

    }

    override fun initOnclick() {

    }

    companion object {
        var mCalendarBeanNew: CalendarBean? = null
    }
}
