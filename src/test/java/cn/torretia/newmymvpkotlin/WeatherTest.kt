/*
 * Tests the weather tab, the saved-city list and the add-city screen under Robolectric, with Host
 * serving the weather data. CityGeocoder shadows Geocoder, so each test chooses what a location
 * resolves to. Saved cities live in the class-level CityManagementActivity.dataList, where each
 * entry's isSwitch flag marks the city the tab shows. start() empties that list, and restart()
 * reloads it from SharedPf, so a test can check what was persisted.
 */
package cn.torretia.newmymvpkotlin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.activity.MainActivity
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The device's geocoding service: answers whatever the test put in [addresses]. */
@Implements(Geocoder::class)
class CityGeocoder {
    /**
     * Ignores the coordinates and maxResults and returns the list the test set. With the default
     * empty list, a location resolves to no address.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses

    companion object {
        /**
         * Lives on the companion so a test can set it before it triggers a location lookup;
         * start() resets it to empty.
         */
        var addresses: List<Address> = emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CityGeocoder::class])
class WeatherTest {

    @Before
    fun start() {
        Host.servers()
        // dataList is held on the class, not on an activity, so it is kept between tests unless
        // cleared here.
        CityManagementActivity.dataList.clear()
        CityGeocoder.addresses = emptyList()
    }

