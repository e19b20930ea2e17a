package com.renvotia.bundle.Models.CompanyReviewItems;

/**
 * One way to reach a company. The type is "stationaryPhone", "mobilePhone", "email", "website" or
 * "contactMover"; the value is the number, address or link (or the caption of the contact row).
 */
public class CompanyContact {

    private String contactType;
    private String contactValue;

    public CompanyContact(String contactType, String contactValue) {
        this.contactType = contactType;
        this.contactValue = contactValue;
    }

    public String getContactType() {
        return contactType;
    }

    public String getContactValue() {
        return contactValue;
    }
}
