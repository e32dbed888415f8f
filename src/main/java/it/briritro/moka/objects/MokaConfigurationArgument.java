/*
 * Parcelable value for one configuration argument: its code, description and the number of
 * configurations that use it. Equality and hashing look only at codice, so sets and maps merge
 * arguments that share a code, whatever their description or count. writeToParcel and
 * readFromParcel handle the same three fields in the same order, and CREATOR rebuilds instances
 * through the parcel constructor.
 */
package it.briritro.moka.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class MokaConfigurationArgument implements Parcelable {
    private String codice;
    private String descrizione;
    private int numConfigurations;

    public MokaConfigurationArgument(String codice, String descrizione) {
        this.codice = codice;
        this.descrizione = descrizione;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public int getNumConfigurations() {
        return numConfigurations;
    }

    public void setNumConfigurations(int numConfigurations) {
        this.numConfigurations = numConfigurations;
    }

    /* lo stesso argomento arriva da piu' installazioni: conta il codice */
    @Override
    public boolean equals(Object o) {
        // descrizione and numConfigurations are ignored: ("A", "x", 3) equals ("A", "y", 0), and a
        // HashSet keeps only the first of the two.
        return o instanceof MokaConfigurationArgument && codice.equals(((MokaConfigurationArgument) o).codice);
    }

    @Override
    public int hashCode() {
        return codice.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must stay in the same order as readFromParcel, which reads the fields back positionally.
        parcel.writeString(codice);
        parcel.writeString(descrizione);
        parcel.writeInt(numConfigurations);
    }

    private void readFromParcel(Parcel parcel) {
        codice = parcel.readString();
        descrizione = parcel.readString();
        numConfigurations = parcel.readInt();
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public MokaConfigurationArgument createFromParcel(Parcel parcel) {
            return new MokaConfigurationArgument(parcel);
        }

        @Override
        public MokaConfigurationArgument[] newArray(int i) {
            return new MokaConfigurationArgument[i];
        }
    };

    /**
     * Used by CREATOR; fills every field from the parcel instead of taking constructor arguments.
     */
    public MokaConfigurationArgument(Parcel parcel) {
        readFromParcel(parcel);
    }
}
