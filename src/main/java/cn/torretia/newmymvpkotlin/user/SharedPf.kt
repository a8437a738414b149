/*
 * Wraps the default SharedPreferences so that every key is stored under its Md5.MD5 encoding.
 * String values are encoded as well, while longs and ints are stored shifted down by a fixed
 * offset and shifted back up on read. All setters share one editor and call apply after each put.
 * Each getter's default is chosen so that an absent key reads back as 0, "null", false or an empty
 * set.
 */
package cn.torretia.newmymvpkotlin.user

import android.content.SharedPreferences
import android.preference.PreferenceManager

import cn.torretia.newmymvpkotlin.base.AppClient

class SharedPf {
    private val    preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppClient.appContext)
    private val        editor: SharedPreferences.Editor = preferences.edit()

    private val         md5:Md5 = Md5()
    //Sp底层保存的是普通的xml文件，在实际使用中应该把存放的数据进行加密来防止手机数据被破解而暴露隐私
    fun setDataLong(name:String,data:Long){
        // For example, 1635497600 is stored as 3.
        editor.putLong(md5.MD5(name), data-timePoor)
        editor.apply()
    }
    private val timePoor = 1635497597L
    fun getDataLong(name: String):Long{
         // The default is -timePoor, so a missing key comes back as 0 after the addition below.
         val time:Long = preferences.getLong(md5.MD5(name), timePoor-2*timePoor)
        return time+timePoor
    }
    fun setDataString(name:String,data:String){
        editor.putString(md5.MD5(name), md5.MD5(data))
        editor.apply()
    }
    fun getDataString(name: String):String{
        return md5.OpenMD5(preferences.getString(md5.MD5(name), md5.MD5("null"))!!.toString())
    }
    private val intPoor:Int = 255
    fun setDataInts(name:String,data:Int){
        editor.putInt(md5.MD5(name), data-intPoor)
        editor.apply()
    }
    fun getDataIntS(name: String):Int{
        return preferences.getInt(md5.MD5(name), 0-intPoor)+ intPoor
    }
    fun setDataBoolean(name:String,data:Boolean){
        editor.putBoolean(md5.MD5(name), data)
        editor.apply()
    }
    fun getDataBoolean(name: String):Boolean{
        return preferences.getBoolean(md5.MD5(name), false)
    }
    fun setDataStrings(name:String,data:Set<String>?){
        editor.putStringSet(md5.MD5(name), data)
        editor.apply()
    }
    fun setDataSetString(name:String):Set<String>?{
        return preferences.getStringSet(md5.MD5(name), HashSet())
    }
}
