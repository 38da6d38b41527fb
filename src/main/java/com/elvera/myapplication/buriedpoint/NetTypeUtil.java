/*
 * Classifies the active network connection as WIFI, 2G, 3G, 4G, a mobile subtype name, or an empty
 * string. getInstance keeps one shared instance and stores the Context it receives in a static
 * field, which GetNetworkType then reads. For mobile connections the numeric subtype picks the
 * generation, and a name check handles codes that are not listed.
 */
package com.elvera.myapplication.buriedpoint;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

public class NetTypeUtil {
    private static NetTypeUtil netTypeUtil = null;
    /**
     * Overwritten on every getInstance call, so GetNetworkType uses the Context from the most
     * recent call, not the first.
     */
    private static Context mContext = null;

    private NetTypeUtil() {

    }

    public static NetTypeUtil getInstance(Context context) {
        mContext = context;
        if (netTypeUtil == null) {
            synchronized (NetTypeUtil.class) {
                // Second null check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (netTypeUtil == null) {
                    netTypeUtil = new NetTypeUtil();
                }
            }
        }
        return netTypeUtil;
    }

    public String GetNetworkType() {
        // Returned unchanged when the Context is null, no network is active or connected, or the
        // type is neither Wi-Fi nor mobile.
        String strNetworkType = "";
        if (mContext != null) {

            ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager
                    .getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    strNetworkType = "WIFI";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Starts from the subtype name, so a code that the switch leaves unmatched
                    // keeps this name as the result.
                    String _strSubTypeName = networkInfo.getSubtypeName();
                    strNetworkType = _strSubTypeName;

                    Log.e("cocos2d-x", "Network getSubtypeName : "
                            + _strSubTypeName);

                    // TD-SCDMA   networkType is 17
                    int networkType = networkInfo.getSubtype();
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            strNetworkType = "2G";
                            break;
                        default:
                            // 未知类型按名称判断是否为3G，否则保留子类型名称
                            if (!_strSubTypeName.equalsIgnoreCase("TD-SCDMA") && !_strSubTypeName.equalsIgnoreCase("WCDMA") && !_strSubTypeName.equalsIgnoreCase("CDMA2000")) {
                                // The name check ignores case, so an unlisted code named td-scdma
                                // still falls into the 3G cases, while any other name breaks out
                                // here and stays the result.
                                break;
                            }
                            // fall through
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:   //电信的2G，3G网络
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:  //电信的3G
                        case TelephonyManager.NETWORK_TYPE_HSDPA:  //联通的3G
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:  //联通的3G
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            strNetworkType = "3G";
                            break;

                        // LTE is the only code mapped to 4G; any code not listed goes through the
                        // name check in default.
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            strNetworkType = "4G";
                            break;
                    }

                    Log.e("cocos2d-x", "Network getSubtype : " + Integer.valueOf(networkType).toString());
                }
            }
        }

        // Logs the final result even when it is an empty string.
        Log.e("cocos2d-x", "Network Type : " + strNetworkType);

        return strNetworkType;
    }


}
