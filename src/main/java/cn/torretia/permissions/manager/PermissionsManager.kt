@file:Suppress("DEPRECATION") // android.app.Fragment: the one headless fragment that works with any Activity

package cn.torretia.permissions.manager

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.Fragment
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.torretia.permissions.R

/**
 * Explains why permissions are needed, asks the system for the missing ones and reports whether
 * all of them were granted. Build one per request with init().
 */
class PermissionsManager private constructor() {
    private var explanation = ""
    private val permissions = mutableListOf<String>()

    companion object {
        @JvmStatic
        fun init(): PermissionsManager = PermissionsManager()
    }

    fun setPermissionsData(explanation: String, permissions: List<String>): PermissionsManager {
        this.explanation = explanation
        this.permissions.addAll(permissions)
        return this
    }

    /**
     * Adds the storage permissions. From Android 13 the system never grants them and picking a
     * file needs neither, so nothing is added there.
     */
    fun setPermissionsSdList(): PermissionsManager {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return this
    }

    /**
     * Calls back true at once when nothing is missing. Otherwise the explanation dialog decides:
     * 拒绝 reports false, 去授权 asks the system and reports whether every missing one was granted.
     */
    fun request(activity: Activity, callback: (Boolean) -> Unit) {
        val missing = permissions.distinct().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.permanager_dialog_permissions)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Only the two buttons close it, so the caller always hears an answer.
        dialog.setCancelable(false)
        dialog.findViewById<TextView>(R.id.tvContent)!!.text = explanation
        dialog.findViewById<View>(R.id.tvBreak)!!.setOnClickListener {
            dialog.dismiss()
            callback(false)
        }
        dialog.findViewById<View>(R.id.tvOk)!!.setOnClickListener {
            dialog.dismiss()
            PermissionsFragment.request(activity, missing.toTypedArray(), callback)
        }
        dialog.show()
    }

    /**
     * Headless fragment that receives the system answer, so callers need no
     * onRequestPermissionsResult of their own. It removes itself once answered.
     */
    class PermissionsFragment : Fragment() {
        private var callback: ((Boolean) -> Unit)? = null

        companion object {
            private const val TAG = "PermissionsManager"
            private const val KEY_PERMISSIONS = "permissions"
            private const val REQUEST_CODE = 0x5e

            fun request(activity: Activity, permissions: Array<String>, callback: (Boolean) -> Unit) {
                val fragment = PermissionsFragment()
                fragment.callback = callback
                fragment.arguments = Bundle().apply { putStringArray(KEY_PERMISSIONS, permissions) }
                activity.fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored after recreation only waits for the answer already asked for.
            if (savedInstanceState == null) {
                requestPermissions(arguments.getStringArray(KEY_PERMISSIONS)!!, REQUEST_CODE)
            }
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            callback?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            callback = null
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
    }
}
