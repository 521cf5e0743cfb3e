/*
 * Shows a list of strings as rows of top_popup_item, aligning each row's text by a gravity code
 * given once in the constructor. Rows are reused through a ViewHolder kept in the view tag.
 */
package cn.com.bravitia.app.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.bravitia.app.R;

import java.util.ArrayList;

public class PopupListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<String> items;
	private LayoutInflater inflater;
	private int gravity ;
	public PopupListAdapter(Context context, ArrayList<String> items, int gravity) {
		this.context = context;
		this.items = items;
		this.gravity = gravity;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			// Inflated with a null parent, so the item root's layout params are not resolved
			// against the list.
			convertView = inflater.inflate(R.layout.top_popup_item, null);
			holder.textView = (TextView) convertView.findViewById(R.id.popup_tv);
			// Codes 0, 1 and 2 mean center, left and right; any other value keeps the layout's own
			// gravity. Gravity is set only when a row is inflated, which is enough because the
			// code never changes after construction.
			if(gravity == 0)
				holder.textView.setGravity(Gravity.CENTER);
			else if(gravity == 1)
				holder.textView.setGravity(Gravity.LEFT);
			else if (gravity == 2)
				holder.textView.setGravity(Gravity.RIGHT);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		String item = getItem(position);
		holder.textView.setText(item);

		return convertView;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public String getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	private class ViewHolder {
		TextView textView;
	}
}
