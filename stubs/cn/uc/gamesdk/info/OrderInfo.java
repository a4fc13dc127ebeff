/* Stand-in for UC's game SDK, a sign-in and billing service: not the SDK, only what the game calls. */
package cn.uc.gamesdk.info;

public class OrderInfo {
	private final String orderId_;
	private final float orderAmount_;

	public OrderInfo(String order_id, float order_amount) {
		orderId_ = order_id;
		orderAmount_ = order_amount;
	}

	public String getOrderId() {
		return orderId_;
	}

	public float getOrderAmount() {
		return orderAmount_;
	}

	public int getPayWay() {
		return 0;
	}

	public String getPayWayName() {
		return "";
	}
}
