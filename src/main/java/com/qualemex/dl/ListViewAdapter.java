/*
 * Shows a list of string maps as rows, each displaying the value under MainActivity.JUDUL, and
 * opens PageActivity when a row is tapped. getCount takes its size from data, getView builds each
 * row view and stores that position's map in the shared row field, and the row's click listener
 * passes the map's MainActivity.LINK and JUDUL values to PageActivity as the extras
 * "linklirikkord" and "text".
 */
package com.qualemex.dl;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapter extends BaseAdapter {
	
	Context context;
	ArrayList<HashMap<String, String>> data;
	LayoutInflater inflater;
	
	// Row currently being bound or clicked
	HashMap<String, String> row = new HashMap<String, String>();

	/**
	 * Keeps the list reference as given; the inflater stays null until the first getView call.
	 */
	public ListViewAdapter(Context context,
			ArrayList<HashMap<String, String>> data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
	    // Get the layout inflater
	    inflater = (LayoutInflater) context
	    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A fresh view is inflated on each call; parent only supplies layout parameters because
		// attachToRoot is false.
		View itemView = inflater.inflate(R.layout.listview_item, parent, false);

		row = data.get(position);
		
		TextView textview = itemView.findViewById(R.id.textView2);
		
		// A map without a JUDUL entry leaves the row text empty.
		textview.setText(row.get(MainActivity.JUDUL));
		
		// Capture ListView item click
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Re-read by position because row is shared and by now holds whichever row was
				// bound last.
				row = data.get(position);
				Intent intent = new Intent(context, PageActivity.class);
				intent.putExtra("linklirikkord", row.get(MainActivity.LINK));
				intent.putExtra("text", row.get(MainActivity.JUDUL));
				
				context.startActivity(intent);
			}
		});
		return itemView;
	}
}
