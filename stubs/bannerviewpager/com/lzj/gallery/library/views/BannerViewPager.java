// Stand-in for lzj ViewPagerGallery (com.lzj.gallery.library.views.BannerViewPager), written from
// this app's callers because no reachable registry serves the library.
package com.lzj.gallery.library.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of images loaded with Glide from the given URLs, with a row of dots for the current
 * page. Set up as initBanner(...).addXxx(...).finishConfig(); sizes are in dp, the timer in seconds.
 * A tap on a page calls OnClickBannerListener.onBannerClick with its index.
 */
public class BannerViewPager extends FrameLayout {

    private final ViewPager pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = this::advance;
    private final List<String> urls = new ArrayList<>();
    private int pointMargin = 4;
    private int seconds;
    private int radius;
    private OnClickBannerListener listener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    /** The image URLs to show; the flag is accepted as the callers pass it and changes nothing here. */
    public BannerViewPager initBanner(List<String> urlList, boolean flag) {
        urls.clear();
        urls.addAll(urlList);
        return this;
    }

    /** margin between pages, padding showing the neighbouring pages at the sides. */
    public BannerViewPager addPageMargin(int margin, int padding) {
        pager.setPageMargin(dp(margin));
        pager.setPadding(dp(padding), 0, dp(padding), 0);
        pager.setClipToPadding(padding == 0);
        return this;
    }

    public BannerViewPager addPointMargin(int margin) {
        pointMargin = margin;
        return this;
    }

    /** Turns to the next page every given number of seconds (0 = never). */
    public BannerViewPager addStartTimer(int seconds) {
        this.seconds = seconds;
        return this;
    }

    public BannerViewPager addPointBottom(int bottom) {
        ((LayoutParams) dots.getLayoutParams()).bottomMargin = dp(bottom);
        return this;
    }

    public BannerViewPager addRoundCorners(int radius) {
        this.radius = radius;
        return this;
    }

    /** Builds the pages and dots from the settings so far and starts the timer. */
    public BannerViewPager finishConfig() {
        pager.setAdapter(new ImageAdapter(new ArrayList<>(urls)));
        dots.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(pointMargin) / 2;
            dots.addView(dot, lp);
        }
        markDot(0);
        restartTimer();
        return this;
    }

    public void addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
    }

    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((GradientDrawable) dots.getChildAt(i).getBackground()).setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    private void restartTimer() {
        handler.removeCallbacks(advance);
        if (seconds > 0 && urls.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(advance, seconds * 1000L);
        }
    }

    private void advance() {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null && adapter.getCount() > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
        }
        restartTimer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class ImageAdapter extends PagerAdapter {
        private final List<String> list;

        ImageAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (radius > 0) {
                Glide.with(image).load(list.get(position)).transform(new CenterCrop(), new RoundedCorners(dp(radius))).into(image);
            } else {
                Glide.with(image).load(list.get(position)).centerCrop().into(image);
            }
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(position);
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }
}
