/*
 * Shows a monthly calendar of focus statistics and a per-day summary that leads to a details
 * screen. A worker thread builds the month's CalendarBean list from CalendarTool and posts it to
 * mHandler, which swaps it into dataList on the main thread and rebuilds the calendar grid and
 * chart. Tapping a day stores it in mCalendarBean and fills a four-row summary; tapping a row
 * passes the stored day to DetailsActivity through a static field. The arrow buttons only set type
 * and reload.
 */
package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.DetailsActivity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.StatisticsAdapter
import cn.torretia.newmymvpkotlin.adapter.StatisticsAdapter4
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.CalendarBean
import cn.torretia.newmymvpkotlin.databinding.ActivityStatisticsBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.CalendarTool
import cn.torretia.newmymvpkotlin.tool.ToastShow

class StatisticsActivity : BaseActivity<ActivityStatisticsBinding>() {
    private var type = 0// 0 当月，1 上个月，其他 下个月
    private val dataList = ArrayList<CalendarBean>()
    private lateinit var mCalendarTool:CalendarTool
    /**
     * Day chosen in the calendar; cleared whenever a new month loads, so a summary row opens
     * details only after a day in the current list is tapped.
     */
    private var mCalendarBean:CalendarBean?=null
    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        // Returning true consumes touches, so the horizontal scroll view only scrolls when status
        // is 1; in that state the chart is also redrawn on each resume.
        binding.horizontalScrollView.setOnTouchListener { _, _ -> AppClient.userData.status!=1 }
        if (AppClient.userData.status==1) binding.myStatisticsView.setInvalidate()
    }

    override fun initOnclick() {
        setOnClickListener(binding.tvDayLeft,binding.tvDayRight)
    }

    override fun initData() {

        mCalendarTool = CalendarTool()
        // Called first with the still empty dataList so the grid exists; getListData then fills it
        // from a worker thread.
        setRiLiAdapter()
        binding.rvDayList.addItemDecoration(MyItemDecoration(15,15,15,15))
        getListData()

    }

    private fun setRiLiAdapter() {
        binding.rvCalendarList.run {
            // Each call creates a new adapter over the shared dataList rather than notifying the
            // old one.
            adapter=StatisticsAdapter(dataList,itemDataOnClick = ItemDataOnClickCustom{
                view, i,item ->
                    mCalendarBean=item
                binding.tvDay.text=item.date
                // The four values are matched to the titles and icons in setAdapter by index, so
                // their order must stay the same as those lists.
                setAdapter(listOf(item.dayAllTime.toLong(),item.longTime.toLong(),item.startEarliest,item.endEarliest))
            })
            layoutManager= GridLayoutManager(this@StatisticsActivity,7)
        }
        // The chart receives a copy, so later clear/addAll on dataList does not change what it
        // holds until this runs again.
        binding.myStatisticsView.setCalendarBeanList(ArrayList(dataList))
    }


    private fun getListData() {
        // The month is built on a worker thread, one at a time, and handed to mHandler, which
        // replaces the list on the main thread.
        Thread {
            // Locking on mCalendarTool keeps two quick arrow taps from running CalendarTool
            // methods at the same time; each result is posted while the lock is held.
            synchronized(mCalendarTool) {
                val list = when (type) {
                    0    ->     mCalendarTool.getMothDay()
                    1    ->     mCalendarTool.getBreakMothDay()  //获取上个月
                    else ->     mCalendarTool.getNextMothDay() //获取下个月
                }
                mHandler.obtainMessage(1, list).sendToTarget()
            }
        }.start()
    }
    /**
     * Created during construction on the main thread, so the callback runs there and may touch
     * views; the message obj is the List built in getListData.
     */
    private val mHandler = Handler(Handler.Callback {
        // Skipped if the screen is finishing. The month has changed, so the list takes the new
        // month, the selected day is cleared and the header shows the month from
        // mCalendarTool.getYM().
        if (isFinish()) return@Callback false
        dataList.clear()
        dataList.addAll(it.obj as List<CalendarBean>)
        mCalendarBean=null
        binding.tvDay.text = mCalendarTool.getYM()
        setRiLiAdapter()
        false
    })


    private fun setAdapter(timeList: List<Long>) {
        val titles = listOf("累计专注", "最长一次","最早开始","最晚结束")
        val icons = listOf(R.mipmap.icon_li,R.mipmap.icon_ch,R.mipmap.icono_ty,R.mipmap.icon_wan)
        binding.rvDayList.run {
            adapter=StatisticsAdapter4(timeList,icons,titles, ItemDataOnClickCustom {
                    // i is the row index, used to pick the title and icon paired with timeList[i].
                    view, i, j ->
                startDetailsActivity(i, titles[i], icons[i])
            })
            layoutManager=GridLayoutManager(this@StatisticsActivity,1)
        }
    }

    private fun startDetailsActivity(position: Int, title: String, imgId: Int) {
        // Details open only for a selected day whose dataList has entries; the day is handed over
        // through the static DetailsActivity.mCalendarBeanNew before the start call.
        if (mCalendarBean!=null&&mCalendarBean!!.dataList?.isNotEmpty()!!){
            DetailsActivity.mCalendarBeanNew=mCalendarBean
            startActivity(DetailsActivity::class.java, title, imgId, position)
        }else ToastShow.showToast("当前没有关注数据哦，换一天试试吧！")
    }


    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // Left sets type 1 (previous month) and right sets 2, which falls into the else branch
        // (next month); type is never set back to 0 here.
        if (v.id == binding.tvDayLeft.id) {
            type=1
        }
        if (v.id == binding.tvDayRight.id) {
            type=2
        }
        getListData()
    }

}
