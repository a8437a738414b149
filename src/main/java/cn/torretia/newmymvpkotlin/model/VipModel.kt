/*
 * Runs a VIP purchase in two steps through getData. A payType of -1 fetches the goods list and
 * keeps the first item's id. Any other payType then starts payment for that id. The payment reply
 * is handed to a PayHelper, whose callbacks report the result through postSuccessful or
 * postMessage.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.ApiConst
import cn.torretia.newmymvpkotlin.api.MyRequsetCallBack
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.alipay.AliPay
import cn.torretia.newmymvpkotlin.helper.PayHelper
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import cn.torretia.newmymvpkotlin.tool.ToastShow
import okhttp3.RequestBody

class VipModel: BaseModel<String>() {
    /**
     * Stays -1 until getGoods gets a non-empty list, so paying before that only posts the failure
     * message.
     */
    private var goodsId:Long=-1
    /**
     * Set on each payment attempt before payWx or payAli enqueue, because their reply callbacks
     * use it.
     */
    private lateinit var payHelper: PayHelper

    override fun getData(map: HashMap<String, Any?>) {
        super.getData(map)
        // Key "0" must hold an Int; a missing or non-Int value makes this cast throw.
        val payType=(map["0"] as Int)
        if (payType==-1){
            getGoods()
        }else{
            if (goodsId!=-1L){
                //开始支付
                payHelper=PayHelper(activity, BaseViewCustom({
                    postSuccessful("支付成功！")
                },{
                    postMessage(it)
                }))
                val baseHaMap= ApiConst.baseHaMap
                baseHaMap["token"]=AppClient.userData.token
                baseHaMap["userId"]=AppClient.userData.userid
                baseHaMap["goodsId"]=goodsId
                baseHaMap["payType"]=payType
                baseHaMap["name"]=AppClient.userData.userName
                // 1 selects WeChat, and every other value except -1 goes to payAli.
                if (payType==1){
                    payWx(ApiConst.getRequestBody(baseHaMap))
                }else{
                    payAli(ApiConst.getRequestBody(baseHaMap))
                }
            }else{
                postMessage("获取商品信息失败，请稍后再来吧！")
            }
        }
    }
    private fun getGoods(){
        val baseHaMap= ApiConst.baseHaMap
        baseHaMap["withoutToken"]=1
        baseHaMap["token"]=AppClient.userData.token
        val withGoodsRequest=RetrofitManager.apiRequest.getVipGoods(ApiConst.getRequestBody(baseHaMap))
        addCall(withGoodsRequest)
        withGoodsRequest.enqueue(MyRequsetCallBack({
            if (it.isNotEmpty()){
                goodsId=it[0].id
                // Only the first item is used, and price and title are posted joined by a comma:
                // disPrice 9.9 with title VIP gives "9.9,VIP".
                postSuccessful("${it[0].disPrice},${it[0].title}")
            }else{
                postMessage("获取商品信息是为0")
            }
        },{
            postMessage(it)
        }))
    }
    private fun payWx(requestBody: RequestBody){
        val callRequest=RetrofitManager.apiRequest.payWx(requestBody)
        addCall(callRequest)
        callRequest.enqueue(MyRequsetCallBack({
            ToastShow.showLog(it.toString(), "yyyyyyy")
            payHelper.gotoWxPay(it)
        },{
            postMessage(it)
        }))
    }
    private fun payAli(requestBody: RequestBody){
        val callRequest=RetrofitManager.apiRequest.payAli(requestBody)
        addCall(callRequest)
        callRequest.enqueue(MyRequsetCallBack({
            val aliPay=AliPay()
            // The reply string itself becomes the link that PayHelper opens for Alipay.
            aliPay.link=it
            payHelper.gotoAliPay(aliPay)
        },{
            postMessage(it)
        }))
    }
}
