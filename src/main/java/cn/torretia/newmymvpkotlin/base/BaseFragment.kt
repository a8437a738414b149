/*
 * Fragment counterpart of the activity base: onCreateView inflates the binding by reflection from
 * the first type argument and returns its root. initData and initOnclick run later in
 * onActivityCreated, once the binding exists. Clicks pass the same 600 ms debounce and are ignored
 * while the fragment has no host activity.
 */
package cn.torretia.newmymvpkotlin.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import cn.torretia.newmymvpkotlin.tool.MyBundleData

import java.lang.reflect.ParameterizedType

/**
 * @Description: fragment的基类
 */
abstract class BaseFragment<V : ViewBinding> : Fragment(), View.OnClickListener {
    private var time:Long=0
    lateinit var binding: V

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initOnclick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //初始化viewBinding
        val type = this.javaClass.genericSuperclass
        // Requires the concrete fragment to extend BaseFragment directly with its binding class as
        // the type argument; the root is created without a parent.
        val clazz =
            (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        //通过反射去inflate
        binding = method.invoke(null, layoutInflater) as V
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun startActivity(activityClass:Class<*>){
        activity!!.startActivity(Intent(activity, activityClass))
    }

    fun startActivity(activityClass:Class<*>,vararg datas:Any){
        activity!!.startActivity(Intent(activity,activityClass).putExtras(MyBundleData.setKeyData(*datas)))
    }

    /**
     * Reads from the fragment's arguments, so it returns null when none were set.
     */
    fun getBundleData(keyNumber:Int):Any?{//获取对应数据（与对方数据一一对应）
        return arguments?.let { MyBundleData.getKeyNumberData(it, keyNumber) }
    }

    /**
     * True whenever the fragment is not attached to an activity.
     */
    open val isFinish: Boolean
        get() = activity == null

    private fun isQuicklyOnClick(time1: Long): Boolean {//快速点击
        if (isFinish) return true
        val bl: Boolean
        val timeD = time1 - time
        // A click less than 600 ms after the last accepted one is dropped and does not move time.
        if (timeD < 600) { // 设置成0.6秒
            bl = true
        } else {
            bl = false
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
