/*
 * Renders geocoding results as two-line rows in white text, choosing the text from each result's
 * Addr_type attribute. Street results show street and house number above postal code and city,
 * POIs show place name above subregion, and any other result shows only its label.
 */
package it.briritro.moka;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;

import java.util.List;

public class AddressAdapter extends ArrayAdapter<GeocodeResult> {

    public AddressAdapter(Context context, List<GeocodeResult> addressSuggestions) {
        // The base adapter keeps this list, so getItem(position) in getView reads from
        // addressSuggestions.
        super(context, android.R.layout.simple_list_item_2, addressSuggestions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh two-line row instead of reusing convertView, so text2 starts
        // empty and stays empty in the fallback branch.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        TextView txt1 = (TextView) view.findViewById(android.R.id.text1);
        txt1.setTextColor(Color.WHITE);
        TextView txt2 = (TextView) view.findViewById(android.R.id.text2);
        txt2.setTextColor(Color.WHITE);
        GeocodeResult item = getItem(position);
        if ("StreetAddress".equals(item.getAttributes().get("Addr_type")) || "StreetName".equals(item.getAttributes().get("Addr_type"))) {
            //Se è un indirizzo
            String streetName = item.getAttributes().get("StPreType") + " " + item.getAttributes().get("StName");
            // The house number is appended only when present and non-empty; with StPreType "Via",
            // StName "Roma" and AddNum "5" the first line becomes "Via Roma, 5".
            if (item.getAttributes().get("AddNum") != null && ((String) item.getAttributes().get("AddNum")).length() > 0) {
                streetName += ", " + item.getAttributes().get("AddNum");
            }
            // trim removes the leading space left when the prefix type is empty, so "" + " " +
            // "Roma" ends up as "Roma".
            streetName = streetName.trim();
            String cap = (String) item.getAttributes().get("Postal");
            String city = (String) item.getAttributes().get("City");
            txt1.setText(streetName);
            txt2.setText(cap + " " + city);
        } else if ("POI".equals(item.getAttributes().get("Addr_type")) && item.getAttributes().get("PlaceName") != null) {
            //Se POI
            txt1.setText((String) item.getAttributes().get("PlaceName"));
            // A missing or empty subregion gives an empty second line.
            String subregion = item.getAttributes().get("Subregion") != null && ((String) item.getAttributes().get("Subregion")).length() > 0 ? "" + item.getAttributes().get("Subregion") : "";
            txt2.setText(subregion);
        } else {
            //Se altro
            txt1.setText(item.getLabel());
        }
        return view;
    }
}
