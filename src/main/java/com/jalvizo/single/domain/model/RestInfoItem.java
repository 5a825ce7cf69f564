/*
 * Maps one JSON object describing a restaurant onto a flat bean: each field's @SerializedName
 * gives the JSON key that Gson reads and writes, and a public getter and setter pair exposes the
 * same field. Every value is held as a String except partnerName and cnDescription, which are
 * Object, so numbers, flags, coordinates and amounts arrive as text that callers must parse. No
 * field has an initializer, so a key missing from the JSON leaves its field null. Because the
 * class is Serializable, a whole parsed instance can also pass through Java serialization.
 */
package com.jalvizo.single.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping any field changes it, and previously serialized copies then fail to deserialize with
 * InvalidClassException. Java serialization also requires that whatever object sits in partnerName
 * and cnDescription at runtime is itself serializable.
 */
public class RestInfoItem implements Serializable {
    @SerializedName("likes")
    public String likes;
    /**
     * Ids such as ownerId and restaurantId are held as text, so compare them with equals rather
     * than ==, and expect null when the key is absent.
     */
    @SerializedName("owner_id")
    public String ownerId;
    @SerializedName("chain_owner_id")
    public String chainOwnerId;
    @SerializedName("restaurant_id")
    public String restaurantId;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string gives a String, a
     * number gives a Double (7 becomes 7.0), an object gives a Map and an array gives a List,
     * while JSON null leaves null. Callers must check the type with instanceof before casting.
     */
    @SerializedName("partner_name")
    public Object partnerName;
    @SerializedName("company_reg_no")
    public String companyRegNo;
    @SerializedName("rname")
    public String rname;
    @SerializedName("foodtype")
    public String foodtype;
    @SerializedName("address")
    public String address;
    @SerializedName("landmark")
    public String landmark;
    @SerializedName("city")
    public String city;
    @SerializedName("zipcode")
    public String zipcode;
    @SerializedName("state")
    public String state;
    @SerializedName("country")
    public String country;
    /**
     * Gson's String adapter accepts JSON numbers for String fields, so "lat": 35.68 is stored as
     * the text "35.68", while a JSON object or array under this key makes parsing fail.
     * Double.parseDouble on this value throws NullPointerException when the key was absent and
     * NumberFormatException on an empty string.
     */
    @SerializedName("lat")
    public String lat;
    @SerializedName("lon")
    public String lon;
    /**
     * The cn_ fields form a second address block alongside address, city, state and country; each
     * is parsed on its own, so any of them can be null while its counterpart is set.
     */
    @SerializedName("cn_address")
    public String cnAddress;
    @SerializedName("cn_city")
    public String cnCity;
    @SerializedName("cn_state")
    public String cnState;
    @SerializedName("cn_country")
    public String cnCountry;
    /**
     * This field is Object like partnerName, unlike its sibling description, which is a String: a
     * JSON object here is kept as a Map, whereas the same value under description would make
     * parsing fail.
     */
    @SerializedName("cn_description")
    public Object cnDescription;
    @SerializedName("description")
    public String description;
    /**
     * firstLang and secondLang, and the later firstlangCode and secondlangCode, come from separate
     * JSON keys and are not kept in step by this class; setting one never updates another.
     */
    @SerializedName("first_lang")
    public String firstLang;
    @SerializedName("second_lang")
    public String secondLang;
    @SerializedName("email")
    public String email;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("phone")
    public String phone;
    @SerializedName("theme")
    public String theme;
    @SerializedName("logo")
    public String logo;
    @SerializedName("print_logo")
    public String printLogo;
    @SerializedName("social_fb")
    public String socialFb;
    @SerializedName("social_tw")
    public String socialTw;
    @SerializedName("social_wb")
    public String socialWb;
    @SerializedName("social_gp")
    public String socialGp;
    @SerializedName("social_yelp")
    public String socialYelp;
    @SerializedName("social_trip")
    public String socialTrip;
    /**
     * status, coupon and discount, like the flags further down, are raw strings; this class
     * attaches no meaning to their values, so any comparison belongs to the callers.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("coupon")
    public String coupon;
    @SerializedName("discount")
    public String discount;
    @SerializedName("photo")
    public String photo;
    @SerializedName("manager")
    public String manager;
    @SerializedName("station")
    public String station;
    @SerializedName("pay_method")
    public String payMethod;
    /**
     * The three stripe_ values are stored exactly as received; stripePaymentDate is text, so any
     * date handling must parse it with a format that matches the source.
     */
    @SerializedName("stripe_customer_id")
    public String stripeCustomerId;
    @SerializedName("stripe_email")
    public String stripeEmail;
    @SerializedName("stripe_payment_date")
    public String stripePaymentDate;
    /**
     * timezone here and timezoneOffset further down are independent strings; neither is derived
     * from the other, so a caller that uses both must reconcile them itself.
     */
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("event")
    public String event;
    @SerializedName("remote_rest_id")
    public String remoteRestId;
    @SerializedName("points_percent")
    public String pointsPercent;

