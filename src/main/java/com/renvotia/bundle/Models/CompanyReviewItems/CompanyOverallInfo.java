/*
 * Mutable holder for a company's descriptive text, five identifier strings, review count, overall
 * rating and a list of Rating entries. It can be filled all at once by the full constructor, or
 * built empty and filled field by field through the setters; the getters return the stored values
 * as they are.
 */
package com.renvotia.bundle.Models.CompanyReviewItems;

import java.util.ArrayList;

public class CompanyOverallInfo {

    private String info;
    private String us_dot_num;
    private String mdpv_num;
    private String icc_num;
    private String mc_lic_num;
    private String local_lic_num;
    /**
     * No range is enforced on either count; any int, negative included, is stored as given.
     */
    private int reviewsCount;
    private int overallRating;
    /**
     * The list is kept and handed back by reference, so changes made to the list passed in, or to
     * the one from getListRating, show up in this object.
     */
    private ArrayList<Rating> listRating;

    public CompanyOverallInfo(String info, String us_dot_num, String mdpv_num, String icc_num, String mc_lic_num, String local_lic_num, int reviewsCount, int overallRating, ArrayList<Rating> listRating) {
        this.info = info;
        this.us_dot_num = us_dot_num;
        this.mdpv_num = mdpv_num;
        this.icc_num = icc_num;
        this.mc_lic_num = mc_lic_num;
        this.local_lic_num = local_lic_num;
        this.reviewsCount = reviewsCount;
        this.overallRating = overallRating;
        this.listRating = listRating;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setUs_dot_num(String us_dot_num) {
        this.us_dot_num = us_dot_num;
    }

    public void setMdpv_num(String mdpv_num) {
        this.mdpv_num = mdpv_num;
    }

    public void setIcc_num(String icc_num) {
        this.icc_num = icc_num;
    }

    public void setMc_lic_num(String mc_lic_num) {
        this.mc_lic_num = mc_lic_num;
    }

    public void setLocal_lic_num(String local_lic_num) {
        this.local_lic_num = local_lic_num;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public void setOverallRating(int overallRating) {
        this.overallRating = overallRating;
    }

    public void setListRating(ArrayList<Rating> listRating) {
        this.listRating = listRating;
    }

    /**
     * With this constructor every String field and listRating stay null and both counts stay 0
     * until the matching setter runs, so readers must allow for null.
     */
    public CompanyOverallInfo() {

    }

    public String getInfo() {
        return info;
    }

    public String getUs_dot_num() {
        return us_dot_num;
    }

    public String getMdpv_num() {
        return mdpv_num;
    }

    public String getIcc_num() {
        return icc_num;
    }

    public String getLocal_lic_num() {
        return local_lic_num;
    }

    public String getMc_lic_num() {
        return mc_lic_num;
    }

    public int getOverallRating() {
        return overallRating;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public ArrayList<Rating> getListRating() {
        return listRating;
    }
}
