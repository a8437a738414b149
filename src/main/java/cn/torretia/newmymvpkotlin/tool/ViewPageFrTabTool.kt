/*
 * Links a ViewPager2 of fragments to a TabLayout whose tabs carry custom views from getView, and
 * setView restyles each tab when the page changes. Tab taps drive the pager, and the registered
 * page callback drives the tab styling. setContent must run before setStop, which detaches the
 * mediator and unregisters the callback.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.res.ColorStateList
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.torretia.newmymvpkotlin.R

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ViewPageFrTabTool(
    private val activity: AppCompatActivity,
    private val tabLayout: TabLayout,
    private val tabViewPager: ViewPager2,
    private val getView: () -> View,
    private val setView: (View, Boolean, Int) -> Unit
) {
    private val changeCallback:ViewPager2.OnPageChangeCallback
    private lateinit var  mediator:TabLayoutMediator
    init {
        // Swiping is off, so pages change only through tab selection.
        tabViewPager.isUserInputEnabled = false
        //tab同步到viewpager
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                 // Jumps to the tapped tab's page without animation.
                 tabViewPager.setCurrentItem(tab.position,false)
                tabViewPager.setCurrentItem(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab)  {}
            override fun onTabReselected(tab: TabLayout.Tab) { }
        })
        //tabViewPager翻页同步到tab
        changeCallback=object : ViewPager2.OnPageChangeCallback(){
            // Passes each tab's custom view, whether it matches the selected page, and its index
            // to setView. For example, with three tabs and position 1 the calls are
            // (view0,false,0), (view1,true,1), (view2,false,2). Tabs without a custom view are
            // skipped.
            override fun onPageSelected(position: Int) {
                val tabCount = tabLayout.tabCount
                if (tabCount <= 0) {
                    return
                }
                var i = 0
                do {
                    val tabAt = tabLayout.getTabAt(i)
                    if(tabAt!=null&&tabAt.customView!=null) {
                        setView(tabAt.customView!!, position == tabAt.position,i)
                    }
                    i++
                } while (i < tabCount)
            }
        }
    }
    fun setTabLayoutColor(color:Int){
        tabLayout.setTabRippleColor(
            ColorStateList.valueOf(activity.resources.getColor(color))
        )
    }
    fun setContent(fragments:List<Fragment>, titles:List<String>){
        // When the counts differ nothing is set up and mediator stays uninitialized, so a later
        // setStop throws.
        if(fragments.size==titles.size)
        {
            tabLayout.setSelectedTabIndicatorHeight(0)
            tabLayout.setTabRippleColor(ColorStateList.valueOf(activity.resources.getColor(R.color.nocolor)))
            tabViewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            tabViewPager.adapter=object : FragmentStateAdapter(activity.supportFragmentManager,activity.lifecycle){
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            tabViewPager.registerOnPageChangeCallback(changeCallback)
            mediator=TabLayoutMediator(tabLayout,tabViewPager){
                    tab,_->
                tab.customView=getView()
            }
            mediator.attach() // 链接viewpage和tablayout使用
        }
    }
    fun setStop(){
        mediator.detach()
        tabViewPager.unregisterOnPageChangeCallback(changeCallback)
    }
}
