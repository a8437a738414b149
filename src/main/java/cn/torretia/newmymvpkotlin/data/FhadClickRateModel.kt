package cn.torretia.newmymvpkotlin.data

import com.google.gson.annotations.SerializedName

/**
 * A show or click record for the ad server, sent as JSON under its F_ names.
 */
data class FhadClickRateModel(
    @SerializedName("F_CreateUserId") var f_CreateUserId: String?,
    @SerializedName("F_AppName") var f_AppName: String?,
    @SerializedName("F_VersionCode") var f_VersionCode: Int?,
    @SerializedName("F_InfoId") var f_InfoId: String?,
    @SerializedName("F_Info1") var f_Info1: String?,
    @SerializedName("F_Channel") var f_Channel: String?,
    @SerializedName("F_ErrCode") var f_ErrCode: String?,
    @SerializedName("F_Work") var f_Work: Int
)
