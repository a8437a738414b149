/*
 * Reversibly encodes strings: MD5 wraps the input between the markers ABCD and TENG and raises its
 * first byte by 9, while OpenMD5 lowers that byte again, checks both markers and returns the
 * middle text, or otherwise shows a toast and returns a fixed error string.
 */
package cn.torretia.newmymvpkotlin.user

import cn.torretia.newmymvpkotlin.tool.ToastShow

class Md5 {
    private val md5char  = '8'
    private val md5char1 = 'a'
    private val HeadCheckCode = "ABCD"
    private val TailCheckCode = "TENG"
    fun MD5(string:String):String{
        val bytes:ByteArray = (this.HeadCheckCode+string+TailCheckCode).toByteArray()
        val code = 9
        // The first byte is always the marker's 'A', so MD5("x") gives "JBCDxTENG".
        bytes[0] = (bytes[0] + code).toByte()
        return String(bytes)
    }
    fun OpenMD5(string: String):String{

        val byte:ByteArray = string.toByteArray()
        val code = 9
        byte[0] = (byte[0]-code).toByte()
        val strx:String = String(byte)
        val strings = strx.length
        val HeadEd = strx.substring(0,4)
        if(HeadEd == this.HeadCheckCode){
            val TailEd = strx.substring(strings-4,strings)
            if(TailEd == this.TailCheckCode){
                return strx.substring(4,strings-4)
            }
        }
        ToastShow.showToast("您的信息被篡改！请立即查杀病毒！并重新登录获取相关信息")
        return "数据异常"
    }

}
