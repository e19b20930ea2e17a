package com.renvotia.bundle.components;

import android.content.Context;

/**
 * One moving company of the movers list. The address, the coordinates (NaN when the server gave
 * none) and the context are kept but not read.
 */
public class CompanyInfo {

    private Context context;
    private String companyId;
    private String companyName;
    private String companyAddress;
    // Both counts are primitive, so Intent.putExtra stores them as ints.
    private int companyRating;
    private int companyReviews;
    private String companyFreePhone;
    private String companyPhone;
    private String companyLogoURL;
    private double latitude;
    private double longitude;

    public CompanyInfo(Context context, String companyId, String companyName, String companyAddress, int companyRating, int companyReviews, String companyFreePhone, String companyPhone, String companyLogoURL, double latitude, double longitude) {
        this.context = context;
        this.companyId = companyId;
        this.companyName = companyName;
        this.companyAddress = companyAddress;
        this.companyRating = companyRating;
        this.companyReviews = companyReviews;
        this.companyFreePhone = companyFreePhone;
        this.companyPhone = companyPhone;
        this.companyLogoURL = companyLogoURL;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyRating() {
        return companyRating;
    }

    public int getCompanyReviews() {
        return companyReviews;
    }

    public String getCompanyFreePhone() {
        return companyFreePhone;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyLogoURL() {
        return companyLogoURL;
    }
}
