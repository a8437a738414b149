package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.sleepapi.MySleepRequsetCallBack
import cn.torretia.newmymvpkotlin.sleepapi.SleepRetrofitManager

class HomeMusicModel : BaseModel<List<SleepAudio>>() {

    override fun getData(map: HashMap<String, Any?>) {
        super.getData(map)
        // Key "0" must hold the list's parent_id as an Int. A missing value or another type throws.
        val parentId = map["0"] as Int
        val call = SleepRetrofitManager.getApiRequest().getSleepAudio(parentId)
        // The call is registered before enqueue, so cancelCall can stop it.
        addCall(call)
        call.enqueue(MySleepRequsetCallBack({ postSuccessful(it) }, {
            postMessage(
                it
            )
        })
        )
    }
}
