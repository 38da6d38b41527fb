/*
 * Lists the items the user follows and lets each row be followed or unfollowed in place. onCreate
 * resolves the token, builds the list in initView and loads it in initData. Every later onResume
 * empties the list and fetches it again, and isViewCreated keeps the resume that directly follows
 * onCreate from sending a second request. Both loads parse the reply with Gson only when getCode
 * returns 0, and they change the list and views on the main thread through myHandler. A row's
 * follow button checks its own label and then sends a POST or a DELETE for that row's id.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.adapter.FavouriteAdapter;
import com.elvera.myapplication.bean.BaseFavoourite;
import com.elvera.myapplication.buriedpoint.getProvidersNames;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.Tokens;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ActivityFavourite extends AppCompatActivity {

    private String anInt;
    private JSONObject parameters;
    private RecyclerView recyclerViewFavourite;
    private TextView textGoback;
    /**
     * Starts from Tokens.TOKEN and is replaced in onCreate by the stored value when empty. Every
     * request here sends it as the Authorization header exactly as stored, with no prefix.
     */
    private String token = Tokens.TOKEN;
    private FavouriteAdapter favouriteAdapter;
    private String NINEUrl = Tokens.NINEUrl;
    private String favorite = Tokens.favorite;
    /**
     * Handed to favouriteAdapter at construction. It is then cleared and refilled in place rather
     * than replaced, and only inside myHandler posts or UI listeners, so all changes to it happen
     * on the main thread.
     */
    private List<BaseFavoourite.DataBean> dataBeanlist = new ArrayList<>();
    private Handler myHandler = new Handler();
    private Boolean booleanValue = true;
    /**
     * Holds the id of the last tapped row just long enough to log it and pass it to the detail
     * page.
     */
    private int assignResultId;
    private String evennamegz = "关注";
    private String evennameid = "我的关注-内容ID-点击";
    private String evennameqx = "我的关注-内容ID-取消关注-点击";
    private String evennamegzl = "我的关注-内容ID-关注-点击";
    private getProvidersNames getProvidersNames = new getProvidersNames();
    private LinearLayout linearLayoutFavourite;
    /**
     * Provides the OkHttp client for the list, follow and unfollow calls, and reads the status
     * code out of a reply body through getCode.
     */
    private PackagingOkhttp packagingOkhttp = new PackagingOkhttp();
    /**
     * True only from onCreate to the end of the first onResume. That resume therefore skips its
     * reload, so the initial load comes only from initData.
     */
    private Boolean isViewCreated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        //如果是空的话从本地获取
        if (token.length() == 0) {
            Log.i("apagea", "onCreate:token " + token);
            // Reads the "usertoken" key from the private "pxblogin" preferences. If that key is
            // absent too, the token stays an empty string.
            SharedPreferences sharedPreferences = getSharedPreferences("pxblogin", MODE_PRIVATE);
            token = sharedPreferences.getString("usertoken", "");
        }
        //首次进入时由initData加载，onResume不再重复请求
        isViewCreated = true;
        //初始化
        initView();
        //数据
        initData();
    }

    /**
     * The first resume only starts the analytics page. Each later resume, such as coming back from
     * the detail page, clears the rows, fetches the list again and rebuilds the rows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i("anInts", "onResume:我执行了" + isViewCreated);
        if (!isViewCreated) {
            //先清空集合，在进行添加
            dataBeanlist.clear();
            // Notifying at once removes the old rows while the request is in flight, so the list
            // shows empty until a reply arrives.
            favouriteAdapter.notifyDataSetChanged();
            //再请求一次列表
            packagingOkhttp.getokhttpclient().newCall(new Request.Builder().url(NINEUrl + favorite).addHeader("Authorization", token).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed request is only printed. The list stays empty, and the empty-state
                    // layout keeps whatever visibility it had.
                    System.out.println(e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // This runs on an OkHttp worker thread. The list and view changes below go
                    // through myHandler, which was created on the main thread together with the
                    // activity.
                    String body = response.body().string();
                    //先判断他的状态码，，有就增加，没有就添加文字
                    if (packagingOkhttp.getCode(body) == 0) {
                        BaseFavoourite baseFavoourite = new Gson().fromJson(body, BaseFavoourite.class);
                        List<BaseFavoourite.DataBean> data = baseFavoourite.getData();
                        myHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Emptied again here, so two overlapping reloads do not both add
                                // their rows. A null data field leaves the list empty, so the
                                // empty-state layout is shown below.
                                dataBeanlist.clear();
                                if (data != null) {
                                    dataBeanlist.addAll(data);
                                }
                                // Fresh rows: a reused one would keep an unfollowed row's 关注
                                // label or other name.
                                recyclerViewFavourite.setAdapter(favouriteAdapter);
                                // Visibility is set both ways here, so a reload that finds rows
                                // hides an empty-state layout that an earlier load had shown.
                                linearLayoutFavourite.setVisibility(dataBeanlist.size() == 0 ? View.VISIBLE : View.GONE);
                            }
                        });
                    } else {
                        // A nonzero code shows the empty-state layout. The list stays empty
                        // because it was cleared before the request.
                        myHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                linearLayoutFavourite.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            });
        }
        // Cleared after the check on every pass, so only the first resume after onCreate is
        // skipped.
        isViewCreated = false;
        //友盟的统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume, so the analytics page time covers just the span the
        // screen is in the foreground.
        MobclickAgent.onPause(this);
    }

    /**
     * First load after onCreate. Its rows replace what dataBeanlist holds, on the main thread.
     */
    private void initData() {
        packagingOkhttp.getokhttpclient().newCall(new Request.Builder().url(NINEUrl + favorite).addHeader("Authorization", token).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                //先判断他的状态码，，有就增加，没有就添加文字
                if (packagingOkhttp.getCode(body) == 0) {
                    BaseFavoourite baseFavoourite = new Gson().fromJson(body, BaseFavoourite.class);
                    List<BaseFavoourite.DataBean> data = baseFavoourite.getData();
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            dataBeanlist.clear();
                            if (data != null) {
                                dataBeanlist.addAll(data);
                            }
                            favouriteAdapter.notifyDataSetChanged();
                            // initData can only show the empty-state layout, never hide it. Hiding
                            // it again is left to the reload in onResume.
                            if (dataBeanlist.size() == 0) {
                                linearLayoutFavourite.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    Log.i("anInts", "onResume:我执行了" + body);
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            linearLayoutFavourite.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });
    }

    private void initView() {
        textGoback = findViewById(R.id.text_goback);
        linearLayoutFavourite = findViewById(R.id.linearLayout_favourite);
        recyclerViewFavourite = findViewById(R.id.recyclerView_favourite);
        //返回
        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back does not just finish. It opens ActivitypPixiaob with the int extra "a" set
                // to 2 and then finishes this screen.
                Intent intent = new Intent(ActivityFavourite.this, ActivitypPixiaob.class);
                intent.putExtra("a", 2);
                startActivity(intent);
                finish();
            }
        });
        favouriteAdapter = new FavouriteAdapter(R.layout.activity_item_favourite, dataBeanlist);
        recyclerViewFavourite.setAdapter(favouriteAdapter);
        recyclerViewFavourite.setLayoutManager(new LinearLayoutManager(this));
        // Only taps on button_attention reach the child listener below. A tap anywhere else on a
        // row goes to the item listener.
        favouriteAdapter.addChildClickViewIds(R.id.button_attention);
        favouriteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes dataBeanlist directly, which relies on the adapter
                // showing that same list in the same order.
                int diseaseId = dataBeanlist.get(position).getDiseaseId();
                Button buttonAttention = view.findViewById(R.id.button_attention);
                // The button's label is the only follow state kept per row. Both checks below
                // compare the saved text, not the live button. So after the first block relabels
                // the button to 关注, the second check still sees 已关注 and does not run. Each tap
                // sends exactly one of unfollow or follow, or nothing if the label is anything
                // else.
                String text = buttonAttention.getText().toString();
                //如果已关注就是取消关注
                if (text.equals("已关注")) {
                    MobclickAgent.onEvent(ActivityFavourite.this, "concerns_content_unfollow_click", String.valueOf(diseaseId));
                    // The label and colours flip right after the request is queued, whatever the
                    // server replies, because neither unfollow nor follow reports back.
                    unfollow(diseaseId);
                    buttonAttention.setText("关注");
                    buttonAttention.setTextColor(getResources().getColor(R.color.colorbutton));
                    buttonAttention.setBackground(getDrawable(R.drawable.detail_page_button_attentionone));
                }
                //如果关注就是关注
                if (text.equals("关注")) {
                    MobclickAgent.onEvent(ActivityFavourite.this, "concerns_content_attent_click", String.valueOf(diseaseId));
                    follow(diseaseId);
                    buttonAttention.setText("已关注");
                    buttonAttention.setTextColor(getResources().getColor(R.color.colorbuttontext));
                    buttonAttention.setBackground(getDrawable(R.drawable.detail_page_button_attentiontow));
                }
                // Asks the adapter to rebind every row after the label change.
                favouriteAdapter.notifyDataSetChanged();
            }
        });
        favouriteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This screen stays open under the detail page, so returning from it runs onResume
                // and reloads the list.
                assignResultId = dataBeanlist.get(position).getDiseaseId();
                MobclickAgent.onEvent(ActivityFavourite.this, "concerns_content_click", String.valueOf(assignResultId));
                Intent intent = new Intent(ActivityFavourite.this, ActivityDetailPage.class);
                intent.putExtra("id", assignResultId);
                startActivity(intent);
            }
        });

    }

    //关注
    public void follow(int diseaseId) {
        // Follows an item: POSTs an empty JSON object "{}" to NINEUrl + favorite + "/" + id, so id
        // 42 ends in "/42". The response is closed unread.
        parameters = new JSONObject();
        OkHttpClient client = packagingOkhttp.getokhttpclient();
        HashMap map = new HashMap<String, String>();
        String s = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // The token is sent as the Authorization header unchanged, just as in the list request.
        Request request = new Request.Builder().url(NINEUrl + favorite + "/" + diseaseId).addHeader("Authorization",token)
                .post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged. The button has already been relabelled, so the screen
                // still shows the row as followed.
                Log.i("TAG", "onFailure: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * 取消关注
     *
     * @param diseaseId
     */
    private void unfollow(Integer diseaseId) {
        // Unfollows via DELETE to NINEUrl + favorite + "/" + id, the same route that follows. A
        // failure is dropped and the response body is only logged.
        OkHttpClient client = packagingOkhttp.getokhttpclient();
        Request request = new Request.Builder().addHeader("Authorization",token)
                .url(NINEUrl + favorite + "/" + diseaseId)
                .delete()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Calling string() on an OkHttp response body reads it fully and closes it, so
                // nothing is left open.
                Log.i("QXGZ", "onResponse: " + response.body().string());
            }
        });
    }
}
