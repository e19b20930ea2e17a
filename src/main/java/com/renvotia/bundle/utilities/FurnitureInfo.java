package com.renvotia.bundle.utilities;

/**
 * One piece of furniture from the catalogue: its id, name, weight (lbs), volume (cu. ft.), type,
 * room filter, packing needs and the name of its drawable icon.
 */
public class FurnitureInfo {
    // ItemInfo (same package) sets these fields directly.
    protected int furId;
    protected String furName;
    protected int furWeight;
    protected int furVolume;
    protected String furType;
    protected String furRoom;
    protected String furBlankets;
    protected String furCovers;
    protected String furPaper;
    protected String furSpecial;
    protected String furIcoFileName;

    /**
     * Leaves every field at 0 or null; ItemInfo's constructors fill them in.
     */
    public FurnitureInfo() {
    }

    public FurnitureInfo(int furId, String furName, int furWeight, int furVolume, String furType, String furRoom, String furBlankets, String furCovers, String furPaper, String furSpecial, String furIcoFileName) {
        this.furId = furId;
        this.furName = furName;
        this.furWeight = furWeight;
        this.furVolume = furVolume;
        this.furType = furType;
        this.furRoom = furRoom;
        this.furBlankets = furBlankets;
        this.furCovers = furCovers;
        this.furPaper = furPaper;
        this.furSpecial = furSpecial;
        this.furIcoFileName = furIcoFileName;
    }

    public int getFurId() {
        return furId;
    }

    public String getFurName() {
        return furName;
    }

    public int getFurWeight() {
        return furWeight;
    }

    public int getFurVolume() {
        return furVolume;
    }

    public String getFurType() {
        return furType;
    }

    public String getFurRoom() {
        return furRoom;
    }

    public String getFurBlankets() {
        return furBlankets;
    }

    public String getFurCovers() {
        return furCovers;
    }

    public String getFurPaper() {
        return furPaper;
    }

    public String getFurSpecial() {
        return furSpecial;
    }

    /**
     * The name of a drawable resource of the app, e.g. "fur_bed_king".
     */
    public String getFurIcoFileName() {
        return furIcoFileName;
    }
}
