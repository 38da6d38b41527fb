/*
 * Builds the app's home tab. Static buttons open the camera or search screens, while a
 * three-column disease grid, a check counter and an image carousel are filled from server data.
 * initData builds the presenter and asks for the list, the statistics and the banners, and the
 * results come back through initList, initStatistics and initBanners. Before each camera launch,
 * the static FavouriteBoolean.page is set to 1 or 2, which is shared program state rather than an
 * Intent extra. Statistics and banner view updates are posted through one Handler that the
 * fragment holds.
 */
package com.elvera.myapplication.ui.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvera.lib_core.mvp.view.BaseFragment;
import com.elvera.myapplication.R;
import com.elvera.myapplication.adapter.BannerImageAdapter;
import com.elvera.myapplication.adapter.DiseaseListAdapter;
import com.elvera.myapplication.bean.BaseBanner;
import com.elvera.myapplication.bean.BaseList;
import com.elvera.myapplication.bean.StatisticsBean;
import com.elvera.myapplication.buriedpoint.GetUuid;
import com.elvera.myapplication.buriedpoint.getProvidersNames;
import com.elvera.myapplication.ui.mvp.contract.ListContract;
import com.elvera.myapplication.ui.mvp.model.ListModel;
import com.elvera.myapplication.ui.mvp.presenter.LiatPresenter;
import com.elvera.myapplication.ui.mvp.view.activity.ActivityDetailPage;
import com.elvera.myapplication.ui.mvp.view.activity.ActivitySearch;
import com.elvera.myapplication.ui.mvp.view.activity.CameraActivity;
import com.elvera.myapplication.utils.FavouriteBoolean;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面名称：APP首页
 */
public class FragmentHomePage extends BaseFragment<LiatPresenter> implements ListContract.view {

    private EditText editSearch;
    //轮播
    private Banner fragmentBanner;
    /**
     * Holds banner image paths. Nothing here clears it, so each initBanners call appends to what
     * earlier calls added, and duplicates end up in the carousel.
     */
    private List<String> bannerList = new ArrayList<>();
    private List<String> bannerListUrl = new ArrayList<>();
    private RecyclerView recyclerList;
    private DiseaseListAdapter diseaseListAdapter;
    private BannerImageAdapter bannerImageAdapter;
    //图片
    private ImageView iamgeView;
    private int checkCount;
    private TextView textCount;
    private LinearLayout appearLayout;

    private LinearLayout aiAutognosisButton, skinTypeButton;

    private Context context;
    private GetUuid getUuid;
    private getProvidersNames getProvidersNames = new getProvidersNames();
    private String evennamesy = "首页";
    private String evennamezd = "首页-快速自诊-点击";
    private String evennamess = "首页-搜索框-点击";
    private String evennamessid = "首页-小宝医典-内容ID-点击";

    @Override
    public int bandLayout() {
        return R.layout.fragment_fragment_home_page;
    }