    /**
     * Must be parsed before any comparison: "15.00" passed through Double.parseDouble gives 15.0,
     * and a JSON number 15 arrives as the text "15".
     */
    @SerializedName("minimum_order_amount")
    public String minimumOrderAmount;


    @SerializedName("portal_name")
    public String portalName;
    /**
     * dmenuZipVersion, dmnewZipVersion, dmenuZipUrl, zipCheckSumSize and zipSizeInbyte are
     * separate strings with no cross-checks here; a caller comparing versions or sizes must parse
     * them first, because string comparison orders "10" before "9".
     */
    @SerializedName("dmenu_zip_version")
    public String dmenuZipVersion;
    @SerializedName("dmenu_zip_url")
    public String dmenuZipUrl;
    @SerializedName("zip_check_sum_size")
    public String zipCheckSumSize;
    @SerializedName("dmnew_zip_version")
    public String dmnewZipVersion;
    /**
     * apiKey is an ordinary public field like the rest, so it is written out whenever this object
     * is serialized to JSON or through Java serialization.
     */
    @SerializedName("api_key")
    public String apiKey;
    /**
     * readyButtonFlag and autoSeatingStatus are stored as received; no default is applied, so an
     * absent key reads back as null rather than as any off value.
     */
    @SerializedName("ready_button_flag")
    public String readyButtonFlag;
    @SerializedName("auto_seating_status")
    public String autoSeatingStatus;
    @SerializedName("fax")
    public String fax;



    @SerializedName("secondlang_code")
    public String secondlangCode;
    @SerializedName("domain")
    public String domain;
    @SerializedName("firstlang_code")
    public String firstlangCode;
    @SerializedName("currency")
    public String currency;
    /**
     * The flag fields hold the JSON values as text: a JSON boolean true is stored as "true" and a
     * number 1 as "1". Callers testing a flag must therefore handle whichever form the source
     * sends, and null as well.
     */
    @SerializedName("dish_selection_flag")
    public String dishSelectionFlag;
    @SerializedName("show_prices_in_decimal_flag")
    public String showPricesInDecimalFlag;
    @SerializedName("shop_for_testing_flag")
    public String shopForTestingFlag;
    @SerializedName("dm_price_wo_tax_flag")
    public String dmPriceWoTaxFlag;
    @SerializedName("price_without_tax_flag")
    public String priceWithoutTaxFlag;
    @SerializedName("okds_price_wo_tax_flag")
    public String okdsPriceWoTaxFlag;
    @SerializedName("timezone_offset")
    public String timezoneOffset;
    /**
     * phoneCode and countryCode are independent strings; leading zeros or a plus sign survive only
     * because the type is String, and a value like "007" parsed to an int would become 7.
     */
    @SerializedName("phone_code")
    public String phoneCode;
    /**
     * A byte count held as text; Long.parseLong handles sizes above 2147483647, where
     * Integer.parseInt throws NumberFormatException.
     */
    @SerializedName("zip_size_inbyte")
    public String zipSizeInbyte;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("hide_payment_by_cardncash")
    public String hidePaymentByCardncash;

    @SerializedName("delivery_time_flag")
    public String deliveryTimeFlag;

    /**
     * Held separately from currency; nothing here ties the two together, so a caller formatting
     * prices decides which one to show.
     */
    @SerializedName("monetary_symbol")
    public String monetarySymbol;

    @SerializedName("smily_link")
    public String smilyLink;

    @SerializedName("tablebooking")
    public String tablebooking;

    /**
     * Each getter returns the field's current reference, and each setter replaces it without
     * validation; because the fields are also public, a value read through a getter may already
     * have been changed by direct assignment elsewhere.
     */
    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getChainOwnerId() {
        return chainOwnerId;
    }

