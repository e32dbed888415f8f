/*
 * Displays one feature: a headline value, a list of "FIELD:value" rows and, when an image base URL
 * is given, a preview image loaded asynchronously. onCreate reads the arguments written by
 * newInstance, derives the map point and the image URLs, and starts the image load. onCreateView
 * then picks a layout depending on whether a point and an image URL exist. onActivityCreated wires
 * the navigation and map buttons to the host, which onAttach requires to implement DetailListener
 * and onDetach releases. A loaded image reaches the view through a MokaFeatHolder registered on
 * the feature.
 */
package it.briritro.moka;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

import it.briritro.moka.objects.Feature;
import it.briritro.moka.utils.BitmapManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailFragment extends Fragment {
	/**
	 * The fragment argument representing the section number for a fragment.
	 */
	static final String ARG_ITEM_NUMBER = "position";

	public static final String POSITION = "position";

	private Feature feature;
	private Point featurePoint;
	private String imagesBaseUrl = null;
	private String imagesOrigBaseUrl = null;
	private DetailListener mListener;
	private MokaFeatHolder mFeatHolder;

	/**
	 * The host activity must implement this interface, otherwise onAttach throws.
	 */
	public interface DetailListener {
		public void zoomOnFeature(Point featPoint);
		public void zoomOnEnvelope(Envelope featEnvelope);
		public void navToFeature(Point featPoint);
	}

	public DetailFragment() {
	}

	/**
	 * The keys written here must match the keys onCreate reads back from getArguments.
	 */
	public static DetailFragment newInstance(Feature feature, int position, String imagesBaseUrl) {
		DetailFragment dt = new DetailFragment();
		Bundle args = new Bundle();
		args.putParcelable("feature",feature);
		args.putInt("position", position);
		args.putString("imagesBaseUrl", imagesBaseUrl);
		dt.setArguments(args);
		return dt;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment object survives configuration changes, so its fields keep their values and
		// onCreate is not run again when the activity is recreated.
		setRetainInstance(true);
		
		// image di default per la richiesta asincrona
		Bitmap placeholder = BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher);
		
		// inizializza il Manager
		BitmapManager.INSTANCE.setPlaceholder(placeholder);

		if (getArguments() != null) {
			feature = getArguments().getParcelable("feature");
			// Only a position with x and y both exactly zero counts as "no point".
			// For example, x = 0.4 and y = 0.7 give a featurePoint.
			if (feature.getX().doubleValue() == 0 && feature.getY().doubleValue() == 0)
				featurePoint = null;
			else 
				featurePoint = new Point(feature.getX(), feature.getY(), SpatialReferences.getWgs84());
			// recupera il parametro contenente l'url base delle immagini
			this.imagesBaseUrl = getArguments().getString("imagesBaseUrl");
			// recupera e crea i nomi delle url delle immagini bitmap
			if (this.imagesBaseUrl !=null) {
				// The presence of IMG_ORIGINALE decides which attribute names hold the image file
				// names: the long pair or the shorter IMG_PREVIE/IMG_ORIGIN pair.
				if (feature.getAttributes().get("IMG_ORIGINALE") != null) {
					// From here on imagesBaseUrl holds the full preview URL rather than the base.
					// That is why the base is read again from the arguments on every line.
					this.imagesBaseUrl = getArguments().getString("imagesBaseUrl")+"/"+feature.getAttributes().get("IMG_PREVIEW");
					this.imagesOrigBaseUrl = getArguments().getString("imagesBaseUrl")+"/"+feature.getAttributes().get("IMG_ORIGINALE");
				} else {
					this.imagesBaseUrl = getArguments().getString("imagesBaseUrl")+"/"+feature.getAttributes().get("IMG_PREVIE");
					this.imagesOrigBaseUrl = getArguments().getString("imagesBaseUrl")+"/"+feature.getAttributes().get("IMG_ORIGIN");				
				}
				// Converts 300 dp and 280 dp to pixels. For example, at density 2.0 this gives 600
				// and 560 px. Height is passed before width.
				int nHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
				int nWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280, getResources().getDisplayMetrics());
				// onCreateView either shows the feature's image if it is already present, or
				// registers a holder that receives it later.
				BitmapManager.INSTANCE.loadImmaginePanoramio(feature, imagesBaseUrl, nHeight, nWidth, getResources().getDisplayMetrics());
			}
		}		
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) { 
		super.onActivityCreated(savedInstanceState);
		// getView is not null here because onActivityCreated runs after onCreateView has returned
		// the view. Every layout chosen there must contain button1 and button2.
		Button navigaBut = (Button) getView().findViewById(R.id.button1);
		navigaBut.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// mListener is null while the fragment is detached, and a click is then ignored.
				if(mListener != null){
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
					alertDialog.setCancelable(true);
					alertDialog.setTitle(getActivity().getString(R.string.app_name));
					alertDialog.setMessage(R.string.confirm_open_navigation_map); 
					alertDialog.setInverseBackgroundForced(true);
					alertDialog.setPositiveButton("SI", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							dialog.dismiss();
							if (featurePoint != null)
								mListener.navToFeature(featurePoint);
						}
					});
					alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
							dialog.dismiss();
						}
					});
					alertDialog.show();                    	
				}
			}     
		});

		Button mapBut = (Button) getView().findViewById(R.id.button2);
		mapBut.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(mListener != null && featurePoint != null)
					mListener.zoomOnFeature(featurePoint);
			}

		});

	}

	/**
	 * Ties image updates on a feature to the ImageView of this page. The feature keeps the holder
	 * in its listener list.
	 */
	public class MokaFeatHolder implements Feature.ImgPanoramioListener {
		Feature feature;
		ImageView imgView;
		public void onImgPanoramioChanged(Bitmap newImg){
			imgView.setImageBitmap(newImg);
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view;
		// The layout is chosen as follows: no point gives the no-point layout, a point plus an
		// image URL gives the image layout, and a point alone gives fragment_detail. The first
		// inflate is discarded when the image layout applies.
		if (featurePoint == null)
			view = inflater.inflate(R.layout.fragment_detail_no_point, container, false);
		else {
			view = inflater.inflate(R.layout.fragment_detail, container, false); 
			if (imagesBaseUrl != null) {
				view = inflater.inflate(R.layout.fragment_detail_panoramio, container, false);	
			} 
		}

		//compila la lista di stringhe nella forma "CAMPO:dato"
		ArrayList<String> items = new ArrayList<String>();

		// When an image URL is set, only fields in this whitelist are shown. It holds both English
		// and Italian names, and contains() is unaffected by TITOLO appearing twice.
		if (imagesBaseUrl != null){
			//aggiungi gli item alla lista item
			List<String> selectedField = new ArrayList<String>();
			selectedField.add("TITOLO");
			selectedField.add("DESCRIPTION");
			selectedField.add("AUTHOR");
			selectedField.add("IMG_DATE");

			selectedField.add("TITOLO");
			selectedField.add("DESCRIZIONE");
			selectedField.add("AUTORE");
			selectedField.add("DATA");


			HashMap<String, Object> attrs = (HashMap<String, Object>) feature.getAttributes();			
			// getTabVirtuale is a "§"-separated list of field names that sets the row order.
			// Example: "TITOLO§AUTORE§ID" gives two rows with an image URL and three without.
			String[] tabul = feature.getTabVirtuale().split("§");

			for (String campo : tabul) {
				if(selectedField.contains(campo)){
					// Only the displayed label is upper-cased. The attribute lookup uses the
					// original name, and a missing attribute shows as "NAME:null".
					String itemToShow = campo.toUpperCase();
					itemToShow+=":"+attrs.get(campo); 
					items.add(itemToShow);	            			  
				}
			}
			// non sono nel caso PANORAMIO
		}	else { 

			HashMap<String, Object> attrs = (HashMap<String, Object>) feature.getAttributes();			
			String[] tabul = feature.getTabVirtuale().split("§");

			for (String campo : tabul) {
				String itemToShow = campo.toUpperCase();
				itemToShow+=":"+attrs.get(campo); 
				items.add(itemToShow);	            			  
			}

		} //end if panoramio

		/*------- Aggiorna i componenti grafici -----------*/     	
		TextView primValue = (TextView) view.findViewById(R.id.tvPrimaryField);
		primValue.setText(feature.getDisplayValue());

		//recupera l'immagine per il panoramio
		ImageView panoramioView = null;
		//instazio il mio holder
		MokaFeatHolder mh = new MokaFeatHolder();
		panoramioView = (ImageView) view.findViewById(R.id.panoramio_image); 
		mh.imgView = panoramioView;
		mh.feature = feature;
		// With an image view in the layout, the image is either shown at once if it is already
		// loaded, or the holder subscribes so onImgPanoramioChanged sets it later.
		if(mh.feature.getImmaginePanoramio()!=null && mh.imgView != null)
			mh.imgView.setImageBitmap(feature.getImmaginePanoramio());
		else if (mh.imgView != null) {
			// add listener to feature
			mh.feature.getImgPanoramioListeners().add(mh);
			mFeatHolder = mh;
			
		}

		// panoramio_image exists only in some layouts, so the click handler is attached only when
		// the view was found.
		if (mh.imgView != null) {
			// On Click Bitmap originale
			mh.imgView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					Intent showImageIntent = new Intent(getActivity(),ShowPanoramioImageActivity.class);
					// Opens the full-size image URL built in onCreate. That URL is null when no
					// image base URL was passed.
					showImageIntent.putExtra("BitmapImageURL", imagesOrigBaseUrl);
					startActivity(showImageIntent);
				}
			});
		}
		/* end panoramio */

		/// TABELLA PER I DETTAGLI
		ListView lv = (ListView) view.findViewById(R.id.detail_listview); 
		ListAdapter dataAdapter = new MyDetailFieldsAdapter(getActivity(),R.id.detail_listview, items);
		lv.setAdapter(dataAdapter);

		return view;
	}

	@Override
	public void onDestroyView() {
		if (mFeatHolder != null) {
			feature.getImgPanoramioListeners().remove(mFeatHolder);
			mFeatHolder = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The cast turns a host that does not implement DetailListener into an explicit
			// failure at attach time.
			mListener = (DetailListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement DetailListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing the reference stops button clicks from calling back into an activity the
		// fragment has left.
		mListener = null;
	}

}
