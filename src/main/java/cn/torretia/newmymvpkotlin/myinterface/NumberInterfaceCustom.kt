/*
 * Adapts a lambda to NumberInterface, with numberEvent passing its Int to it.
 */
package cn.torretia.newmymvpkotlin.myinterface

class NumberInterfaceCustom(private var numberEventCall: (numberEvent: Int) -> Unit) : NumberInterface {
    override fun numberEvent(numberEvent: Int) {
        numberEventCall.invoke(numberEvent)
    }
}
