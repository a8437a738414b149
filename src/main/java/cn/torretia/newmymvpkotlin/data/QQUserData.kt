package cn.torretia.newmymvpkotlin.data

/**
 * The two fields read from the QQ get_user_info reply.
 */
data class QQUserData(
    var nickname: String,
    //100×100 头像
    var figureurl_qq_2: String
)
