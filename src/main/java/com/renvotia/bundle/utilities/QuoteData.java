/*
 * Holds the fields of a moving quote request as strings: date parts, moving date and size, origin
 * zip, contact details, destination, weight, plus source domain, user agent and quote path.
 * QuoteDataBuilder takes the twelve request fields in its constructor, and its chained setters can
 * replace any of them. buildQuoteData passes all fifteen values by position to the full QuoteData
 * constructor. Plain getters and setters let a built or empty instance be changed afterwards.
 */
package com.renvotia.bundle.utilities;

public class QuoteData {

    /**
     * The builder keeps its own values, and buildQuoteData can be called repeatedly, each call
     * yielding a new QuoteData from the builder's state at that moment.
     */
    public static class QuoteDataBuilder {

        /**
         * Date, month and year are kept as separate strings next to the moving date; nothing here
         * relates or checks them.
         */
        private String mBuilderDate;
        private String mBuilderMonth;
        private String mBuilderYear;
        private String mBuilderMovingDate;
        private String mBuilderMovingSize;
        private String mBuilderFromZip;
        private String mBuilderName;
        private String mBuilderEmail;
        private String mBuilderPhone;
        private String mBuilderToState;
        private String mBuilderToCity;
        private String mBuilderMoveWeight;

        /**
         * These three have no constructor parameter, so they stay null unless fromDomain,
         * userAgent or quotePath is called before building.
         */
        private String mBuilderDomainFrom;
        private String mBuilderUserAgent;
        private String mBuilderQuotePath;

        /**
         * All parameters are Strings, so swapped arguments still compile.
         */
        public QuoteDataBuilder(String date, String month, String year, String movingDate, String customerMovingSize,
                                String fromZip, String mCustomerName, String mCustomerEmail, String mCustomerPhone,
                                String mToState, String mToCity, String moveWeight) {

            this.mBuilderDate = date;
            this.mBuilderMonth = month;
            this.mBuilderYear = year;
            this.mBuilderMovingDate = movingDate;
            this.mBuilderMovingSize = customerMovingSize;
            this.mBuilderFromZip = fromZip;
            this.mBuilderName = mCustomerName;
            this.mBuilderEmail = mCustomerEmail;
            this.mBuilderPhone = mCustomerPhone;
            this.mBuilderToState = mToState;
            this.mBuilderToCity = mToCity;
            this.mBuilderMoveWeight = moveWeight;
        }

        /**
         * Each chained setter overwrites one builder field and returns the same builder, so calls
         * can be strung together and the last value set wins.
         */
        public QuoteData.QuoteDataBuilder date(String date) {
            this.mBuilderDate = date;
            return this;
        }

        public QuoteData.QuoteDataBuilder month(String month) {
            this.mBuilderMonth = month;
            return this;
        }

        public QuoteData.QuoteDataBuilder year(String year) {
            this.mBuilderYear = year;
            return this;
        }

        public QuoteData.QuoteDataBuilder movingDate(String date) {
            this.mBuilderMovingDate = date;
            return this;
        }

        public QuoteData.QuoteDataBuilder movingSize(String size) {
            this.mBuilderMovingSize = size;
            return this;
        }

        public QuoteData.QuoteDataBuilder fromZip(String zip) {
            this.mBuilderFromZip = zip;
            return this;
        }

        public QuoteData.QuoteDataBuilder name(String name) {
            this.mBuilderName = name;
            return this;
        }

        public QuoteData.QuoteDataBuilder email(String email) {
            this.mBuilderEmail = email;
            return this;
        }

        public QuoteData.QuoteDataBuilder phone(String phone) {
            this.mBuilderPhone = phone;
            return this;
        }

        public QuoteData.QuoteDataBuilder toState(String state) {
            this.mBuilderToState = state;
            return this;
        }

        public QuoteData.QuoteDataBuilder toCity(String city) {
            this.mBuilderToCity = city;
            return this;
        }

        public QuoteData.QuoteDataBuilder moveWeight(String weight) {
            this.mBuilderMoveWeight = weight;
            return this;
        }

        public QuoteData.QuoteDataBuilder fromDomain(String domain) {
            this.mBuilderDomainFrom = domain;
            return this;
        }

        public QuoteData.QuoteDataBuilder userAgent(String ua) {
            this.mBuilderUserAgent = ua;
            return this;
        }

        public QuoteData.QuoteDataBuilder quotePath(String path) {
            this.mBuilderQuotePath = path;
            return this;
        }

