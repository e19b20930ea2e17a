/*
 * Immutable pairing of a rating label with an integer value, both set once in the constructor and
 * only read afterwards.
 */
package com.renvotia.bundle.Models.CompanyReviewItems;

public class Rating {

    private String ratingType;
    private int ratingValue;

    public Rating(String ratingType, int ratingValue) {
        this.ratingType = ratingType;
        this.ratingValue = ratingValue;
    }

    public String getRatingType() {
        return ratingType;
    }

    public int getRatingValue() {
        return ratingValue;
    }
}
