package cn.torretia.newmymvpkotlin.myinterface

/**
 * Reports a numeric event code.
 */
interface NumberInterface {
    fun numberEvent(numberEvent: Int)
}
