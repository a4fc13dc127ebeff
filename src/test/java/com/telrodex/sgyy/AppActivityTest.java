/*
 * Launches AppActivity and checks what the other code relies on: the package name, the
 * keep-screen-on window flag, the static main activity, UcSdk as the SDK, and the engine's GL view
 * as the content.
 */
package com.telrodex.sgyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.telrodex.sdk.SdkManager;
import com.telrodex.sdk.UcSdk;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void launchKeepsTheScreenOnAndShowsTheEngineView() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		AppActivity activity = controller.get();
		assertEquals("com.telrodex.sgyy.uc", activity.getPackageName());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertSame(activity, AppActivity.getMainActivity());
		assertTrue(SdkManager.getInstance().getSdk() instanceof UcSdk);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The Cocos2dxActivity code shown sets the view from onCreateView() as the content in
		// onCreate, so it is the first child of android.R.id.content.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// After a configuration change the SDK calls go to the new activity.
		controller.recreate();
		assertSame(controller.get(), AppActivity.getMainActivity());
	}
}
