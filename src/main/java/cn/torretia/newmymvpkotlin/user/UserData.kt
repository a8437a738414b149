package cn.torretia.newmymvpkotlin.user

data class UserData(
    var token:String,//用户验证码
    var userid:Int,//用户id
    var userName:String,//用户名字/昵称
    var avatar:String,//用户头像
    var serVerQQ:String,

    var status:Int,
    var isAgreement:Boolean,
    //系统读取用户信息数据时"是否点击 同意用户协议"
    var isLogin:Boolean,//系统读取用户信息数据时"是否处于登录状态
    var my_device_id:String,//本机设备id/手机唯一标识
    var userType:Int,
)
