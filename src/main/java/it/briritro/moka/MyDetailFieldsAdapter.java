/*
 * Shows rows of "name: value" strings, splitting each at its first colon into a name label and a
 * value label. A value containing a URL scheme is replaced by a fixed link text that Linkify
 * points at the whole value. A value equal to "Null" in any letter case is shown empty.
 */
package it.briritro.moka;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyDetailFieldsAdapter extends ArrayAdapter<String> {

	private ArrayList<String> fields; 
	public MyDetailFieldsAdapter(Context context, int textViewResourceId, ArrayList<String> list) {
		super(context, textViewResourceId, list);
		this.fields = list;
		
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
	  if (v == null) {
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Rows are reused when the list passes one in; inflating with a null parent means the
		// list's layout params are not applied.
		v = layoutInflater.inflate(R.layout.detail_list_row, null);
	  
	  }
	  String item = this.fields.get(position);
	  if (item != null) {
		TextView tvFieldValue = (TextView) v.findViewById(R.id.tvFieldValue);
		TextView tvFieldName = (TextView) v.findViewById(R.id.tvFieldName);
		// a is the index just past the first colon: "Nome: Roma" gives a=5, name "Nome:" and value
		// "Roma" after trim. With no colon, indexOf gives -1, so a=0, the name is empty and the
		// whole item is the value.
		int a = item.indexOf(":") + 1;
		String name = item.substring(0,a);
		String value = item.substring(a);
		value = value.trim();
		if (value == null || "Null".equalsIgnoreCase(value))
	      value = "";
		tvFieldName.setText(name);

        String patternString = "\\b(http?|https?|ftp|file)://";
	    Pattern p = Pattern.compile(patternString);
	    Matcher m = p.matcher(value);
		// find() searches anywhere in the value, so text before the URL still counts as a link.
		if(m.find())
		{
			//URL Found
			tvFieldValue.setText("Apri il collegamento");
			// Only the fixed words are shown; the link target is the whole value, including any
			// text around the URL.
			addLinks(tvFieldValue, "Apri il collegamento", value);

		}else{
			//URL Not Found
			tvFieldValue.setText(value);
		}
	
	  }
	  return v;
	}
	
	/**
	 * Compiles the display text as a regex, accepts every match and replaces each match's target
	 * with url, so the visible words open url. Regex metacharacters in pattern would change what
	 * matches.
	 */
	public static void addLinks(TextView textView, final String pattern, final String url) {
	    Pattern compiledPattern = Pattern.compile(pattern);

	    Linkify.MatchFilter matchFilter = new Linkify.MatchFilter() {
	        @Override
	        public boolean acceptMatch(CharSequence s, int start, int end) {
	            return true;
	        }
	    };

	    Linkify.TransformFilter transformFilter = new Linkify.TransformFilter() {
	        @Override
	        public final String transformUrl(final Matcher match, String originalUrl) {
	            return url;
	        }
	    };

	    Linkify.addLinks(textView, compiledPattern, null, matchFilter, transformFilter);
	}
}
