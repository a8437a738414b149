/*
 * Shows a short toast using the application context and passes the same text to showLog.
 */
package cn.torretia.newmymvpkotlin.tool

import android.widget.Toast
import cn.torretia.newmymvpkotlin.base.AppClient

object ToastShow {

     fun showToast(message: String) {
        // Any exception, such as the one raised when a toast is made on a thread without a Looper,
        // is printed rather than thrown.
        try {
            val toast = Toast.makeText(AppClient.appContext, message, Toast.LENGTH_SHORT)
            toast.show()
            showLog(message, "TMG")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

     fun showToast(messageId: Int) {
        try {
            // An unknown id makes getString throw Resources.NotFoundException, which the catch
            // swallows, so no toast appears.
            val toast = Toast.makeText(AppClient.appContext, AppClient.appContext.getString(messageId), Toast.LENGTH_SHORT)

            toast.show()
            val showStr = AppClient.appContext.getString(messageId)
            showLog(showStr, "TMG")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showLog(message: String, name: String) {
    }


}
