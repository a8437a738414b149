package cn.torretia.newmymvpkotlin.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.torretia.newmymvpkotlin.base.AppClient

object ColorBitmap {

    /**
     * Decodes a drawable or mipmap resource into a Bitmap. Static so Java views can call it too.
     */
    @JvmStatic
    fun imagec(resId: Int): Bitmap {
        return BitmapFactory.decodeResource(AppClient.appContext.resources, resId)
    }
}
