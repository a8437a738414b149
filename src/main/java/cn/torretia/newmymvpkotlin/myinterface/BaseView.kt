package cn.torretia.newmymvpkotlin.myinterface

/**
 * Receives either a result or a message.
 */
interface BaseView<in D> {
    fun getSuccessful(data: D)
    fun getMessage(message: String)
}
