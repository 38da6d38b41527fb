package com.elvera.myapplication.buriedpoint;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Iterator;
import java.util.UUID;

public class GetUuid extends AppCompatActivity {
    protected static volatile int uid;

    protected static volatile int versionCode;
    protected static volatile String versionName = "";
    protected static volatile String uniqueId;

    public static void commitUniqueID(Context context) {
        //使用设备基本信息获取唯一标识
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Appending "" turns a null result into the string "null", so the hashCode calls below
        // never receive null.
        String imei = tm.getDeviceId() + "";//获取手机IMEI
        String simSerial = tm.getSimSerialNumber() + "";//获取SIM卡序列号

        String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + "";

        long id = androidID.hashCode();

        // The ANDROID_ID hash fills the most significant half. The least significant half holds
        // the IMEI hash in its upper 32 bits and the SIM serial hash in its lower 32 bits; hashes
        // 1 and 2 give 0x0000000100000002.
        UUID uuid = new UUID(id, ((long) imei.hashCode() << 32) | (simSerial.hashCode() & 0xffffffffL));
        uniqueId = uuid.toString();

        Log.e("buriedpoint", "uniqueId" + uniqueId);
    }

    public static String getUniqueID() {
        return uniqueId;
    }

    /**
     * 读取当前应用进程的uid
     */
    public void commituid() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ApplicationInfo applicationInfo = getApplicationInfo();

        // 检查每一个运行中的进程
        Iterator<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses().iterator();
        while (appProcesses.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningProcess = appProcesses.next();
            if (runningProcess.processName != null && runningProcess.processName.equals(applicationInfo.processName)) {
                // When no process is this application's, uid keeps its previous value, which is 0
                // if it was never set.
                uid = runningProcess.uid;
                Log.e("buriedpoint", "runningProcess" + runningProcess.uid);
            }
        }

    }

    public static int getuid() {
        return uid;
    }

}
