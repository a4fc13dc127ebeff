package com.telrodex.sdk;

/**
 * 提供支付接口封装
 *
 */
public final class PayUtils {
	/**
	 * 调用支付接口
	 * 
	 * @param order_id 订单ID
	 * @param goods_id 商品ID
	 * @param price 商品价值
	 * @param custom_info 自定义信息
	 */
	public static void pay(String order_id, int goods_id, float price, String custom_info) {
		// The copy constructor gives the SDK its own string object; a null custom_info throws
		// NullPointerException here before any payment starts.
		SdkManager.getInstance().getSdk().pay(order_id, goods_id, price, new String(custom_info));
	}
	 
	/**
	 * 支付回调(供SDK支付模块调用)
	 * 
	 * @param code 返回码
	 * @param order_id 订单ID
	 * @param goods_id 商品ID
	 * @param price 商品价格
	 * @param custom_info 自定义信息
	 */
	public static native void onPaymentResult(int code, String order_id, int goods_id, float price, String custom_info);
}
