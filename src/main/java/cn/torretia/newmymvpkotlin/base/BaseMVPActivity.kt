/*
 * A base screen builds its view binding and presenter by reflection from the subclass's type
 * arguments, then hands control to the subclass through initData and initOnclick. The steps in
 * onCreate run in a set order: the binding is inflated, the presenter gets its view, the presenter
 * is added as a lifecycle observer, and only then is the content set and the subclass set up.
 * Clicks on views registered here all pass through a shared 600 ms filter before reaching
 * onMyClick. The activity field is cleared in onDestroy, so later clicks are dropped.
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
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding

import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData

import com.gyf.immersionbar.ImmersionBar

import java.lang.reflect.ParameterizedType

/**
 * Index 0 of the type arguments must be the binding class and index 2 the presenter class; D is
 * unused at runtime. A subclass that is not a direct child with concrete classes fails the casts
 * in onCreate.
 */
abstract class BaseMVPActivity<V : ViewBinding, D, P : BasePresenter<D>> : AppCompatActivity(), View.OnClickListener, BaseContract.avView<D> {
    lateinit var binding: V
    lateinit var presenter: P
    var activity: AppCompatActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().fullScreen(true).statusBarDarkFont(true).init()
        this.activity = this
        // Binding and presenter classes are taken from the subclass's generic arguments
        val type = javaClass.genericSuperclass as ParameterizedType
        // The static inflate(LayoutInflater) of the binding class is invoked with a null receiver.
        binding = (type.actualTypeArguments[0] as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as V
        // The presenter class needs a public no-argument constructor.
        presenter = (type.actualTypeArguments[2] as Class<*>).newInstance() as P
        presenter.setData(this, this)
        lifecycle.addObserver(presenter as LifecycleObserver)
        setContentView(binding.root)
        // This runs after setContentView, so views in the binding are already attached when the
        // subclass sets itself up.
        initData()
        initOnclick()
        // This is the last step in onCreate, so on API 23 and up its black bar color and zeroed
        // flags replace the system UI flags set earlier.
        setStatusBarTextColor()
    }

    private fun setStatusBarTextColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#000000")
            val decorView = window.decorView
            decorView.systemUiVisibility = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity = null
    }

    fun startActivity(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
    }

    fun startActivity(activityClass: Class<*>, vararg datas: Any) {
        startActivity(Intent(this, activityClass).putExtras(MyBundleData.setKeyData(*datas)))
    }

    /**
     * Returns null when the intent has no extras.
     */
    fun getBundleData(keyNumber: Int): Any? {
        val bundle = intent.extras ?: return null
        return MyBundleData.getKeyNumberData(bundle, keyNumber)
    }

    open fun isFinish(): Boolean {
        return (activity == null) || activity!!.isFinishing || activity!!.isDestroyed
    }

    private var time = 0L
    // Ignores clicks less than 600 ms after the last accepted one
    private fun isQuicklyOnClick(time1: Long): Boolean {
        // Once the activity is finishing or destroyed, every click counts as too quick and is
        // dropped.
        if (isFinish()) return true
        val timeD = time1 - time
        // With accepted clicks at 1000 ms, a click at 1400 ms gives 400 and is dropped without
        // moving time, while one at 1650 ms gives 650 and is accepted.
        return if (timeD >= 600) {
            time = time1
            false
        } else {
            true
        }
    }

    fun setOnClickListener(vararg views: View) {
        for (v in views) {
            v.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (isQuicklyOnClick(time)) return
        onMyClick(v!!)
    }

    open fun onMyClick(v: View) {

    }

    abstract fun initData()
    abstract fun initOnclick()
}
