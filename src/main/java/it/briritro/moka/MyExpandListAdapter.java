/*
 * Feeds an expandable list in which the groups are the strings in parentItems and group i's
 * children are the Feature list at childtems index i, shown by display value. A group whose name
 * has an entry in viewMetadata gets a layout with an icon that opens the mapped URL through
 * ACTION_VIEW. setInflater must be called before the list draws, because both row methods inflate
 * with it. getChild and getGroup return null and all ids are 0, so callers must look data up by
 * position.
 */
package it.briritro.moka;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import it.briritro.moka.objects.Feature;

import java.util.ArrayList;
import java.util.Map;

public class MyExpandListAdapter extends BaseExpandableListAdapter {

	private ArrayList<String> parentItems; 
	/**
	 * Each element must be an ArrayList<Feature> at the same index as its group name; the casts in
	 * getChildView and getChildrenCount throw otherwise.
	 */
	private ArrayList<Object> childtems;
	private LayoutInflater inflater;
	private Activity activity;
	/**
	 * Overwritten on every getChildView call, so it only holds the list of the group drawn last.
	 */
	private ArrayList<Feature> child;
	/**
	 * Maps a group name to its metadata URL; when the whole map is null, every group uses the
	 * plain layout.
	 */
	private Map<String, String> viewMetadata;
	private Context context;
	
	public MyExpandListAdapter(Context contextIn, ArrayList<String> parents, ArrayList<Object> childern, Map<String, String> aboutDef ) {
		this.parentItems = parents;
		this.childtems = childern;
		this.viewMetadata = aboutDef;
		this.context = contextIn;
	}
	
	public void setInflater(LayoutInflater inflater, Activity activity) {
		this.inflater = inflater;
		this.activity = activity;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		child = (ArrayList<Feature>) childtems.get(groupPosition);
		
		if (convertView == null) {
			// All child rows share one layout, so any passed-in row can be reused as is.
			convertView = inflater.inflate(R.layout.expandlist_child_item, null); 
		}
		
		TextView childTextView = (TextView) convertView .findViewById(R.id.tvChild);
			
		childTextView.setText(child.get(childPosition).getDisplayValue());
		
		return convertView;

	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		if(viewMetadata != null)
		{
			if(viewMetadata.get(parentItems.get(groupPosition)) != null)
			{
				// A metadata row is always inflated fresh instead of reused, so the icon's
				// listener captures this group's own URL.
				convertView = inflater.inflate(R.layout.expandlist_group_item_metadata, null);
				ImageView imageScarica = (ImageView) convertView.findViewById(R.id.imgVisMetadati);
				final String urlMetadata = viewMetadata.get(parentItems.get(groupPosition));
				imageScarica.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlMetadata));
						// Started from the constructor's context, not from the activity passed to
						// setInflater.
						context.startActivity(browserIntent);
					}
				});

			}else{
				// a recycled row from a group with a metadata page would keep that group's icon and link
				if (convertView == null || convertView.findViewById(R.id.imgVisMetadati) != null)
					convertView = inflater.inflate(R.layout.expandlist_group_item, null); 
			}
		}else{
			if (convertView == null) 
				convertView = inflater.inflate(R.layout.expandlist_group_item, null); 
		}

		CheckedTextView parentTextView = (CheckedTextView) convertView.findViewById(R.id.textViewGroupName);
		parentTextView.setText(parentItems.get(groupPosition));
		// The checked state mirrors whether the group is expanded, which drives the row's expand
		// indicator.
		parentTextView.setChecked(isExpanded);
		
		return convertView; 
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
		super.onGroupCollapsed(groupPosition);
	} 

	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		ArrayList<Feature> child = (ArrayList<Feature>) childtems.get(groupPosition);

		return child.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		return parentItems.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0; 
	}

	@Override
	public boolean hasStableIds() {
		// All ids are 0, so false tells the list not to rely on them across data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children must be selectable for the list's child click callbacks to fire.
		return true;
	}


}
