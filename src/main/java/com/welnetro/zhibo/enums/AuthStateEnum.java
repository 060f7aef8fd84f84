/*
 * Maps server auth codes 0, 10, 20 and 30 to named states.
 */
package com.welnetro.zhibo.enums;

public enum AuthStateEnum {
	NOT_AUTH(0), AUTHING(10), AUTH(20), AUTH_FAIL(30);

	private int type;

	AuthStateEnum(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	/**
	 * Linear search; returns null for any code not listed, e.g. 15.
	 */
	public static AuthStateEnum getType(int type) {
		for (AuthStateEnum e : values()) {
			if (e.type == type) return e;
		}
		return null;
	}
}
