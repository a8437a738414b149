package cn.torretia.newmymvpkotlin.tool.serverh5tool

import android.content.Intent
import android.net.Uri

class UrlList {

    /**
     * The file chooser's result: every picked item, else the single picked uri, else the camera
     * photo at imageUri. Null when there is none.
     */
    fun getList(data: Intent?, imageUri: Uri?): Array<Uri>? {
        val clipData = data?.clipData
        if (clipData != null) {
            return Array(clipData.itemCount) { clipData.getItemAt(it).uri }
        }
        val uri = data?.data ?: imageUri ?: return null
        return arrayOf(uri)
    }
}
