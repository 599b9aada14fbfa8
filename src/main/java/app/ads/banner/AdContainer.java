/*
 * Holds the state of one ad: id, type, placement, price, network name, description, label, the
 * loaded, enabled, visible and ready flags, the touch-intercepting view, the host ViewGroup, an
 * AdBannerHelper and a payload of type T. Apart from logClickPosition, each method reads or writes
 * a field, and getDescription, getPlacement and getLabel turn null into an empty string. isReady
 * and isActive both read ready, and getFormat and getController both return format.
 * logClickPosition works only after setView, reporting the view's last touch as a fraction of its
 * size.
 */
package app.ads.banner;

import app.resources2.StringDecryptor;

import android.view.ViewGroup;

import galraTo.multSave.gaInstLval.componentIterator;
import galraTo.scopeCal.clBusChild.widgets.InterceptTouchFrameLayout;
import app.util.logging.file.AppLogger;

public class AdContainer<T> {
    private static final String logTag = StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)1);
    private String placement;
    /**
     * Starts at -1, so getAdId returns -1 until setAdId stores another id.
     */
    private int adId = -1;
    private int type = 0;
    private boolean loaded = false;
    private boolean enabled = false;
    private boolean visible = false;
    /**
     * Backs isReady/setReady and isActive/setActive alike, so writing through either pair changes
     * what both getters report.
     */
    private boolean ready = false;
    /**
     * While null, logClickPosition does nothing.
     */
    private InterceptTouchFrameLayout view;
    private AdBannerHelper format;
    private ViewGroup container;
    private T payload;
    /**
     * Starts at -1 until setPrice stores a value.
     */
    private double price = -1;
    private String label;
    private String networkName;
    private String description;

    public InterceptTouchFrameLayout getView() {
        return view;
    }

    public int getAdId() {
            return adId;
        }
    public double getPrice() {
            return price;
        }
    public boolean isReady() {
            return ready;
        }
    public boolean isLoaded() {
            return loaded;
        }
    public String getNetworkName() {
        return networkName;
    }
    public String getDescription() {
            // A null description reads as an empty string, so callers can concatenate without a
            // null check.
            if (description == null) {
                return "";
            } else {
                return description;
            }
        }
    public String getPlacement() {
         if (placement == null) {
                return "";
            } else {
                return placement;
            }
    }
    public AdBannerHelper getFormat() {
            return format;
        }
    public T getPayload() {
            return payload;
        }
    public boolean isEnabled() {
            return enabled;
        }
    public ViewGroup getContainer() {
            return container;
        }
    public boolean isActive() {
            return ready;
        }
    public boolean isVisible() {
            return visible;
        }
    public int getType() {
            return type;
        }
    public String getLabel() {
        if (label==null) { return "";} else { return label; }
    }
    public void setLabel(String label) {
        this.label = label;
    }

    public void setReady(boolean ready) {
            this.ready = ready;
        }
    public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    public void setDescription(String description) {
            this.description = description;
        }
    public void setView(InterceptTouchFrameLayout view) {
            this.view = view;
        }
    public void setVisible(boolean visible) {
            this.visible = visible;
        }
    public void setNetworkName(String networkName) { this.networkName = networkName; }
    public void setLoaded(boolean loaded) {
            this.loaded = loaded;
        }

    public void setAdId(int adId) {
            this.adId = adId;
        }

    // Logs the last touch point relative to the view and reports it as a fraction of the view size.
    public void logClickPosition(int type) {
        // Without a view there is no touch to read, so the click is neither logged nor sent.
        if (view != null) {
            float x = view.getTouchX();
            float y = view.getTouchY();
            float tx = view.getX();
            float ty = view.getY();
            AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)1) + x + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)1) + y + StringDecryptor.decryptRandomPrefixed((byte) 1, new byte[]{}, new byte[]{}) + tx + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)1) + ty);
            // Subtracting the view's own position moves the touch into view-local coordinates;
            // e.g. touch (150, 300) on a view at (100, 200) becomes (50, 100).
            x = x - tx;
            y = y - ty;
            // Float division: on a 200 by 400 view, (50, 100) gives (0.25, 0.25); a zero width or
            // height yields Infinity or NaN instead of throwing.
            float rtx = x / view.getWidth();
            float rty = y / view.getHeight();
            AppLogger.info(logTag, StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)1) + x + StringDecryptor.decryptRandomPrefixed((byte) 1, new byte[]{}, new byte[]{}) + y + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)1, new byte[]{}) + view.getWidth() + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)1, new byte[]{}) + view.getHeight() + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)1) + rtx + StringDecryptor.decryptWithRandomKey(new byte[]{}, new byte[]{}, (byte)1) + rty);
            // Labels the record with AdLoader.labelFor of the type argument, not the type field,
            // and sends the two fractions through componentIterator.sendRecord.
            componentIterator.sendRecord(StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)1, new byte[]{}), StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)1, new byte[]{}) + AdLoader.labelFor(type) + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)1, new byte[]{}) + rtx + StringDecryptor.decryptWithRandomAndKey(new byte[]{}, (byte)1, new byte[]{}) + rty);
        }
    }

    public void setType(int type) {
            this.type = type;
        }

    public void setContainer(ViewGroup container) {
            this.container = container;
        }
    public void setActive(boolean active) {
            // setActive writes the same ready field as setReady.
            this.ready = active;
        }
    public void setPayload(T payload) {
            this.payload = payload;
        }
    public void setPlacement(String placement) {
            this.placement = placement;
        }
    public void setPrice(double price) {
            this.price = price;
        }

    public void setFormat(AdBannerHelper format) {
            this.format = format;
        }

    // The helper that owns the ad's views (release() on refresh) and the placement it was loaded for.
    public AdBannerHelper getController() {
        // Same field as getFormat, so the two always return the same object.
        return format;
    }

    public String getConfig() {
        // Delegates to getPlacement, so a null placement comes back as an empty string.
        return getPlacement();
    }
}
