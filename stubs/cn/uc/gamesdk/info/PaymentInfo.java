/* Stand-in for UC's game SDK, a sign-in and billing service: not the SDK, only what the game calls. */
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private String customInfo_;
	private String roleId_;
	private String roleName_;
	private String grade_;
	private float amount_;
	private String transactionNumCP_;

	public String getCustomInfo() {
		return customInfo_;
	}

	public void setCustomInfo(String custom_info) {
		customInfo_ = custom_info;
	}

	public String getRoleId() {
		return roleId_;
	}

	public void setRoleId(String role_id) {
		roleId_ = role_id;
	}

	public String getRoleName() {
		return roleName_;
	}

	public void setRoleName(String role_name) {
		roleName_ = role_name;
	}

	public String getGrade() {
		return grade_;
	}

	public void setGrade(String grade) {
		grade_ = grade;
	}

	public float getAmount() {
		return amount_;
	}

	public void setAmount(float amount) {
		amount_ = amount;
	}

	public String getTransactionNumCP() {
		return transactionNumCP_;
	}

	public void setTransactionNumCP(String transaction_num_cp) {
		transactionNumCP_ = transaction_num_cp;
	}
}
