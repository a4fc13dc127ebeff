/* Stand-in for the game's C++ half, which implements PayUtils' native: it writes down the payment result. */
package com.telrodex.game;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.telrodex.sdk.PayUtils", isInAndroidSdk = false)
public class ShadowPayUtils {
	@Implementation
	protected static void onPaymentResult(int code, String order_id, int goods_id, float price, String custom_info) {
		ShadowLoginUtils.received_.add("onPaymentResult " + code + " " + order_id + " " + goods_id + " " + price + " " + custom_info);
	}
}
