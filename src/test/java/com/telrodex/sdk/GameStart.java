/*
 * The start: Android (here Robolectric) launches AppActivity, then this example makes the calls that
 * the game's C++ half makes and prints each answer. Run: mvn -q test -Dtest=GameStart
 */
package com.telrodex.sdk;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.telrodex.game.ShadowLoginUtils;
import com.telrodex.sgyy.AppActivity;
import com.telrodex.tools.DialogUtils;
import com.telrodex.tools.NativeUtils;

@RunWith(RobolectricTestRunner.class)
public class GameStart {
	/**
	 * The same static list that ShadowLoginUtils and ShadowPayUtils append to, so login, payment
	 * and exit calls appear here in the order they reached the game.
	 */
	private static final List<String> received_ = ShadowLoginUtils.received_;

	private static void print(String call, Object answer) {
		System.out.println(call + " -> " + answer);
	}

	/** 主线程执行排队的任务，然后打印游戏收到的调用 */
	private static void printReceived() {
		// Results posted to the main looper arrive only when it runs. Clearing the list afterwards
		// makes the next print show only calls made since.
		ShadowLooper.idleMainLooper();
		print("  the game received", received_);
		received_.clear();
	}

	@Test
	public void run() {
		// This must come first: setup() creates and resumes AppActivity, which the NativeUtils
		// queries and SDK calls below need.
		Robolectric.buildActivity(AppActivity.class).setup();
		print("getMacAddress", NativeUtils.getMacAddress());
		print("getConnectivity", NativeUtils.getConnectivity());
		print("isNetworkConnected", NativeUtils.isNetworkConnected());
		print("getDeviceId", NativeUtils.getDeviceId());
		print("getDeviceModel", NativeUtils.getDeviceModel());
		print("getOsVersion", NativeUtils.getOsVersion());
		print("getPhoneNumber", NativeUtils.getPhoneNumber(0));
		print("getOperator", NativeUtils.getOperator(0));
		print("getCallState", NativeUtils.getCallState());
		print("getScreenWidth x getScreenHeight", NativeUtils.getScreenWidth() + " x " + NativeUtils.getScreenHeight());
		print("invokeSdkLogin", LoginUtils.invokeSdkLogin());
		printReceived();
		LoginUtils.setPlayerInfo("10001", "player", 12);
		print("setPlayerInfo(10001, player, 12)", "done");
		print("getPlatformId", LoginUtils.getPlatformId());
		// No payNextOrder() is set on UCGameSDK, so the next print shows onPaymentResult -1
		// order-1 7 6.0 custom.
		PayUtils.pay("order-1", 7, 6.0f, "custom");
		print("pay(order-1, 7, 6.0, custom)", "done");
		printReceived();
		print("promptExit", DialogUtils.promptExit());
		// Like the login result, doGameExit reaches the game only after the looper runs.
		ShadowLooper.idleMainLooper();
		print("  doGameExit arrived", received_.contains("doGameExit"));
	}
}
