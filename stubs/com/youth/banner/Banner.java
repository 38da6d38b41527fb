// Stand-in for com.youth.banner.Banner (youth banner 1.4, not served here): shows the pictures
// from setImages one at a time through the ImageLoader, turns to the next one by itself after
// start(), and reports a tap with the shown picture's position counted from 1.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one picture at a time in a single ImageView, with no indicator, title or swipe paging,
 * unlike youth banner's ViewPager-based view. setImages, setImageLoader and start return nothing
 * here rather than the Banner for chaining.
 */
public class Banner extends FrameLayout {
    private static final long DELAY = 3000;
    private final ImageView imageView;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerClickListener bannerClickListener;
    private int current;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % images.size());
            postDelayed(this, DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (bannerClickListener != null && !images.isEmpty()) {
                bannerClickListener.OnBannerClick(current + 1);
            }
        });
    }

    /**
     * Replacing the list does not redraw the shown picture or reset the auto-turn; only a later
     * start() shows the new first picture.
     */
    public void setImages(List<?> imageList) {
        images.clear();
        images.addAll(imageList);
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        bannerClickListener = listener;
    }

    public void start() {
        started = true;
        if (!images.isEmpty()) {
            show(0);
        }
        schedule();
    }

    private void schedule() {
        removeCallbacks(turn);
        if (started && images.size() > 1) {
            postDelayed(turn, DELAY);
        }
    }

    private void show(int position) {
        current = position;
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(position), imageView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
