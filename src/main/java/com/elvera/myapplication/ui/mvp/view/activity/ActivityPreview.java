/*
 * Shows a preview screen in which the mQrLineView line sweeps down over the image again and again
 * as a scan animation. initView only looks up the three views and attaches the animation.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvera.myapplication.R;

public class ActivityPreview extends AppCompatActivity {
    private TextView textGoback ;
    private ImageView image ;
    private TextView mQrLineView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        initView();
    }

    private void initView() {
        textGoback = findViewById(R.id.text_goback);
        image = findViewById(R.id.image);
        mQrLineView = findViewById(R.id.mQrLineView);
        //扫描动画
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,TranslateAnimation.ABSOLUTE,0f
                ,TranslateAnimation.RELATIVE_TO_PARENT,0f,TranslateAnimation.RELATIVE_TO_PARENT,0.9f);
        // X stays fixed while Y moves from 0 to 0.9 of the parent's height; each pass takes 1400
        // ms at constant speed, then jumps back to the top and repeats with no end.
        animation.setDuration(1400);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        // setAnimation attaches the animation with no start time set, so it begins when the view
        // is next drawn.
        mQrLineView.setAnimation(animation);
    }

}
