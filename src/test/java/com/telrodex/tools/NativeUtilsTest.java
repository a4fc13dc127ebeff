/*
 * Checks that each NativeUtils query returns what Android reports. The tests set values on
 * Robolectric shadows of Wi-Fi, telephony, connectivity, the display and Build, then read them
 * back. Each test first launches AppActivity; in the code shown, Cocos2dxActivity's onCreate
 * stores the activity as the static context. The last test clears that context and expects each
 * query's fallback.
 */
package com.telrodex.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import com.telrodex.sgyy.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class NativeUtilsTest {
	/**
	 * Its system services are the ones whose shadows the tests set.
	 */
	private AppActivity activity_;

	@Before
	public void launch() {
		activity_ = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void deviceInfoIsWhatAndroidReports() {
		// The MAC address is read through the Wi-Fi connection info, so it is set on a WifiInfo
		// that is then installed as that info.
		WifiInfo wi = ShadowWifiInfo.newInstance();
		shadowOf(wi).setMacAddress("12:34:56:78:9a:bc");
		shadowOf((WifiManager) activity_.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wi);
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) activity_.getSystemService(Context.TELEPHONY_SERVICE));
		tm.setDeviceId("860000000000001");
		tm.setLine1Number("13800000000");
		tm.setSimOperatorName("CMCC");
		tm.setCallState(TelephonyManager.CALL_STATE_RINGING);
		// Width and height come from the default display, here 480 x 800.
		ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
		display.setWidth(480);
		display.setHeight(800);
		ShadowBuild.setModel("M1");
		ShadowBuild.setVersionRelease("15");

		assertEquals("12:34:56:78:9a:bc", NativeUtils.getMacAddress());
		assertEquals("860000000000001", NativeUtils.getDeviceId());
		assertEquals("13800000000", NativeUtils.getPhoneNumber(0));
		assertEquals("CMCC", NativeUtils.getOperator(0));
		assertEquals(TelephonyManager.CALL_STATE_RINGING, NativeUtils.getCallState());
		assertEquals(480, NativeUtils.getScreenWidth());
		assertEquals(800, NativeUtils.getScreenHeight());
		assertEquals("M1", NativeUtils.getDeviceModel());
		assertEquals("15", NativeUtils.getOsVersion());
		// Even with every other value set, hardware version and IP address are expected to be
		// empty strings.
		assertEquals("", NativeUtils.getHardwareVersion());
		assertEquals("", NativeUtils.getIpAddress());
	}

	/**
	 * Builds a network of the given type, subtype 0, always available. Its state is CONNECTED or
	 * DISCONNECTED to match the connected flag.
	 */
	private static NetworkInfo network(int type, boolean connected) {
		return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
	}

	@Test
	public void connectivityBitsFollowTheConnectedNetworks() {
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) activity_.getSystemService(Context.CONNECTIVITY_SERVICE));
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, false));
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
		assertEquals(0, NativeUtils.getConnectivity());
		assertFalse(NativeUtils.isNetworkConnected());
		cm.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
		// Mobile alone gives 2 and mobile plus Wi-Fi gives 3, so Wi-Fi adds bit 1 and mobile adds
		// bit 2; with neither connected the result is 0.
		assertEquals(2, NativeUtils.getConnectivity());
		assertTrue(NativeUtils.isNetworkConnected());
		cm.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true));
		assertEquals(3, NativeUtils.getConnectivity());
	}

	@Test
	public void withoutAContextEachQueryFallsBack() {
		// This must come after launch(), because creating the activity sets context_ again.
		ReflectionHelpers.setStaticField(Cocos2dxActivity.class, "context_", null);
		assertEquals("", NativeUtils.getMacAddress());
		assertEquals(0, NativeUtils.getConnectivity());
		assertFalse(NativeUtils.isNetworkConnected());
		assertEquals("", NativeUtils.getDeviceId());
		assertEquals("", NativeUtils.getPhoneNumber(0));
		assertEquals("", NativeUtils.getOperator(0));
		// The fallback is -1, not CALL_STATE_IDLE (0), so "no context" stays distinct from an idle
		// phone.
		assertEquals(-1, NativeUtils.getCallState());
		assertEquals(0, NativeUtils.getScreenWidth());
		assertEquals(0, NativeUtils.getScreenHeight());
	}
}
