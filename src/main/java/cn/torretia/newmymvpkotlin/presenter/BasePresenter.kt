/*
 * Base presenter that builds its model on the first data request, sends the request arguments to
 * it as a map keyed by position, and passes the model's results on to the attached view. setData
 * must run before startGetData, because the new model is handed this presenter and the activity.
 * As a lifecycle observer, on destroy it detaches the view and asks the model to cancel.
 */
package cn.torretia.newmymvpkotlin.presenter

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.torretia.newmymvpkotlin.contract.BaseContract
import cn.torretia.newmymvpkotlin.model.BaseModel

//Presenter基础类
abstract class BasePresenter<D>: BaseContract.presenterView<D>, DefaultLifecycleObserver {

    //model
    var baseModel: BaseModel<D>?  = null
    private var aView: BaseContract.avView<D>? = null
    var activity:Activity? = null

    abstract  fun getBaseModel():Any

    fun setData(aView: BaseContract.avView<D>, activity: Activity){
        this.aView = aView
        this.activity = activity
    }
    fun startGetData(vararg objects: Any){
        // The model is created once; later requests reuse the same instance.
        if (baseModel == null){
            val baseModel1:BaseModel<D>? = getBaseModel() as BaseModel<D>?
            baseModel = baseModel1
            baseModel1?.let {
                it.setData(this, activity!!)
            }
        }
        baseModel?.getData(getHashMap(*objects))
    }

    //按参数下标生成请求参数表
    private fun getHashMap(vararg objects:Any):HashMap<String,Any?>{
        val map = HashMap<String,Any?>()
        // Keys are argument positions as strings, so startGetData(3, "a") sends {"0"=3, "1"="a"}.
        for (i in objects.indices){
            map[i.toString()] = objects[i]
        }
        return  map
    }

    override fun getSuccessful(data: D) {
        aView?.getSuccessful(data)
    }

    override fun getMessage(message: String) {
        aView?.getMessage(message)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // With aView null, later model results are dropped, since both relays use a safe call.
        aView = null
        baseModel?.cancelData()
    }


}
