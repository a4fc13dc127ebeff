/*
 * Checks the UC paths of the SDK layer (login, logout events, the float button, the exit prompt
 * and payment) against the UCGameSDK test double, which answers on the caller's thread, and
 * against the shadows of the game's natives, which record in received_. Each test starts from a
 * launched AppActivity, an empty received_ and no float button. Calls made through LoginUtils,
 * PayUtils and DialogUtils reach the game after ShadowLooper.idleMainLooper(). Calls made straight
 * on the SDK object or through the double's listeners are seen at once.
 */
package com.telrodex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.PaymentInfo;

import com.telrodex.game.ShadowLoginUtils;
import com.telrodex.sgyy.AppActivity;
import com.telrodex.tools.DialogUtils;

@RunWith(RobolectricTestRunner.class)
public class UcSdkTest {
	private final List<String> received_ = ShadowLoginUtils.received_;
	/**
	 * defaultSDK() returns one static instance. Queued login codes, the logout listener and the
	 * float button it holds therefore carry over from call to call, which is why launch() removes
	 * the button.
	 */
	private final UCGameSDK uc_ = UCGameSDK.defaultSDK();
	private final SDK sdk_ = SdkManager.getInstance().getSdk();

	@Before
	public void launch() {
		Robolectric.buildActivity(AppActivity.class).setup();
		// Emptied after the launch so that each assertion sees only the test's own calls.
		received_.clear();
		// As in a new process: no float button yet.
		uc_.destroyFloatButton(null);
		((UcSdk) sdk_).floatButton_ = false;
	}

	/** What the game receives for the last successful login. */
	private List<String> loggedIn() {
		// The session ID changes with each successful login, because the double makes a new UUID
		// each time. Build this list only after the login it describes.
		return Arrays.asList("onLoginResult 8 0 " + uc_.getSid() + " false");
	}

	@Test
	public void loginReachesTheGameAndShowsTheFloatButton() {
		assertEquals(0, LoginUtils.invokeSdkLogin());
		assertTrue(received_.isEmpty());
		// Before this idle, invokeSdkLogin has already returned 0 but the game has received
		// nothing.
		ShadowLooper.idleMainLooper();
		assertEquals(loggedIn(), received_);
		assertEquals("shown at 100,100", uc_.describeFloatButton());
	}

	@Test
	public void platformIsEight() {
		assertEquals(8, LoginUtils.getPlatformId());
	}

	@Test
	public void failedLoginsAreTriedAgainExceptMinusTwoAndAFailedInitStartsNone() {
		// The double answers -1, then -5, then 0. The game gets only the single success, so the
		// two failures were retried without reaching it.
		uc_.answerNextLogins(-1, -5);
		sdk_.login();
		assertEquals(loggedIn(), received_);
		received_.clear();
		// After -2 the queue is empty, so any retry would log in with 0. An empty received_
		// therefore shows that -2 ends the attempt.
		uc_.answerNextLogins(-2);
		sdk_.login();
		new UcSdk.InitListener().callback(-100, "init failed");
		assertTrue(received_.isEmpty());
	}

	@Test
	public void floatButtonFailuresAreReportedAndCreationIsTriedAgain() {
		UcSdk sdk = new UcSdk();
		AppActivity activity = AppActivity.getMainActivity();
		// With no main activity, showFloatButton is expected to give -20. Once self_ is restored,
		// a second call creates the button and gives 0.
		ReflectionHelpers.setStaticField(AppActivity.class, "self_", null);
		assertEquals(-20, sdk.showFloatButton(true));
		ReflectionHelpers.setStaticField(AppActivity.class, "self_", activity);
		assertEquals(0, sdk.showFloatButton(true));
		assertEquals("shown at 100,100", uc_.describeFloatButton());
		// The button is removed only in the double while UcSdk still counts it as created. The
		// double's showFloatButton then throws, which UcSdk reports as -30.
		uc_.destroyFloatButton(activity);
		assertEquals(-30, sdk.showFloatButton(false));
	}

	@Test
	public void exitPromptEndsTheGame() {
		// The double's exitSDK always answers -702. After the looper runs, the game receives
		// doGameExit and the button is gone.
		assertEquals(0, DialogUtils.promptExit());
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("doGameExit"), received_);
		assertNull(uc_.describeFloatButton());
		assertEquals(0, DialogUtils.showYesOrNoDialog("title", "text"));
	}

	@Test
	public void logoutEventsLogInAgainExitOrAreOnlyLogged() {
		// initialize() must run first: it registers the logout listener that notifyLogout calls.
		sdk_.initialize();
		received_.clear();
		// Logout codes 0 and -11 each log in again and show the button. Code -10 only logs, and
		// -702 exits the game.
		uc_.notifyLogout(0);
		assertEquals(loggedIn(), received_);
		assertEquals("shown at 100,100", uc_.describeFloatButton());
		received_.clear();
		uc_.notifyLogout(-11);
		assertEquals(loggedIn(), received_);
		received_.clear();
		uc_.notifyLogout(-10);
		assertTrue(received_.isEmpty());
		uc_.notifyLogout(-702);
		assertEquals(Arrays.asList("doGameExit"), received_);
		assertNull(uc_.describeFloatButton());
	}

	@Test
	public void payOpensUcWithThePlayerAndTheResultReachesTheGame() {
		LoginUtils.setPlayerInfo("10001", "player", 12);
		PayUtils.pay("order-1", 7, 6.5f, "custom");
		ShadowLooper.idleMainLooper();
		PaymentInfo pi = uc_.getLastPayment();
		// The grade 12 arrives as the string "12", and the order ID becomes the CP transaction
		// number.
		assertEquals("custom 10001 player 12 6.5 order-1", pi.getCustomInfo() + " " + pi.getRoleId() + " "
				+ pi.getRoleName() + " " + pi.getGrade() + " " + pi.getAmount() + " " + pi.getTransactionNumCP());
		// No payNextOrder() came first, so the double answers -1 and the game gets the unpaid
		// result.
		assertEquals(Arrays.asList("onPaymentResult -1 order-1 7 6.5 custom"), received_);
	}

	@Test
	public void aPaidOrderReachesTheGameAndNullCustomInfoPaysNothing() {
		uc_.payNextOrder();
		PayUtils.pay("order-2", 8, 1.0f, "paid");
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("onPaymentResult 0 order-2 8 1.0 paid"), received_);
		PaymentInfo last = uc_.getLastPayment();
		// A null custom info throws out of PayUtils.pay before the double is reached: the last
		// payment stays the same object and nothing new is received.
		try {
			PayUtils.pay("order-3", 9, 2.0f, null);
			fail();
		} catch (NullPointerException e) {
		}
		ShadowLooper.idleMainLooper();
		assertSame(last, uc_.getLastPayment());
		assertEquals(1, received_.size());
	}
}
