/*
 * Lists the focus sessions of a CalendarBean with duration and start-end time, and labels the rows
 * that hold the record picked by positionType: 1 longest duration, 2 earliest start, 3 latest end.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.view.View
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.data.UserInfoFocusOn
import cn.torretia.newmymvpkotlin.databinding.ItemDetailsBinding
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class DetailsAdapter(
    private val positionType: Int,
    private val calendarBean: CalendarBean
): BaseAdapter<UserInfoFocusOn, ItemDetailsBinding>(calendarBean.dataList) {

    private val timeStampTool = TimeStampTool()

    override fun setDataView(binding: ItemDetailsBinding, data: UserInfoFocusOn, position: Int) {
        binding.apply {
            // userTimeS is split into whole minutes and leftover seconds with no zero padding, so
            // 125 shows as 2:5.
            tvTimeLong.text = "${(data.userTimeS / 60)}:${(data.userTimeS % 60)}"
            tvTimeInterval.text ="${timeStampTool.getTimeStampDateDayHM(data.startTime, true)}-${timeStampTool.getTimeStampDateDayHM(data.endTime, true)}"
            // Hidden first on every bind so a recycled row never keeps a stale label; INVISIBLE
            // keeps the row height stable.
            tvItemLabel.visibility = View.INVISIBLE
            when(positionType){
                1->{//最长一次专注时间
                    // Matching is by plain equality, so every session tied with the record value
                    // gets the label.
                    if (calendarBean.longTime == data.userTimeS){
                        tvItemLabel.text = "最长一次专注"
                        tvItemLabel.visibility = View.VISIBLE
                    }
                }
                2->{//最早一次专注时间
                    if (calendarBean.startEarliest == data.startTime){
                        tvItemLabel.text = "最早专注时间"
                        tvItemLabel.visibility = View.VISIBLE
                    }
                }
                3->{//最晚一次专注时间
                    if (calendarBean.endEarliest == data.endTime){
                        tvItemLabel.text = "最晚专注时间"
                        tvItemLabel.visibility = View.VISIBLE
                    }
                }
            }
        }

    }
}
