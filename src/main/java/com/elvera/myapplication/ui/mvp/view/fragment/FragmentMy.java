/*
 * Builds the "My" tab as a set of rows that each open another screen or a share panel. initView
 * binds six rows and gives each a click listener. All but the agreement row log a Umeng event
 * under a fixed key first. The fragment implements both the view side and the model side of
 * ListContract with empty bodies, and initData creates no presenter, so the tab loads no data. The
 * share row offers QQ, WeChat, WeChat Moments and a system share sheet, all carrying the same web
 * link.
 */
package com.elvera.myapplication.ui.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.elvera.lib_core.mvp.view.BaseFragment;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BaseBanner;
import com.elvera.myapplication.bean.BaseList;
import com.elvera.myapplication.bean.StatisticsBean;
import com.elvera.myapplication.buriedpoint.getProvidersNames;
import com.elvera.myapplication.ui.mvp.contract.ListContract;
import com.elvera.myapplication.ui.mvp.presenter.LiatPresenter;
import com.elvera.myapplication.ui.mvp.view.activity.ActivitOurselves;
import com.elvera.myapplication.ui.mvp.view.activity.ActivityFavourite;
import com.elvera.myapplication.ui.mvp.view.activity.ActivityFeedback;
import com.elvera.myapplication.ui.mvp.view.activity.ActivityGuide;
import com.elvera.myapplication.ui.mvp.view.activity.ActivityReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.Observer;

/**
 * 界面名称：APP我的
 */
public class FragmentMy extends BaseFragment<LiatPresenter> implements ListContract.view, ListContract.model {

    private LinearLayout fragmentLinnerMydisease;
    private LinearLayout fragmentLinearRecommend, fragmentLinearFeedback;
    private LinearLayout fragmentLinearAgreement;
    private LinearLayout fragmentLinearGuide;
    private Context context;

    private getProvidersNames getProvidersNames = new getProvidersNames();
    private String evennamezz = "我的-我的自诊-点击";
    private String evennamegz = "我的-我的关注-点击";
    private String evennamejc = "我的-使用说明-点击";
    private String evennamefk = "我的-意见反馈-点击";
    private String evennamefx = "我的-好友推荐-点击";
    private String evennamesy = "我的";
    private String evennamexy = "隐私协议";
    private LinearLayout fragmentLinearFavourite;

    @Override
    public int bandLayout() {
        return R.layout.fragment_fragment_my;
    }

