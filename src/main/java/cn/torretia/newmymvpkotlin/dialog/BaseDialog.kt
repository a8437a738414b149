/*
 * Provides the base for view-binding dialogs: onCreate inflates the subclass's binding by
 * reflection, sets it as content, then calls initListener and initDate in that order. Callers
 * attach one of three callback types through setMyCall before show. Subclasses register views with
 * setOnClickListener, and onClick drops rapid taps before passing the rest to onMyClick. Helpers
 * resize the window and start activities from the dialog's context.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.myinterface.NumberInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.tool.MyBundleData
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<V : ViewBinding> : Dialog, View.OnClickListener {
    /**
     * A null context fails here with a NullPointerException from the non-null assertion.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, themeResId: Int) : super(context!!, themeResId)
    constructor(
        context: Context?,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context!!, cancelable, cancelListener)

    protected abstract fun initListener()
    abstract fun initDate()
    open fun onMyClick(v: View) {}
    lateinit var binding: V
    var numberInterface: NumberInterface? = null
    var tfInterface: TFInterface? = null
    var dataCall: DataCall<*>? = null
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a subclass that directly extends BaseDialog with a concrete binding type yields a
        // ParameterizedType; otherwise nothing below runs and the dialog gets no content.
        val superClass = this::class.java.genericSuperclass
        if (superClass is ParameterizedType) {
            // inflate the binding through the static inflate(LayoutInflater) of the generic binding type
            val vClass = superClass.actualTypeArguments[0] as Class<V>
            // The binding's static inflate is invoked with a null receiver. The binding must be
            // set before initListener and initDate, which both read it.
            binding = vClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as V
            // Back press and outside touches cannot close the dialog, so each subclass must call
            // dismiss itself.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(binding.root)
            initListener()
            initDate()
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
        }
    }


    /**设置弹窗大小
     * @param width
     * @param height
     * */
    fun setWindowSize(gravity: Int, width: Int, height: Int) {
        window?.let {
            val layoutParams=it.attributes
            layoutParams.height = height
            layoutParams.width = width
            it.attributes=layoutParams
            it.setGravity(gravity)
            // Replaces the window background with transparent so only the layout's own drawing
            // shows.
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Returns the dialog so the call can be chained before show.
     */
    fun setMyCall(numberInterface: NumberInterface): Dialog {
        this.numberInterface = numberInterface
        return this
    }

    fun setMyCall(tfInterface: TFInterface): Dialog {
        this.tfInterface = tfInterface
        return this
    }

    fun setMyCall(dataCall: DataCall<*>): Dialog {
        this.dataCall = dataCall
        return this
    }

    fun startActivity(targetActivityClass: Class<*>?) {
        context.startActivity(Intent(context, targetActivityClass))
    }

    fun startActivity(activityClass: Class<*>, vararg data: Any?) {
        context.startActivity(
            Intent(context, activityClass)
                .putExtras(MyBundleData.setKeyData(*data))
        )
    }

    /**
     * The bundle is nested under the key "bundle", so the target must read it from that extra.
     */
    fun startActivity(targetActivityClass: Class<*>?, b: Bundle?) {
        val intent = Intent(context, targetActivityClass)
        if (b != null) {
            intent.putExtra("bundle", b)
        }
        context.startActivity(intent)
    }

    /**控件点击监听*/
    fun setOnClickListener(vararg view: View) {
        for (v in view) {
            v.setOnClickListener(this@BaseDialog)
        }
    }

    /**
     * All registered views share one debounce timestamp.
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (isQuicklyOnClick(currentTime)) return
        onMyClick(v)
    }

    private var time: Long = 0

    /**判断是否快速点击*/
    open fun isQuicklyOnClick(thisTime: Long): Boolean {
        // Take clicks at 5000, 5600 and 6100 ms. The first passes because time starts at 0. The
        // second comes 600 ms later and is dropped. The third comes 1100 ms after the last
        // accepted click and passes. Dropped clicks never move time.
        return if (thisTime - time >= 1000) {
            time = thisTime
            false
        } else {
            true
        }
    }
}
