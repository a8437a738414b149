package cn.torretia.newmymvpkotlin.data

/**
 * One focus session, kept in SQLite by UserDBHelper. Times are milliseconds, userRecord and
 * userTimeS are seconds.
 */
class UserInfoFocusOn {
    /**
     * 设定的专注时长
     */
    var userRecord: Int = 0

    /**
     * 实际专注时长
     */
    var userTimeS: Int = 0

    var startTime: Long = 0L

    var endTime: Long = 0L

    /**
     * 1 是完成
     */
    @get:JvmName("getIsCompleteTimer")
    @set:JvmName("setIsCompleteTimer")
    var isCompleteTimer: Int = 0

    var day: String = ""
}
