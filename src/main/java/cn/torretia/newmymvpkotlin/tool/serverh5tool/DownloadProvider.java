package cn.torretia.newmymvpkotlin.tool.serverh5tool;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * The app's FileProvider. A Java subclass, so Kotlin can call FileProvider's static
 * getUriForFile through this name.
 */
public class DownloadProvider extends FileProvider {

    /**
     * Must equal the authority of the provider declared in the manifest.
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
