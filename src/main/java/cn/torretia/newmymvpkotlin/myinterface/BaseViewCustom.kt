/*
 * Adapts two lambdas to BaseView, sending data to the first and message text to the second.
 */
package cn.torretia.newmymvpkotlin.myinterface

class BaseViewCustom<in D>(private val getSuccessfulCall:(D)->Unit, private val getMessageCall:(String)->Unit):BaseView<D>{
    override fun getSuccessful(data: D) {
        getSuccessfulCall.invoke(data)
    }

    override fun getMessage(message: String) {
        getMessageCall.invoke(message)
    }
}
