/*
 * Stand-in for UC's game SDK, a sign-in and billing service: not the SDK, only what the game calls.
 * It answers at once on the caller's thread. Login answers 0 with a new session ID; pay answers
 * unpaid (-1, no order) unless a test's own call to payNextOrder() came first.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Queue;
import java.util.UUID;

public class UCGameSDK {
	private static final UCGameSDK sdk_ = new UCGameSDK();

	private UCCallbackListener<String> logoutListener_;
	private String sid_;
	/** 接下来的登录返回码（测试设置），为空时登录成功 */
	private final Queue<Integer> loginCodes_ = new ArrayDeque<Integer>();
	private boolean payNext_ = false;
	private PaymentInfo lastPayment_;
	/** 悬浮按钮所在的Activity，没有按钮时为null */
	private Activity floatButton_;
	private boolean floatButtonShown_;
	private int floatButtonX_;
	private int floatButtonY_;

	public static UCGameSDK defaultSDK() {
		return sdk_;
	}

	private static void checkListener(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("listener is null");
		}
	}

	public void setOrientation(UCOrientation orientation) {
	}

	public void setLoginUISwitch(UCLoginFaceType face_type) {
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		logoutListener_ = listener;
	}

	public void initSDK(Context context, UCLogLevel log_level, boolean debug_mode, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		boolean ids = info.getGameId() != 0 && info.getCpId() != 0;
		listener.callback(ids ? 0 : -1, ids ? "init ok" : "game or CP ID missing");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		Integer code = loginCodes_.poll();
		if (code == null) {
			sid_ = UUID.randomUUID().toString();
			code = 0;
		}
		listener.callback(code, "login " + code);
	}

	public String getSid() {
		return sid_;
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		checkListener(listener);
		lastPayment_ = info;
		if (payNext_) {
			payNext_ = false;
			listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), info.getAmount()));
		} else {
			listener.callback(-1, null);
		}
	}

	/** 玩家选择退出游戏 */
	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(-702, "exit");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		checkListener(listener);
		if (activity == null) {
			throw new UCFloatButtonCreateException("no activity");
		}
		floatButton_ = activity;
		floatButtonShown_ = false;
	}

	public void showFloatButton(Activity activity, int x, int y, boolean show) throws UCCallbackListenerNullException {
		if (floatButton_ == null) {
			throw new UCCallbackListenerNullException("no float button");
		}
		floatButtonX_ = x;
		floatButtonY_ = y;
		floatButtonShown_ = show;
	}

	public void destroyFloatButton(Activity activity) {
		floatButton_ = null;
	}

	/** For tests: the next logins answer these codes, then 0. */
	public void answerNextLogins(Integer... codes) {
		Collections.addAll(loginCodes_, codes);
	}

	/** For tests: the next pay answers paid (code 0, with an order). */
	public void payNextOrder() {
		payNext_ = true;
	}

	/** For tests: what the last pay was handed. */
	public PaymentInfo getLastPayment() {
		return lastPayment_;
	}

	/** For tests: the float button, as "shown at x,y" or "hidden at x,y", or null when there is none. */
	public String describeFloatButton() {
		return floatButton_ == null ? null : (floatButtonShown_ ? "shown" : "hidden") + " at " + floatButtonX_ + "," + floatButtonY_;
	}

	/** For tests: sends a logout event to the listener that the game registered. */
	public void notifyLogout(int code) {
		logoutListener_.callback(code, "logout " + code);
	}
}
