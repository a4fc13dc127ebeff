package com.telrodex.tools;

import com.telrodex.sdk.SdkManager;

/**
 * 提供对话框的接口封装
 *
 */
public final class DialogUtils {

	/**
	 * 确认对话框接口，目前不显示对话框
	 * @param title 对话框题头
	 * @param text 正文内容
	 * @return 0
	 */
	public static int showYesOrNoDialog(final String title, final String text) {
		// Always returns 0 without showing anything, whatever title and text are passed.
		return 0;
	}
	
	/**
	 * 询问退出游戏
	 * @return 0
	 */
	public static int promptExit() {
		SdkManager.getInstance().getSdk().showExit();
		return 0;
	}
	
}