        /**
         * Values pass through unchanged, so a null builder field becomes null in QuoteData rather
         * than the empty-string default.
         */
        public QuoteData buildQuoteData() {
            return new QuoteData(mBuilderDate, mBuilderMonth, mBuilderYear, mBuilderMovingDate,
                    mBuilderMovingSize, mBuilderFromZip, mBuilderName, mBuilderEmail, mBuilderPhone, mBuilderToState,
                    mBuilderToCity, mBuilderMoveWeight, mBuilderDomainFrom, mBuilderUserAgent, mBuilderQuotePath);
        }
    }

    /**
     * These empty-string defaults survive only with the no-argument constructor; the full
     * constructor overwrites every field with its arguments.
     */
    private String mDate = "";
    private String mMonth = "";
    private String mYear = "";
    private String mMovingDate = "";
    private String mMovingSize = "";
    private String mFromZip = "";
    private String mName = "";
    private String mEmail = "";
    private String mPhone = "";
    private String mToState = "";
    private String mToCity = "";
    private String mMoveWeight = "";
    private String mDomainFrom = "";
    private String mUserAgent = "";
    private String mQuotePath = "";

    /**
     * Creates a quote with every field empty, to be filled through the setters.
     */
    public QuoteData() {}

    /**
     * The argument order must match buildQuoteData exactly.
     */
    public QuoteData(String date, String month, String year, String movingDate, String customerMovingSize,
                      String fromZip, String mCustomerName, String mCustomerEmail, String mCustomerPhone,
                      String mToState, String mToCity, String moveWeight, String mDomainFrom, String mUserAgent, String mQuotePath) {

        // The first twelve parameters follow the builder constructor's order; the last three come
        // from the builder's optional fields.
        this.mDate = date;
        this.mMonth = month;
        this.mYear = year;
        this.mMovingDate = movingDate;
        this.mMovingSize = customerMovingSize;
        this.mFromZip = fromZip;
        this.mName = mCustomerName;
        this.mEmail = mCustomerEmail;
        this.mPhone = mCustomerPhone;
        this.mToState = mToState;
        this.mToCity = mToCity;
        this.mMoveWeight = moveWeight;
        this.mDomainFrom = mDomainFrom;
        this.mUserAgent = mUserAgent;
        this.mQuotePath = mQuotePath;
    }

    /**
     * Accessors read and write one field each with no validation, so any value, null included, is
     * accepted.
     */
    public String getDate() {
        return mDate;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }

    public String getMonth() {
        return mMonth;
    }

    public void setMonth(String mMonth) {
        this.mMonth = mMonth;
    }

    public String getYear() {
        return mYear;
    }

    public void setYear(String mYear) {
        this.mYear = mYear;
    }

    public String getMovingDate() {
        return mMovingDate;
    }

    public void setMovingDate(String mMovingDate) {
        this.mMovingDate = mMovingDate;
    }

    public String getMovingSize() {
        return mMovingSize;
    }

    public void setMovingSize(String mMovingSize) {
        this.mMovingSize = mMovingSize;
    }

    public String getFromZip() {
        return mFromZip;
    }

    /**
     * The zip setter is named setmFromZip, unlike getFromZip, so callers must use that exact name.
     */
    public void setmFromZip(String mFromZip) {
        this.mFromZip = mFromZip;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getToState() {
        return mToState;
    }

    public void setToState(String mToState) {
        this.mToState = mToState;
    }

    public String getToCity() {
        return mToCity;
    }

    public void setToCity(String mToCity) {
        this.mToCity = mToCity;
    }

    public String getMoveWeight() {
        return mMoveWeight;
    }

    public void setMoveWeight(String mMoveWeight) {
        this.mMoveWeight = mMoveWeight;
    }

    /**
     * getDomainFrom, getUserAgent and getQuotePath return null for an instance built without
     * calling the matching builder method.
     */
    public String getDomainFrom() {
        return mDomainFrom;
    }

    public void setDomainFrom(String mDomainFrom) {
        this.mDomainFrom = mDomainFrom;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public void setUserAgent(String mUserAgent) {
        this.mUserAgent = mUserAgent;
    }

    /**
     * Returns the path exactly as stored, or the empty string for an instance from the no-argument
     * constructor that was never given one.
     */
    public String getQuotePath() {
        return mQuotePath;
    }

    public void setQuotePath(String mQuotePath) {
        this.mQuotePath = mQuotePath;
    }
}
