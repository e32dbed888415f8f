/*
 * Shows the offline map list as the only page of a ViewPager and provides an options menu for
 * switching to online mode, sharing the app, and opening the bundled info and credits pages.
 * onCreate builds the PagerAdapter, adds the ConfigurationOffLineListFragment under the "MAPPE
 * OFFLINE" title, styles the PagerTabStrip and then attaches the adapter to the pager. Pressing
 * back simply finishes this activity.
 */
package it.briritro.moka;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import it.briritro.moka.objects.MokaConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ConfigurationOffLineListActivity extends FragmentActivity {

  ConfigurationOffLineListFragment fragment;
  List<Fragment> fragments = new Vector<Fragment>();
public  ArrayList<MokaConfiguration> dataForPrefListViewAdapter;
public  ArrayList<MokaConfiguration> dataForListViewAdapter;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_application_list);
    Drawable background = getResources().getDrawable(R.drawable.ac_colored_bg);
    getActionBar().setBackgroundDrawable(background);
    fragment = new ConfigurationOffLineListFragment();
    // Pages are added before setAdapter, so the pager reads a page count of 1 when the adapter is
    // attached.
    mPagerAdapter = new PagerAdapter(super.getSupportFragmentManager());
    mPagerAdapter.addItem(fragment, "MAPPE OFFLINE");
    PagerTabStrip strip = (PagerTabStrip) findViewById(R.id.pagerTabStrip);
    strip.setDrawFullUnderline(false);
    strip.setNonPrimaryAlpha(0.4F);
    strip.setTextSpacing(20);
    mViewPager = (ViewPager) super.findViewById(R.id.pager);
    // With a single page this evaluates to 1 - 1 = 0.
    mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount() - 1);
    mViewPager.setAdapter(mPagerAdapter);
    } 
  
  /**
   * Builds a plain-text ACTION_SEND intent whose subject is share_subject_app and whose body is
   * that same subject, then " - ", then share_text_app.
   */
  public Intent getDefaultShareIntent() {
    Intent shareIntent = new Intent();
    shareIntent.setAction("android.intent.action.SEND");
    shareIntent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.share_subject_app));
    shareIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.share_subject_app) + " - " + getResources().getString(R.string.share_text_app));
    shareIntent.setType("text/plain");
    return shareIntent;
  }
  

  
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);  }
  
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
   }

private PagerAdapter mPagerAdapter;
	DetailActivity.SectionsPagerAdapter mSectionsPagerAdapter;
	private ViewPager mViewPager;

	/**
	 * Maps each pager page to its tab index; OFFLINE, at position 0, is the only page.
	 */
	public static enum PageMokApp {
		OFFLINE(0);

		private int position;

		PageMokApp(int position) {
			this.position = position;
		}

		public int getPosition() {
			return position;
		}

		/**
		 * Scans the constants in declaration order and returns the first one whose position equals
		 * codice, or null when none matches; for example, 0 gives OFFLINE and 1 gives null. This
		 * is an instance method, so a constant is needed to call it.
		 */
		public PageMokApp fromCodice(int codice) {
			for (PageMokApp page : PageMokApp.values()) {
				if (codice == page.getPosition()) {
					return page;
				}
			}
			return null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.list_view_application_offline, menu);
		return true;
	}

	
	/**
	 * Every branch acts first and then falls through to the superclass, whose return value is
	 * passed back, including for ids this switch does not handle.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		switch (item.getItemId()) {
		case R.id.menu_mod_online: 
  	    intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing after starting MainActivity keeps this list off the back stack once the user
        // switches to online mode.
        finish();
	    break;
	case R.id.menu_share_app: 
		Intent shareIntent = getDefaultShareIntent();
	    startActivity(Intent.createChooser(shareIntent, "Condividi..."));
	    break;
	case R.id.menu_info: 
		 intent = new Intent(this, WebViewActivity.class);
		// WebViewActivity gets the page to load through the "url" extra, which points to a file
		// packaged in the app assets.
		intent.putExtra("url", "file:///android_asset/moka_app_info.html");
		startActivity(intent);
		break;
	case R.id.menu_credits: 
		 intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("url", "file:///android_asset/moka_app_credits.html");
		startActivity(intent);
		break;
	default: 	break;	}
	 return super.onOptionsItemSelected(item);		 
	}
  
	public void onBackPressed() {
    finish();
  }
  
  protected void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);
	    handleIntent(intent);
	  }

  protected void onDestroy() {
	    setResult(RESULT_CANCELED);
	    super.onDestroy();
	  }
	  
  private void handleIntent(Intent intent) {
	 }

	/**
	 * Holds fragments and titles in two parallel lists that addItem keeps aligned, so index i
	 * returns both the page and its tab title.
	 */
	public class PagerAdapter extends FragmentPagerAdapter {
		private List<Fragment> fragments = new ArrayList<Fragment>();
		private List<String> titles = new ArrayList<String>();

		public PagerAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		public void addItem(Fragment fragment, String title) {
			this.fragments.add(fragment);
			this.titles.add(title);
		}

		public Fragment getItem(int position) {
			return this.fragments.get(position);
		}

		public CharSequence getPageTitle(int position) {
			return this.titles.get(position);
		}

		/**
		 * The count comes from the fragments list only, which stays in step with titles because
		 * addItem is the only way entries are added.
		 */
		public int getCount() {
			return this.fragments.size();
		}
	}

  }
