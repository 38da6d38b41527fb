/*
 * Shows one disease's detail screen for the integer "id" passed in the launching intent: its
 * names, one tab per content section with rich-text bodies, share and feedback entries, and
 * follow/unfollow buttons. onCreate reads the stored login token, then sends three asynchronous
 * HTTP requests: the user's follow list, the disease header and the section list. Each reply is
 * parsed with Gson on the OkHttp callback thread. Results go into fields and lists, and every view
 * change is posted through a main-thread Handler. Sections are kept in parallel lists so that a
 * tab position picks its description. Follow state is read from the follow list and also switched
 * locally by the two buttons, which call follow and unfollow.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BaseDisease;
import com.elvera.myapplication.bean.BaseDiseaseInfo;
import com.elvera.myapplication.bean.BaseFavoourite;
import com.elvera.myapplication.buriedpoint.getProvidersNames;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.Tokens;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 病理详情页
 */
public class ActivityDetailPage extends AppCompatActivity {
    private TextView textGoback;
    private TextView detailPageTextName;
    private TextView detailPageTextTextyw;
    private TextView detailPageTextTextzw;
    private TabLayout detailPageTableLayout;
    private TextView detailPageText;
    private ImageView detailPageImageShare;
    private ImageView detailPageImageFeedback;
    /**
     * Replaced in onCreate by the token saved in preferences, so this initial value is only seen
     * before onCreate runs.
     */
    private String token = Tokens.TOKEN;
    /**
     * Each of these path parts is appended to NINEUrl. diseases and diseaseId get the numeric id
     * appended with no separator. favorite gets "/" plus the id for follow and unfollow, and
     * nothing for the follow list.
     */
    private String NINEUrl = Tokens.NINEUrl;//域名
    private String diseaseId = Tokens.diseaseId;//病理部分详情
    private String diseases = Tokens.diseases;//疾病详情
    private String favorite = Tokens.favorite;//关注
    private OkHttpClient okHttpClient;
    /**
     * Header of the current disease. It is written on an OkHttp thread and read on the main thread
     * by the name-filling runnable and the share handler. It stays null until that response
     * arrives with code 0.
     */
    private BaseDisease.DataBean data;
    private List<BaseDiseaseInfo.DataBean> diseaseInfos;
    /**
     * Disease id from the launching intent, or 0 when the extra is missing. It is used in every
     * request URL, every analytics event and the follow-list match.
     */
    private int id;
    private List<String> subheads = new ArrayList<>();
    private List<String> descriptionlist = new ArrayList<>();
    private List<Integer> idlist = new ArrayList<>();
    private Button buttonAttentionone;
    private Button buttonAttentiontwo;
    private getProvidersNames getProvidersNames = new getProvidersNames();
    private PackagingOkhttp packagingOkhttp = new PackagingOkhttp();
    private String evennameqxid = "病理详情-内容ID-取消关注-点击";
    private String evennamegzid = "病理详情-内容ID-关注-点击";
    private String evennamexq = "病理详情";
    private String evennamefl = "病理详情-内容ID-分类名称-点击";
    private String evennamefk = "病理详情-内容ID-分享-点击";
    private String evennamefx = "病理详情-内容ID-意见反馈-点击";
    private JSONObject parameters;
    private String detailtab;
    /**
     * Type id of the first section, used in the share link. It stays 0 if share is tapped before
     * the section request succeeds.
     */
    private int diseaseTypeId;
    private LinearLayout layoutVisibi;
    /**
     * Collects the user's followed entries in initlist; it is only appended to and never cleared.
     */
    private List<BaseFavoourite.DataBean> dataBeanlist = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper. OkHttp callbacks run on worker threads and post every view update through it.
     */
    private Handler handler = new Handler();
    private UMShareListener umShareListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_page);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //申请读写外部存储权限
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // Request code 123 identifies this permission request in the result callback.
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        }
        SharedPreferences pxblogin = getSharedPreferences("pxblogin", Context.MODE_PRIVATE);
        // Empty string when no token is stored; it is still sent as the Authorization header.
        token = pxblogin.getString("usertoken", "");
        okHttpClient = packagingOkhttp.getokhttpclient();
        // Must run before any RichText render so that images loaded for section bodies have a
        // cache directory.
        RichText.initCacheDir(this);
        id = getIntent().getIntExtra("id", 0);

        // initlist runs before initView even though its callback touches the buttons. The callback
        // only posts to the main-thread Handler, and that runnable cannot run until onCreate
        // returns, by which point initView has assigned the buttons. initData's posts rely on the
        // same ordering.
        initlist();
        initView();
        initData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share SDK receive what the target app returns after a
        // share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        /**退出当前界面*/
        textGoback = findViewById(R.id.text_goback);
        /**名称 */
        detailPageTextName = findViewById(R.id.detail_page_text_name);
        /**拉丁名 */
        detailPageTextTextyw = findViewById(R.id.detail_page_text_textyw);
        /**中文名*/
        detailPageTextTextzw = findViewById(R.id.detail_page_text_textzw);
        /**疾病名字分项TabLayout*/
        detailPageTableLayout = findViewById(R.id.detail_page_tableLayout);
        /**加载到的想详情*/
        detailPageText = findViewById(R.id.detail_page_text);
        /**分享*/
        detailPageImageShare = findViewById(R.id.detail_page_image_share);
        /**意见反馈*/
        detailPageImageFeedback = findViewById(R.id.detail_page_image_feedback);
        /**添加关注*/
        buttonAttentionone = findViewById(R.id.button_attentionone);
        /**取消关注*/
        buttonAttentiontwo = findViewById(R.id.button_attentiontwo);
        /**副标题*/
        layoutVisibi = findViewById(R.id.layout_visibi);

        /**分享*/
        detailPageImageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged before the null check, so taps made before the data loads are still
                // counted.
                MobclickAgent.onEvent(ActivityDetailPage.this, "pathological_detail_share_click", String.valueOf(id));

                // Uses data, which is set only after the disease request returns code 0: until then
                // a tap shares nothing.
                if (data == null) {
                    return;
                }
                UMImage image = new UMImage(ActivityDetailPage.this, data.getOssPath());
                // The link uses diseaseTypeId from the section request, while the thumbnail and
                // title come from data, from the header request. The two responses arrive
                // independently.
                String shareUrl = "https://app.example/disease/"+diseaseTypeId;
                UMWeb web = new UMWeb(shareUrl);
                web.setThumb(image);
                web.setTitle(data.getName());
                web.setDescription("概述、症状、例图、病因…你想知道的，尽在皮小宝");
                /**调用UM分享框*/
                ShareAction shareAction = new ShareAction(ActivityDetailPage.this)
                        .setDisplayList(
                                SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.MORE);
                /**点击分享事件*/
                shareAction.setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Each of the first three targets builds a fresh ShareAction that sends
                        // the same UMWeb straight to that platform. The MORE target bypasses the
                        // SDK and opens the system chooser with a plain-text link.
                        if (share_media == SHARE_MEDIA.QQ) {
                            Log.i("TAG", "onclick: 点击QQ");
                            ShareAction shareAction = new ShareAction(ActivityDetailPage.this)
                                    .setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(web);
                            shareAction.share();
                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            Log.i("TAG", "onclick: 点击微信");
                            ShareAction shareAction = new ShareAction(ActivityDetailPage.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web);
                            shareAction.share();
                        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            ShareAction shareAction = new ShareAction(ActivityDetailPage.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web);
                            shareAction.share();
                        } else if (share_media == SHARE_MEDIA.MORE) {

                            // ACTION_SEND with text/plain lets any app that accepts text receive
                            // the subject and link. createChooser shows the picker even when a
                            // default handler exists.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                            intent.putExtra(Intent.EXTRA_TEXT, "病理分享:https://app.example/disease/"+id);
                            startActivity(Intent.createChooser(intent, "分享"));
                        }
                    }
                });
                // open only shows the board; nothing is shared until a target is picked and the
                // callback above runs.
                shareAction.open();
            }
        });
        //UM分享回调
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Toast.makeText(ActivityDetailPage.this, share_media + " 分享开始的回调", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(ActivityDetailPage.this, share_media + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(ActivityDetailPage.this, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(ActivityDetailPage.this, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };

        /**反馈*/
        detailPageImageFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ActivityDetailPage.this, "pathological_detail_feedback_click", String.valueOf(id));
                // Opens the feedback screen with the int extra "feedback" set to 1; this screen
                // stays underneath in the back stack.
                ActivityDetailPage.this.startActivity(new Intent(ActivityDetailPage.this, ActivityFeedback.class).putExtra("feedback", 1));
            }
        });
        /**关注*/
        buttonAttentionone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ActivityDetailPage.this, "pathological_detail_attent_click", String.valueOf(id));
                // The buttons swap right after the request is queued, without waiting for its
                // response. follow only logs the reply, so the visible state reflects the tap
                // rather than the server result.
                follow(id);
                buttonAttentionone.setVisibility(View.GONE);
                buttonAttentiontwo.setVisibility(View.VISIBLE);
            }
        });
        /**取消关注*/
        buttonAttentiontwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the follow handler in reverse: visibility switches first, then the
                // DELETE is queued, and its reply is not used to change the buttons.
                buttonAttentiontwo.setVisibility(View.GONE);
                buttonAttentionone.setVisibility(View.VISIBLE);
                MobclickAgent.onEvent(ActivityDetailPage.this, "pathological_detail_unfollow_click", String.valueOf(id));
                unfollow(id);

            }
        });



        textGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




    }

    /**网络请求*/
    private void initData() {
        Log.i("id", "initData: " + id);
        /**病历名称初始化*/
        Request request = new Request.Builder()
                .url(NINEUrl + diseases + id)
                .addHeader("Authorization", token)
                .build();
        // The two requests in initData are queued back to back and run concurrently, so either may
        // finish first. Each fills only its own views, so no order between them is needed; only
        // the share link draws on both.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only printed; the header views keep whatever they showed
                // before.
                System.out.println(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so the body can be read only this
                // once.
                String s = response.body().string();
                Integer code = packagingOkhttp.getCode(s);

                Log.i("resultsd", "onResponse:diseases " + s);
                // Any other code leaves data null, which keeps the share button inert.
                if (code == 0) {

                    Gson gson = new Gson();
                    BaseDisease baseDisease = gson.fromJson(s, BaseDisease.class);
                    data = baseDisease.getData();
                    Log.i("resultsd", "onResponse:data " + data);
                    // Views may only be changed on the main thread, so the parsed header is
                    // applied in a posted runnable rather than here.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            String name = data.getName();
                            detailPageTextName.setText(name);
                            String ename = data.getEname();
                            detailPageTextTextyw.setText(ename);
                            String oname = data.getOname();
                            Log.i("onames", "onSuccess: " + oname);
                            // An empty alternate name hides the whole subtitle row instead of
                            // showing a blank line. Otherwise the row stays visible with the text
                            // set.
                            if (oname.length() == 0) {
                                layoutVisibi.setVisibility(View.GONE);
                            } else {
                                detailPageTextTextzw.setText(oname);
                            }

                        }
                    });
                }
            }
        });

        /**病理初始化下面网络请求*/
        Request requests = new Request.Builder()
                .url(NINEUrl + diseaseId + id)
                .addHeader("Authorization", token)
                .build();

        okHttpClient.newCall(requests).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                Log.i("resultsd", "onResponse:diseases " + s);
                Integer code = packagingOkhttp.getCode(s);
                if (code == 0) {

                    Gson gson = new Gson();
                    BaseDiseaseInfo baseDiseaseInfo = gson.fromJson(s, BaseDiseaseInfo.class);
                    // A null data array skips everything below, leaving no tabs and an empty body.
                    if (baseDiseaseInfo.getData() != null) {
                        diseaseInfos = baseDiseaseInfo.getData();
                        // Only the first entry's type id is kept.
                        diseaseTypeId = diseaseInfos.get(0).getDiseaseTypeId();
                        Log.i("share", "diseaseTypeId  " + diseaseTypeId);
                        // subheads, descriptionlist and idlist stay parallel: index i in each comes
                        // from diseaseInfos entry i. Tabs are added in the same order, so a tab
                        // position indexes descriptionlist directly. The lists are never cleared,
                        // so they rely on initData running once.
                        for (int i = 0; i < diseaseInfos.size(); i++) {
                            subheads.add(diseaseInfos.get(i).getSubhead());
                            descriptionlist.add(diseaseInfos.get(i).getDescription());
                            idlist.add(diseaseInfos.get(i).getDiseaseTypeId());

                        }

                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                // Tab i gets subheads.get(i), which keeps tab positions aligned
                                // with descriptionlist.
                                for (int i = 0; i < subheads.size(); i++) {
                                    detailPageTableLayout.addTab(detailPageTableLayout.newTab().setText(subheads.get(i)));
                                }

                                // Adding the first tab makes TabLayout select it, but the listener
                                // is attached only afterwards, so that selection fires no event.
                                // The first section is therefore rendered explicitly here.
                                if (descriptionlist.get(0) != null) {
                                    detailtab = descriptionlist.get(0);
                                    // bind ties the render to this activity so that RichText.clear
                                    // in onDestroy can release it. MATCH_PARENT width with
                                    // WRAP_CONTENT height scales images to the text view's width.
                                    RichText.from(detailtab)
                                            .bind(ActivityDetailPage.this)
                                            .showBorder(false)
                                            .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT)
                                            .into(detailPageText);


                                }
                                detailPageTableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {
                                        // The tab label serves as the analytics value and also
                                        // picks out the treatment section by its exact text.
                                        String s = String.valueOf(tab.getText());
                                        MobclickAgent.onEvent(ActivityDetailPage.this, "pathological_detail_segment_click", s);

                                        if (s.equals("治疗")) {
                                            // 治疗页去掉“跳转”图片
                                            String regex = "<img class.*?alt=\"跳转\".*?/>";
                                            // The stripped text is rendered but not stored, so
                                            // descriptionlist keeps the original markup and
                                            // detailtab is left unchanged.
                                            String treatment=descriptionlist.get(detailPageTableLayout.getSelectedTabPosition());
                                            Pattern pattern = Pattern.compile(regex);
                                            Matcher matcher = pattern.matcher(treatment);
                                            String str = matcher.replaceAll("");
                                            Log.i("ActivityDetailPage", "onTabSelected: matcher治疗"+str);
                                            RichText.from(str)
                                                    .bind(ActivityDetailPage.this)
                                                    .showBorder(false)
                                                    .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT)
                                                    .into(detailPageText);
                                        } else {
                                            // The selected position indexes descriptionlist; for
                                            // example the third tab, position 2, shows
                                            // descriptionlist.get(2).
                                            detailtab = descriptionlist.get(detailPageTableLayout.getSelectedTabPosition());
                                            Log.i("ActivityDetailPage", "onTabSelected: " + detailtab);
                                            RichText.from(detailtab)
                                                    .bind(ActivityDetailPage.this)
                                                    .showBorder(false)
                                                    .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT)
                                                    .into(detailPageText);
                                        }
                                    }


                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                    }

                                    // Tapping the already selected tab does nothing, so its body
                                    // is not re-rendered.
                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {

                                    }
                                });
                            }
                        });

                    }
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what RichText holds for the renders bound to this activity with bind(this).
        RichText.clear(this);
    }

    //关注接口
    public void follow(int diseaseId) {
        parameters = new JSONObject();
        HashMap<String, Object> params = new HashMap<String, Object>();
        // An empty map serializes to {}, so the POST carries an empty JSON object and the disease
        // id travels only in the path.
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Same URL as unfollow; the HTTP method (POST here, DELETE there) selects the action.
        Request request = new Request.Builder()
                .url(NINEUrl + favorite + "/" + diseaseId)
                .addHeader("Authorization", token)
                .post(requestBody)
                .build();
        Log.i("anInts", "onResume:get请求关注request " + request);
        // The reply is only logged; neither a failure nor a non-zero code touches the buttons.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "onFailure: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s1 = response.body().string();
                Log.i("anInts", "onResume:get请求关注 " + s1);

            }
        });

    }

    //取消关注
    private void unfollow(Integer diseaseId) {
        Request request = new Request.Builder()
                .url(NINEUrl + favorite + "/" + diseaseId)
                .addHeader("Authorization", token)
                .delete()
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                // The parsed code is discarded and the reply is only logged.
                packagingOkhttp.getCode(s);
                Log.i("anInts", "onResume:get请求取消关注 " + s);


            }

            // Failures are dropped silently here, unlike the other requests, which print or log
            // them.
            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    //初始化关注列表
    private void initlist() {

        // A GET on the bare favorite path returns the user's follow list, which is then scanned
        // for this id.
        Request request = new Request.Builder()
                .url(NINEUrl + favorite)
                .addHeader("Authorization", token)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                Log.i("anInts", "onResume:get请求获取到关注列表 " + s);
                Integer code = packagingOkhttp.getCode(s);
                if (code == 0) {
                    Gson gson = new Gson();
                    BaseFavoourite baseFavoourite = gson.fromJson(s, BaseFavoourite.class);
                    List<BaseFavoourite.DataBean> data = baseFavoourite.getData();

                    // Entries are appended to the field on the worker thread before the post and
                    // read back in the runnable.
                    dataBeanlist.addAll(data);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // If any entry's disease id equals id, the followed state is shown;
                            // with no match the buttons are left as they are. Every match applies
                            // the same change, so duplicate entries make no difference.
                            for (int i = 0; i < dataBeanlist.size(); i++) {
                                if (dataBeanlist.get(i).getDiseaseId() == id) {
                                    buttonAttentionone.setVisibility(View.GONE);
                                    buttonAttentiontwo.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });

                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics SDK can time this page's sessions.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
