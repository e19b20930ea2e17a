/*
 * Carries inventory totals as plain properties, with no logic besides one setter that normalizes
 * its input. Several totals exist twice, as a String and as an int, and nothing keeps the two
 * forms in step, so callers must set each form they later read.
 */
package com.renvotia.bundle.utilities;

import java.util.LinkedHashMap;

public class OverallInventoryInfo {

	// STRINGS
	private String mStrTotalRoomsWithItems = "0";
	private String mStrTotalItemsCount;
	private String mStrTotalBlankets;
	private String mStrTotalWeight;
	private String mStrTotalVolume;
	private String mStrTotalBoxesCount;
	private String mStrTotalTrucks;

	// INTEGERS
	private int mIntTotalBoxesCount;
	private int mIntTotalWeight;
	private int mIntTotalVolume;

	// HASHMAPS
	private LinkedHashMap<String, String> mLHMBoxesTypes = new LinkedHashMap<>();

	public OverallInventoryInfo() {
	}

	/**
	 * Returns "0" until set, and again after a set with "null" or empty text, while the other
	 * String getters return null when unset.
	 */
	public String getTotalRoomsWithItems() {
		return mStrTotalRoomsWithItems;
	}

	public void setTotalRoomsWithItems(String totalRoomsWithItems) {
		mStrTotalRoomsWithItems = totalRoomsWithItems;
		// The literal text "null" and the empty string both become "0"; a Java null argument
		// throws NullPointerException at equals.
		if (totalRoomsWithItems.equals("null") || totalRoomsWithItems.equals("")) {
			mStrTotalRoomsWithItems = "0";
		}
	}

	public String getTotalItemsCount() {
		return mStrTotalItemsCount;
	}

	public void setTotalItemsCount(String totalItemsCount) {
		this.mStrTotalItemsCount = totalItemsCount;
	}

	public String getTotalBlankets() {
		return mStrTotalBlankets;
	}

	public void setTotalBlankets(String totalBlankets) {
		this.mStrTotalBlankets = totalBlankets;
	}

	public String getTotalVolumeString() {
		return mStrTotalVolume;
	}

	public void setTotalVolumeString(String totalVolume) {
		this.mStrTotalVolume = totalVolume;
	}

	/**
	 * Returns the live map, so callers' changes alter this object; it starts empty, and
	 * setBoxesTypes replaces the reference outright, null included.
	 */
	public LinkedHashMap<String, String> getBoxesTypes() {
		return mLHMBoxesTypes;
	}

	public void setBoxesTypes(LinkedHashMap<String, String> boxesTypes) {
		this.mLHMBoxesTypes = boxesTypes;
	}

	public String getTotalBoxesCountString() {
		return mStrTotalBoxesCount;
	}

	public void setTotalBoxesCountString(String totalBoxesCountString) {
		this.mStrTotalBoxesCount = totalBoxesCountString;
	}

	public int getTotalBoxesCount() {
		return mIntTotalBoxesCount;
	}

	public void setTotalBoxesCount(int mTotalBoxes) {
		this.mIntTotalBoxesCount = mTotalBoxes;
	}

	public String getTotalWeightString() {
		return mStrTotalWeight;
	}

	public void setTotalWeightString(String mTotalWeight) {
		this.mStrTotalWeight = mTotalWeight;
	}

	public String getTotalTrucks() {
		return mStrTotalTrucks;
	}

	public void setTotalTrucks(String mTotalTrucks) {
		this.mStrTotalTrucks = mTotalTrucks;
	}

	public int getTotalWeight() {
		return mIntTotalWeight;
	}

	public void setTotalWeight(int mTotalWeight) {
		this.mIntTotalWeight = mTotalWeight;
	}

	public int getTotalVolume() {
		return mIntTotalVolume;
	}

	public void setTotalVolume(int mTotalVolume) {
		this.mIntTotalVolume = mTotalVolume;
	}
}
