/*
 * Hosts the five main tabs and the ads. initOnclick shows a banner in llBanner and a multi-format
 * ad under fixed string keys. initData builds four parallel lists indexed by tab position: names,
 * fragments, selected icons and normal icons. It passes them to ViewPageFrTabTool together with a
 * factory for tab views and a lambda that styles a tab from its view, selected flag and index. The
 * first back press shows a close ad instead of leaving, and onDestroy calls setStop on the tool.
 */
package cn.torretia.newmymvpkotlin.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.advermanager.AdvertBanner
import cn.torretia.newmymvpkotlin.advermanager.AdvertClose
import cn.torretia.newmymvpkotlin.advermanager.AdvertPlaque
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding
import cn.torretia.newmymvpkotlin.databinding.ItemHomeBinding
import cn.torretia.newmymvpkotlin.fragment.FocusOnFragment
import cn.torretia.newmymvpkotlin.fragment.HomeFragment
import cn.torretia.newmymvpkotlin.fragment.MyFragment
import cn.torretia.newmymvpkotlin.fragment.SuspensionFragment
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import cn.torretia.newmymvpkotlin.tool.ViewPageFrTabTool

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Set in initData; onDestroy calls setStop on it, so initData must have run by then.
     */
    private lateinit var viewPageFrTabTool: ViewPageFrTabTool

    override fun initOnclick() {
        // The quoted strings are keys passed to the ad classes, and the banner also gets the value
        // -1.
        AdvertBanner(binding.llBanner, -1).showAdvertBanner("neirong5")
        AdvertPlaque().advertPlaqueShow(this, "mainadmulti")
    }

    override fun initData() {
        //tab文件名字
        val homeFrName: List<String> = listOf(
            "桌面时钟",
            "悬浮时钟",
            "天气",
            "专注模式",
            "我的"
        )
        //tab内容
        val fr: List<Fragment> = listOf(
            HomeFragment(),
            SuspensionFragment(),
            WeatherFragment(),
            FocusOnFragment(),
            MyFragment(),
        )

        //tab按钮选择的图片
        val selectIcon = intArrayOf(
            R.mipmap.home_tab_zuomi_selected,
            R.mipmap.home_tab_xfu_selected,
            R.mipmap.home_tab_tiqi_selected,
            R.mipmap.home_tab_zuzms_selected,
            R.mipmap.home_tab_wo_selected
        )
        //tab按钮没有选择的图片
        val normalIcon = intArrayOf(
            R.mipmap.home_tab_zuomi,
            R.mipmap.home_tab_xfu,
            R.mipmap.home_tab_tiqi,
            R.mipmap.home_tab_zuzms,
            R.mipmap.home_tab_wo
        )

        //利用工具类初始化数据
        viewPageFrTabTool =
            ViewPageFrTabTool(
                this,
                binding.tabLayout,
                binding.vpViewPage,
                {
                    // A new ItemHomeBinding is inflated for each tab, so every tab gets its own
                    // ImageView and TextView.
                    ItemHomeBinding.inflate(layoutInflater).root //获取tab的布局
                },
                { view, b, i ->
                    val tabImage =
                        view.findViewById<ImageView>(R.id.tabImage)!! //获取tab里面的图标（ImageView）
                    // The index picks entries from all four lists, so the lists must keep the same
                    // length and order; for example, i = 2 while selected shows
                    // home_tab_tiqi_selected with the text "天气" in #FFFFFF.
                    tabImage.setImageResource(if (b) selectIcon[i] else normalIcon[i])
                    val tabText =
                        view.findViewById<TextView>(R.id.tabText)!! //获取tab里面的文本（TextView）
                    tabText.text = homeFrName[i]
                    // The !! calls above throw if the tab layout lacks tabImage or tabText.
                    tabText.setTextColor(Color.parseColor(if (b) "#FFFFFF" else "#555555")) //设置选择颜色
                }
            )

        // The fragments and the names are given in the same order, so the name at index i labels
        // fragment i.
        viewPageFrTabTool.setContent(fr, homeFrName) //设置tab内容
    }

    /**
     * 广告弹窗
     */
    private var advertClose: AdvertClose? = null
    override fun onBackPressed() {
        // Only the first back press creates and shows the close ad; a later press leaves through
        // super.
        if (advertClose == null) {
            advertClose = AdvertClose()
            advertClose?.showAdvertClose(this, "quitmulti")
        } else super.onBackPressed()
    }

    /**
     * 销毁界面
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and needs viewPageFrTabTool to have been assigned in
        // initData.
        viewPageFrTabTool.setStop()
    }
}
