package cn.torretia.newmymvpkotlin.data.homeset

import com.google.gson.annotations.SerializedName

/**
 * The stored list {"HomeSetData":[…]}.
 */
data class HomeBean(
    @SerializedName("HomeSetData")
    var homeSetData: List<HomeSetData>
)
