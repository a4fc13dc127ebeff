/* Stand-in for UC's game SDK, a sign-in and billing service: not the SDK, only what the game calls. */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}
