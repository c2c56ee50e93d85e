/*
 * Adapts the same spec-row layout as the add flow but can be seeded with existing specs. setData
 * copies a BeanGGList.DataBean list and fills parallel id, name and price maps keyed by index,
 * then sets num to the list size. While the user edits, positional watchers update the name and
 * price maps. The id map changes only through setData or setMapId. Delete taps reach the Listener
 * with the row position, and setListener must come before the first tap.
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
import com.example.shiduhui.userTerminal.entry.BeanGGList;
import com.example.shiduhui.utils.UsedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditShopAdapter extends RecyclerView.Adapter<EditShopAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Row count shown; setData resets it to the list size and setNum overrides it.
     */
    private int num = 1;
    List<BeanGGList.DataBean> list = new ArrayList<>();
    /**
     * Id per position, taken from setData; rows never display it and bindings never change it.
     */
    private HashMap<Integer, String> mapId = new HashMap<>();
    private HashMap<Integer, String> mapName = new HashMap<>();
    private HashMap<Integer, String> mapPrice = new HashMap<>();
    private Listener listener;
    private Context context;
    public EditShopAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_add_shop_specs_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row 0 is labelled with 1 formatted by UsedUtil.formatInteger.
        holder.tvNum.setText("规格"+UsedUtil.formatInteger((position+1)));
        // Detaching first stops the following setText calls from firing a watcher bound to the
        // holder's previous position.
        holder.edName.removeTextChangedListener(holder.nameWatcher);
        holder.edPrice.removeTextChangedListener(holder.priceWatcher);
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
                // Writes under the bind-time position, replacing that row's whole price string.
                mapPrice.put(position,s.toString());
            }
        });
        holder.ivDelete.setOnClickListener((view)->{
            listener.onDelListener(position);
        });
    }

    @Override
    public int getItemCount() {
        return num;
    }

    /**
     * The maps are not cleared: after 4 specs, a 2-item call leaves keys 2 and 3, hidden because
     * num becomes 2 but shown again if setNum(4) follows.
     */
    public void setData(List<BeanGGList.DataBean> list){
        this.list.clear();
        this.list.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            mapId.put(i,list.get(i).getId());
            mapName.put(i,list.get(i).getName());
            mapPrice.put(i,list.get(i).getPrice());
        }
        // Taken from the copied list, so rows match the entries just loaded.
        this.num = this.list.size();
        notifyDataSetChanged();
    }

    public void setNum(int num){
        this.num = num;
        notifyDataSetChanged();
    }

    public int getNum() {
        return num;
    }

    public HashMap<Integer, String> getMapId() {
        return mapId;
    }

    /**
     * Clears the current map before swapping, so a reference obtained earlier from getMapId ends
     * up empty; passing that same map back in empties it.
     */
    public void setMapId(HashMap<Integer, String> mapId) {
        this.mapId.clear();
        this.mapId = mapId;
    }

    public HashMap<Integer, String> getMapName() {
        return mapName;
    }

    /**
     * Same clearing rule as setMapId, and no refresh happens, so visible rows keep their text
     * until rebound.
     */
    public void setMapName(HashMap<Integer, String> mapName) {
        this.mapName.clear();
        this.mapName = mapName;
    }

    public HashMap<Integer, String> getMapPrice() {
        return mapPrice;
    }

    public void setMapPrice(HashMap<Integer, String> mapPrice) {
        this.mapPrice.clear();
        this.mapPrice = mapPrice;
    }

    /**
     * Returns the internal list, whose contents setData replaces in place.
     */
    public List<BeanGGList.DataBean> getList() {
        return list;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText edName,edPrice;
        ImageView ivDelete;
        TextView tvNum;
        TextWatcher nameWatcher, priceWatcher;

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
