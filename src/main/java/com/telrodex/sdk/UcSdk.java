/*
 * Adapts the UC game SDK to the SDK interface. initialize sets up game parameters, orientation,
 * login UI mode and the logout listener, then starts initSDK; InitListener calls login on success,
 * and LoginListener passes the session id to native code and shows the float button.
 * loginFinished_ records whether a login has succeeded since the last login() call, which decides
 * whether failed logins are retried. floatButton_ records whether the button exists, so
 * showFloatButton creates it only once until destroyFloatButton clears the flag. pay and showExit
 * post UC calls to the main thread, and the results come back later through PaymentListener and
 * LogoutListener.
 */
package com.telrodex.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.telrodex.sgyy.AppActivity;

/**
 * UC SDK的封装实现
 *
 */
public class UcSdk implements SDK {
	/** 是否登录完成 */
	boolean loginFinished_ = false;
	/** 是否已经创建悬浮按钮 */
	boolean floatButton_ = false;
	/** 游戏ID */
	private static final int GAME_ID = 558909;
	/** 开发商ID */
	private static final int CP_ID = 57722;
	/** Debug 模式 */
	private static final boolean DEBUG_MODE = false;
	
	/**
	 * 初始化SDK
	 */
	@Override
	public int initialize() {
		// Stays 0 unless a setup call throws the null-listener exception. The outcome of
		// initialization itself arrives later, in InitListener.
		int result = 0;
		// 初始化游戏参数
		GameParamInfo gpi = new GameParamInfo();
		gpi.setGameId(GAME_ID);
		gpi.setCpId(CP_ID);
		
		// 初始化功能开关（论坛，暂停界面功能开关，true为显示，false为不显示）
		FeatureSwitch featureSwitch = new FeatureSwitch(false, false);
		gpi.setFeatureSwitch(featureSwitch);
				
		// All setup calls share one try, so an exception in an earlier call also skips initSDK.
		try {
			
			// 横竖屏设置
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);

			// 设置登录界面展示方式
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
			
			// 注册退出操作事件监听
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new LogoutListener(UcSdk.this));
			
