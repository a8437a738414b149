/*
 * Holds the presenter and activity given by setData, tracks Retrofit calls so they can be
 * cancelled, and sends results to the presenter.
 */
package cn.torretia.newmymvpkotlin.model

import android.app.Activity
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import retrofit2.Call

open class BaseModel<D> {
    var activity: Activity? = null
    private var presenterIn: BasePresenter<D>? = null
    private val callList: MutableList<Call<*>> = ArrayList()

    fun setData(presenterIn: BasePresenter<D>, activity: Activity){
        this.presenterIn = presenterIn
        this.activity = activity
    }

    open fun getData(map: HashMap<String, Any?>){

    }

    fun cancelCall(){
        for (call in callList){
            call.cancel()
        }
        callList.clear()
    }

    fun addCall(call: Call<*>?){
        if (call!=null)callList.add(call)
    }

    fun cancelData(){
        // The presenter is cleared first, so callbacks from the cancelled calls reach null and are
        // dropped.
        presenterIn = null
        cancelCall()
    }

    fun postSuccessful(listData: D){
        presenterIn?.getSuccessful(listData)
    }

    fun postMessage(message: String?){
        // A null message throws here.
        presenterIn?.getMessage(message!!)
    }

}
