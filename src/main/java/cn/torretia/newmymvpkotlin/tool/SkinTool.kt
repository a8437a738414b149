/*
 * Holds two lists of mipmap resource ids, ten main skins and eight suspension skins, looked up by
 * zero-based position.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R

object SkinTool {

    val skinList = mutableListOf<Int>(
        R.mipmap.img_x1,
        R.mipmap.img_x2,
        R.mipmap.img_x3,
        R.mipmap.img_x4,
        R.mipmap.img_x5,
        R.mipmap.img_x6,
        R.mipmap.img_x7,
        R.mipmap.img_x8,
        R.mipmap.img_x9,
        R.mipmap.img_x10
    )

    val suspensionSkinList = mutableListOf<Int>(
        R.mipmap.img_f1,
        R.mipmap.img_f2,
        R.mipmap.img_f3,
        R.mipmap.img_f4,
        R.mipmap.img_f5,
        R.mipmap.img_f6,
        R.mipmap.img_f7,
        R.mipmap.img_f8
    )

     /**
      * Position must be 0 to 9 here and 0 to 7 for the suspension list; any other value throws
      * IndexOutOfBoundsException.
      */
     fun getSkinSigne(position: Int):Int{
        return skinList[position]
    }
    fun getSuspensionSkinSigne(position: Int):Int{
        return suspensionSkinList[position]
    }


}
