/*
 * Gives age in years, with a fraction, from a birth time in epoch milliseconds.
 */
package com.welnetro.zhibo.util;

public class DateUtil {
	public static double birth2Age(long birth) {
		return (System.currentTimeMillis() - birth) / (365.25 * 24 * 3600 * 1000);
	}
}
