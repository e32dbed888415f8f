/*
 * Holds one feature of a feature layer: layer name, display field and value, an attribute map, a
 * virtual-table string and x/y coordinates, and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel and readFromParcel must keep the same field order, since the parcel is
 * read back positionally. An optional image can be attached, and setting it notifies every
 * registered listener, but neither the image nor the listeners are written to the parcel.
 */
package it.briritro.moka.objects;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Oggetto utilizzato per la gestione delle features del feature layer
 */
public class Feature implements Parcelable {

    private String layerName, displayField, displayValue;
    private HashMap<String, Object> attributes;
    private String tabVirtuale;
    private Double x, y;
    private Bitmap immaginePanoramio;
    /*	listener notificati al cambio dell'immagine */
    private Set<ImgPanoramioListener> imgPanoramioListener = new HashSet<ImgPanoramioListener>();


    public Feature() {

    }

    /**
     * Field initializers run before readFromParcel, so a copy rebuilt from a parcel has an empty
     * listener set and a null image.
     */
    public Feature(Parcel in) {
        readFromParcel(in);
    }

    public Feature(String layerName, String displayField, String displayValue, HashMap<String, Object> attributes, String tabVirtuale, Double x, Double y) {
        super();
        this.layerName = layerName;
        this.displayField = displayField;
        this.displayValue = displayValue;
        this.attributes = attributes;
        this.tabVirtuale = tabVirtuale;
        this.x = x;
        this.y = y;
    }

    private void readFromParcel(Parcel in) {
        layerName = in.readString();
        displayField = in.readString();
        displayValue = in.readString();
        attributes = in.readHashMap(getClass().getClassLoader());
        tabVirtuale = in.readString();
        // x and y go through writeValue/readValue, so a null coordinate survives the round trip,
        // which writeDouble would not allow.
        x = (Double) in.readValue(Double.class.getClassLoader());
        y = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(layerName);
        dest.writeString(displayField);
        dest.writeString(displayValue);
        dest.writeMap(attributes);
        dest.writeString(tabVirtuale);
        dest.writeValue(x);
        dest.writeValue(y);

    }

    public String getLayerName() {
        return layerName;
    }

    public void setLayerName(String layerName) {
        this.layerName = layerName;
    }

    public String getDisplayField() {
        return displayField;
    }

    public void setDisplayField(String displayField) {
        this.displayField = displayField;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    /**
     * The stored map itself is returned, not a copy, so changes made by callers alter this
     * feature.
     */
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(HashMap<String, Object> attributes) {
        this.attributes = attributes;
    }

    public String getTabVirtuale() {
        return tabVirtuale;
    }

    public void setTabVirtuale(String tabVirtuale) {
        this.tabVirtuale = tabVirtuale;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public Double getX() {
        return x;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setX(Double x) {
        this.x = x;

    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public Double getY() {
        return y;
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public void setY(Double y) {
        this.y = y;

    }

    public Bitmap getImmaginePanoramio() {
        return immaginePanoramio;
    }

    /**
     * Listeners are called synchronously on the caller's thread, in the HashSet's unspecified
     * order, each receiving the new bitmap, which may be null.
     */
    public void setImmaginePanoramio(Bitmap img) {
        immaginePanoramio = img;
        if (imgPanoramioListener != null) {
            for (ImgPanoramioListener listener : getImgPanoramioListeners()) {
                listener.onImgPanoramioChanged(immaginePanoramio);
            }
        }
    }


    /**
     * Callers register and remove listeners by changing this live set directly; there is no add or
     * remove method.
     */
    public Set<ImgPanoramioListener> getImgPanoramioListeners() {
        return imgPanoramioListener;
    }

    public interface ImgPanoramioListener {
        void onImgPanoramioChanged(Bitmap icon);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild Feature instances; it delegates to
     * the Parcel constructor.
     */
    @SuppressWarnings("hiding")
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public Feature createFromParcel(Parcel source) {
            return new Feature(source);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

}
