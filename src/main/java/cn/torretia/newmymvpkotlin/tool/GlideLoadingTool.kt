/*
 * Thin wrappers over Glide for loading images into ImageViews or fetching them as Bitmaps. The
 * glideLoad overloads differ only in their request options: none, rounded corners, or placeholder
 * and error images. Each of them skips the load entirely when url is null, leaving the view
 * unchanged. The getUriBitmap overloads load into a CustomTarget and hand the bitmap to a
 * DataCall, and the four-argument version rescales it to 400x400 first.
 */
package cn.torretia.newmymvpkotlin.tool

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView

import cn.torretia.newmymvpkotlin.myinterface.DataCall

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@SuppressLint("StaticFieldLeak")
object GlideLoadingTool {
    /**
     * Because url is Any?, resource ids, files, URIs and strings all pass straight through to
     * Glide's load.
     */
    fun glideLoad(imageview: ImageView, url: Any?) {
        if (url != null) {
            Glide.with(imageview.context).load(url).into(imageview)
        }
    }

    fun glideLoad(imageview: ImageView, url: Any?, round: Int) {
        if (url != null) {
            Glide.with(imageview.context)
                .load(url)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            if (round <= 0) {
                                // A zero or negative radius falls back to 15 px, and
                                // bitmapTransform applies only the rounded-corner transformation.
                                15
                            } else {
                                round
                            }
                        )
                    )
                )
                .into(imageview)
        }
    }

    /**
     * placeholderImg shows while the image loads and errorImg shows when the load fails; both are
     * drawable resource ids.
     */
    fun glideLoad(imageview: ImageView, url: Any?, placeholderImg: Int, errorImg: Int) {
        if (url != null) {
            Glide.with(imageview.context)
                .load(url)
                .apply(
                    RequestOptions()
                        .placeholder(placeholderImg) //加载中图片
                        .error(errorImg) //加载失败图片
                )
                .into(imageview)
        }
    }

    fun getUriBitmap(activity: Context, url: String, dataCall: DataCall<Bitmap>) {
        Glide.with(activity)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // Only a successful load calls dataCall, so a failed load never reaches it.
                    dataCall.postData(resource)
                }

                // There is nothing to release here, because the bitmap is handed off rather than
                // drawn into a view.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

    fun getUriBitmap(activity: Context, url: String, isYs: Boolean, dataCall: DataCall<Bitmap>) {
        Glide.with(activity)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    //缩放为 400x400
                    val width = resource.width
                    val height = resource.height
                    val newWidth = 400F
                    val newHeight = 400F
                    val matrix = Matrix()
                    // Separate x and y factors force exactly 400x400 without keeping the aspect
                    // ratio; for example, an 800x200 source scales by 0.5 and 2.0.
                    matrix.postScale(newWidth / width, newHeight / height)
                    // Filtering is on for smoother scaling, and the scaled copy is what dataCall
                    // receives.
                    val bitmap = Bitmap.createBitmap(resource, 0, 0, width, height,
                        matrix, true)
                    dataCall.postData(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }
}
