/*
 * Shows a swipeable list of feature detail pages, one DetailFragment per feature passed in the
 * launching Intent, and opens at the selected position. The fragments call back through
 * DetailListener. The activity turns those callbacks into Intents: one returns to MapActivity
 * carrying a point or an envelope, the other opens an external navigation app.
 */
package it.briritro.moka;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;

import it.briritro.moka.objects.Feature;

import java.util.ArrayList;

public class DetailActivity extends FragmentActivity
implements DetailFragment.DetailListener {

	SectionsPagerAdapter mSectionsPagerAdapter;
	ViewPager mViewPager;
	private ArrayList<Feature> features;
	private int itemSelected;
	private String imagesBaseUrl = null; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);

		//recupera i parametri passati dall'activity chiamante
		Bundle extras = getIntent().getExtras();

		// The Intent must carry these extras. The adapter sizes and indexes its pages from this
		// list.
		features = extras.getParcelableArrayList("features");
		itemSelected = extras.getInt("position");
		setTitle(extras.getString("activityTitle"));
		this.imagesBaseUrl = extras.getString("imagesBaseUrl");

		//istanzia l'adapter
		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

		// Set up the ViewPager with the sections mSectionsPagerAdapter.
		mViewPager = (ViewPager) findViewById(R.id.pager);
		mViewPager.setAdapter(mSectionsPagerAdapter);
		// This runs after setAdapter so the index can be checked against the adapter's count.
		mViewPager.setCurrentItem(itemSelected);
	}

	public class SectionsPagerAdapter extends FragmentPagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// ritorna un Fragment (dettaglio) di riferimento
			//per l'item i-esimo
			return DetailFragment.newInstance(features.get(position),position, imagesBaseUrl);
		}

		@Override
		public int getCount() {
			return features.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Example: page index 0 of 5 in layer "Strade" gives "Strade 1 di 5".
			String num = Integer.valueOf(position+1).toString();
			return features.get(position).getLayerName()+" "+num +" di "+features.size();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void zoomOnFeature(Point pt) {
		Intent mapPoint = new Intent("it.briritro.moka.ACTION_MAP_POSITION");
		mapPoint.setClass(this, MapActivity.class);
		// A point travels as one JSON string, while zoomOnEnvelope sends its bounds as four
		// separate doubles under the same action.
		mapPoint.putExtra("point", pt.toJson());
		// If MapActivity is already in the task, CLEAR_TOP returns to it and finishes the
		// activities above it, including this one.
		mapPoint.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.startActivity(mapPoint);
	}
	
	@Override
	public void zoomOnEnvelope(Envelope env) {
		Intent mapEnvelope = new Intent("it.briritro.moka.ACTION_MAP_POSITION");
		mapEnvelope.setClass(this, MapActivity.class);
		mapEnvelope.putExtra("xmin", env.getXMin());
		mapEnvelope.putExtra("xmax", env.getXMax());
		mapEnvelope.putExtra("ymin", env.getYMin());
		mapEnvelope.putExtra("ymax", env.getYMax());
		mapEnvelope.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.startActivity(mapEnvelope);		
	}

	@Override
	public void navToFeature(Point pt) {
		// The navigation query puts latitude first, so Y goes before X. This relies on the point
		// being in WGS84, which is how DetailFragment builds it.
		Intent navintent = new Intent(android.content.Intent.ACTION_VIEW,
				Uri.parse("google.navigation:q="+pt.getY()+","+pt.getX()));
		startActivity(navintent);
		
	}


}
