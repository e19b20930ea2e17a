package com.renvotia.bundle.components;

/**
 * One US state: its full name and its two-letter abbreviation.
 */
public class StateInfo {

    private String stateName;
    private String stateAbbr;

    public StateInfo(String stateName, String stateAbbr) {
        this.stateName = stateName;
        this.stateAbbr = stateAbbr;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateAbbr() {
        return stateAbbr;
    }
}
