/*
 * Binds the views of the wallet_fragment layout to typed fields so calling code can reach them
 * without its own lookups. Either inflate overload reads the layout and hands the root to bind.
 * bind looks up 43 required child views by id, stops at the first one absent and throws with its
 * resource name. Otherwise it passes the found views, plus the root cast to LinearLayout, to the
 * private constructor. Since the constructor is reached only from bind, an instance exists only
 * when every lookup succeeded, so no field is ever null; the object holds only these references
 * and no other state.
 */
package com.example.shiduhui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shiduhui.R;

/**
 * Implements ViewBinding so generic code can call getRoot on it; every view field is public and
 * final and is set once, in the constructor.
 */
public final class WalletFragmentBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; typed as LinearLayout because bind casts the view
     * it is given to that type before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView channelCash;

    @NonNull
    public final TextView channelHead;

    @NonNull
    public final TextView incomeHead;

    /**
     * layout1 is the only RelativeLayout among layout1..layout8, while layouts 2 to 8 are
     * ConstraintLayouts. Their numbers match those of sign2..sign8, tv2..tv8 and
     * tvPrice2..tvPrice8 below, but which view sits inside which container is decided by the
     * layout XML, not by this class.
     */
    @NonNull
    public final RelativeLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final ConstraintLayout layout5;

    @NonNull
    public final ConstraintLayout layout6;

    @NonNull
    public final ConstraintLayout layout7;

    @NonNull
    public final ConstraintLayout layout8;

    /**
     * lineH1..lineH3 and lineV are held as plain View, so only View methods such as setVisibility
     * are available on them without a cast.
     */
    @NonNull
    public final View lineH1;

    @NonNull
    public final View lineH2;

    @NonNull
    public final View lineH3;

    @NonNull
    public final View lineV;

    @NonNull
    public final TextView redCash;

    @NonNull
    public final TextView redHead;

    /**
     * The sign, tv and tvPrice series all start at 2 with no member 1, lining up with
     * layout2..layout8 rather than with layout1.
     */
    @NonNull
    public final TextView sign2;

    @NonNull
    public final TextView sign3;

    @NonNull
    public final TextView sign4;

    @NonNull
    public final TextView sign5;

    @NonNull
    public final TextView sign6;

    @NonNull
    public final TextView sign7;

    @NonNull
    public final TextView sign8;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvPrice3;

    @NonNull
    public final TextView tvPrice4;

    @NonNull
    public final TextView tvPrice5;

    @NonNull
    public final TextView tvPrice6;

    @NonNull
    public final TextView tvPrice7;

    @NonNull
    public final TextView tvPrice8;

    @NonNull
    public final TextView tvRed;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private so that bind is the only way to build an instance. It stores each argument without
     * checking it, relying on bind to have rejected nulls first. Argument order must match the
     * call in bind exactly: many parameters share the TextView type, so a swap would still compile
     * and silently wire the wrong view to a field.
     */
    private WalletFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView channelCash,
            @NonNull TextView channelHead, @NonNull TextView incomeHead,
            @NonNull RelativeLayout layout1, @NonNull ConstraintLayout layout2,
            @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
            @NonNull ConstraintLayout layout5, @NonNull ConstraintLayout layout6,
            @NonNull ConstraintLayout layout7, @NonNull ConstraintLayout layout8,
            @NonNull View lineH1, @NonNull View lineH2, @NonNull View lineH3, @NonNull View lineV,
            @NonNull TextView redCash, @NonNull TextView redHead, @NonNull TextView sign2,
            @NonNull TextView sign3, @NonNull TextView sign4, @NonNull TextView sign5,
            @NonNull TextView sign6, @NonNull TextView sign7, @NonNull TextView sign8,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
            @NonNull TextView tv8, @NonNull TextView tvChannel, @NonNull TextView tvIncome,
            @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvPrice4,
            @NonNull TextView tvPrice5, @NonNull TextView tvPrice6, @NonNull TextView tvPrice7,
            @NonNull TextView tvPrice8, @NonNull TextView tvRed, @NonNull TextView tvShopName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.channelCash = channelCash;
        this.channelHead = channelHead;
        this.incomeHead = incomeHead;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.lineH1 = lineH1;
        this.lineH2 = lineH2;
        this.lineH3 = lineH3;
        this.lineV = lineV;
        this.redCash = redCash;
        this.redHead = redHead;
        this.sign2 = sign2;
        this.sign3 = sign3;
        this.sign4 = sign4;
        this.sign5 = sign5;
        this.sign6 = sign6;
        this.sign7 = sign7;
        this.sign8 = sign8;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tvChannel = tvChannel;
        this.tvIncome = tvIncome;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
        this.tvPrice5 = tvPrice5;
        this.tvPrice6 = tvPrice6;
        this.tvPrice7 = tvPrice7;
        this.tvPrice8 = tvPrice8;
        this.tvRed = tvRed;
        this.tvShopName = tvShopName;
        this.tvTime = tvTime;
    }

    /**
     * Returns the same LinearLayout that bind received; on the inflate paths this is the freshly
     * inflated root, which stays detached unless attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to produce layout
     * params and the view is not attached; use the three-argument overload when a parent is known.
     */
    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is then called on it.
     */
    @NonNull
    public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets LayoutInflater build layout params from the parent
        // for the root's layout_ attributes. It also keeps the return value as the inflated root
        // rather than the parent, which inflate with true would return and which bind could not
        // use.
        View root = inflater.inflate(R.layout.wallet_fragment, parent, false);
        if (attachToParent) {
            // Adding the view here after inflating gives the same attached result as inflating
            // with attach set to true, while bind still receives the layout's own root.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, including one inflated elsewhere.
     * findViewById also checks rootView itself and returns the first match in its search order if
     * an id repeats.
     */
    @NonNull
    public static WalletFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup failed, for the message below.
        int id;
        // The labelled block serves only as a jump target: each failed lookup breaks out of it,
        // skipping the return, and control falls through to the throw; only a full pass reaches
        // the return.
        missingId: {
            // Each step sets id before the lookup, which is what makes the error name the right
            // view. Lookups run in this fixed order, so when several ids are missing only the
            // earliest one is reported, for example channel_cash ahead of tv_time.
            id = R.id.channel_cash;
            // findViewById's generic result is cast to TextView at this assignment, so a view with
            // this id but another type throws ClassCastException instead of breaking out.
            TextView channelCash = rootView.findViewById(id);
            if (channelCash == null) {
                break missingId;
            }

            id = R.id.channel_head;
            TextView channelHead = rootView.findViewById(id);
            if (channelHead == null) {
                break missingId;
            }

            id = R.id.income_head;
            TextView incomeHead = rootView.findViewById(id);
            if (incomeHead == null) {
                break missingId;
            }

            id = R.id.layout1;
            RelativeLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            ConstraintLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout4;
            ConstraintLayout layout4 = rootView.findViewById(id);
            if (layout4 == null) {
                break missingId;
            }

            id = R.id.layout5;
            ConstraintLayout layout5 = rootView.findViewById(id);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.layout6;
            ConstraintLayout layout6 = rootView.findViewById(id);
            if (layout6 == null) {
                break missingId;
            }

            id = R.id.layout7;
            ConstraintLayout layout7 = rootView.findViewById(id);
            if (layout7 == null) {
                break missingId;
            }

            id = R.id.layout8;
            ConstraintLayout layout8 = rootView.findViewById(id);
            if (layout8 == null) {
                break missingId;
            }

            // The four line lookups are typed as plain View, so any kind of view with these ids is
            // accepted and no type mismatch can occur here.
            id = R.id.line_h1;
            View lineH1 = rootView.findViewById(id);
            if (lineH1 == null) {
                break missingId;
            }

            id = R.id.line_h2;
            View lineH2 = rootView.findViewById(id);
            if (lineH2 == null) {
                break missingId;
            }

            id = R.id.line_h3;
            View lineH3 = rootView.findViewById(id);
            if (lineH3 == null) {
                break missingId;
            }

            id = R.id.line_v;
            View lineV = rootView.findViewById(id);
            if (lineV == null) {
                break missingId;
            }

            id = R.id.red_cash;
            TextView redCash = rootView.findViewById(id);
            if (redCash == null) {
                break missingId;
            }

            id = R.id.red_head;
            TextView redHead = rootView.findViewById(id);
            if (redHead == null) {
                break missingId;
            }

            id = R.id.sign2;
            TextView sign2 = rootView.findViewById(id);
            if (sign2 == null) {
                break missingId;
            }

            id = R.id.sign3;
            TextView sign3 = rootView.findViewById(id);
            if (sign3 == null) {
                break missingId;
            }

            id = R.id.sign4;
            TextView sign4 = rootView.findViewById(id);
            if (sign4 == null) {
                break missingId;
            }

            id = R.id.sign5;
            TextView sign5 = rootView.findViewById(id);
            if (sign5 == null) {
                break missingId;
            }

            id = R.id.sign6;
            TextView sign6 = rootView.findViewById(id);
            if (sign6 == null) {
                break missingId;
            }

            id = R.id.sign7;
            TextView sign7 = rootView.findViewById(id);
            if (sign7 == null) {
                break missingId;
            }

            id = R.id.sign8;
            TextView sign8 = rootView.findViewById(id);
            if (sign8 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = rootView.findViewById(id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView tv8 = rootView.findViewById(id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv_channel;
            TextView tvChannel = rootView.findViewById(id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = rootView.findViewById(id);
            if (tvIncome == null) {
                break missingId;
            }

            id = R.id.tv_price2;
            TextView tvPrice2 = rootView.findViewById(id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_price3;
            TextView tvPrice3 = rootView.findViewById(id);
            if (tvPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_price4;
            TextView tvPrice4 = rootView.findViewById(id);
            if (tvPrice4 == null) {
                break missingId;
            }

            id = R.id.tv_price5;
            TextView tvPrice5 = rootView.findViewById(id);
            if (tvPrice5 == null) {
                break missingId;
            }

            id = R.id.tv_price6;
            TextView tvPrice6 = rootView.findViewById(id);
            if (tvPrice6 == null) {
                break missingId;
            }

            id = R.id.tv_price7;
            TextView tvPrice7 = rootView.findViewById(id);
            if (tvPrice7 == null) {
                break missingId;
            }

            id = R.id.tv_price8;
            TextView tvPrice8 = rootView.findViewById(id);
            if (tvPrice8 == null) {
                break missingId;
            }

            id = R.id.tv_red;
            TextView tvRed = rootView.findViewById(id);
            if (tvRed == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all 43 lookups succeeded; the cast throws ClassCastException if
            // the layout's root is a ViewGroup other than LinearLayout.
            return new WalletFragmentBinding((LinearLayout) rootView, channelCash, channelHead,
                    incomeHead, layout1, layout2, layout3, layout4, layout5, layout6, layout7,
                    layout8, lineH1, lineH2, lineH3, lineV, redCash, redHead, sign2, sign3, sign4,
                    sign5, sign6, sign7, sign8, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvChannel,
                    tvIncome, tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvPrice6, tvPrice7, tvPrice8,
                    tvRed, tvShopName, tvTime);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry. If
        // tv_price5 were the first missing view, the message would end in id/tv_price5 rather than
        // an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull return true; nothing in this
        // class catches the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