    @Override
    public void initView() {

        fragmentLinnerMydisease = findViewById(R.id.fragment_linner_mydisease);
        fragmentLinearFavourite = findViewById(R.id.fragment_linear_favourite);
        fragmentLinearGuide = findViewById(R.id.fragment_linear_guide);
        fragmentLinearFeedback = findViewById(R.id.fragment_linear_feedback);
        fragmentLinearRecommend = findViewById(R.id.fragment_linear_recommend);
        fragmentLinearAgreement = findViewById(R.id.fragment_linear_agreement);

        //埋点：我的-我的自诊-点击
        fragmentLinnerMydisease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "myself_diagnosis_click");
                Intent intent = new Intent(getActivity(), ActivityReport.class);
                // The report screen receives 2 under the key "apagea" and nothing else.
                intent.putExtra("apagea", 2);
                startActivity(intent);

            }
        });
        //埋点：我的-我的关注-点击
        fragmentLinearFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "myself_attention_click");
                Intent favourite = new Intent(getActivity(), ActivityFavourite.class);
                startActivity(favourite);
            }
        });

        //埋点：我的-使用说明-点击
        fragmentLinearGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(getContext(), "myself_instruction_click");
                Intent intent = new Intent(getActivity(), ActivityGuide.class);
                startActivity(intent);
            }
        });

        //埋点：我的-意见反馈-点击
        //设置反馈点击事件，跳转到反馈页面
        fragmentLinearFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The feedback row reports the click twice: through getProvidersNames with a page
                // path and the evennamefk label, then through Umeng. It is the only row that uses
                // the first channel.
                getProvidersNames.getpages("pageview/pixiaobao", evennamefk);

                MobclickAgent.onEvent(getContext(), "myself_feedback_click");
                Intent intent = new Intent(getActivity(), ActivityFeedback.class);
                startActivity(intent);
            }
        });
        //埋点：我的-好友推荐-点击
        fragmentLinearRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "myself_recommendation_click");
                // The thumbnail, title and description are built fresh on every tap. The single
                // web object is captured by the board callback and reused for whichever platform
                // is picked.
                UMImage image = new UMImage(getContext(), R.drawable.share_image);
                UMWeb web = new UMWeb("https://share-app.example/app_h5/app_share.html");
                web.setThumb(image);  //缩略图
                web.setTitle("皮小宝");//标题
                web.setDescription("邀请你来到皮小宝的世界，AI自检皮肤病，病症病因全知道");//描述

                // The board lists four targets, and open() shows it. Nothing is shared until the
                // user picks one, and the callback then handles that choice.
                new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.MORE)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                                // Each platform branch starts a new ShareAction for that platform
                                // with the prepared web object. Only the QQ and WeChat branches
                                // also write a log line.
                                if (share_media == SHARE_MEDIA.QQ) {
                                    Log.i("TAG", "onclick: 点击QQ");
                                    new ShareAction(getActivity()).
                                            setPlatform(SHARE_MEDIA.QQ)//传入平台
                                            .withMedia(web)//分享内容
                                            .share();
                                } else if (share_media == SHARE_MEDIA.WEIXIN) {
                                    Log.i("TAG", "onclick: 点击微信");
                                    new ShareAction(getActivity()).
                                            setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                            .withMedia(web)//分享内容
                                            .share();
                                } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                    new ShareAction(getActivity()).
                                            setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                            .withMedia(web)//分享内容
                                            .share();
                                } else if (share_media == SHARE_MEDIA.MORE) {
                                    // The system sheet gets plain text only, with the link written
                                    // inside the message rather than the web object. The chooser
                                    // lists every app that accepts text/plain sends, and the
                                    // document flag asks for the chosen target to open as its own
                                    // task.
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("text/plain");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                    intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                                    intent.putExtra(Intent.EXTRA_TEXT, "AI自检皮肤病，病症病因全知道！点击链接下载吧！https://share-app.example/app_h5/app_share.html");
                                    startActivity(Intent.createChooser(intent, "皮小宝"));
                                }
                            }
                        }).open();
            }
        });

        //跳转到关于我们页面
        fragmentLinearAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement row opens ActivitOurselves and is the only row that logs no
                // analytics event.
                Intent intent = new Intent(getActivity(), ActivitOurselves.class);
                startActivity(intent);
            }
        });

    }

    /**
     * No presenter is built here, so the inherited presenter field is never set by this class.
     */
    @Override
    public void initData() {

    }

    /**
     * The model methods ignore the observer they receive and never call it, so a caller waiting on
     * these requests gets no result or completion.
     */
    @Override
    public void requestList(Observer<BaseList> observer) {

    }

    @Override
    public void requestStatistics(Observer<StatisticsBean> observer) {

    }

    @Override
    public void requestBaseBanners(Observer<BaseBanner> observer) {

    }

    /**
     * View callbacks have empty bodies, so data handed to them changes nothing on screen.
     */
    @Override
    public void initList(BaseList baseList) {

    }

    @Override
    public void initBanners(BaseBanner baseBanner) {

    }

    @Override
    public void initStatistics(StatisticsBean statisticsBean) {

    }

    @Override
    public void showToast() {

    }

    @Override
    public void showLoding() {

    }

    @Override
    public void hiedLoding() {

    }

    /**
     * Empty, so there is nothing to release when this is called.
     */
    @Override
    public void destory() {

    }


}
