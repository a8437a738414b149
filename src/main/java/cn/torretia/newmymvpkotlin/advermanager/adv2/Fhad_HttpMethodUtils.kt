package cn.torretia.newmymvpkotlin.advermanager.adv2

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.torretia.newmymvpkotlin.data.AdvertData
import io.reactivex.schedulers.Schedulers

object Fhad_HttpMethodUtils {
    /**
     * Fetches the ad list for this app on an io thread and delivers it on the main thread.
     */
    fun updateAdvert_v2(context: Context, observer: FhAd_BaseObserver<List<AdvertData>>) {
        AdvertRetrofitManager.getApiRequest().GetAllAdList(context.packageName)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
            .subscribe(observer)
    }
}
