/*
 * Presenter for lists of SleepAudio, backed by a HomeMusicModel created on the first request.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.model.HomeMusicModel

class HomeMusicPresenter: BasePresenter<List<SleepAudio>>() {
    override fun getBaseModel(): Any {
        return HomeMusicModel()
    }
}
