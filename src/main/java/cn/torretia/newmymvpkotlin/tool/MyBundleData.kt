/*
 * Packs positional values into a Bundle under the string keys 0, 1, 2 and so on, and reads each
 * one back by the same position.
 */
package cn.torretia.newmymvpkotlin.tool

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object MyBundleData {
    fun setKeyData(vararg datas: Any?): Bundle {
        val bundle = Bundle()
        for (i in datas.indices) {
            // String is tested before Serializable, which String also implements, so strings go
            // through putString. Null and unlisted types are skipped, leaving no entry for that
            // index.
            when (val value = datas[i]) {
                is String -> {
                    bundle.putString(i.toString(), value)
                }
                is Int -> {
                    bundle.putInt(i.toString(), value)
                }
                is	Boolean -> {
                    bundle.putBoolean(i.toString(), value)
                }
                is	Float -> {
                    bundle.putFloat(i.toString(), value)
                }
                is	Double -> {
                    bundle.putDouble(i.toString(), value)
                }
                is Long -> {
                    bundle.putLong(i.toString(), value)
                }
                is	Serializable -> {
                    bundle.putSerializable(i.toString(), value)
                }
                is	Parcelable -> {
                    bundle.putParcelable(i.toString(), value)
                }
            }
        }
        return bundle
    }
    /**
     * Returns the value stored for that argument position, or null when the index was skipped or
     * never set.
     */
    fun getKeyNumberData(bundle: Bundle, keyNumber: Int): Any? {
        return bundle.get(keyNumber.toString())
    }
}
