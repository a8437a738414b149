/*
 * A base fragment pairs a reflectively inflated view binding with a presenter made from the
 * subclass's third type argument. The binding is created in onCreateView, and the presenter is
 * created in the later onActivityCreated, so initData and initOnclick see both. attachedContext is
 * set on attach and on each view creation and cleared with the view. It gates navigation and the
 * 600 ms click filter shared with onMyClick.
 */
package cn.torretia.newmymvpkotlin.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding

import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import cn.torretia.newmymvpkotlin.tool.MyBundleData

import java.lang.reflect.ParameterizedType

abstract class BaseMVPFragment<V : ViewBinding, D, P : BasePresenter<D>> : Fragment(), View.OnClickListener, BaseContract.avView<D> {
    lateinit var binding: V
    lateinit var presenter: P
    var attachedContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Presenter class is taken from the subclass's third generic argument
        val type = javaClass.genericSuperclass as ParameterizedType
        presenter = (type.actualTypeArguments[2] as Class<*>).newInstance() as P
        // The host activity must be present here, or the assertion throws.
        presenter.setData(this, activity!!)
        // Tied to the view, so the presenter of a destroyed view is let go with it.
        viewLifecycleOwner.lifecycle.addObserver(presenter as LifecycleObserver)
        // The view from onCreateView already exists, so the binding is safe to use in these hooks.
        initData()
        initOnclick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = javaClass.genericSuperclass as ParameterizedType
        // Inflates with the fragment's own layoutInflater, so the container is not used and the
        // root is returned unattached.
        binding = (type.actualTypeArguments[0] as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as V
        // Set again for a view created after onDestroyView without a new attach.
        attachedContext = context
        return binding.root
    }

    override fun onDestroyView() {
        // Once this is cleared, isFinish is true and clicks are dropped until a new view is
        // created.
        attachedContext = null
        super.onDestroyView()
    }

    fun startActivity(activityClass: Class<*>) {
        // attachedContext is only set while the fragment is attached and has a view.
        attachedContext!!.startActivity(Intent(attachedContext, activityClass))
    }

    fun startActivity(activityClass: Class<*>, vararg datas: Any?) {
        // The datas values are packed into the extras by MyBundleData and read back in the target
        // by key number.
        attachedContext!!.startActivity(Intent(attachedContext, activityClass).putExtras(MyBundleData.setKeyData(*datas)))
    }

    fun getBundleData(keyNumber: Int): Any? {
        // Reads from the fragment's arguments and returns null when there are none.
        val bundle = arguments ?: return null
        return MyBundleData.getKeyNumberData(bundle, keyNumber)
    }

    open fun isFinish(): Boolean {
        return (attachedContext == null)
    }

    private var time = 0L
    // Ignores clicks less than 600 ms after the last accepted one
    private fun isQuicklyOnClick(time1: Long): Boolean {
        if (isFinish()) return true
        val timeD = time1 - time
        // After an accepted click at 2000 ms, one at 2500 ms is dropped (500), while one at 2600
        // ms is accepted and moves time to 2600.
        return if (timeD >= 600) {
            time = time1
            false
        } else {
            true
        }
    }

    fun setOnClickListener(vararg views: View) {
        for (view in views) {
            view.setOnClickListener(this)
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
