/*
 * Lazily creates one manager on the first getInstance call; that manager holds one UcSdk, which
 * getSdk returns to every caller.
 */
package com.telrodex.sdk;

/**
 * 管理SDK的单例类
 */
public class SdkManager {
	/** 唯一实例 */
	private static SdkManager _instance = null;
	/** 实际的SDK实例 */
	private SDK sdk_ = new UcSdk();
	
	public static SdkManager getInstance() {
		if (_instance == null) {
			_instance = new SdkManager();
		}
		return _instance;
	}
	
	private SdkManager() {
	}
	
	/**
	 * 获取SDK
	 * @return SDK
	 */
	public SDK getSdk() {
		return sdk_;
	}
}
