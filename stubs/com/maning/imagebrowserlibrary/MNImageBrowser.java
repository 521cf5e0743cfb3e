// Stand-in for MNImageBrowser's MNImageBrowser (com.maning.imagebrowserlibrary), written from the app's calls: a
// full-screen dialog that pages through the images it is given (loaded by the app's ImageEngine), opening on the
// current position, with a dot or "n/N" indicator; a tap closes it.
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

public class MNImageBrowser {
    private final Context context;
    private int currentPosition;
    private ImageEngine imageEngine;
    private ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    private int indicatorTextSize = 16;
    private String indicatorTextColor = "#FFFFFF";
    private ImageBrowserConfig.ScreenOrientationType screenOrientationType =
            ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    private ArrayList<String> imageList = new ArrayList<>();
    private Dialog dialog;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        currentPosition = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType type) {
        indicatorType = type;
        return this;
    }

    /** Indicator text size in sp. */
    public MNImageBrowser setIndicatorTextSize(int sizeSp) {
        indicatorTextSize = sizeSp;
        return this;
    }

    /** Indicator colour as "#RRGGBB". */
    public MNImageBrowser setIndicatorTextColor(String color) {
        indicatorTextColor = color;
        return this;
    }

    /** Kept; this dialog does not turn the host activity. */
    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType type) {
        screenOrientationType = type;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> list) {
        imageList = list != null ? list : new ArrayList<String>();
        return this;
    }

    public void show() {
        // This stub pages the images inside a full-screen Dialog over the caller's context,
        // whereas MNImageBrowser opens its own browser activity.
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int color;
        try {
            color = Color.parseColor(indicatorTextColor);
        } catch (IllegalArgumentException e) {
            color = Color.WHITE;
        }
        final int indicatorColor = color;
        final TextView number = new TextView(context);
        number.setTextColor(indicatorColor);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, indicatorTextSize);
        final LinearLayout dots = new LinearLayout(context);
        FrameLayout.LayoutParams bottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bottom.bottomMargin = dp(24);
        if (indicatorType == ImageBrowserConfig.IndicatorType.Indicator_Circle) {
            root.addView(dots, bottom);
            for (int i = 0; i < imageList.size(); i++) {
                View dot = new View(context);
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(indicatorColor);
                dot.setBackground(circle);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
                lp.leftMargin = lp.rightMargin = dp(4);
                dots.addView(dot, lp);
            }
        } else {
            root.addView(number, bottom);
        }

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(context);
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ProgressBar progress = new ProgressBar(context);
                page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                page.setOnClickListener(v -> dialog.dismiss());
                image.setOnClickListener(v -> dialog.dismiss());
                if (imageEngine != null) {
                    imageEngine.loadImage(context, imageList.get(position), image, progress, page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        ViewPager.OnPageChangeListener indicator = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                number.setText((position + 1) + "/" + imageList.size());
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        };
        pager.addOnPageChangeListener(indicator);
        int start = Math.max(0, Math.min(currentPosition, imageList.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.onPageSelected(start);
        dialog.setContentView(root);
        dialog.show();
    }

    private int dp(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
