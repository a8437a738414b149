package cn.torretia.newmymvpkotlin.data.homeset

/**
 * One titled on/off setting.
 */
class HomeSetData {
    var title: String = ""
    var isSwitch: Boolean = false
}
