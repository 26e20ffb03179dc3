/*
 * Reads app state and identity from Android system services: whether the app's task or process is
 * in front, its version code, a channel number from manifest metadata, and a UUID built from
 * device identifiers. Each method is static, stands alone and needs only a Context.
 */
package com.selnedex.solo.commons;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.UUID;

public class AppUtils {
    /**
     * @return false 如果程序已经在前台
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the topmost running task is requested. The app counts as background when that list
        // is empty or when the task's top activity belongs to another package.
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
        return !(!taskInfoList.isEmpty() && taskInfoList.get(0).topActivity.getPackageName()
                .equals(context.getPackageName()));
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name equals the package name can match, and only at foreground
            // importance. A null process list means not foreground.
            if (appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    //returns app version number
    public static Long getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays 0 when the package lookup throws, so callers get 0 rather than an exception.
        long versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }

        return versionCode;
    }

    //returns channel id
    public static String getChannelId(Context context) {
        int channelId = 0;
        try {
            ApplicationInfo info = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            channelId = bundle.getInt("UMENG_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing metadata bundle throws inside the try and is caught. That case, and a missing
        // or zero value, yield "000", while a value of 12 gives "12".
        return channelId == 0 ? "000" : channelId + "";
    }

    //returns uuid
    public static String getDeviceUuid(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Concatenating with "" turns a null identifier into the text "null", so the hashCode
        // calls below never see null.
        String tmDevice = "" + tm.getDeviceId();
        String tmSerial = "" + tm.getSimSerialNumber();
        String androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // The Android ID hash fills the high 64 bits. The low 64 bits are the device ID hash
        // shifted into the top 32 bits, OR-ed with the SIM serial hash.
        UUID deviceUuid = new UUID(androidId.hashCode(),
                ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        return deviceUuid.toString();
    }
}
