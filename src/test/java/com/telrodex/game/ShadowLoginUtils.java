/*
 * Stand-in for the game's C++ half, which implements LoginUtils' natives: it writes down each call
 * that reaches the game in received_.
 */
package com.telrodex.game;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.telrodex.sdk.LoginUtils", isInAndroidSdk = false)
public class ShadowLoginUtils {
	/** 游戏收到的调用，按顺序 */
	public static final List<String> received_ = new ArrayList<String>();

	@Implementation
	protected static void onLoginResult(int platform_id, int code, String login_data, boolean quick_login) {
		received_.add("onLoginResult " + platform_id + " " + code + " " + login_data + " " + quick_login);
	}

	@Implementation
	protected static void doGameExit() {
		received_.add("doGameExit");
	}
}
