/*
 * Looks up the current app's versionName through PackageManager. Alongside it sit a log tag and
 * several key constants, all set once when the class loads.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AppVersionProvider {

    /**
     * Queries the app's own package with flags 0. If the package is not found, it logs a warning
     * built from the package name and the exception message and returns null, so callers must
     * handle null; a package with no versionName also yields null.
     */
    public static final String getAppVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            ArgUtils.appendParts("", "", packageName, builder);
            String message = builder.append(StringFog.decrypt("", ""))
                    .append(e.getLocalizedMessage()).toString();
            LogUtil.logWarn(logTag, message);
            return null;
        }
    }

    /**
     * Static fields initialize at class load, before any call to getAppVersion can use logTag.
     */
    public static final String logTag = StringFog.decrypt("", "");
    public static final String appKey = StringFog.decrypt("", "");
    public static final String packageKey = StringFog.decrypt("", "");
    public static final String versionKey = StringFog.decrypt("", "");
    public static final String buildKey = StringFog.decrypt("", "");
    public static final String installerKey = StringFog.decrypt("", "");
    public static final String sdkKey = StringFog.decrypt("", "");
    public static final String deviceKey = StringFog.decrypt("", "");
    public static final String platformKey = StringFog.decrypt("", "");
}
