/*
 * Holds the data for one ad request as public string fields and turns all of them into a single
 * line of text. The fields cover the request target, the app, the device and its network, locale
 * and region, the request's identity and timing, and the returned ad creative with its URLs.
 * Nothing in the class sets, checks or copies values: callers write the fields directly and read
 * them back the same way. Its only behaviour is toString, which joins labels produced by
 * StringDecryptor with each field's value.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import java.util.Arrays;

/**
 * Mutable data holder with an implicit no-argument constructor, so a fresh instance starts with
 * every field null until a caller assigns it.
 */
public class AdRequestInfo {
    /**
     * No field has an accessor or validation. A null here reaches toString as the four characters
     * null rather than causing an exception, because string concatenation converts null that way.
     */
    public String name;
    public String zoneId;
    public String adType;
    public String adUnitId;
    public String placementId;
    public String placement;
    public String packageName;
    public String appName;
    public String bundleId;
    public String appVersion;
    public String deviceId;
    public String advertisingId;
    public String deviceName;
    public String model;
    public String manufacturer;
    public String osVersion;
    public String buildNumber;
    public String platform;
    public String userAgent;
    public String locale;
    public String timezone;
    public String language;
    public String carrier;
    public String screenSize;
    public String orientation;
    public String sdkVersion;
    public String networkName;
    public String ipAddress;
    public String countryCode;
    public String regionCode;
    public String stateCode;
    public String requestId;
    public String sessionId;
    public String createdAt;
    public String currency;

    /**
     * Fields from here to hostname are also optional strings, except trackingUrls. toString mixes
     * them in with the fields above rather than keeping declaration order.
     */
    public String adId;
    public String adFormat;
    public String title;
    public String description;
    public String imageUrl;
    public String landingUrl;
    public String clickUrl;
    public String creativeUrl;
    public String category;
    public String mediationProvider;
    public String endpoint;
    /**
     * The only array field. toString passes it through Arrays.toString, so {"a", "b"} appears as
     * [a, b] and a null array appears as null. Unlike every other value, it is not followed by a
     * single-quote character.
     */
    public String[] trackingUrls;
    public String extra;
    public String hostname;

    /**
     * Builds a description that covers every field of the class, in an order that differs from
     * declaration order.
     */
    @Override
    public String toString() {
        // Each field value is preceded by one StringDecryptor call and followed by a single quote.
        // Every call passes the byte 60, but through one of three methods whose argument order
        // differs. The text ends with a quote and a closing brace. For example, name = ad1 and
        // title = null give a start of the form label, ad1', label, null'. Decryption runs again
        // on every toString call, one per field, so adding a field means adding one label call
        // plus the value.
        return StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + name + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + title + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + clickUrl + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + requestId + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + packageName + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + appName + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + adId + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + createdAt + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + sdkVersion + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + adType + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + placementId + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + hostname + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + imageUrl + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + model + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + platform + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + zoneId + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + countryCode + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + stateCode + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + timezone + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + deviceName + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + userAgent + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + advertisingId + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + landingUrl + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + regionCode + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + appVersion + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + deviceId + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + networkName + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + bundleId + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + manufacturer + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + creativeUrl + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + screenSize + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + osVersion + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + buildNumber + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + description + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + locale + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + endpoint + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + carrier + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + sessionId + "'" + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte) 60, new byte[]{}) + mediationProvider + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + adUnitId + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + language + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + placement + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + ipAddress + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + currency + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + Arrays.toString(trackingUrls) + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + category + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + orientation + "'" + StringDecryptor.decryptRandomPrefixed((byte) 60, new byte[]{}, new byte[]{}) + adFormat + "'" + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte) 60) + extra + "'}";
    }
}
