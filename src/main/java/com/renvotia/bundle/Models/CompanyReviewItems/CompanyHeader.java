/*
 * Immutable value holder for a company's image URL, name, integer rating and review count; all
 * four are fixed by the constructor and only read through getters, so changing one means building
 * a new instance.
 */
package com.renvotia.bundle.Models.CompanyReviewItems;

public class CompanyHeader {

    private String imageURL;
    private String companyName;
    private int companyRating;
    private int companyReviews;

    public CompanyHeader(String imageURL, String companyName, int companyRating, int companyReviews) {
        this.imageURL = imageURL;
        this.companyName = companyName;
        this.companyRating = companyRating;
        this.companyReviews = companyReviews;
    }

    public String getImageURL() {
        return imageURL;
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
}
