/*
 * Carries one member record from a login reply, with one field for each JSON key. Each field is
 * bound through @SerializedName, so Gson matches snake_case keys such as "member_number" to the
 * camelCase fields. Gson writes the fields directly by reflection, while the setters and getters
 * only let other code read or replace values afterwards, and none of them checks or converts its
 * argument. Any key missing from the JSON leaves its field null. Most fields are Strings, but
 * vip_card_no and field1 to field5 are typed Object, so their runtime type follows the JSON value.
 */
package com.jalvizo.single.domain.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole record go through Java serialization, so any value
 * stored through setVipCardNo or setField1 to setField5 must itself be serializable, or writing
 * the record throws NotSerializableException.
 */
public class MemberDataItem implements Serializable {

    /**
     * Kept as raw text with no date format applied, like dob, membership_start, membership_end,
     * date_created and date_modified, so any date comparison or arithmetic needs an explicit parse
     * first.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("allergies")
    private String allergies;

    @SerializedName("country")
    private String country;

    @SerializedName("note")
    private String note;

    /**
     * Start and end of membership are two independent strings, and nothing here checks that the
     * start comes before the end.
     */
    @SerializedName("membership_start")
    private String membershipStart;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("account_type")
    private String accountType;

    @SerializedName("membership_end")
    private String membershipEnd;

    /**
     * member_number and member_id come from separate keys into separate fields, and neither is
     * derived from the other here.
     */
    @SerializedName("member_number")
    private String memberNumber;

    @SerializedName("city")
    private String city;

    /**
     * Ids such as this stay Strings even when the server sends a number, because Gson writes a
     * JSON number into a String field as its text, so 42 becomes "42" and comparisons must use
     * equals.
     */
    @SerializedName("restaurant_id")
    private String restaurantId;

    @SerializedName("countrycode")
    private String countrycode;

    /**
     * A JSON number is kept as text here too, so 10.5 becomes "10.5" and arithmetic needs
     * Double.parseDouble, which throws NumberFormatException on an empty string.
     */
    @SerializedName("discount")
    private String discount;

    @SerializedName("social_account_id")
    private String socialAccountId;

    /**
     * Same text coercion as discount, and an absent key leaves null rather than "0", so a parse
     * must check for null first.
     */
    @SerializedName("points")
    private String points;

    @SerializedName("password")
    private String password;

    @SerializedName("state")
    private String state;

    @SerializedName("remote_cust_id")
    private String remoteCustId;

    @SerializedName("email")
    private String email;

    @SerializedName("member_id")
    private String memberId;

    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string gives a String, a
     * number gives a Double, true or false gives a Boolean, an object gives a map, an array gives
     * a list, and null stays null, so callers must test with instanceof before casting.
     */
    @SerializedName("vip_card_no")
    private Object vipCardNo;

    @SerializedName("random_string")
    private String randomString;

    @SerializedName("address")
    private String address;

    /**
     * A String rather than a boolean, so any test compares text and must allow for null when the
     * key is absent.
     */
    @SerializedName("is_vip")
    private String isVip;

    @SerializedName("date_created")
    private String dateCreated;

    @SerializedName("sex")
    private String sex;

    @SerializedName("mobile")
    private String mobile;

    /**
     * Handled the same way as isVip, and a JSON true sent here is stored as the text "true".
     */
    @SerializedName("active")
    private String active;

    @SerializedName("phonecode")
    private String phonecode;

    @SerializedName("picture")
    private String picture;

    @SerializedName("lastname")
    private String lastname;

    /**
     * Kept apart from social_account_id and social_account_url, and each key fills only its own
     * field.
     */
    @SerializedName("facebook_id")
    private String facebookId;

    @SerializedName("zipcode")
    private String zipcode;

    @SerializedName("social_account_url")
    private String socialAccountUrl;

    /**
     * field1 to field5 follow the same Object rules as vipCardNo, and their declaration order does
     * not affect the mapping, because Gson matches by key.
     */
    @SerializedName("field1")
    private Object field1;

    @SerializedName("date_modified")
    private String dateModified;

    @SerializedName("phone")
    private String phone;

    @SerializedName("dob")
    private String dob;

    @SerializedName("restriction")
    private String restriction;

    @SerializedName("field3")
    private Object field3;

    @SerializedName("special_status")
    private String specialStatus;

    @SerializedName("field2")
    private Object field2;

    @SerializedName("field5")
    private Object field5;

    @SerializedName("username")
    private String username;

    /**
     * status, active and special_status are three separate String fields, and nothing here keeps
     * them consistent with one another.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("company_nr")
    private String companyNr;

    @SerializedName("field4")
    private Object field4;

    /**
     * Plain assignment with no validation, as in every setter here, and each getter returns the
     * stored reference unchanged, so a null from the reply reaches the caller as null.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public String getAllergies() {
        return allergies;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setMembershipStart(String membershipStart) {
        this.membershipStart = membershipStart;
    }

    public String getMembershipStart() {
        return membershipStart;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setMembershipEnd(String membershipEnd) {
        this.membershipEnd = membershipEnd;
    }

    public String getMembershipEnd() {
        return membershipEnd;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setSocialAccountId(String socialAccountId) {
        this.socialAccountId = socialAccountId;
    }

    public String getSocialAccountId() {
        return socialAccountId;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return points;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setRemoteCustId(String remoteCustId) {
        this.remoteCustId = remoteCustId;
    }

    public String getRemoteCustId() {
        return remoteCustId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * Accepts any object, including types Gson would never produce, so readers of getVipCardNo
     * must handle whatever a caller stored.
     */
    public void setVipCardNo(Object vipCardNo) {
        this.vipCardNo = vipCardNo;
    }

    public Object getVipCardNo() {
        return vipCardNo;
    }

    public void setRandomString(String randomString) {
        this.randomString = randomString;
    }

    public String getRandomString() {
        return randomString;
    }

    /**
     * Sits apart from its field, but it is the same plain assignment as the other setters.
     */
    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getActive() {
        return active;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setSocialAccountUrl(String socialAccountUrl) {
        this.socialAccountUrl = socialAccountUrl;
    }

    public String getSocialAccountUrl() {
        return socialAccountUrl;
    }

    public void setField1(Object field1) {
        this.field1 = field1;
    }

    /**
     * Returns the value exactly as Gson or a setter stored it, with no conversion.
     */
    public Object getField1() {
        return field1;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public String getDateModified() {
        return dateModified;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDob() {
        return dob;
    }

    public void setRestriction(String restriction) {
        this.restriction = restriction;
    }

    public String getRestriction() {
        return restriction;
    }

    public void setField3(Object field3) {
        this.field3 = field3;
    }

    public Object getField3() {
        return field3;
    }

    public void setSpecialStatus(String specialStatus) {
        this.specialStatus = specialStatus;
    }

    public String getSpecialStatus() {
        return specialStatus;
    }

    public void setField2(Object field2) {
        this.field2 = field2;
    }

    public Object getField2() {
        return field2;
    }

    public void setField5(Object field5) {
        this.field5 = field5;
    }

    public Object getField5() {
        return field5;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setCompanyNr(String companyNr) {
        this.companyNr = companyNr;
    }

    public String getCompanyNr() {
        return companyNr;
    }

    public void setField4(Object field4) {
        this.field4 = field4;
    }

    /**
     * A JSON number read into this field comes back as a Double, so 7 in the reply reads as 7.0
     * and an integer needs intValue().
     */
    public Object getField4() {
        return field4;
    }
}
