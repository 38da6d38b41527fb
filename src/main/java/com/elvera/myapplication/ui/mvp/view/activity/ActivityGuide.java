/*
 * Shows a usage guide made of five rich-text blocks fetched from a guide endpoint. onCreate binds
 * the five TextViews, sets up RichText's cache directory, reports the page view, wires the back
 * button and starts initData. initData GETs the guide with a "Bearer " token and copies each
 * entry's content into contentList. It then posts to the main thread, which renders entries 0 to 4
 * into the five views in order. onDestroy clears the RichText state bound to this activity.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BaseGuide;
import com.elvera.myapplication.buriedpoint.getProvidersNames;
import com.elvera.myapplication.utils.Tokens;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 使用教程
 */
public class ActivityGuide extends AppCompatActivity {
    /**
     * Filled in the order rex_text, rex_text_two, rex_text_three, rex_text_four, rex_text_five,
     * from contentList entries 0 to 4.
     */
    private TextView rexText, rexTextTwo, rexTextThree, rexTextFour, rexTextFive;
    private TextView textGoback;
    private String evennamejc = "使用教程";
    private getProvidersNames getProvidersNames = new getProvidersNames();
    private String token = Tokens.TOKEN;
    private String nineUrl = Tokens.NINEUrl;
    private String NINEUrl = Tokens.NINEUrl;
    private Handler handler = new Handler();

    /**
     * Filled on the OkHttp worker thread before the handler post, so the posted Runnable sees
     * every entry of the reply.
     */
    private List<String>contentList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_two);
        rexTextTwo = findViewById(R.id.rex_text_two);
        rexTextThree = findViewById(R.id.rex_text_three);
        rexTextFour = findViewById(R.id.rex_text_four);
        rexTextFive = findViewById(R.id.rex_text_five);
        rexText = findViewById(R.id.rex_text);
        textGoback = findViewById(R.id.text_goback);
        //富文本
        RichText.initCacheDir(this);
        //友盟关联统计
        getProvidersNames.getpages("pageview/pixiaobao", evennamejc);
        //返回
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityGuide.this, ActivitypPixiaob.class);
                intent.putExtra("a", 2);
                // Back only finishes this screen and returns to whatever lies beneath it.
                finish();
            }
        });
        initData();
    }

    private void initData() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // Unlike the other screens' requests, this one puts the token after a "Bearer " prefix.
        Request request = new Request.Builder().url("https://app.example/api/guide/").addHeader("Authorization", "Bearer " + token).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String guides = response.body().string();
                Log.i("ActivityMyeasmine", "onResponse: " + guides);
                Gson gson = new Gson();
                BaseGuide baseGuide = gson.fromJson(guides, BaseGuide.class);
                Log.i("ActivityMyeasmine", "baseGuide.getData().size(): " + baseGuide.getData().size());
                // Copies each entry's content in the order the server sent it, so entry 0 ends up
                // in rex_text and entry 4 in rex_text_five.
                for (int i = 0; i < baseGuide.getData().size(); i++) {
                    contentList.add(baseGuide.getData().get(i).getContent());
                }
                // handler was created on the main thread with the activity, so the rendering below
                // runs there rather than on the OkHttp thread.
                handler.post(new Runnable() {
                @Override
                public void run() {
                    // Reads entries 0 to 4, so the reply must carry at least five entries; any
                    // beyond the fifth are collected but not shown. bind ties each rendering to
                    // this activity, and RichText.clear in onDestroy releases it.
                    RichText.from(contentList.get(0)).bind(ActivityGuide.this)
                            .showBorder(false)
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .into(rexText);
                    RichText.from(contentList.get(1)).bind(ActivityGuide.this)
                            .showBorder(false)
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .into(rexTextTwo);
                    RichText.from(contentList.get(2)).bind(ActivityGuide.this)
                            .showBorder(false)
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .into(rexTextThree);
                    RichText.from(contentList.get(3)).bind(ActivityGuide.this)
                            .showBorder(false)
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .into(rexTextFour);
                    RichText.from(contentList.get(4)).bind(ActivityGuide.this)
                            .showBorder(false)
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .into(rexTextFive);
                        }
                    });
                }


        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟的统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        // Pairs with MobclickAgent.onResume, so the analytics page time covers just the span the
        // screen is in the foreground.
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        // After the superclass call, RichText.clear releases what the five bind calls tied to this
        // activity.
        super.onDestroy();

        // clear
        RichText.clear(this);
    }
}