			// 初始化SDK
			UCGameSDK.defaultSDK().initSDK(AppActivity.getMainActivity(), UCLogLevel.WARN, DEBUG_MODE, gpi, new InitListener());
		} catch (UCCallbackListenerNullException e) {
			result = -1;
			Log.e("", e.getMessage(), e);
		}
		
		return result;
	}

	/**
	 * 获取SDK平台ID
	 */
	@Override
	public int getPlatformId() {
		// Constant value; LoginUtils.getPlatformId and the login callback pass it to native code.
		return 8;
	}
	
	/**
	 * SDK登录
	 */
	@Override
	public int login() {
		// Cleared before each attempt, so LoginListener keeps retrying failures until one login
		// succeeds.
		loginFinished_ = false;
		try {
			// A return of 0 only means the request was issued; the login result arrives in
			// LoginListener.
			UCGameSDK.defaultSDK().login(AppActivity.getMainActivity(),
					new LoginListener(UcSdk.this));
		} catch (UCCallbackListenerNullException e) {
			return -1;
		}
		return 0;
	}

	/**
	 * 初始化回调
	 */
	static class InitListener implements UCCallbackListener<String> {
		@Override
		public void callback(int code, final String msg) {
			if (code == 0) {
				// Goes through SdkManager, which returns its single UcSdk, the instance reached by
				// LoginUtils.invokeSdkLogin. Non-zero codes are ignored, so no login is started.
				SdkManager.getInstance().getSdk().login();
			}
		}

	}

	/**
	 * 退出事件对应的事件处理
	 */
	static class LogoutListener implements UCCallbackListener<String> {
		final UcSdk parent_;
		LogoutListener(UcSdk parent) {
			parent_ = parent;
		}
		@Override
		public void callback(int code, String msg) {
			// -702 removes the button and ends the native game. -11 starts a new login and keeps
			// the button. 0 removes the button and logs in again, so the next successful login
			// recreates it. Any other code is ignored.
			if (code == -702) {
				// 退出游戏
				parent_.destroyFloatButton();
				LoginUtils.doGameExit();
			} else if (code == -10) {
				Log.e("", "UCGameSDK not initialized");
			} else if (code == -11) {
				parent_.login();
			} else if(code == 0) {
				// 登出成功，重新登录
				parent_.destroyFloatButton();
				parent_.login();
			} 
		}
	}
	
	/**
	 * 登录回调函数
	 */
	static class LoginListener implements UCCallbackListener<String> {
		final UcSdk parent_;
		LoginListener(UcSdk parent) {
			parent_ = parent;
		}
		@Override
		public void callback(int code, String msg) {
			// Sets loginFinished_ first, so later failure callbacks for the same session are only
			// logged and not retried.
			if (code == 0) {
				parent_.loginFinished_ = true;
				String sid = UCGameSDK.defaultSDK().getSid();
				
				// CP可以在此获取Sid 后传递给游戏服务器，游戏服务器以此Sid 调用UC  服务器的接口验证Sid 的合法性
				LoginUtils.onLoginResult(parent_.getPlatformId(), code, LoginUtils.makeLoginData(sid, null, null), false);
				// The float button is created when none exists (first login, or after a logout or
				// exit destroyed it); otherwise it is only shown again.
				SdkManager.getInstance().getSdk().showFloatButton(true);
			} else if(code == -2) {
				Log.w("", "Login failed");
			} else {  // 其他情况是登录没有成功
				// Retries only while no login has succeeded. The same listener is passed again, so
				// each further failure comes back to this branch until a login succeeds or code -2
				// arrives.
				if(!parent_.loginFinished_) {
					try {
						UCGameSDK.defaultSDK().login(AppActivity.getMainActivity(), this);
					} catch (UCCallbackListenerNullException e) {
						// If the retry throws, the method returns before the code is logged.
						return;
					}
				}
				Log.w("", "Login code: " + code);
			}
		}

	}

	/**
	 * 支付函数
	 */
	@Override
	public int pay(final String order_id, final int goods_id, final float price, final String custom_info) {
		// Role fields are read from PlayerInfo when pay is called, so setPlayerInfo must run
		// first; otherwise the role id is null, the name is "" and the grade is 0.
		final PaymentInfo pi = new PaymentInfo();

		// 透传的自定义信息
		pi.setCustomInfo(custom_info);

		// 游戏中用户名/角色名
		pi.setRoleId(PlayerInfo.getInstance().getPlayerId());

		pi.setRoleName(PlayerInfo.getInstance().getPlayerName());

		// The grade is sent as text; for example, grade 12 becomes "12".
		pi.setGrade(String.valueOf(PlayerInfo.getInstance().getPlayerGrade()));

		// 充值金额
		pi.setAmount(price);

		// CP的交易号
		pi.setTransactionNumCP(order_id);
		// 进入支付界面
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			// pay has already returned 0 when this runs, so the caller learns the outcome only
			// through PaymentListener.
			@Override
			public void run() {
				try {
					// If this throws, the exception is caught here and onPaymentResult is not
					// called for this order.
					UCGameSDK
							.defaultSDK()
							.pay(AppActivity.getMainActivity()
									.getApplicationContext(),
									pi,
									new PaymentListener(
											order_id, goods_id, price, custom_info));
				} catch (UCCallbackListenerNullException e) {
				}
			}
		});
		
		return 0;
	}
	
	/**
	 * 支付回调函数
	 */
	static class PaymentListener implements UCCallbackListener<OrderInfo>
	{
		/**
		 * These hold the game's own request values, which are sent back unchanged whatever
		 * OrderInfo reports.
		 */
		final String orderId_;
		final int goodsId_;
		final float price_;
		final String customInfo_;
		
		@SuppressWarnings("unused")
		String tp_order_id = "";
		@SuppressWarnings("unused")
		float amount = 0;
		@SuppressWarnings("unused")
		int pay_way_id = 0;
		@SuppressWarnings("unused")
		String pay_way_name = "";
		@Override
		public void callback(int code, OrderInfo order_info) {
			// OrderInfo is read only on code 0.
			if (code == 0) {
				tp_order_id = order_info.getOrderId();
				amount = order_info.getOrderAmount();
				pay_way_id = order_info.getPayWay();
				pay_way_name = order_info.getPayWayName();
			} 
			// Runs for every code, success or failure, so native code always gets the original
			// order fields back.
			PayUtils.onPaymentResult(code, orderId_, goodsId_, price_, customInfo_);
		}
	
		public PaymentListener(String order_id, int goods_id, float price, String custom_info) {
			orderId_ = order_id;
			goodsId_ = goods_id;
			price_ = price;
			customInfo_ = custom_info;
		}
	}
	
	/**
	 * 显示退出确认对话框
	 */
	@Override
	public int showExit() {
		// SDK的登陆和退出操作必须在主线程(也称UI线程)中调用
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// A fresh LogoutListener routes exit codes such as -702 through the same handling
				// as logout notifications.
				UCGameSDK.defaultSDK().exitSDK(AppActivity.getMainActivity(), new LogoutListener(UcSdk.this));
			}
		});
		return 0;

	}

	/**
	 * 创建和显示悬浮按钮
	 */
	@Override
	public int showFloatButton(boolean show) {
		// Created when none exists; -10 and -20 report a creation failure and leave floatButton_
		// false, so the next call tries again.
		if (!floatButton_) {
			try {
				UCGameSDK.defaultSDK().createFloatButton(AppActivity.getMainActivity(), new FloatButtonListener());
			} catch (UCCallbackListenerNullException e) {
				return -10;
			} catch (UCFloatButtonCreateException e) {
				return -20;
			}
			// Set only after creation succeeds, so both exception paths leave it false.
			floatButton_ = true;
		}
		
		// Returns -30 if showing the button throws, and 0 otherwise.
		int result = -30;
		try {
			// Placed at position 100,100; the show flag hides or shows the existing button.
			UCGameSDK.defaultSDK().showFloatButton(AppActivity.getMainActivity(), 100, 100, show);
			result = 0;
		} catch (UCCallbackListenerNullException e) {
		}
		return result;
	}
	
	/**
	 * Clears the flag so that the next showFloatButton call creates the button again.
	 */
	private void destroyFloatButton() {
		UCGameSDK.defaultSDK().destroyFloatButton(AppActivity.getMainActivity());
		floatButton_ = false;
	}
	
	/**
	 * 处理悬浮按钮操作回调
	 */
	static class FloatButtonListener implements UCCallbackListener<String> {
		/**
		 * Float button events are ignored.
		 */
		@Override
		public void callback(int code, String msg) {
		}
		
	}
}
