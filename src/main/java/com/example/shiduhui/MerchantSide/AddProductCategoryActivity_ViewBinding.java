/*
 * Binds the four views of AddProductCategoryActivity to its fields by id and later clears them.
 * The one-argument constructor searches the activity's window decor view; the two-argument form
 * searches any given root. unbind works once: a second call throws because target is already null.
 */
package com.example.shiduhui.MerchantSide;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shiduhui.R;

public class AddProductCategoryActivity_ViewBinding implements Unbinder {
    private AddProductCategoryActivity target;

    public AddProductCategoryActivity_ViewBinding(AddProductCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddProductCategoryActivity_ViewBinding(AddProductCategoryActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, and the
        // message names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    }

    @Override
    public void unbind() {
        AddProductCategoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.relBg = null;
        target.edName = null;
    }
}
