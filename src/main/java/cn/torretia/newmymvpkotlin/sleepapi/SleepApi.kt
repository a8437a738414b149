/*
 * Retrofit interface with one POST to api/sleep, sending parent_id as a query parameter and
 * returning a BaseBean-wrapped SleepAudio list.
 */
package cn.torretia.newmymvpkotlin.sleepapi

import cn.torretia.newmymvpkotlin.data.BaseBean
import cn.torretia.newmymvpkotlin.data.SleepAudio
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface SleepApi {

 // 睡眠音乐
    @POST("api/sleep")
    fun getSleepAudio(
        @Query("parent_id") parent_id: Int
    ): Call<BaseBean<List<SleepAudio>>>

}
