/*
 * Presenter for lists of AdvertData, backed by a SplashModel created on the first request.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.AdvertData
import cn.torretia.newmymvpkotlin.model.SplashModel

class SplashPresenter: BasePresenter<List<AdvertData>>() {
    override fun getBaseModel(): Any {
        return  SplashModel()
    }

}
