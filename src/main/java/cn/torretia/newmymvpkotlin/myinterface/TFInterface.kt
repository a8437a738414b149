package cn.torretia.newmymvpkotlin.myinterface

/**
 * Reports a yes/no outcome.
 */
interface TFInterface {
    fun tfChoose(isChoose: Boolean)
}
