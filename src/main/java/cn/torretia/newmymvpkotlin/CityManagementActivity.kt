/*
 * Shows the saved cities as a single-column list where a tap either sends that city's weather data
 * to WeatherFragment.cityCall and closes the screen, or, in delete mode, removes the city.
 * dataList and dataCall live in the companion object, so the list is shared by every instance, and
 * while this activity is alive, invoking dataCall rebuilds the list. Every change goes through
 * setAdapter, which builds a new adapter from the current isDelete flag and dataList. Removals are
 * saved with saveCityManagementList. onDestroy clears dataCall and calls WeatherHttpTool.stopCall.
 */
package cn.torretia.newmymvpkotlin

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.adapter.CityManagementAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean
import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData
import cn.torretia.newmymvpkotlin.databinding.ActivityCityManagementBinding
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.ToastShow
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool

import com.google.gson.Gson

class CityManagementActivity : BaseActivity<ActivityCityManagementBinding>() {
    private var isDelete = false

    override fun initData() {
        // The decoration is added once here rather than in setAdapter, because each
        // addItemDecoration call stacks another decoration and would widen the spacing on every
        // rebuild.
        binding.rvCityManageList.addItemDecoration(
            MyItemDecoration(30, 30, 30, 30)
        )
        setAdapter()
        dataCall = DataCallCustom {
            setAdapter()
        }


    }

    override fun initOnclick() {
        binding.tvAddCity.setOnClickListener {
            startActivity(LocationActivity::class.java)
        }
        binding.tvCityMenBreak.setOnClickListener {
            finish()
        }
        binding.tvEdit.setOnClickListener {
            // Flipping the mode only matters once the adapter is rebuilt, since the adapter takes
            // isDelete when it is constructed. Adding a city is hidden while deleting.
            isDelete = !isDelete
            setAdapter()
            binding.tvEdit.text = if (isDelete) "完成" else "编辑"
            binding.tvAddCity.visibility = if (isDelete) View.GONE else View.VISIBLE
        }
    }

    private fun setAdapter() {
        binding.rvCityManageList.let {
            it.adapter = CityManagementAdapter(isDelete, dataList, ItemDataOnClickCustom { _, position, data ->
                if (isDelete) {
                    // 编辑状态下点击即删除该城市并重新加载列表
                    dataList.remove(data)
                    // Saved right after the removal so the stored JSON matches the in-memory list
                    // before the view is rebuilt.
                    saveCityManagementList()
                    setAdapter()
                } else {
                    //点击修改当前fragment的城市信息
                    if(data.dataWeatherBean!=null) {
                        // If cityCall is null the data is not delivered, but the screen still
                        // closes.
                        WeatherFragment.cityCall?.postData(data.dataWeatherBean!!)
                        finish()
                    }else{
                        ToastShow.showToast("没有获取到当前城市的信息哦")
                    }
                }
            })
            it.layoutManager = GridLayoutManager(this, 1)
        }
    }

    companion object {
        var dataList = mutableListOf<CityManagementBean>()
        var dataCall: DataCall<Int>? = null

        fun saveCityManagementList() {
            val ls = java.util.ArrayList<HomeSetData>()
            for (itemData in dataList) {
                ls.add(itemData.dataList)
            }
            // The list is wrapped in an object under the key HomeSetData, so two cities give
            // {"HomeSetData":[{...},{...}]} and an empty list gives {"HomeSetData":[]}.
            val localJson = "{\"HomeSetData\":${Gson().toJson(ls)}}"
            AppClient.sharedPf.setDataString(
                "CityManagementActivityJson",
                localJson
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static callback so the companion no longer holds a lambda that reaches this
        // destroyed activity.
        dataCall = null

        WeatherHttpTool.stopCall()
    }
}
