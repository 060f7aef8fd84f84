// Stand-in for the Easemob IM SDK: the exception it throws.
package com.easemob.exceptions;

public class EaseMobException extends Exception {
	public EaseMobException(String message) {
		super(message);
	}
}
