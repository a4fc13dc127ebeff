/*
 * Static device queries for native code. Each method that uses a system service first reads
 * Cocos2dxActivity.getContext(), then the service, and keeps its default ("", 0, -1 or false) when
 * either is null. getDeviceModel and getOsVersion read Build constants without a context, while
 * getHardwareVersion and getIpAddress always return "".
 */
package com.telrodex.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 封装底层的一些基本处理
 * 
 */
public final class NativeUtils {

	/**
	 * 获取设备的mac地址
	 */
	public static String getMacAddress() {
		String mac = "";

		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			if (wm != null) {
				WifiInfo wi = wm.getConnectionInfo();
				if (wi != null) {
					// Whatever WifiInfo reports replaces the "" default.
					mac = wi.getMacAddress();
				}
			}
		}

		return mac;
	}

	/**
	 * 获取连接的状态
	 */
	public static int getConnectivity() {
		// Flags from all connected networks are combined with OR; for example, Wi-Fi plus mobile
		// data gives 1|2 = 3, and nothing connected gives 0.
		int con_state = 0;  // 返回的地址转为二进制时，第一位为1表示wifi，第二位为1表示3g

		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo nis[] = cm.getAllNetworkInfo();
				// A null or empty array leaves the result at 0.
				if (nis != null && nis.length >= 1) {
					for (int index = 0; index < nis.length; index++) {
						NetworkInfo ni = nis[index];
						if (ni.isConnected()) {
							// WiMAX counts as the mobile bit and Ethernet as the Wi-Fi bit; other
							// network types add no bit.
							switch(ni.getType()) {
							case ConnectivityManager.TYPE_MOBILE:
							case ConnectivityManager.TYPE_WIMAX:
								con_state = con_state | 2;
								break;
							case ConnectivityManager.TYPE_WIFI:
							case ConnectivityManager.TYPE_ETHERNET:
								con_state = con_state | 1;
								break;
							}
						}
					}
				}
			}
		}
		return con_state;
	}
	
	public static boolean isNetworkConnected() {
		boolean connected = false;
		
		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo nis[] = cm.getAllNetworkInfo();
				if (nis != null && nis.length >= 1) {
					for (int index = 0; index < nis.length; index++) {
						NetworkInfo ni = nis[index];
						// Stops at the first connected network, whatever its type.
						if (ni.isConnected()) {
							connected = true;
							break;
						}
					}
				}
			}
		}
		return connected;
		
	}

	/**
	 * 获取设备ID
	 */
	public static String getDeviceId() {
		String device_id = "";
		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				// The value returned by TelephonyManager replaces the "" default.
				device_id = tm.getDeviceId();
			}
		}
		return device_id;
	}

	/**
	 * 获取设备模型
	 */
	public static String getDeviceModel() {
		// Read directly from Build, so it works even when no context exists.
		return Build.MODEL;
	}

	/**
	 * 获取系统版本
	 */
	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}
	
	/**
	 * 获取设备硬件版本
	 */
	public static String getHardwareVersion() {
		return "";
	}

	/**
	 * 获取IP地址
	 * 
	 * @return IP地址字符串
	 * @remark 暂不实现
	 */
	public static String getIpAddress() {
		return "";
	}

	/**
	 * 获取设备电话号码
	 * @param index 未使用
	 * @return 设备电话号码
	 */
	public static String getPhoneNumber(int index) {
		String phone_number = "";
		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				phone_number = tm.getLine1Number();
			}
		}
		return phone_number;
	}

	/**
	 * 获取设备运营商
	 * @param index  未使用
	 * @return 设备运营商
	 */
	public static String getOperator(int index) {
		String operator = "";

		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				// Returns the SIM operator name, not the network operator name.
				operator = tm.getSimOperatorName();
			}
		}

		return operator;
	}
	
	/**
	 * 返回当前设备通话状态
	 * @return 通话状态（TelephonyManager.CALL_STATE_*）
	 */
	public static int getCallState() {
		// -1 marks a missing context or service and cannot be confused with CALL_STATE_IDLE, which
		// is 0.
		int state  = -1;
		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				state = tm.getCallState();
			}
		}
		return state;
	}
	
	/**
	 * 获取屏幕高度
	 * @return 屏幕像素点个数
	 */
	public static int getScreenHeight()
	{
		Context context = Cocos2dxActivity.getContext();
		int height = 0;
		if (context != null) {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			if (wm != null) {
				DisplayMetrics dm = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(dm);
				// Taken from the default display's metrics, in pixels; the result stays 0 without
				// a context or service.
				height = dm.heightPixels;
			}
		}
	
		return height;
	}
	
	/**
	 * 获取屏幕宽度
	 * @return 屏幕像素点个数
	 */
	public static int getScreenWidth() {

		Context context = Cocos2dxActivity.getContext();
		int width = 0;
		if (context != null) {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			if (wm != null) {
				DisplayMetrics dm = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(dm);
				// Read from the same default display metrics as the height; the result stays 0
				// without a context or service.
				width = dm.widthPixels;
			}
		}
		return width;
	}
}
