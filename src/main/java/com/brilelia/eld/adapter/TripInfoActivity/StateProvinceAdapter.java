/*
 * Feeds state and province entries to a list view, one row per entry, reusing any convertView it
 * is given. Each row shows code, name and country, and the item id is simply the position.
 */
package com.brilelia.eld.adapter.TripInfoActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilelia.eld.R;
import com.brilelia.eld.util.JsonUtil;

import java.util.List;

public final class StateProvinceAdapter extends BaseAdapter {

    private List<JsonUtil.StateProvince> items;
    private Context context;

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup viewgroup) {
        // A null parent means the inflated row gets no layout parameters from the list.
        if(convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_state_province, null);
        JsonUtil.StateProvince sp = items.get(i);
        // All three fields must be non-null, because isEmpty is called on them. Example: code ON,
        // name Ontario and country CA display as "ON - Ontario(CA)".
        if(sp!=null && (!sp.country.isEmpty() || !sp.code.isEmpty() || !sp.name.isEmpty()))
        {
            ((TextView)convertView.findViewById(R.id.name)).setText(sp.code + " - " + sp.name + "(" + sp.country + ")");
        }
        return convertView;
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public StateProvinceAdapter(Context context, List<JsonUtil.StateProvince> items) {
        this.items = items;
        this.context = context;
    }
}
