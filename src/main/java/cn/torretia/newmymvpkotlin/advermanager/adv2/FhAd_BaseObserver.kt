package cn.torretia.newmymvpkotlin.advermanager.adv2

import cn.torretia.newmymvpkotlin.tool.ToastShow
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer for the ad server's _v2 calls. Every callback does nothing unless overridden; errors
 * are only logged.
 */
open class FhAd_BaseObserver<T> : Observer<FhAd_BaseEntity<T>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: FhAd_BaseEntity<T>) {}

    override fun onError(e: Throwable) {
        ToastShow.showLog(e.message + "", javaClass.name)
    }

    override fun onComplete() {}
}