    public void setChainOwnerId(String chainOwnerId) {
        this.chainOwnerId = chainOwnerId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    /**
     * Cast only after an instanceof check: a numeric partner name arrives as a Double, so casting
     * it to String throws ClassCastException.
     */
    public Object getPartnerName() {
        return partnerName;
    }

    /**
     * Accepts any object; storing one that is not serializable makes Java serialization of the
     * whole item throw NotSerializableException.
     */
    public void setPartnerName(Object partnerName) {
        this.partnerName = partnerName;
    }

    public String getCompanyRegNo() {
        return companyRegNo;
    }

    public void setCompanyRegNo(String companyRegNo) {
        this.companyRegNo = companyRegNo;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getFoodtype() {
        return foodtype;
    }

    public void setFoodtype(String foodtype) {
        this.foodtype = foodtype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getCnAddress() {
        return cnAddress;
    }

    public void setCnAddress(String cnAddress) {
        this.cnAddress = cnAddress;
    }

    public String getCnCity() {
        return cnCity;
    }

    public void setCnCity(String cnCity) {
        this.cnCity = cnCity;
    }

    public String getCnState() {
        return cnState;
    }

    public void setCnState(String cnState) {
        this.cnState = cnState;
    }

    public String getCnCountry() {
        return cnCountry;
    }

    public void setCnCountry(String cnCountry) {
        this.cnCountry = cnCountry;
    }

    /**
     * A JSON object under this key comes back as a Map, so code that expects text must check the
     * type first.
     */
    public Object getCnDescription() {
        return cnDescription;
    }

    public void setCnDescription(Object cnDescription) {
        this.cnDescription = cnDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFirstLang() {
        return firstLang;
    }

    public void setFirstLang(String firstLang) {
        this.firstLang = firstLang;
    }

    public String getSecondLang() {
        return secondLang;
    }

    public void setSecondLang(String secondLang) {
        this.secondLang = secondLang;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPrintLogo() {
        return printLogo;
    }

    public void setPrintLogo(String printLogo) {
        this.printLogo = printLogo;
    }

    public String getSocialFb() {
        return socialFb;
    }

    public void setSocialFb(String socialFb) {
        this.socialFb = socialFb;
    }

    public String getSocialTw() {
        return socialTw;
    }

    public void setSocialTw(String socialTw) {
        this.socialTw = socialTw;
    }

    public String getSocialWb() {
        return socialWb;
    }

    public void setSocialWb(String socialWb) {
        this.socialWb = socialWb;
    }

    public String getSocialGp() {
        return socialGp;
    }

    public void setSocialGp(String socialGp) {
        this.socialGp = socialGp;
    }

    public String getSocialYelp() {
        return socialYelp;
    }

    public void setSocialYelp(String socialYelp) {
        this.socialYelp = socialYelp;
    }

    public String getSocialTrip() {
        return socialTrip;
    }

    public void setSocialTrip(String socialTrip) {
        this.socialTrip = socialTrip;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getStripeCustomerId() {
        return stripeCustomerId;
    }

    public void setStripeCustomerId(String stripeCustomerId) {
        this.stripeCustomerId = stripeCustomerId;
    }

    public String getStripeEmail() {
        return stripeEmail;
    }

    public void setStripeEmail(String stripeEmail) {
        this.stripeEmail = stripeEmail;
    }

    public String getStripePaymentDate() {
        return stripePaymentDate;
    }

    public void setStripePaymentDate(String stripePaymentDate) {
        this.stripePaymentDate = stripePaymentDate;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getRemoteRestId() {
        return remoteRestId;
    }

    public void setRemoteRestId(String remoteRestId) {
        this.remoteRestId = remoteRestId;
    }

    public String getPointsPercent() {
        return pointsPercent;
    }

    public void setPointsPercent(String pointsPercent) {
        this.pointsPercent = pointsPercent;
    }

    public String getMinimumOrderAmount() {
        return minimumOrderAmount;
    }

    public void setMinimumOrderAmount(String minimumOrderAmount) {
        this.minimumOrderAmount = minimumOrderAmount;
    }

    public String getPortalName() {
        return portalName;
    }

    public void setPortalName(String portalName) {
        this.portalName = portalName;
    }

    public String getDmenuZipVersion() {
        return dmenuZipVersion;
    }

    public void setDmenuZipVersion(String dmenuZipVersion) {
        this.dmenuZipVersion = dmenuZipVersion;
    }

    public String getDmenuZipUrl() {
        return dmenuZipUrl;
    }

    public void setDmenuZipUrl(String dmenuZipUrl) {
        this.dmenuZipUrl = dmenuZipUrl;
    }

    public String getZipCheckSumSize() {
        return zipCheckSumSize;
    }

    public void setZipCheckSumSize(String zipCheckSumSize) {
        this.zipCheckSumSize = zipCheckSumSize;
    }

    public String getDmnewZipVersion() {
        return dmnewZipVersion;
    }

    public void setDmnewZipVersion(String dmnewZipVersion) {
        this.dmnewZipVersion = dmnewZipVersion;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getReadyButtonFlag() {
        return readyButtonFlag;
    }

    public void setReadyButtonFlag(String readyButtonFlag) {
        this.readyButtonFlag = readyButtonFlag;
    }

    public String getAutoSeatingStatus() {
        return autoSeatingStatus;
    }

    public void setAutoSeatingStatus(String autoSeatingStatus) {
        this.autoSeatingStatus = autoSeatingStatus;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }


    public String getSecondlangCode() {
        return secondlangCode;
    }

    public void setSecondlangCode(String secondlangCode) {
        this.secondlangCode = secondlangCode;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getFirstlangCode() {
        return firstlangCode;
    }

    public void setFirstlangCode(String firstlangCode) {
        this.firstlangCode = firstlangCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDishSelectionFlag() {
        return dishSelectionFlag;
    }

    public void setDishSelectionFlag(String dishSelectionFlag) {
        this.dishSelectionFlag = dishSelectionFlag;
    }

    public String getShowPricesInDecimalFlag() {
        return showPricesInDecimalFlag;
    }

    public void setShowPricesInDecimalFlag(String showPricesInDecimalFlag) {
        this.showPricesInDecimalFlag = showPricesInDecimalFlag;
    }

    public String getShopForTestingFlag() {
        return shopForTestingFlag;
    }

    public void setShopForTestingFlag(String shopForTestingFlag) {
        this.shopForTestingFlag = shopForTestingFlag;
    }

    public String getDmPriceWoTaxFlag() {
        return dmPriceWoTaxFlag;
    }

    public void setDmPriceWoTaxFlag(String dmPriceWoTaxFlag) {
        this.dmPriceWoTaxFlag = dmPriceWoTaxFlag;
    }

    public String getPriceWithoutTaxFlag() {
        return priceWithoutTaxFlag;
    }

    public void setPriceWithoutTaxFlag(String priceWithoutTaxFlag) {
        this.priceWithoutTaxFlag = priceWithoutTaxFlag;
    }

    public String getOkdsPriceWoTaxFlag() {
        return okdsPriceWoTaxFlag;
    }

    public void setOkdsPriceWoTaxFlag(String okdsPriceWoTaxFlag) {
        this.okdsPriceWoTaxFlag = okdsPriceWoTaxFlag;
    }

    public String getTimezoneOffset() {
        return timezoneOffset;
    }

    public void setTimezoneOffset(String timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getZipSizeInbyte() {
        return zipSizeInbyte;
    }

    public void setZipSizeInbyte(String zipSizeInbyte) {
        this.zipSizeInbyte = zipSizeInbyte;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getHidePaymentByCardncash() {
        return hidePaymentByCardncash;
    }

    public void setHidePaymentByCardncash(String hidePaymentByCardncash) {
        this.hidePaymentByCardncash = hidePaymentByCardncash;
    }

    public String getDeliveryTimeFlag() {
        return deliveryTimeFlag;
    }

    public void setDeliveryTimeFlag(String deliveryTimeFlag) {
        this.deliveryTimeFlag = deliveryTimeFlag;
    }

    public String getMonetarySymbol() {
        return monetarySymbol;
    }

    public void setMonetarySymbol(String monetarySymbol) {
        this.monetarySymbol = monetarySymbol;
    }

    /**
     * The link is stored as given; nothing here checks that it is a well-formed URL, so callers
     * that open it must handle malformed text.
     */
    public String getSmilyLink() {
        return smilyLink;
    }

    public void setSmilyLink(String smilyLink) {
        this.smilyLink = smilyLink;
    }

    public String getTablebooking() {
        return tablebooking;
    }

    public void setTablebooking(String tablebooking) {
        this.tablebooking = tablebooking;
    }


}
