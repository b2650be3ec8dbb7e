// Stand-in for com.ms.banner.Banner (the ms Banner library, not served at the API the code uses):
// a swiping pager (androidx ViewPager) whose pages the BannerViewHolder makes, one per list item;
// page positions are the list indexes. Auto play turns to the next page on a timer while attached.
package com.ms.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page per list item in a ViewPager. start() copies the list into a new adapter, so
 * later edits to the list appear only after start() runs again. With auto play on, turnPage moves
 * to the next index every 3000 ms, wraps from the last page to index 0, and posts itself again.
 * Detaching from the window cancels it, and attaching restarts it once start() has run.
 */
public class Banner extends FrameLayout {
    private static final long DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, DELAY_MS);
        }
    };
    private boolean autoPlay;
    private boolean started;
    private List<?> pages = new ArrayList<>();
    private BannerViewHolder<Object> holder;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setPages(List<?> pages, BannerViewHolder<?> holder) {
        this.pages = pages;
        this.holder = (BannerViewHolder<Object>) holder;
        return this;
    }

    /** (Re)builds the pages from the list as it is now and starts auto play if it is on. */
    public void start() {
        started = true;
        handler.removeCallbacks(turnPage);
        viewPager.setAdapter(new PageAdapter(new ArrayList<Object>(pages), holder));
        if (autoPlay && isAttachedToWindow()) {
            handler.postDelayed(turnPage, DELAY_MS);
        }
    }

    /** Replaces the listener set before; positions are list indexes. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started && autoPlay) {
            handler.removeCallbacks(turnPage);
            handler.postDelayed(turnPage, DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private static final class PageAdapter extends PagerAdapter {
        private final List<Object> items;
        private final BannerViewHolder<Object> holder;

        PageAdapter(List<Object> items, BannerViewHolder<Object> holder) {
            this.items = items;
            this.holder = holder;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = holder.createView(container.getContext(), position, items.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
