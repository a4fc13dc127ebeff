package com.telrodex.sdk;

/**
 * 给游戏提供第三方功能封装，同时支持多种SDK切换
 *
 */
public interface SDK {

	/**
	 * 初始化SDK，必须在交互前调用
	 */
	public int initialize();
	
	/**
	 * 返回当前使用SDK的标识
	 */
	public int getPlatformId();
	
	/**
	 * 登陆接口
	 * 如果登陆失败，会立即返回-1，否则返回0
	 * @note 用户名和密码应由登陆相关的UI提供
	 */
	public int login();
	
	/**
	 * 显示退出提示对话框
	 */
	public int showExit();

	/**
	 * 进行支付操作
	 * @param order_id  订单ID，由游戏分配
	 * @param goods_id  商品ID，可通过支付api访问的商品ID
	 * @param price  商品售价
	 * @param custom_info  需要透传到支付结果的信息，将用于计费统计用途
	 * @return 成功时返回0
	 */
	public int pay(String order_id, int goods_id, float price, String custom_info);
	
	/**
	 * 显示和隐藏悬浮按钮
	 * @param show 显示时true
	 * @return 成功时返回0，其他表示失败
	 */
	public int showFloatButton(boolean show);
	
}
