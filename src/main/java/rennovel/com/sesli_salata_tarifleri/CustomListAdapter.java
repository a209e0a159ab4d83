/*
 * Turns a list of Yiyecek into rows that show each item's image and name, in both list and
 * dropdown form. The constructor keeps the caller's list for display and also makes a full copy of
 * it. filter rebuilds the caller's list in place from that copy, so the caller sees the filtered
 * contents too, and any position it reads matches a visible row.
 */
package rennovel.com.sesli_salata_tarifleri;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomListAdapter extends ArrayAdapter<Yiyecek> {

    private Context context;
    private List<Yiyecek> yiyecekList;
    /**
     * Copy of every item taken at construction. filter always rebuilds from this copy, so only
     * items present at construction can reappear after a filter call.
     */
    private ArrayList<Yiyecek> arraylist;

    public CustomListAdapter(Context context, int resource, List<Yiyecek> _yiyecekList) {
        super(context, resource, _yiyecekList);
        this.context = context;
        this.yiyecekList = _yiyecekList;
        this.arraylist = new ArrayList<Yiyecek>();
        this.arraylist.addAll(yiyecekList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position,convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position,convertView, parent);
    }



    /**
     * Inflates a fresh row on every call instead of reusing convertView. It fills the row from the
     * item at position in the current, possibly filtered list, and stores the holder as the row's
     * tag.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {

            // takes the custom row layout (created as an xml file) and makes it a View object that can be used
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = inflater.inflate(R.layout.custom_list_item, parent, false);
            ViewHolder holder = new ViewHolder();

            holder.yemekAdi = row.findViewById(R.id.textViewYemekAdi);
            holder.fiyat = row.findViewById(R.id.textViewFiyat);
            holder.resim = row.findViewById(R.id.imageYemek);
            // put data into the row of the listview

            Yiyecek yiyecekItem = yiyecekList.get(position);

            // The price field is always blank.
            holder.fiyat.setText("");
            holder.resim.setImageResource(yiyecekItem.getYemekResim());
            holder.yemekAdi.setText(yiyecekItem.getYemekAdi());

            row.setTag(holder);
            return row;
        }

    private class ViewHolder {
        TextView yemekAdi;
        TextView fiyat;
        ImageView resim;
    }

    /**
     * Matching is a case-insensitive substring test on the name under the default locale. For
     * example, "TON" becomes "ton", which keeps "Ton Salatası" and drops "Mercimek". An empty
     * string restores every item.
     */
    public void filter(String characterText) {
        characterText = characterText.toLowerCase(Locale.getDefault());
        yiyecekList.clear();
        if (characterText.length() == 0) {
            yiyecekList.addAll(arraylist);
        } else {
            for (Yiyecek st : arraylist) {
                if (st.getYemekAdi().toLowerCase(Locale.getDefault())
                        .contains(characterText)) {
                    yiyecekList.add(st);
                }
            }
        }
        // Without this the ListView keeps drawing the old rows.
        notifyDataSetChanged();
    }

}
