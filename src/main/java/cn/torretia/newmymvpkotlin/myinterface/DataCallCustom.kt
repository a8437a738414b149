/*
 * Adapts a lambda to DataCall, with postData passing each value to it.
 */
package cn.torretia.newmymvpkotlin.myinterface

class DataCallCustom<D>(private val postDataCall:(D)->Unit):DataCall<D> {
    override fun postData(data: D) {
        postDataCall.invoke(data)
    }
}
