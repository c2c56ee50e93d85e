/*
 * Adapts a RecyclerView of spec rows, each with a name and a price field, whose count is the int
 * num rather than a data list. Typed text is kept in two HashMaps keyed by adapter position, which
 * callers read back through the getters. Each bind detaches the holder's old watchers, refills the
 * fields from the maps, then attaches watchers that capture the new position. Delete taps go to
 * the Listener with the row position, so setListener must be called before the first tap.
 */
package com.example.shiduhui.MerchantSide.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shiduhui.R;
import com.example.shiduhui.utils.UsedUtil;

import java.util.HashMap;

public class AddShopAdapter extends RecyclerView.Adapter<AddShopAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Starts at 1, so one empty spec row shows before setNum is called.
     */
    private int num = 1;
    /**
     * Keys are 0-based positions; a missing key shows as an empty field.
     */
    private HashMap<Integer, String> mapName = new HashMap<>();
    private HashMap<Integer, String> mapPrice = new HashMap<>();
    private Listener listener;

    public AddShopAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_add_shop_specs_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Removal must come before setText: a holder first bound at 0 and recycled to 3 would
        // otherwise have its old watcher write row 3's text into key 0.
        holder.edName.removeTextChangedListener(holder.nameWatcher);
        holder.edPrice.removeTextChangedListener(holder.priceWatcher);
        // isEmpty also covers the null returned for a position never typed in.
        holder.edName.setText(TextUtils.isEmpty(mapName.get(position)) ? "" : mapName.get(position));
        holder.edPrice.setText(TextUtils.isEmpty(mapPrice.get(position)) ? "" : mapPrice.get(position));
        holder.edName.addTextChangedListener(holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the position captured at bind time, and each edit replaces the whole stored
                // string.
                mapName.put(position,s.toString());
            }
        });
        holder.edPrice.addTextChangedListener(holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mapPrice.put(position,s.toString());
            }
        });
        holder.ivDelete.setOnClickListener((view)->{
            listener.onDelListener(position);
        });
        // Row 0 is labelled with 1 formatted by UsedUtil.formatInteger, row 1 with 2, and so on.
        holder.tvNum.setText("规格"+UsedUtil.formatInteger((position+1)));
    }

    @Override
    public int getItemCount() {
        return num;
    }

    /**
     * Leaves both maps untouched: going from 3 rows to 2 keeps key 2, so returning to 3 shows the
     * old text again.
     */
    public void setNum(int num){
        this.num = num;
        notifyDataSetChanged();
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns the live map, so later edits keep appearing in it.
     */
    public HashMap<Integer, String> getMapName() {
        return mapName;
    }

    public HashMap<Integer, String> getMapPrice() {
        return mapPrice;
    }

    /**
     * Swaps the reference without notifying, so visible rows keep their text until they are
     * rebound.
     */
    public void setMapName(HashMap<Integer, String> mapName) {
        this.mapName = mapName;
    }

    public void setMapPrice(HashMap<Integer, String> mapPrice) {
        this.mapPrice = mapPrice;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText edName,edPrice;
        TextWatcher nameWatcher,priceWatcher;
        ImageView ivDelete;
        TextView tvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            edName = itemView.findViewById(R.id.ed_name);
            edPrice = itemView.findViewById(R.id.ed_price);
            ivDelete = itemView.findViewById(R.id.iv_delete_guige);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }

    public interface Listener{
        void onDelListener(int position);
    }
}
