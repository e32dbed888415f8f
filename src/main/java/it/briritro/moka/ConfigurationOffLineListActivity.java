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

  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_application_list);
    Drawable localDrawable = getResources().getDrawable(R.drawable.ac_colored_bg);
    getActionBar().setBackgroundDrawable(localDrawable);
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
    Intent localIntent1 = new Intent();
    localIntent1.setAction("android.intent.action.SEND");
    localIntent1.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.share_subject_app));
    localIntent1.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.share_subject_app) + " - " + getResources().getString(R.string.share_text_app));
    localIntent1.setType("text/plain");
    return localIntent1;
  }
  

  
  protected void onSaveInstanceState(Bundle paramBundle) {
    super.onSaveInstanceState(paramBundle);  }
  
  public void onRestoreInstanceState(Bundle paramBundle) {
    super.onRestoreInstanceState(paramBundle);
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
	public boolean onCreateOptionsMenu(Menu paramMenu) {
    getMenuInflater().inflate(R.menu.list_view_application_offline, paramMenu);
		return true;
	}

	
	/**
	 * Every branch acts first and then falls through to the superclass, whose return value is
	 * passed back, including for ids this switch does not handle.
	 */
	public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
		Intent localIntent;
		switch (paramMenuItem.getItemId()) {
		case R.id.menu_mod_online: 
  	    localIntent = new Intent(this, MainActivity.class);
        startActivity(localIntent);
        // Finishing after starting MainActivity keeps this list off the back stack once the user
        // switches to online mode.
        finish();
	    break;
	case R.id.menu_share_app: 
		Intent localIntent1 = getDefaultShareIntent();
	    startActivity(Intent.createChooser(localIntent1, "Condividi..."));
	    break;
	case R.id.menu_info: 
		 localIntent = new Intent(this, WebViewActivity.class);
		// WebViewActivity gets the page to load through the "url" extra, which points to a file
		// packaged in the app assets.
		localIntent.putExtra("url", "file:///android_asset/moka_app_info.html");
		startActivity(localIntent);
		break;
	case R.id.menu_credits: 
		 localIntent = new Intent(this, WebViewActivity.class);
		localIntent.putExtra("url", "file:///android_asset/moka_app_credits.html");
		startActivity(localIntent);
		break;
	default: 	break;	}
	 return super.onOptionsItemSelected(paramMenuItem);		 
	}
  
	public void onBackPressed() {
    finish();
  }
  
  protected void onNewIntent(Intent paramIntent) {
	    super.onNewIntent(paramIntent);
	    handleIntent(paramIntent);
	  }

  protected void onDestroy() {
	    // 0 is the value of Activity.RESULT_CANCELED.
	    setResult(0);
	    super.onDestroy();
	  }
	  
  private void handleIntent(Intent paramIntent) {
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

		public void addItem(Fragment paramFragment, String paramString) {
			this.fragments.add(paramFragment);
			this.titles.add(paramString);
		}

		public Fragment getItem(int paramInt) {
			return (Fragment) this.fragments.get(paramInt);
		}

		public CharSequence getPageTitle(int paramInt) {
			return (CharSequence) this.titles.get(paramInt);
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
