/*
 * Holds one string fixed at construction; there is no setter.
 */
package com.renvotia.bundle.utilities;

public class OverallInfo {

	private String info;
		
	public OverallInfo(String info) {
		this.info = info;		
	}
		
	public String getInfo() {
		return this.info;
	}
}
