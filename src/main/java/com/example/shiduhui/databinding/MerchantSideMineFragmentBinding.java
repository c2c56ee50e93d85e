/*
 * Binds sixteen views of the merchant_side_mine_fragment layout to final fields under a
 * LinearLayout root: one RoundImageView from the org.raphets.roundimageview library, five
 * ImageViews, one LinearLayout, six RelativeLayouts and three TextViews. Either inflate builds the
 * tree and passes it to bind, or bind is called on a tree the caller already has. bind checks the
 * views in a fixed order, keeping the id it is about to look up, and throws NullPointerException
 * naming the first one absent; an instance therefore exists only when all sixteen were found.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

import org.raphets.roundimageview.RoundImageView;

public final class MerchantSideMineFragmentBinding implements ViewBinding {
    /**
     * Top node handed to bind, which casts it to LinearLayout; a layout with another outermost
     * class fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RoundImageView, so the head_img view must be of that class; findViewById's
     * result is cast on assignment and a view of another class with this id throws
     * ClassCastException.
     */
    @NonNull
    public final RoundImageView headImg;

    @NonNull
    public final ImageView ivDiancanma;

    @NonNull
    public final ImageView ivShangjiaruzhu;

    @NonNull
    public final ImageView ivShezhi;

    /**
     * Bound to its own id, iv_shezhi2, separate from ivShezhi's iv_shezhi; the layout must contain
     * both.
     */
    @NonNull
    public final ImageView ivShezhi2;

    @NonNull
    public final ImageView ivShoukuanma;

    @NonNull
    public final LinearLayout linGerenMsg;

    @NonNull
    public final RelativeLayout relDiancanma;

    @NonNull
    public final RelativeLayout relKefu;

    @NonNull
    public final RelativeLayout relQihuanUserEnd;

    @NonNull
    public final RelativeLayout relShezhi;

    @NonNull
    public final RelativeLayout relShoukuanma;

    @NonNull
    public final RelativeLayout rlDianpu;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShopName;

    /**
     * Only bind calls this private constructor, after every argument has been checked for null.
     */
    private MerchantSideMineFragmentBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView headImg,
            @NonNull ImageView ivDiancanma, @NonNull ImageView ivShangjiaruzhu, @NonNull ImageView ivShezhi,
            @NonNull ImageView ivShezhi2, @NonNull ImageView ivShoukuanma, @NonNull LinearLayout linGerenMsg,
            @NonNull RelativeLayout relDiancanma, @NonNull RelativeLayout relKefu,
            @NonNull RelativeLayout relQihuanUserEnd, @NonNull RelativeLayout relShezhi,
            @NonNull RelativeLayout relShoukuanma, @NonNull RelativeLayout rlDianpu, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.headImg = headImg;
        this.ivDiancanma = ivDiancanma;
        this.ivShangjiaruzhu = ivShangjiaruzhu;
        this.ivShezhi = ivShezhi;
        this.ivShezhi2 = ivShezhi2;
        this.ivShoukuanma = ivShoukuanma;
        this.linGerenMsg = linGerenMsg;
        this.relDiancanma = relDiancanma;
        this.relKefu = relKefu;
        this.relQihuanUserEnd = relQihuanUserEnd;
        this.relShezhi = relShezhi;
        this.relShoukuanma = relShoukuanma;
        this.rlDianpu = rlDianpu;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvShopName = tvShopName;
    }

    /**
     * Returns the exact view given to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerchantSideMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantSideMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return parent
        // instead of the inflated root that bind expects; the root is added to parent afterwards
        // if asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.merchant_side_mine_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing-view exception from bind comes after the root has already been added to
        // parent when attachToParent is true.
        return bind(root);
    }

    @NonNull
    public static MerchantSideMineFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.head_img;
        RoundImageView headImg = rootView.findViewById(R.id.head_img);
        // The nesting means each later lookup is attempted only when every earlier one has
        // returned non-null.
        if (headImg != null) {
            id = R.id.iv_diancanma;
            ImageView ivDiancanma = rootView.findViewById(R.id.iv_diancanma);
            if (ivDiancanma != null) {
                id = R.id.iv_shangjiaruzhu;
                ImageView ivShangjiaruzhu = rootView.findViewById(R.id.iv_shangjiaruzhu);
                if (ivShangjiaruzhu != null) {
                    id = R.id.iv_shezhi;
                    ImageView ivShezhi = rootView.findViewById(R.id.iv_shezhi);
                    if (ivShezhi != null) {
                        id = R.id.iv_shezhi2;
                        ImageView ivShezhi2 = rootView.findViewById(R.id.iv_shezhi2);
                        if (ivShezhi2 != null) {
                            id = R.id.iv_shoukuanma;
                            ImageView ivShoukuanma = rootView.findViewById(R.id.iv_shoukuanma);
                            if (ivShoukuanma != null) {
                                id = R.id.lin_geren_msg;
                                LinearLayout linGerenMsg = rootView.findViewById(R.id.lin_geren_msg);
                                if (linGerenMsg != null) {
                                    id = R.id.rel_diancanma;
                                    RelativeLayout relDiancanma = rootView.findViewById(R.id.rel_diancanma);
                                    if (relDiancanma != null) {
                                        id = R.id.rel_kefu;
                                        RelativeLayout relKefu = rootView.findViewById(R.id.rel_kefu);
                                        if (relKefu != null) {
                                            id = R.id.rel_qihuan_user_end;
                                            RelativeLayout relQihuanUserEnd = rootView
                                                    .findViewById(R.id.rel_qihuan_user_end);
                                            if (relQihuanUserEnd != null) {
                                                id = R.id.rel_shezhi;
                                                RelativeLayout relShezhi = rootView.findViewById(R.id.rel_shezhi);
                                                if (relShezhi != null) {
                                                    id = R.id.rel_shoukuanma;
                                                    RelativeLayout relShoukuanma = rootView
                                                            .findViewById(R.id.rel_shoukuanma);
                                                    if (relShoukuanma != null) {
                                                        id = R.id.rl_dianpu;
                                                        RelativeLayout rlDianpu = rootView.findViewById(R.id.rl_dianpu);
                                                        if (rlDianpu != null) {
                                                            id = R.id.tv_name;
                                                            TextView tvName = rootView.findViewById(R.id.tv_name);
                                                            if (tvName != null) {
                                                                id = R.id.tv_phone;
                                                                // R.id.tv_phone is the same app-wide constant the
                                                                // merchant_fragment binding uses; no clash arises
                                                                // because each bind searches only the tree it is
                                                                // given.
                                                                TextView tvPhone = rootView.findViewById(R.id.tv_phone);
                                                                if (tvPhone != null) {
                                                                    id = R.id.tv_shop_name;
                                                                    TextView tvShopName = rootView
                                                                            .findViewById(R.id.tv_shop_name);
                                                                    if (tvShopName != null) {
                                                                        // Reached only after all sixteen checks pass; the
                                                                        // cast to LinearLayout then throws
                                                                        // ClassCastException if the root is some other
                                                                        // class.
                                                                        return new MerchantSideMineFragmentBinding(
                                                                                (LinearLayout) rootView, headImg,
                                                                                ivDiancanma, ivShangjiaruzhu, ivShezhi,
                                                                                ivShezhi2, ivShoukuanma, linGerenMsg,
                                                                                relDiancanma, relKefu, relQihuanUserEnd,
                                                                                relShezhi, relShoukuanma, rlDianpu,
                                                                                tvName, tvPhone, tvShopName);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if rel_kefu is absent, the eight lookups before it succeeded, id was just
        // set to R.id.rel_kefu, so getResourceName gives a name of the form package:id/rel_kefu
        // for the message, and the seven later views are never examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