    private fun weatherTab(): WeatherFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicks the tab's view rather than calling select(), which goes through the tab's own
        // click handling. The fragment attaches later, hence the wait.
        main.binding.tabLayout.getTabAt(2)!!.view.performClick()
        Host.waitFor { Host.fragmentsOf(main).any { it is WeatherFragment } }
        return Host.fragmentsOf(main).filterIsInstance<WeatherFragment>().single()
    }

    /** Host.waitFor with room for a busy machine. */

    private fun rows(list: RecyclerView): List<View> {
        // Idles first so pending layout has run. Only attached children are returned, not every
        // adapter item, so a row that is off screen cannot be found.
        Host.idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws NoSuchElementException when no attached row shows the text.
     */
    private fun row(list: RecyclerView, text: String) = rows(list).first { text in Host.texts(it) }

    /** What AppClient reads back from SharedPf when the app starts again. */
    private fun restart() {
        CityManagementActivity.dataList.clear()
        // Calls AppClient's setCityList through reflection, with AppClient.appContext as the
        // receiver. setAccessible allows the call even though the method is not public.
        AppClient::class.java.getDeclaredMethod("setCityList").apply { isAccessible = true }.invoke(AppClient.appContext)
    }

    /**
     * Each pair is a city title and whether it is the switched city, in list order.
     */
    private fun cities() = CityManagementActivity.dataList.map { it.dataList.title to it.dataList.isSwitch }

    @Test
    fun weatherTabShowsBeijingAndOpensItsIndices() {
        val b = weatherTab().binding
        Host.waitFor { b.tvCity.text == "北京" }
        val now = Date()
        // Calendar numbers Sunday as 1 and Saturday as 7, so subtracting one indexes the array.
        // For example, Wednesday is 4, giving index 3, "星期三".
        val week = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[
            java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1]
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(now) + "  " + week, b.tvDayWeek.text.toString())
        // These values come from the weather data that Host.servers() provides; each label and its
        // value are separated by "\n\n ".
        assertEquals(listOf("18", "晴", "温差\n\n 9-21℃", "西北风\n\n 3级", "空气质量\n\n良"),
            listOf(b.tvTemperature, b.tvTianQiType, b.tvWenCha, b.tvWind, b.tvAirQuality).map { it.text.toString() })
        // Robolectric records the resource a bitmap was decoded from, which shows which weather
        // icon was loaded.
        assertEquals(R.mipmap.r0, shadowOf((b.ivTianQi.drawable as BitmapDrawable).bitmap).createdFromResId)
        // the 24 hours, this hour highlighted
        val hour = SimpleDateFormat("HH").format(now) + ":00"
        assertEquals(24, b.rv24List.adapter!!.itemCount)
        val hours = rows(b.rv24List)
        assertEquals(R.drawable.shape_yellow38, shadowOf(row(b.rv24List, hour).background).createdFromResId)
        assertEquals(R.drawable.shape_black38, shadowOf(hours.first { hour !in Host.texts(it) }.background).createdFromResId)
        // the chart draws one week name per day
        val canvas = Canvas(Bitmap.createBitmap(2400, 1400, Bitmap.Config.ARGB_8888))
        b.tvMyMultiDayView.draw(canvas)
        val drawn = (0 until shadowOf(canvas).textHistoryCount).map { shadowOf(canvas).getDrawnTextEvent(it).text }
        // The drawn list doubles as the failure message, so a failure shows what was actually
        // drawn.
        assertTrue(drawn.toString(), drawn.contains(week))
        // suggestions leave out three indices; a tap lists them in LivingindexActivity
        assertEquals(listOf("穿衣指数", "感冒指数", "洗车指数", "紫外线指数"), rows(b.rvSuggestionList).flatMap { Host.texts(it) })
        // Row 1 is 感冒指数, and the activity it opens lists four indices.
        rows(b.rvSuggestionList)[1].performClick()
        val indices = Host.follow(LivingindexActivity::class.java)
        Host.waitFor { "穿衣指数" in Host.screen(indices) }
        assertEquals(4, indices.binding.rvLivingindexList.adapter!!.itemCount)
    }

    @Test
    fun savedCitiesSwitchTheTabAreDeletedAndSurviveARestart() {
        // Two saved cities, with 广州 switched on, are loaded by restart() as if the app had started
        // again.
        AppClient.sharedPf.setDataString("CityManagementActivityJson",
            """{"HomeSetData":[{"title":"北京","isSwitch":false},{"title":"广州","isSwitch":true}]}""")
        restart()
        // after a restart the tab fetches the switched city, and the choice is kept
        val fr = weatherTab()
        Host.waitFor { fr.binding.tvCity.text == "广州" }
        assertEquals(listOf("北京" to false, "广州" to true), cities())
        fr.binding.tvSetCity.performClick()
        val list = Host.follow(CityManagementActivity::class.java)
        // Each row shows a name, a condition and a temperature, in saved order with 北京 first.
        Host.waitFor { Host.texts(list.binding.rvCityManageList) == listOf("北京", "晴", "18℃", "广州", "阵雨", "26℃") }
        // loading 北京's weather leaves the tab on 广州; a tap on 北京 switches to it, suggestions too
        assertEquals("广州", fr.binding.tvCity.text.toString())
        row(list.binding.rvCityManageList, "北京").performClick()
        // The tab changes without a wait, and the switch moves from 广州 to 北京.
        assertEquals("北京", fr.binding.tvCity.text.toString())
        assertTrue(list.isFinishing)
        assertEquals(listOf("北京" to true, "广州" to false), cities())
        rows(fr.binding.rvSuggestionList)[0].performClick()
        val indices = Host.follow(LivingindexActivity::class.java)
        Host.waitFor { indices.binding.rvLivingindexList.childCount > 0 }
        // The first index row now shows 北京's clothing index, 舒适.
        assertEquals(listOf("穿衣指数", "舒适"), Host.texts(rows(indices.binding.rvLivingindexList)[0]).take(2))
        // 编辑, then a tap deletes
        fr.binding.tvSetCity.performClick()
        val edit = Host.follow(CityManagementActivity::class.java)
        // tvEdit turns on a mode in which tapping a row deletes that city.
        edit.binding.tvEdit.performClick()
        row(edit.binding.rvCityManageList, "广州").performClick()
        Host.waitFor { Host.texts(edit.binding.rvCityManageList) == listOf("北京", "晴", "18℃") }
        // Reloading from SharedPf shows the deletion was saved, not only removed from memory.
        restart()
        assertEquals(listOf("北京" to true), cities())
    }

    @Test
    fun addCityFromThePresetsOrTheSearchBox() {
        val list = Robolectric.buildActivity(CityManagementActivity::class.java).setup().get()
        list.binding.tvAddCity.performClick()
        val add = Host.follow(LocationActivity::class.java)
        add.binding.tvSuosou.performClick()
        // An empty query shows a toast and does not search.
        assertEquals("请输入城市", ShadowToast.getTextOfLatestToast())
        add.binding.svQuery.setText("火星")
        add.binding.tvSuosou.performClick()
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "没有查到该城市！" }
        // An unknown city only shows a toast, and the screen stays open.
        assertFalse(add.isFinishing)
        // Scrolling attaches the 武汉 item, which rows() could not find otherwise.
        add.binding.rvCityList.scrollToPosition(5) // 武汉, in the second row
        row(add.binding.rvCityList, "武汉").performClick()
        Host.waitFor { add.isFinishing }
        // The added city becomes the only saved city and is switched on, and the list then loads
        // its weather.
        assertEquals(listOf("武汉" to true), cities())
        Host.waitFor { Host.texts(list.binding.rvCityManageList) == listOf("武汉", "多云", "22℃") }
    }

    @Test
    fun relocateShowsTheLocatedCityOrFailure() {
        val add = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        add.binding.tvLocation.performClick()
        // No provider is enabled and there is no fix, so locating fails. Tapping the failure text
        // then opens no dialog.
        Host.waitFor { add.binding.tvCityNew.text.toString() == "获取定位失败" }
        add.binding.tvCityNew.performClick()
        assertNull(Host.dialog())
        // a fix from the network provider, which the geocoder names 杭州
        val manager = shadowOf(AppClient.appContext.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 30.27; longitude = 120.15 })
        CityGeocoder.addresses = listOf(Address(Locale.CHINA).apply { setAddressLine(0, "中国"); setAddressLine(1, "杭州") })
        add.binding.tvLocation.performClick()
        Host.waitFor { add.binding.tvCityNew.text.toString() == "杭州" }
        add.binding.tvCityNew.performClick()
        Host.waitFor { add.isFinishing }
        // Tapping the located city saves it as the switched city and closes the screen.
        assertEquals(listOf("杭州" to true), cities())
    }
}
