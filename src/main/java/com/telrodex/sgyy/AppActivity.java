/*
 * Hosts the Cocos2d-x game with the screen kept on. It records itself in a static field that the
 * SDK code reads through getMainActivity, and it creates the SdkManager, and with it the UcSdk,
 * during onCreate.
 */
package com.telrodex.sgyy;

import android.os.Bundle;
import android.view.WindowManager;

import com.telrodex.sdk.SdkManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity{
	/** 单例 */
	private static AppActivity self_ = null;
	
	@Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		
		// The newest activity is kept, so after a recreation getMainActivity returns the live one.
		self_ = this;
		SdkManager.getInstance();
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView view = super.onCreateView();
		// Requests 5-6-5 RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		view.setEGLConfigChooser(5, 6, 5, 0, 16, 8 );
		return view;
	}

	/** 得到主Activity */
	public static AppActivity getMainActivity() {
		return self_;
	}
    
    
}
