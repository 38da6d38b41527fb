// Stand-in for EasyNavigationBar (com.next.easynavigation, not served here): a bottom bar with
// a button per tab (its title over a plain placeholder icon) that shows the chosen fragment
// above it. Only the members that ActivitypPixiaob calls.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private final FrameLayout content;
    private final LinearLayout bar;
    private String[] titles = new String[0];
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private final List<Button> buttons = new ArrayList<>();

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        titles = titleItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        fragments = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager manager) {
        fragmentManager = manager;
        return this;
    }

    /**
     * Each tab gets a plain oval that selectTab recolours, whereas EasyNavigationBar shows the
     * images passed as normalIconItems and selectIconItems, which this stub does not accept.
     */
    public EasyNavigationBar build() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(content.getId(), fragments.get(i));
            final int position = i;
            Button button = new Button(getContext());
            button.setText(titles[i]);
            button.setGravity(Gravity.CENTER);
            GradientDrawable icon = new GradientDrawable();
            icon.setShape(GradientDrawable.OVAL);
            icon.setSize(36, 36);
            button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            button.setOnClickListener(v -> selectTab(position));
            bar.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            buttons.add(button);
        }
        transaction.commitNow();
        selectTab(0);
        return this;
    }

    public void selectTab(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            boolean chosen = i == position;
            if (chosen) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
            Button button = buttons.get(i);
            button.setTextColor(chosen ? Color.parseColor("#2D7FF9") : Color.DKGRAY);
            ((GradientDrawable) button.getCompoundDrawables()[1])
                    .setColor(chosen ? Color.parseColor("#2D7FF9") : Color.LTGRAY);
        }
        transaction.commitNow();
    }
}
