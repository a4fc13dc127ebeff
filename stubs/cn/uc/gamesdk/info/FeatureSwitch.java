/* Stand-in for UC's game SDK, a sign-in and billing service: not the SDK, only what the game calls. */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	public FeatureSwitch(boolean forum, boolean pause_page) {
	}
}