    @Override
    public void initView() {

        editSearch = findViewById(R.id.edit_search);
        fragmentBanner = findViewById(R.id.fragment_banner);
        recyclerList = findViewById(R.id.recyclerList);
        iamgeView = findViewById(R.id.iamge_view);
        textCount = findViewById(R.id.text_count);
        appearLayout = findViewById(R.id.appear_layout);
        aiAutognosisButton = findViewById(R.id.ai_autognosis_Button);
        skinTypeButton = findViewById(R.id.skin_type_Button);

        //点击了进入皮肤测试页面
        skinTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                FavouriteBoolean.page = 2;
                startActivity(intent);

            }
        });

        // The quick self-check entry logs home_quickCheck_click and writes page 1, the only button
        // that does so.
        aiAutognosisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "home_quickCheck_click");
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                FavouriteBoolean.page = 1;
                startActivity(intent);

            }
        });

        // The image logs the same event as the quick self-check button, but it writes page 2 like
        // the skin-test button.
        iamgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "home_quickCheck_click");
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                FavouriteBoolean.page = 2;
                startActivity(intent);
            }
        });

        editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MobclickAgent.onEvent(getContext(), "home_search_click");
                Intent intent = new Intent(getActivity(), ActivitySearch.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

        // The presenter is created here rather than in initView. The three requests are fired one
        // after another without waiting for each other, so their callbacks may arrive in any
        // order.
        presenter = new LiatPresenter(new ListModel(), FragmentHomePage.this);
        presenter.getList();
        presenter.getStatistics();
        presenter.getBanners();

    }

    @Override
    public void initList(BaseList baseList) {

        List<BaseList.DataBean.DiseaseBean> disease = baseList.getData().getDisease();
        diseaseListAdapter = new DiseaseListAdapter(R.layout.fragment_item_list, disease);
        recyclerList.setAdapter(diseaseListAdapter);
        // Three vertical columns. Both scroll checks return false, so the grid itself never
        // scrolls.
        recyclerList.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter was just built with the list, so this refresh only repeats what setAdapter
        // already shows.
        diseaseListAdapter.notifyDataSetChanged();
        diseaseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same disease list given to the adapter, so the id belongs
                // to the tapped item. That id is logged with the event and passed on, together
                // with the position and page 2.
                int diseaseId = disease.get(position).getDiseaseId();
                MobclickAgent.onEvent(getContext(), "home_content_click", String.valueOf(diseaseId));
                Intent intent = new Intent(getActivity(), ActivityDetailPage.class);
                intent.putExtra("id", diseaseId);
                intent.putExtra("position", position);
                intent.putExtra("page", 2);
                startActivity(intent);
            }
        });

    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment. Posting
     * to it runs view updates on that thread, whatever thread delivered the data.
     */
    private Handler handler = new Handler();

    @Override
    public void initStatistics(final StatisticsBean statisticsBean) {

        Log.i("TAG", "onNext://///////////////BaseList " + statisticsBean);
        handler.post(new Runnable() {
            @Override
            public void run() {
                int checkCount = statisticsBean.getData().getCheckCount();
                Log.i("TAG", "onNext://///////////////checkCount " + checkCount);

                // A count of 0 leaves the row at its layout visibility. The first non-zero count
                // shows it, and nothing here hides it again.
                if (checkCount != 0) {
                    appearLayout.setVisibility(View.VISIBLE);
                }

                // Appending to "" turns the int into text. Passing the int alone would pick the
                // setText overload that takes a string resource id.
                textCount.setText("" + checkCount);


            }
        });
    }


    @Override
    public void initBanners(final BaseBanner baseBanner) {

        // Copies every banner's path in order, so carousel slots follow the server's banner order.
        if (baseBanner.getData().getBanners().size() != 0) {
            for (int i = 0; i < baseBanner.getData().getBanners().size(); i++) {
                bannerList.add(baseBanner.getData().getBanners().get(i).getOssPath());
            }
        }



        // The carousel is set up only when there is a first banner with a path. Without a second
        // banner its name is "", which matches no click.
        if (baseBanner.getData().getBanners().size() != 0 && baseBanner.getData().getBanners().get(0).getOssPath()!=null) {

            // The name is read once, outside the posted task, and captured by the click listener.
            // A later banner update does not change what an earlier listener compares against.
            final String name = baseBanner.getData().getBanners().get(0).getName();
            final String nametwo = baseBanner.getData().getBanners().size() > 1
                    ? baseBanner.getData().getBanners().get(1).getName() : "";
            Log.i("TAGa", "onNext://///////////////name " + name+" nametwo"+nametwo);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("TAGa", "onNext://///////////////bannerList " + bannerList);
                    fragmentBanner.setImages(bannerList);
                    //设置加载器
                    fragmentBanner.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            Glide.with(getActivity()).load(path).into(imageView);
                        }
                    });
                    //轮播图的点击事件监听
                    fragmentBanner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            Log.i("TAGa", "OnBannerClick: " + position);
                            // Position 1 is tested against the second banner's name and position 2
                            // against the first's. For example, with names "新版本安卓" and "新版本安卓2", a
                            // click reported as 1 opens the camera with page 2, a click reported
                            // as 2 opens it with page 1, and any other position does nothing.
                            if (nametwo.equals("新版本安卓2")&&position==1) {
                                Intent intent1 = new Intent(getActivity(), CameraActivity.class);
                                FavouriteBoolean.page = 2;
                                startActivity(intent1);
                            } else if (name.equals("新版本安卓")&&position==2) {
                                Intent intent = new Intent(getActivity(), CameraActivity.class);
                                FavouriteBoolean.page = 1;
                                startActivity(intent);
                            }
                        }
                    });
                    //使用自定义轮廊 开启剪切到边轮廊
                    fragmentBanner.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            // Rounded rectangle covering the whole view, with a corner radius of
                            // 30 pixels.
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
                        }
                    });
                    // Without this the outline only affects shadows, and the images are drawn with
                    // square corners.
                    fragmentBanner.setClipToOutline(true);
                    //启动轮播
                    fragmentBanner.start();
                }
            });
        }

    }

    /**
     * Loading and toast callbacks have empty bodies, so this tab shows no loading or error state.
     */
    @Override
    public void hiedLoding() {

    }

    @Override
    public void showLoding() {

    }

    @Override
    public void showToast() {

    }


}
