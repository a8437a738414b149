package cn.torretia.newmymvpkotlin.tool

import android.os.Environment
import android.os.StatFs

class CheckFreeSpace {

    /**
     * True when the data partition has less than 100 MB free.
     */
    fun checkFreeSpace(): Boolean {
        return StatFs(Environment.getDataDirectory().path).availableBytes < 100L * 1024 * 1024
    }
}
