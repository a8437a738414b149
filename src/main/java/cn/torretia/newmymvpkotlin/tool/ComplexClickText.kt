/*
 * A clickable text span drawn in color, red unless color is changed, with no underline. A click
 * reports 0 to numberInterface when the title is "用户协议" and 1 for any other title, and nothing
 * when the interface is null.
 */
package cn.torretia.newmymvpkotlin.tool

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import cn.torretia.newmymvpkotlin.myinterface.NumberInterface

class ComplexClickText(private val title: String, private val numberInterface: NumberInterface?) :
    ClickableSpan() {
    var color: Int = Color.RED
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        numberInterface?.numberEvent(if (title == "用户协议") 0 else 1)
    }

}
