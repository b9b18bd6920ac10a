/*
 * Tells whether a string parses as an int; null gives false.
 */
package com.cyverio.earrows;

public class Utils {

	public static boolean isInteger(String string) {
		try {
			Integer.parseInt(string);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}
