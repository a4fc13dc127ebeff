package com.telrodex.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * 提供登陆接口封装
 *
 */
class LoginUtils {
	/**
	 * 生成登录数据
	 * 
	 * @param session_id
	 *            会话ID
	 * @param account_name
	 *            账号登录名
	 * @param nick_name
	 *            昵称
	 * @return 登录数据
	 */
	static String makeLoginData(String session_id, String account_name,
			String nick_name) {
		// Only the session ID becomes the login data; the account and nick names are ignored, so
		// callers may pass null for them.
		return session_id;
	}

	/**
	 * 调用SDK登陆
	 * 
	 * @return 0
	 */
	static int invokeSdkLogin() {
		// SDK的登陆和退出操作必须在主线程(也称UI线程)中调用
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// 初始化SDK，初始化成功后会发起登陆
				SdkManager.getInstance().getSdk().initialize();
			}
		});
		// Returns 0 as soon as the task is queued on the main thread; the login result arrives
		// later through onLoginResult, not through this value.
		return 0;
	}

	/**
	 * 登陆回调（供SDK调用）
	 * 
	 * @param platform_id 平台ID
	 * @param code
	 *            返回的错误码，0表示成功
	 * @param login_data
	 *            登录数据
	 * @param quick_login
	 *            标识是快速登陆还是账号登陆
	 */
	static native void onLoginResult(int platform_id, int code, String login_data, boolean quick_login);

	/**
	 * 设置玩家信息
	 * @param player_id  玩家ID
	 * @param player_name  玩家昵称
	 * @param player_grade  玩家等级
	 */
	public static void setPlayerInfo(String player_id, String player_name, int player_grade) {
		PlayerInfo.getInstance().setPlayerId(player_id);
		PlayerInfo.getInstance().setPlayerName(player_name);
		PlayerInfo.getInstance().setPlayerGrade(player_grade);
	}
	
	/**
	 * 获取平台ID
	 * @return 平台ID
	 */
	public static int getPlatformId() {
		return SdkManager.getInstance().getSdk().getPlatformId();
	}
	
	/**
	 * 游戏最终退出对应的C++调用
	 */
	public static native void doGameExit();
}
