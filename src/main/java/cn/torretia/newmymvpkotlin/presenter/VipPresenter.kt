/*
 * Presenter for String results, backed by a VipModel.
 */
package cn.torretia.newmymvpkotlin.presenter

import cn.torretia.newmymvpkotlin.model.VipModel

class VipPresenter: BasePresenter<String>() {
    override fun getBaseModel(): Any {
      return  VipModel()
    }

}
