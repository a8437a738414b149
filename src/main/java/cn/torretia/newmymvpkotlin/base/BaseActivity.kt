/*
 * Base for screens that get their view binding by reflection from the type argument, then call
 * initData and initOnclick in that order once the content view is set. Clicks from views
 * registered through setOnClickListener pass a 600 ms debounce before reaching onMyClick. They are
 * dropped once the activity is finishing or destroyed. It also offers startActivity and
 * getBundleData helpers that pack and read extras through MyBundleData.
 */
package cn.torretia.newmymvpkotlin.base

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import cn.torretia.newmymvpkotlin.tool.MyBundleData

import com.gyf.immersionbar.ImmersionBar

import java.lang.reflect.ParameterizedType

abstract class BaseActivity<V : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    private var time:Long=0
    lateinit var binding: V
    var activity: AppCompatActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .fullScreen(true)
            .statusBarDarkFont(true)
            .init()

        activity = this
        //初始化viewBinding
        val type = this.javaClass.genericSuperclass
        // Works only when the concrete class directly extends BaseActivity with its binding class
        // as the first type argument, because the static inflate(LayoutInflater) is looked up on
        // that class and invoked with a null receiver.
        val clazz =
            (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as V
        setContentView(binding.root)
        initData()
        initOnclick()
        setStatusBarTextColor()
    }

    /**
     * Runs after the ImmersionBar setup, so on API 23 and above its black status bar colour and
     * cleared systemUiVisibility flags are what remain.
     */
    private fun setStatusBarTextColor() {
        // 6.0以上版本才允许修改状态栏字体的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#000000") //设置状态栏背景色
            val decorView = window.decorView
            decorView.systemUiVisibility = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so isFinish reports true after destruction.
        activity = null
    }


    fun startActivity(activityClass:Class<*>){
        startActivity(Intent(this,activityClass))
    }

    fun startActivity(activityClass:Class<*>,vararg datas:Any){
        startActivity(Intent(this, activityClass).putExtras(MyBundleData.setKeyData(*datas)))
    }

    fun getBundleData(keyNumber:Int):Any?{//获取对应数据（与对方数据一一对应）
        return this.intent?.extras?.let { MyBundleData.getKeyNumberData(it, keyNumber) }
    }

    open fun isFinish(): Boolean {
        return if (activity != null) {
            activity!!.isFinishing || activity!!.isDestroyed
        } else {
            true
        }
    }

    /**
     * Example: with the last accepted click at 1000, a click at 1500 gives 500 and is rejected
     * without moving time; one at 1700 gives 700, passes and becomes the new reference.
     */
    fun isQuicklyOnClick(time1: Long): Boolean {//快速点击
        if (isFinish())return true
        var bl = false
        val timeD = time1 - time
        if (timeD < 600) { // 设置成0.6秒
            bl = true
        } else {
            time = time1
        }
        return bl
    }

    fun setOnClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        if (isQuicklyOnClick(System.currentTimeMillis())) return
        onMyClick(v!!)
    }

    open fun onMyClick(v: View) {}
    abstract fun initData()
    abstract fun initOnclick()
}
