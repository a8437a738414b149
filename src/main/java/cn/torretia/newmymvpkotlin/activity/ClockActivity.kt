/*
 * Runs a focus countdown. The user scrolls a list of 5-minute steps to pick a length, and a start
 * click passes AdvertVideo a callback that starts a background thread. That thread ticks
 * remainingSeconds down once a second and posts screen updates to mHandler. The session record
 * built at start is saved through UserDBHelper at most once: as completed when the count hits
 * zero, or as unfinished on a stop click or when the screen is destroyed mid-session. onResume
 * recomputes the remaining time from the clock, so time spent away still counts.
 */
package cn.torretia.newmymvpkotlin.activity

import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torretia.newmymvpkotlin.adapter.ClockAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.UserInfoFocusOn
import cn.torretia.newmymvpkotlin.databinding.ActivityClockBinding
import cn.torretia.newmymvpkotlin.helper.UserDBHelper
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.TimeStampTool

class ClockActivity : BaseActivity<ActivityClockBinding>() {

    override fun initOnclick() {
        setOnClickListener(binding.tvStartTime)

        binding.rvMinutesList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止
                    val lastVisiblePosition: Int = mLayoutManager.findLastVisibleItemPosition()
                    // Snaps the list so the chosen value lines up. Item k holds (k+1)*5 minutes,
                    // so the item at lastVisiblePosition - 1 holds lastVisiblePosition*5 minutes.
                    // With position 5 last visible, that is 25 minutes, or 1500 seconds.
                    binding.rvMinutesList.scrollToPosition(lastVisiblePosition - 1)

                    remainingSeconds = lastVisiblePosition * 5 * 60
                }
            }
        })

    }

    private var isStart = false

    private var userInfoFocusOn: UserInfoFocusOn? = null

    //总用户时间
    private var remainingSeconds = 0

    //获取列表数据
    private var dataList: MutableList<Int> = ArrayList()

    private lateinit var mLayoutManager: LinearLayoutManager

    override fun initData() {

        // Fills 5, 10, … 115, which is 23 items, because the upper bound of 120 is excluded.
        for (i in 5 until 120 step 5) {
            dataList.add(i)
        }
        binding.rvMinutesList.adapter = ClockAdapter(dataList)

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvMinutesList.layoutManager = mLayoutManager
        binding.tvUserTime.visibility = View.GONE

        // Position 4 holds 25, which matches the default of 25*60 seconds set below.
        binding.rvMinutesList.scrollToPosition(4)

        //总共设置25分钟
        remainingSeconds = 25*60

    }

    /**
     * -1 marks a running session that is not yet saved. 0 means it was saved after a stop click,
     * and 1 means it was saved on completion. onDestroy reads this value.
     */
    private var isChoose: Int = -1
    //刷新剩余时间显示，计时结束时恢复初始界面
    private var mHandler = Handler {

        // Runs on the thread that built the activity, whose looper the Handler takes. Reaching
        // zero restores the picking screen and flips isStart back, so the next click starts a new
        // session. Returning false lets the message fall through to the Handler's own handling.
        if (!isFinish()) {
            binding.tvUserTime.text = remainingSeconds.toString()
            if (remainingSeconds <= 0) {

                binding.tvStartTime.text = "开始"
                binding.tvDanWei.text = "分钟"
                binding.tvUserTime.visibility = View.GONE
                binding.rvMinutesList.visibility = View.VISIBLE

                isStart = !isStart
            }
        }

        false
    }
    private var record = 0

    override fun onMyClick(v: View) {
        super.onMyClick(v)


        // isStart is flipped at the end of every click, not inside the video callback.
        if (isStart) {
            stopTimer()
            binding.tvStartTime.text = "开始"
            binding.tvDanWei.text = "分钟"
            binding.tvUserTime.visibility = View.GONE
            binding.rvMinutesList.visibility = View.VISIBLE

            isChoose = 0
            dbInsert(0)
        } else {
            ////开始代码
            AdvertVideo(this, TFInterfaceCustom {

                binding.tvStartTime.text = "结束"
                binding.tvDanWei.text = "剩余/秒"
                binding.tvUserTime.visibility = View.VISIBLE
                binding.rvMinutesList.visibility = View.INVISIBLE

                // Reads the picked length the same way the scroll listener does. record keeps it
                // as the session's full length for dbInsert and onResume.
                val lastVisiblePosition: Int = mLayoutManager.findLastVisibleItemPosition()
                binding.rvMinutesList.scrollToPosition(lastVisiblePosition - 1)

                remainingSeconds = lastVisiblePosition * 5 * 60
                record = remainingSeconds
                isChoose = -1

                userInfoFocusOn = UserInfoFocusOn()

                userInfoFocusOn?.let { userInfoFocusOn ->

                    userInfoFocusOn.userRecord = record

                    val currentTimeMillis = System.currentTimeMillis()

                    userInfoFocusOn.startTime = currentTimeMillis

                    userInfoFocusOn.day = TimeStampTool().getTimeStampDateDay(currentTimeMillis)

                }



                startUserTime()
            }).showAdvertVideo("Lock")
        }


        isStart = !isStart
    }


    private var isTimer = false
    private var timerThread: Thread? = null

    private fun stopTimer() {
        // Only clears the flag. The thread notices it at its next loop check, after up to one
        // second of sleep.
        isTimer = false
    }

    //start开始
    private fun startUserTime() {

        // Counts down once per second on a background thread, with screen updates posted through
        // mHandler. The loop ends when isTimer is cleared, by a stop click or on reaching zero, or
        // when the next session's thread has started, even within the last one's second of sleep.
        object : Thread() {
            override fun run() {
                timerThread = this
                isTimer = true

                while (isTimer && timerThread == this) {

                    --remainingSeconds
                    // Reaching zero saves the session as complete before the last screen update.
                    // Setting isChoose to 1 keeps onDestroy from saving it again.
                    if (remainingSeconds > 0) {
                        mHandler.sendEmptyMessage(0x01)
                    } else {
                        isChoose = 1
                        dbInsert(1)
                        stopTimer()
                        mHandler.sendEmptyMessage(0x01)
                    }

                    sleep(1000)
                }
            }
        }.start()

    }

    override fun onResume() {
        super.onResume()

        userInfoFocusOn?.let { userInfoFocusOn ->
            val startTime = userInfoFocusOn.startTime
            // Rebuilds the remaining time from the clock time elapsed since start. With record
            // 1500 and 600 s away, it becomes 900. If the full length has passed it becomes 1, so
            // the thread's next decrement reaches zero and runs the completion path.
            if (startTime!! > 0) {
                val userTime = System.currentTimeMillis() - userInfoFocusOn.startTime!!

                remainingSeconds = if ((userTime / 1000) >= record) {

                    1

                } else {
                    record - ((System.currentTimeMillis() - userInfoFocusOn.startTime!!) / 1000).toInt()
                }

            }
        }
    }


    /**
     * 下一步插入数据到本地数据库
     * is 0 否
     * @param isCompleteTimerNew 1 是
     */
    private fun dbInsert(isCompleteTimerNew: Int) {
        userInfoFocusOn?.let { userInfoFocusOn ->

            userInfoFocusOn.isCompleteTimer = isCompleteTimerNew
            // A stopped session counts only the elapsed part: record 1500 with 900 left stores 600
            // seconds.
            userInfoFocusOn.userTimeS =
                if (isCompleteTimerNew == 1) record else (record - (remainingSeconds))
            userInfoFocusOn.endTime = System.currentTimeMillis()

            val dbHelper = UserDBHelper.getInstance(AppClient.appContext, UserDBHelper.DB_VERSION)

            dbHelper.openReadLink()

            dbHelper.insert(userInfoFocusOn)

            dbHelper.closeLink()
            //插入后置null
        }
        // Clearing the record makes later dbInsert calls do nothing until a new session starts.
        userInfoFocusOn = null

    }


    /**
     * 退出本页时若计时未结束，则记录为未完成
     */
    override fun onDestroy() {

        // isChoose is set back to -1 when a session starts, and stays -1 only when neither a stop
        // click nor completion has already saved that session.
        if (isChoose == -1) {
            // Before any session userInfoFocusOn is null, so this saves nothing.
            dbInsert(0)
        }
        // Ends the counting thread with the screen.
        stopTimer()

        super.onDestroy()
    }
}
