package cn.torretia.newmymvpkotlin.tool

import android.content.Context

class DpToPxTool(private val context: Context) {

    /**
     * dp to whole pixels, rounded to the nearest.
     */
    fun dp2px(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
