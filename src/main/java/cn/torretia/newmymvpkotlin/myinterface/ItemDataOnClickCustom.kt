/*
 * Adapts a lambda to ItemDataOnClick, passing on the clicked view, its position and its data item.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

class ItemDataOnClickCustom<in D>(private val itemChooseCall:(v: View, position: Int, data: D)->Unit):ItemDataOnClick<D> {
    override fun itemChoose(v: View, position: Int, data: D) {
        itemChooseCall.invoke(v,position,data)
    }
}
