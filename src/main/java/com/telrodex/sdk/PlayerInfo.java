package com.telrodex.sdk;

/**
 * 存储当前登陆的玩家信息
 *
 */
final class PlayerInfo {
	private static PlayerInfo _instance = null;  //类唯一实例
	/**
	 * playerName_ starts as "" but playerId_ starts null, so a payment made before setPlayerInfo
	 * sends a null role ID.
	 */
	String playerName_ = "";  //玩家昵称
	String playerId_;    //玩家ID
	int playerGrade_;  //玩家等级
	
	/**
	 * Creation is not synchronized, so first calls must not race from several threads.
	 */
	public static PlayerInfo getInstance() {
		if (_instance == null) {
			_instance = new PlayerInfo();
		}
		return _instance;
	}
	
	private PlayerInfo() {
	}
	
	/**
	 * 获取玩家ID
	 * @return 玩家ID
	 */
	public String getPlayerId() {
		return playerId_;
	}
	
	/**
	 * 设置玩家ID
	 * @param player_id 玩家ID
	 */
	public void setPlayerId(String player_id) {
		playerId_ = player_id;
	}
	
	/**
	 * 获取玩家等级
	 * @return 玩家等级
	 */
	public int getPlayerGrade() {
		return playerGrade_;
	}
	
	/**
	 * 设置玩家等级
	 * @param grade 玩家等级
	 */
	public void setPlayerGrade(int grade) {
		playerGrade_ = grade;
	}
	
	/**
	 * 获取玩家昵称
	 * @return 玩家昵称
	 */
	public String getPlayerName() {
		return playerName_;
	}
	
	/**
	 * 设置玩家昵称
	 * @param name 玩家昵称
	 */
	public void setPlayerName(String name) {
		playerName_ = name;
	}
}
