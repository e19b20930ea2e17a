/*
 * Plain data holder for one review, built empty and then filled through its setters. Until a
 * setter runs, each field keeps its Java default: 0 for the ID and rating, and null for every
 * string. The title has a setter but no getter, so code using this class can write it but never
 * read it back.
 */
package com.renvotia.bundle.Models.CompanyReviewItems;

/**
 * One customer review of a company, filled field by field from the company JSON. The title is
 * stored but not shown.
 */
public class CompanyReview {

    private int reviewID;
    private String reviewTitle;
    private String reviewText;
    private String customerName;
    private String customerEmail;
    private String reviewDate;
    private int reviewRating;

    public CompanyReview() {
    }

    public int getReviewID() {
        return reviewID;
    }

    public void setReviewID(int reviewID) {
        this.reviewID = reviewID;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public String getReviewText() {
        return reviewText;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public int getReviewRating() {
        return reviewRating;
    }

    public void setReviewRating(int reviewRating) {
        this.reviewRating = reviewRating;
    }
}
