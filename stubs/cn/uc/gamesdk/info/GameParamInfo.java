/* Stand-in for UC's game SDK, a sign-in and billing service: not the SDK, only what the game calls. */
package cn.uc.gamesdk.info;

public class GameParamInfo {
	private int gameId_;
	private int cpId_;

	public int getGameId() {
		return gameId_;
	}

	public void setGameId(int game_id) {
		gameId_ = game_id;
	}

	public int getCpId() {
		return cpId_;
	}

	public void setCpId(int cp_id) {
		cpId_ = cp_id;
	}

	public void setFeatureSwitch(FeatureSwitch feature_switch) {
	}
}
