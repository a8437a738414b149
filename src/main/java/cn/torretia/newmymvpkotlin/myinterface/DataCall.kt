package cn.torretia.newmymvpkotlin.myinterface

/**
 * Hands one value back to the caller.
 */
interface DataCall<D> {
    fun postData(data: D)
}
