/*
 * Parcelable record of one installation: its name, URL, version and a count of configurations. The
 * three-argument constructor leaves the count at 0 until setNumConfigurations is called.
 * writeToParcel and readFromParcel move the same four fields in the same order, and CREATOR
 * restores an instance through the parcel constructor.
 */
package it.briritro.moka.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class MokaInstallation implements Parcelable {
    private String nome;
    private String url;
    private String versione;
    private int numConfigurations;

    public MokaInstallation(String nome, String url, String versione) {
        this.nome = nome;
        this.url = url;
        this.versione = versione;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersione() {
        return versione;
    }

    public void setVersione(String versione) {
        this.versione = versione;
    }

    public int getNumConfigurations() {
        return numConfigurations;
    }

    public void setNumConfigurations(int numConfigurations) {
        this.numConfigurations = numConfigurations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The read side expects exactly this sequence; reordering or adding a field here needs the
        // same change in readFromParcel.
        parcel.writeString(nome);
        parcel.writeString(url);
        parcel.writeString(versione);
        parcel.writeInt(numConfigurations);
    }

    private void readFromParcel(Parcel parcel) {
        nome = parcel.readString();
        url = parcel.readString();
        versione = parcel.readString();
        numConfigurations = parcel.readInt();
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public MokaInstallation createFromParcel(Parcel parcel) {
            return new MokaInstallation(parcel);
        }

        @Override
        public MokaInstallation[] newArray(int i) {
            return new MokaInstallation[i];
        }
    };

    /**
     * Only CREATOR calls this in the shown code; all four fields, including the count, come from
     * the parcel.
     */
    public MokaInstallation(Parcel parcel) {
        readFromParcel(parcel);
    }
}
