package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

/**
 * Item click with the clicked view, its position and its data.
 */
interface ItemDataOnClick<in D> {
    fun itemChoose(v: View, position: Int, data: D)
}
