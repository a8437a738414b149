/*
 * Holds one day's UserInfoFocusOn records with their day and date strings, plus mutable timestamps
 * and totals that are set after construction.
 */
package cn.torretia.newmymvpkotlin.data

/**
 * Only day, dataList and date take part in equals, hashCode, copy and toString.
 */
data class CalendarBean(
    var day: String,
    var dataList: List<UserInfoFocusOn>,
    var date: String
){

    /**
     * 当天日期最早的时间
     */
    var startEarliest:Long = 0L

    /**
     * 当天日期最晚的时间
     */
    var endEarliest:Long = 0L

    /**
     * 最终的时间长度
     */
    var longTime:Int = 0

    /**
     * 在那一天一共专注的时间
     */
    var dayAllTime:Int = 0

    /**
     * 用来存放时间差
     */
    var timeInterval:Int = 0

    /**
     * for 循环中两次时间是否相同
     */
    @get:JvmName("getIsTheSameDay")
    @set:JvmName("setIsTheSameDay")
    var isTheSameDay:Boolean = false
}
