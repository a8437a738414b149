/*
 * Renders calendar days, working out each day's usage totals while its cell is bound and colouring
 * the day number by how much time was recorded. The derived values are written back into the
 * CalendarBean, so code that reads the bean sees them only after that day has been bound. One
 * selected cell is tracked in flagView: both taps and same-day beans move the yellow highlight
 * there and report the day through the click callback.
 */
package cn.torretia.newmymvpkotlin.adapter

import android.text.TextUtils
import android.widget.TextView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.baseadapter.BaseAdapter
import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.databinding.ItemText15Binding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClick

class StatisticsAdapter(dataList: List<CalendarBean>, itemDataOnClick: ItemDataOnClick<CalendarBean>) : BaseAdapter<CalendarBean, ItemText15Binding>(dataList, itemDataOnClick) {

    /**
     * The highlighted day TextView, shared across all bound rows so that only one cell keeps the
     * yellow background.
     */
    private var flagView: TextView? = null

    override fun setDataView(binding: ItemText15Binding, data: CalendarBean, position: Int) {

        binding.tvItemText15.text = data.day
        // now is the starting value for the earliest-start search; if no entry starts before it,
        // the bean stores 0 instead.
        val now = System.currentTimeMillis()
        if(!TextUtils.isEmpty(data.day)){
            var dayAllTime = 0;
            var startEarliest = now;//最早开始时间
            var endEarliest = 0L;//最晚结束时间
            var longtime = 0;//最大使用时长
            for(i in data.dataList.indices){
                dayAllTime += data.dataList[i].userTimeS
                if (data.dataList[i].userTimeS > longtime){
                    longtime = data.dataList[i].userTimeS
                }
                if(data.dataList[i].startTime < startEarliest){
                    startEarliest = data.dataList[i].startTime
                }
                if(data.dataList[i].endTime > endEarliest){
                    endEarliest = data.dataList[i].endTime
                }
            }
            data.dayAllTime = dayAllTime
            data.longTime = longtime
            data.startEarliest = if(startEarliest == now) 0L else startEarliest
            data.endEarliest = endEarliest

            if(dayAllTime == 0){
                //没时间
                data.timeInterval = 0;
                binding.tvItemText15.setTextColor(AppClient.appContext.getResources().getColor(R.color.white))
            }else{
                // Example: a total of 3600 becomes interval 1 and red, while exactly 7200 fails
                // the upper bound and becomes interval 2.
                if(dayAllTime > 0 && dayAllTime < 60 * 120){
                    //有时间 小于2小时
                    data.timeInterval = 1;
                    binding.tvItemText15.setTextColor(AppClient.appContext.getResources().getColor(R.color.red))
                }else{
                    //大于2小时
                    data.timeInterval = 2;
                    binding.tvItemText15.setTextColor(AppClient.appContext.getResources().getColor(R.color.luse))
                }
            }
        }else{
            binding.tvItemText15.setTextColor(AppClient.appContext.getResources().getColor(R.color.white))
        }

        binding.root.setOnClickListener {
            // Clearing the previous cell first keeps a single highlighted day.
            flagView?.setBackgroundResource(0)
            flagView = it.findViewById(R.id.tvItemText15)
            flagView?.setBackgroundResource(R.drawable.shape_yellow_yuan)
            sendOnClick(it, position, data)
        }

        if (data.isTheSameDay) {
            flagView = binding.tvItemText15
            flagView?.setBackgroundResource(R.drawable.shape_yellow_yuan)
            // A same-day bean fires the click callback with no tap, and this happens every time
            // the row is bound.
            sendOnClick(binding.root, position, data)
        } else {
            binding.tvItemText15.setBackgroundResource(0)
        }
    }

}
