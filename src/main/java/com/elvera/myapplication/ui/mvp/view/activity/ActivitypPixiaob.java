/*
 * Builds the two tab fragments once in onCreate, gives them and their titles to the navigation
 * bar, and then picks the starting tab from the launching Intent. An Intent that reaches the
 * already-running screen goes through onNewIntent instead, which stores it and then picks the tab
 * again through the same selectTab.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elvera.myapplication.databinding.ActivityActivitypPixiaobBinding;
import com.elvera.myapplication.ui.mvp.view.fragment.FragmentHomePage;
import com.elvera.myapplication.ui.mvp.view.fragment.FragmentMy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 界面名称：APP主界面，底部两个标签：首页、我的
 * The extra "a" == 2 opens 我的, anything else 首页; singleTask, so it is read again in onNewIntent.
 */
public class ActivitypPixiaob extends AppCompatActivity {
    private ActivityActivitypPixiaobBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivitypPixiaobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order here must match the titles array, because selectTab relies on index 0 being
        // FragmentHomePage and index 1 being FragmentMy.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentHomePage());
        fragments.add(new FragmentMy());
        binding.navigationBar.titleItems(new String[]{"首页", "我的"})
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();
        selectTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this Intent rather than the one the screen was
        // first created with.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        // For example, an extra of 1 still gives tab 0. Only 2 selects index 1, and a missing
        // extra defaults to 0.
        binding.navigationBar.selectTab(intent.getIntExtra("a", 0) == 2 ? 1 : 0);
    }

    /**
     * Each call returns a new Date holding the time of that call.
     */
    public static Date getdate() {
        return new Date();
    }
}
