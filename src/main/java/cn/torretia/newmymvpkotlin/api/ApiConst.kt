package cn.torretia.newmymvpkotlin.api

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

object ApiConst {
    /**
     * A new empty map on every read, so keys put for one request never reach another.
     */
    val baseHaMap: HashMap<String, Any>
        get() = HashMap()

    /**
     * Sends the map as a JSON body.
     */
    fun getRequestBody(map: HashMap<String, Any>): RequestBody {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
    }
}
