/*
 * Holds a user's profile as plain strings, each private field paired with a getter and a setter
 * that store and return the value as given, with no checks or conversion.
 */
package pt.com.calrozo.solar.remote.model.dto;

/**
 * The signed-in user, kept by the account manager (stored as JSON). PKID is the user id; it is
 * written through the public field or setPKID and read through getPKID.
 */
public class SubscriberDTO {

    public String PKID;
    /**
     * Every field starts null and stays null until its setter runs or the object is filled from
     * stored data, so a caller reading any getter must handle null.
     */
    private String name;
    private String email;
    private String username;
    private String phone;
    private String mobilePhone;
    private String address;
    private String city;
    private String countryCode;
    private String district;
    private String postalCode;
    private String alias;
    /**
     * No format is enforced for the time zone, language or country codes; whatever string the
     * setter receives is what the getter later returns.
     */
    private String timeZoneId;
    private String portalCodeName;
    private String languageCode;

    public String getPKID() {
        return PKID;
    }

    /**
     * Like every setter here, it accepts null and simply overwrites the earlier value, so setting
     * null clears the field.
     */
    public void setPKID(String PKID) {
        this.PKID = PKID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getPortalCodeName() {
        return portalCodeName;
    }

    public void setPortalCodeName(String portalCodeName) {
        this.portalCodeName = portalCodeName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Any string is kept unchanged, including an empty one, and nothing here compares it with the
     * country code or other fields.
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
