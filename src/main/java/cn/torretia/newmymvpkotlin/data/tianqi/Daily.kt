package cn.torretia.newmymvpkotlin.data.tianqi

/**
 * One day; date is "yyyy-MM-dd".
 */
data class Daily(
    var date: String,
    var week: String,
    var day: Day,
    var night: Night
)
