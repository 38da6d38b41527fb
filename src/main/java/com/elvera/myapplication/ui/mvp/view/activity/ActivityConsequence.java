/*
 * Shows the result of one examination record. It fetches the record named by the "id" extra and
 * shows the record's first picture and description. It then fetches the record's result rows into
 * a three-column grid, and each item there opens a detail screen. The two requests run in
 * sequence: the second starts from the main-thread runnable of the first, so recordType is already
 * set when result rows are turned into priority labels. Those labels and recordType are copied
 * into static fields of FavouriteBoolean, and leaving the screen either finishes or starts
 * ActivitypPixiaob, sometimes after a feedback popup.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.adapter.CinsequenceAdapter;
import com.elvera.myapplication.bean.BaseConsequence;
import com.elvera.myapplication.bean.ConsequenceBase;
import com.elvera.myapplication.utils.FavouriteBoolean;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.Tokens;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 结论界面
 */
public class ActivityConsequence extends AppCompatActivity {
    private TextView textGoback;
    private ImageView imagePhotograph;
    private LinearLayout linearButtonKg;
    private TextView textZhusu;
    private TextView textZhankai;
    private LinearLayout linearButtonKgTwo;
    private TextView textZhusuTwo;
    private TextView textZhankaiTwo;
    private RecyclerView recycConsequence;
    private CinsequenceAdapter cinsequenceAdapter;
    /**
     * Read once when the activity is built; onCreate falls back to the saved login token only when
     * this is null.
     */
    private String token = Tokens.TOKEN;
    private String nineUrl = Tokens.NINEUrl;
    /**
     * Base address for both requests, which append "examine/" and "examineResult" to it.
     */
    private String NINEUrl = Tokens.NINEUrl;
    /**
     * The same list instance is handed to the adapter, so rows appear by adding here and then
     * notifying the adapter; item clicks index into it by adapter position.
     */
    private List<ConsequenceBase.DataBean> outDataBeanList = new ArrayList<>();
    /**
     * One of four label lists filled in requestResults according to recordType, each entry "高",
     * "中" or "低"; once filled they are published by reference to FavouriteBoolean.
     */
    public ArrayList<String> healthySkinPriorities = new ArrayList<>();
    public ArrayList<String> notSkinPriorities = new ArrayList<>();
    public ArrayList<String> diseasePriorities = new ArrayList<>();
    public ArrayList<String> presetDiseasePriorities = new ArrayList<>();
    /**
     * Stays 0 until the record response sets it, so a back press before then never opens the
     * feedback popup.
     */
    private int recordType;
    /**
     * From the "apagea" extra, 0 when absent. With 2, leaving only finishes; any other value
     * starts ActivitypPixiaob with it under "a"; 1 together with recordType 2 asks for feedback
     * first.
     */
    private int apagea;
    /**
     * Null until the record response arrives, which is why the photo click checks it; only the
     * first path is ever loaded.
     */
    private List<String> picturePath;
    /**
     * Created with the activity on the main thread, so its posts move work from OkHttp callbacks
     * onto the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Shared by the feedback and enlarge popups; whichever was created last is the one gouback
     * dismisses.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consequence);

        // Only a null constant triggers the fallback; a missing saved token gives an empty string,
        // which is still sent as the Authorization header.
        if (token == null) {
            token = getSharedPreferences("pxblogin", Context.MODE_PRIVATE).getString("usertoken", "");
            // Logs only whether a token exists, never its value.
            Log.i("apagea", "onCreate:token " + (token == null || token.isEmpty() ? "empty" : "present"));
        }
        Log.i("apagea", "onCreate:token2 " + (token == null || token.isEmpty() ? "empty" : "present"));

        Intent intent = getIntent();
        int id = intent.getIntExtra("id", 0);
        apagea = intent.getIntExtra("apagea", 0);
        Log.i("apagea", "onCreate: " + apagea);
        // Views and the adapter must exist before requestRecord, whose callbacks write into them.
        initView(apagea);
        requestRecord(id);
    }

    @Override
    public void onBackPressed() {
        // Example: recordType 2 with apagea 1 opens the popup and keeps the screen; recordType 1
        // with apagea 0 starts ActivitypPixiaob with a=0 and finishes; apagea 2 only finishes.
        if (recordType == 2) {
            if (apagea == 1) {
                showFeedbackPopup(apagea);
                return;
            }
        }
        if (apagea != 2) {
            Intent intent = new Intent(ActivityConsequence.this, ActivitypPixiaob.class);
            intent.putExtra("a", apagea);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 初始化控件
     */
    private void initView(int apagea) {
        textGoback = findViewById(R.id.text_goback);
        imagePhotograph = findViewById(R.id.image_photograph);
        linearButtonKg = findViewById(R.id.linear_button_kg);
        textZhusu = findViewById(R.id.text_zhusu);
        textZhankai = findViewById(R.id.text_zhankai);
        linearButtonKgTwo = findViewById(R.id.linear_button_kg_two);
        textZhusuTwo = findViewById(R.id.text_zhusu_two);
        textZhankaiTwo = findViewById(R.id.text_zhankai_two);
        recycConsequence = findViewById(R.id.recyc_consequence);
        //放大照片
        imagePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to enlarge until the record's picture paths have come.
                if (!showing && picturePath != null) {
                    showing = true;
                    showEnlargedPicture();
                }
            }
        });
        //返回
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same leaving rules as onBackPressed, so the back key and this button behave
                // alike.
                if (recordType == 2) {
                    if (apagea == 1) {
                        showFeedbackPopup(apagea);
                        return;
                    }
                }
                if (apagea == 2) {
                    finish();
                } else {
                    Intent intent = new Intent(ActivityConsequence.this, ActivitypPixiaob.class);
                    intent.putExtra("a", apagea);
                    startActivity(intent);
                    finish();

                }
            }
        });

        // The description has two header layouts; the expand text on each hides its own layout and
        // shows the other, so the two taps toggle between them.
        textZhankai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearButtonKg.setVisibility(View.GONE);
                linearButtonKgTwo.setVisibility(View.VISIBLE);
            }
        });
        textZhankaiTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearButtonKgTwo.setVisibility(View.GONE);
                linearButtonKg.setVisibility(View.VISIBLE);
            }
        });
        //RecyclerView设置Adapter
        cinsequenceAdapter = new CinsequenceAdapter(R.layout.activity_item_consequence, outDataBeanList);
        // Three columns, filled top to bottom with staggered heights.
        recycConsequence.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycConsequence.setAdapter(cinsequenceAdapter);
        //item的监听
        cinsequenceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes outDataBeanList directly because that list backs the
                // adapter.
                int assignResultId = outDataBeanList.get(position).getDiseaseId();
                Log.i("ActivityConsequences", "assignResultId: "+assignResultId);
                Intent intent = new Intent(ActivityConsequence.this, ActivityDetailPage.class);
                intent.putExtra("id", assignResultId);
                startActivity(intent);
            }
        });
    }


    /**
     * 网络请求
     *
     * @param id 记录id
     */
    private void requestRecord(int id) {
        //recordType（判断几个疾病）
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(NINEUrl + "examine/" + id)
                .addHeader("Authorization", token)
                .build();
        // Callbacks of enqueue run on an OkHttp worker thread, so every view change below is
        // posted to the handler.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println(e.getMessage());
                RequestTimeout();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.i("ActivityConsequences", "请求的数据result: " + result);
                // An error status (an expired token, a deleted record) carries no record, so the
                // page stays empty.
                if (new PackagingOkhttp().getCode(result) != 0) {
                    return;
                }
                BaseConsequence baseConsequence = new Gson().fromJson(result, BaseConsequence.class);
                BaseConsequence.DataBean dataBean = baseConsequence.getData();
                // Written on the worker thread; the results callback reads it only after the
                // posted runnable below has started that second request.
                recordType = dataBean.getRecordType();
                FavouriteBoolean.recordType = recordType;
                String description = dataBean.getDescription();
                picturePath = dataBean.getPicturePath();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first picture is shown.
                        Glide.with(ActivityConsequence.this).load(picturePath.get(0)).into(imagePhotograph);
                        // An empty description hides both header layouts, though their texts are
                        // still set below.
                        if (description.length() == 0) {
                            linearButtonKg.setVisibility(View.GONE);
                            linearButtonKgTwo.setVisibility(View.GONE);
                        }
                        textZhusuTwo.setText("主诉信息：" + description);
                        textZhusu.setText("主诉信息：" + description);
                        // Chained here so the results are labelled with this record's recordType
                        // rather than the default 0.
                        requestResults(id);
                    }
                });
            }
        });
    }

    /**
     * 网络请求下半部分
     *
     * @param id 记录id
     */
    private void requestResults(int id) {
        //接口返回 diseaseId（疾病id）  priority（优先级）
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(NINEUrl + "examineResult?recordId=" + id)
                .addHeader("Authorization", token)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println(e.getMessage());
                RequestTimeout();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                Log.i("ActivityConsequences", "下半个数据result: " + result);
                if (new PackagingOkhttp().getCode(result) != 0) {
                    return;
                }
                ConsequenceBase consequenceBase = new Gson().fromJson(result, ConsequenceBase.class);
                List<ConsequenceBase.DataBean> consequenceDataBeans = consequenceBase.getData();
                // The first item's priority decides the recordType 2 branch. A record with no
                // result rows (an unreadable or reshot picture) has none, and an empty grid.
                int priority = consequenceDataBeans.isEmpty() ? 0 : consequenceDataBeans.get(0).getPriority();
                //判断几个疾病
                if (recordType == 0) {
                    // recordType 0: one "低" per row, so four rows give four labels.
                    for (int i = 0; i < consequenceDataBeans.size(); i++) {
                        notSkinPriorities.add("低");
                    }
                } else if (recordType == 1) {
                    // recordType 1: always the same six labels, one "中" then five "低", whatever
                    // the row count.
                    healthySkinPriorities.add("中");
                    healthySkinPriorities.add("低");
                    healthySkinPriorities.add("低");
                    healthySkinPriorities.add("低");
                    healthySkinPriorities.add("低");
                    healthySkinPriorities.add("低");
                } else if (recordType == 2) {
                    if (priority == 0) {
                        // Fixed six labels used when the first row's priority is 0.
                        presetDiseasePriorities.add("高");
                        presetDiseasePriorities.add("中");
                        presetDiseasePriorities.add("中");
                        presetDiseasePriorities.add("低");
                        presetDiseasePriorities.add("低");
                        presetDiseasePriorities.add("低");
                    } else {
                        // Each row maps priority 1 to "低", 2 to "中" and 3 to "高"; any other value
                        // adds nothing, so this list can be shorter than the rows. Example:
                        // priorities 3, 1, 2 give "高", "低", "中".
                        for (int i = 0; i < consequenceDataBeans.size(); i++) {
                            Log.i("ActivityConsequences", "判断他是病的高中低assignResultId: " + consequenceDataBeans.get(i).getPriority());
                            if (consequenceDataBeans.get(i).getPriority() == 1) {
                                diseasePriorities.add("低");
                            } else if (consequenceDataBeans.get(i).getPriority() == 2) {
                                diseasePriorities.add("中");
                            }
                            if (consequenceDataBeans.get(i).getPriority() == 3) {
                                diseasePriorities.add("高");
                            }
                        }
                    }
                }
                //消息通知
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Publishes the list objects themselves on the main thread, so
                        // FavouriteBoolean and this activity refer to the same lists.
                        FavouriteBoolean.recordType = recordType;
                        FavouriteBoolean.healthySkinPriorities = healthySkinPriorities;
                        FavouriteBoolean.notSkinPriorities = notSkinPriorities;
                        FavouriteBoolean.diseasePriorities = diseasePriorities;
                        FavouriteBoolean.presetDiseasePriorities = presetDiseasePriorities;
                        // The adapter's backing list changes here, on the main thread, just before
                        // the adapter is told.
                        outDataBeanList.addAll(consequenceDataBeans);
                        cinsequenceAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * 短视图
     *
     * @param finalApagea 返回时传给ActivitypPixiaob的值
     */
    public void showFeedbackPopup(int finalApagea) {
        //初始化PopuWindow
        popupWindow = new PopupWindow(ActivityConsequence.this);
        //布局id
        final View view = LayoutInflater.from(ActivityConsequence.this).inflate(R.layout.consequence_popipwindow, null);
        //组件
        final Button buttonyes = view.findViewById(R.id.popu_button_yes);
        final Button buttonno = view.findViewById(R.id.popu_button_no);
        final Button buttonyestwo = view.findViewById(R.id.popu_button_yes_two);
        final Button buttonnotwo = view.findViewById(R.id.popu_button_no_two);

        // Dims the whole activity window to 40% opacity while the popup is up; gouback sets it
        // back to 1.0.
        bgAlpha(0.4f);
        //不
        buttonno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps to the pressed look, then waits one second before leaving so the change
                // can be seen.
                buttonno.setVisibility(View.GONE);
                buttonnotwo.setVisibility(View.VISIBLE);
                // Captured right after the swap, so the delayed check compares these saved values,
                // not the buttons' state when it runs.
                int noVisibility = buttonno.getVisibility();
                int noTwoVisibility = buttonnotwo.getVisibility();
                //延迟1秒后返回
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean noHidden = noVisibility == View.GONE;
                        boolean noTwoShown = noTwoVisibility == View.VISIBLE;
                        boolean swapped = noHidden & noTwoShown;
                        if (swapped) {
                            // Here the event is logged after gouback; the yes path logs before it.
                            gouback(finalApagea);
                            MobclickAgent.onEvent(ActivityConsequence.this, "analysisResultReturn_inaccurate_click");
                        }

                    }
                }, 1000);
            }
        });
        buttonyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonyes.setVisibility(View.GONE);
                buttonyestwo.setVisibility(View.VISIBLE);
                int yesVisibility = buttonyes.getVisibility();
                int yesTwoVisibility = buttonyestwo.getVisibility();
                //延迟1秒后返回
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If both buttons are tapped, two runnables are queued; the second finds
                        // the activity finishing and gouback returns early.
                        if (yesVisibility == View.GONE && yesTwoVisibility == View.VISIBLE) {
                            MobclickAgent.onEvent(ActivityConsequence.this, "analysisResultReturn_accurate_click");
                            gouback(finalApagea);
                        }
                    }
                }, 1000);
            }
        });
        //消退时候
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, such as the back key on this focusable popup, also leaves the
                // screen.
                gouback(finalApagea);
            }
        });

        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Drawable drawable = getDrawable(R.drawable.com_popupwindow_background);
        popupWindow.setBackgroundDrawable(drawable);
        // Outside touches do not close it; being focusable, it takes key input such as back.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.update();
        //showAtLocation()显示位置
        View rootview = LayoutInflater.from(ActivityConsequence.this).inflate(R.layout.activity_com, null);
        // Shown full width at the bottom of the screen, as tall as its content.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Blocks a second enlarge popup while one is open. It is cleared when that popup closes.
     */
    private boolean showing = false;

    /**
     * 短视图,查看图片大图
     */
    public void showEnlargedPicture() {
        //初始化PopuWindow
        popupWindow = new PopupWindow(ActivityConsequence.this);
        //布局id
        final View view = LayoutInflater.from(ActivityConsequence.this).inflate(R.layout.enlargement_popupwindow, null);
        // Loads the same first picture into the popup at full width.
        ImageView enlargedImage = view.findViewById(R.id.Enlargement_image);
        Glide.with(ActivityConsequence.this).load(picturePath.get(0)).into(enlargedImage);
        //组件点击事件
        enlargedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the large image closes it; the dismiss listener also clears the flag
                // when it closes any other way.
                if (showing) {
                    showing = false;
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showing = false;
            }
        });

        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Drawable drawable = getDrawable(R.drawable.com_popupwindow_background);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.update();
        //showAtLocation()显示位置
        View rootview = LayoutInflater.from(ActivityConsequence.this).inflate(R.layout.activity_com, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 背景透明度
     *
     * @param v 透明度
     */
    private void bgAlpha(float v) {
        // The window's alpha changes the opacity of the whole activity window, and FLAG_DIM_BEHIND
        // lets the dim apply.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = v;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }

    /**
     * 走返回，不走放大
     */
    private void gouback(int finalApagea) {
        // A delayed tap's runnable may come after the screen has already gone back.
        if (isFinishing()) {
            return;
        }
        // Undoes the dimming from showFeedbackPopup before leaving.
        bgAlpha(1.0f);
        // Unhooked first: the dismiss listener would call this method again and start the next
        // screen twice.
        popupWindow.setOnDismissListener(null);
        // Dismisses whichever popup the shared field holds.
        popupWindow.dismiss();
        // Always starts ActivitypPixiaob with the given value, unlike the back rules that skip it
        // for apagea 2.
        Intent intent = new Intent(ActivityConsequence.this, ActivitypPixiaob.class);
        intent.putExtra("a", finalApagea);
        startActivity(intent);
        finish();
    }

    /**
     * 网络超时，或网络不佳
     */
    private void RequestTimeout() {
        // Called from OkHttp worker threads, so the toast is posted to the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ActivityConsequence.this, "网络状态不佳，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics session covers the time this
        // screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
