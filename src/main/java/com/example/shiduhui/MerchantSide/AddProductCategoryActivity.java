/*
 * Creates or edits one shop product category. The start overload with name, store and id opens it
 * for editing with the name prefilled; the plain overload leaves all three extras null. Tapping
 * the right title text checks that the name isn't empty, then goodsCategorySave sends a
 * one-element JSON array of id, name and store and closes the screen on success.
 */
package com.example.shiduhui.MerchantSide;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.shiduhui.R;
import com.example.shiduhui.base.BaseMainActivity;
import com.example.shiduhui.base.BasePresenter;
import com.example.shiduhui.bean.EditShopClass;
import com.example.shiduhui.net.BaseCallBack;
import com.example.shiduhui.net.BaseData;
import com.example.shiduhui.utils.GetUserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddProductCategoryActivity extends BaseMainActivity {
    
    
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_bg)
    RelativeLayout relBg;
    @BindView(R.id.ed_name)
    EditText edName;

    /**
     * Read from the intent extras in initData; all three are null when the screen is opened
     * through the no-argument start.
     */
    String name;
    String store;
    String id;
    @Override
    public void backActivity(Object bean) {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_product_category_activity;
    }

    @Override
    protected int getScreenMode() {
        return 0;
    }

    @Override
    protected void initData() {

        name = getIntent().getStringExtra("name");
        store = getIntent().getStringExtra("store");
        id = getIntent().getStringExtra("id");

        // The field is prefilled only when a name was passed, which happens in the edit case.
        if(!stringIsEmpty(name)){
            edName.setText(name);
        }

        tvRight.setOnClickListener(v->{
            if(stringIsEmpty(edName.getText().toString())){
                toast("请输入名称");
                return;
            }
            
            goodsCategorySave();
        });
    }
    
    
    
    private void goodsCategorySave(){
        EditShopClass esc=new EditShopClass();

        // The id stays null for a new category, and default Gson skips null fields, so the JSON
        // then has no id key.
        esc.id = id;
        esc.name = edName.getText().toString();
        // A missing or empty store is sent as "0".
        esc.store = stringIsEmpty(store)? "0":store;
        // The request body is a JSON list even though it holds only this one category.
        List<EditShopClass> list=new ArrayList<>();
        list.add(esc);
        Gson gson=new Gson();
        retrofitApi.goodsCategorySave(gson.toJson(list),GetUserInfo.getToken(this)).enqueue(new BaseCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData baseData) {
                // The server's message is shown and the screen closes only when the call succeeds;
                // on failure the user stays and can retry.
                toast(baseData.msg);
                finish();
            }
        });
    }

    public static void start(Activity activity,String name,String store,String id){
        Intent starter = new Intent(activity, AddProductCategoryActivity.class);
        starter.putExtra("name",name);
        starter.putExtra("store",store);
        starter.putExtra("id",id);
        activity.startActivity(starter);
    }
    
    public static void start(Activity activity){
        Intent starter = new Intent(activity, AddProductCategoryActivity.class);
        activity.startActivity(starter);
    }


}
