/*
 * Shows a skin-type report screen. It parses a report JSON with Gson and fills the score,
 * overall-state, health-status and six detailed-report sections, then overlays any questionnaire
 * results held in four SharedPreferences files. The JSON comes from the "response" intent extra
 * when "Id" is 1, or from UtilIOFlie.ReadTxtFile when "Id" is 2, and getGson passes the JSON it
 * receives to UtilIOFlie.writes. Parsing happens on the calling thread, while all view updates are
 * posted to a main-thread Handler, so initView must have stored every view and preferences field
 * first. A TabLayout and a NestedScrollView stay in step through six cumulative section heights
 * measured in onWindowFocusChanged, and the IsSlide flag stops the two listeners from driving each
 * other.
 */
package com.elvera.myapplication.ui.mvp.view.activity.skiptype;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.SkinTypeResultBean;
import com.elvera.myapplication.ui.mvp.view.activity.ActivityDetailPage;
import com.elvera.myapplication.ui.mvp.view.activity.ActivitypPixiaob;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.UtilIOFlie;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements View.OnClickListener so onClick can dispatch by view id; the back text, the
 * understand link and the two share layouts get their own inline listeners in initView instead.
 */
public class SkinTypeTwoActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView layoutMain;
    private TextView textGobackstwo;
    private LinearLayout layoutGobackstwo;
    private LinearLayout linearLayoutFavourite;
    private NestedScrollView ScrollviewVisiblity;
    private TextView tvDryoil, tvNuameber, tvYear, tvSkin, tvFaceOne, tvFaceTwo, tvFaceThree, tvFaceFour,
            tvFaceFive, tvFaceSix, tvFaceSeven, tvFaceEight, tvSkindiseaseThree, tv_sick;
    private PackagingOkhttp packagingOkhttp = new PackagingOkhttp();
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; getGson and RequestTimeout use it so that view and Toast calls run there.
     */
    private Handler handler = new Handler();

    private LinearLayout tvDryoilSituation;
    private NestedScrollView scrollviewTab;
    /**
     * Overall-state texts in report order. getGson's runnable appends to it and then reads indices
     * 0 to 6 from the start, so the shown cells come from the first seven entries in the list.
     */
    private ArrayList<String> OverallStateList = new ArrayList<>();
    private TextView textGoback;
    private LinearLayout tvColourspot;
    private LinearLayout tvMicrogroove;
    private LinearLayout tvEvendegree;
    private LinearLayout tvPeriocular;
    private LinearLayout tvTolerance;
    private LinearLayout tvSkindiseaseTwo, tvPeriocularPouchti;
    private LinearLayout layoutWx, layoutQq, tvSkindiseaseOne;
    private LinearLayout tvEvendegreeti;
    private TextView tv_healthStatus;
    private TextView tvSkindiseaseItemOne, tvSkindiseaseItemTwo, tvTest, tvTestOne, tvComposureTest;
    private TabLayout tabLayout;
    private LinearLayout tvSkindiseaseItemThree;
    private LinearLayout tvSkindiseaseItemFour;
    private TextView tvDryoilJie, tvSpotsissuestwo, tvTolerancejie, understand, tvMicrogrooveTest,
            tvEvendegreeJie, tvEvendegreeText, tvBlackhead, tvBlackheadtwo, tvBlackheadthree,
            tvBlackheadPimple, tvBlackheadPimpletwo, tvBlackheadPimplethree, tvPeriocularDarkcircle, tvPeriocularDarkcircletwo,
            tvPeriocularDarkcirclethree, tvPeriocularPouch, tvPeriocularPouchtwo, tvPeriocularPouchthree, tvBlackheadJie,
            tvToleranceTest, tvToleranceSensitivity;
    private TextView tvSpotsissuesJie, tvComposure;
    private TextView tvPeriocularTest, tvunderstand;

    private TextView tvComposureJie, tvMicrogrooveText, tvMicrogrooveTexttwo, tvMicrogrooveJie, tvMicrogrooveJietwo, tvMicrogrooveWeizhi;

    private TextView tvPeriocularJie, tvPeriocularPouchJie;

    private TextView tvSpotsissues;
    private TextView tvSkindiseaseFour;
    /**
     * The report JSON passed by the caller; initData uses it only when Id is 1.
     */
    private String response;
    /**
     * Report source taken from the "Id" extra: 1 uses the response extra, 2 reads the saved text
     * file, and the default 0 or any other value loads no report, leaving only what
     * showStoredResults fills.
     */
    private int id;

    private LinearLayout layout_sick;

    /**
     * Cumulative scroll offsets of the six report sections, set in onWindowFocusChanged. heightN
     * is the sum of the measured heights of the first N sections, and both scroll and tab
     * listeners compare against them. All stay 0 until the first focus change.
     */
    private int height1;
    private int height2;
    private int height3;
    private int height4;
    private int height5;
    private int height6;

    /**
     * True only while the scroll listener is selecting a tab, so onTabSelected can tell a
     * scroll-driven selection from a user tap.
     */
    private boolean IsSlide = false;
    private SharedPreferences skintyperesultgreen, skintyperesultyellow;
    private SharedPreferences skintyperesultblue, skintyperesultpink;
    private String title;
    /**
     * Disease lists of health-status entries 0 and 1, kept so getDetailPage can map a tapped
     * disease name back to its disease id; each stays null when the report has no list at that
     * entry.
     */
    private List<SkinTypeResultBean.DataBean.HealthStatusBean.DiseaseBean> disease1, disease2;
    /**
     * Shared image for the dry/oil result; getGson and showStoredResults load one of four
     * drawables into it, chosen by the result title.
     */
    private ImageView iv_glycerinis_lightdry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_type_two);
        // On API 23 and later the storage permission dialog is requested, but onCreate continues
        // at once: initView and initData run without waiting for the user's answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            ActivityCompat.requestPermissions(SkinTypeTwoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }
        initView();

        Intent intent = getIntent();
        String taskId = intent.getStringExtra("taskId");
        response = intent.getStringExtra("response");
        // Defaults to 0 when the extra is absent, which matches neither branch in initData.
        id = intent.getIntExtra("Id", 0);
        Log.i("QuestionActivitys", "onClick:response成功/////// " + taskId);
        // getGson only posts its UI work to the handler, so the report fills in after onCreate
        // returns. The showStoredResults call below therefore runs first. showStoredResults runs again at the
        // end of the posted runnable, which lets stored questionnaire results win over report
        // values in the same views.
        initData(taskId, id);
        showStoredResults();


    }

    /**
     * Chooses the report source from id and hands the JSON to getGson. Only the Id 2 path changes
     * visibility: an empty saved file shows the empty-state layout and skips parsing, while a
     * non-empty one shows the report scroll view. With Id 1 the visibilities stay as the layout
     * declares them.
     */
    private void initData(String json, int id) {

        //id为2时读取本地保存的结果，为1时使用传入的结果
        if (id == 2) {
            // Reads the saved report text; its length decides between the empty state and the
            // report.
            String str = UtilIOFlie.ReadTxtFile();
            Log.i("QuestionActivitys", "readtxt成功 " + str);
            if (str.length() == 0) {
                ScrollviewVisiblity.setVisibility(View.GONE);
                linearLayoutFavourite.setVisibility(View.VISIBLE);
                // Empty state: the report scroll view is hidden, and the favourite layout and its
                // go-back text are shown.
                layoutGobackstwo.setVisibility(View.VISIBLE);

            } else {
                ScrollviewVisiblity.setVisibility(View.VISIBLE);
                linearLayoutFavourite.setVisibility(View.GONE);
                layoutGobackstwo.setVisibility(View.GONE);

                getGson(str);
            }
        } else if (id == 1) {
            getGson(this.response);
        }

    }

    /**
     * Parses json into SkinTypeResultBean on the calling thread, then posts one runnable that
     * saves the JSON, fills every report view and finally calls showStoredResults. Sections are
     * read by fixed positions, so the JSON must carry at least seven overall-state entries, two
     * health-status entries and six detailed-report entries; a shorter list throws inside the
     * runnable. When data is null no report view changes, but stored questionnaire results are
     * still shown.
     */
    private void getGson(String json) {
        Gson gson = new Gson();
        SkinTypeResultBean skinTypeResultBean = gson.fromJson(json, SkinTypeResultBean.class);
        SkinTypeResultBean.DataBean data = skinTypeResultBean.getData();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    try {
                        // The JSON is saved before any view is filled, so it is written even if a
                        // later index lookup throws; a write failure only prints its stack trace,
                        // and the views are still filled.
                        UtilIOFlie.writes(json);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    //评分
                    tvNuameber.setText("" + data.getOverallScore());
                    tvYear.setText("" + data.getMuscleAgeScore());
                    Log.i("QuestionActivitys", "run:年龄 " + data.getMuscleAgeScore());
                    tvSkin.setText(data.getSkinColour());

                    //肤况
                    for (int i = 0; i < data.getOverallState().size(); i++) {
                        String content = data.getOverallState().get(i).getContent();
                        OverallStateList.add(content);
                    }
                    // The report must hold at least seven overall-state entries, because indices 0
                    // to 6 are read directly. Fewer entries throw IndexOutOfBoundsException. The
                    // eighth cell is filled only by showStoredResults, from the green preferences.
                    tvFaceOne.setText(OverallStateList.get(0));
                    tvFaceTwo.setText(OverallStateList.get(1));
                    tvFaceThree.setText(OverallStateList.get(2));
                    tvFaceFour.setText(OverallStateList.get(3));
                    tvFaceFive.setText(OverallStateList.get(4));
                    tvFaceSix.setText(OverallStateList.get(5));
                    tvFaceSeven.setText(OverallStateList.get(6));


                    //皮肤色斑等等特征
                    tv_healthStatus.setText(data.getHealthStatus().get(0).getContent());
                    tv_sick.setText(data.getHealthStatus().get(1).getContent());
                    Log.i("QuestionActivitys", "run:这是啥 " + data.getHealthStatus().get(0).getDisease());

                    if (data.getHealthStatus().get(0).getDisease() != null) {
                        disease1 = data.getHealthStatus().get(0).getDisease();
                        Log.i("QuestionActivitys", "run:病 " + String.valueOf(disease1));
                        // A non-empty disease list is read at index 0, and at index 1 when it
                        // holds two entries.
                        if (disease1.size() != 0) {
                            if (disease1.get(0) != null) {
                                // Rows are only switched to VISIBLE here, never hidden, so a null
                                // entry leaves its row as the layout declares it.
                                tvSkindiseaseOne.setVisibility(View.VISIBLE);
                                tvSkindiseaseItemOne.setText(disease1.get(0).getName());
                            }
                            if (disease1.size() > 1 && disease1.get(1) != null) {

                                tvSkindiseaseTwo.setVisibility(View.VISIBLE);
                                tvSkindiseaseItemTwo.setText(disease1.get(1).getName());
                            }
                        }
                    }
                    // Same two-row rule as the first entry, applied to rows three and four, with
                    // the names set on tvSkindiseaseThree and tvSkindiseaseFour.
                    if (data.getHealthStatus().get(1).getDisease() != null) {
                        disease2 = data.getHealthStatus().get(1).getDisease();
                        if (disease2.size() != 0) {
                            if (disease2.get(0) != null) {

                                tvSkindiseaseItemThree.setVisibility(View.VISIBLE);
                                tvSkindiseaseThree.setText(disease2.get(0).getName());
                            }
                            if (disease2.size() > 1 && disease2.get(1) != null) {

                                tvSkindiseaseItemFour.setVisibility(View.VISIBLE);
                                tvSkindiseaseFour.setText(disease2.get(1).getName());
                            }

                        }
                    }


                    //干油情况
                    List<SkinTypeResultBean.DataBean.DetailedReportBean> detailedReport = data.getDetailedReport();
                    SkinTypeResultBean.DataBean.DetailedReportBean detailedReportBean = detailedReport.get(0);
                    // The dry/oil entry must have at least one child; the first child's title and
                    // content are shown.
                    tvDryoil.setText(detailedReportBean.getChild().get(0).getTitle());
                    tvDryoilJie.setText(detailedReportBean.getChild().get(0).getContent());
                    // The image is chosen by exact match of the displayed title against four fixed
                    // labels. Any other title leaves the image as it was. showStoredResults repeats this
                    // mapping for the stored dry/oil result.
                    if (tvDryoil.getText().toString().equals("非常干")) {
                        Glide.with(SkinTypeTwoActivity.this).load(R.drawable.iamge_glycerinis_verydry).into(iv_glycerinis_lightdry);
                    } else if (tvDryoil.getText().toString().equals("轻微干")) {
                        Glide.with(SkinTypeTwoActivity.this).load(R.drawable.iamge_glycerinis_lightdry).into(iv_glycerinis_lightdry);
                    } else if (tvDryoil.getText().toString().equals("轻微油")) {
                        Glide.with(SkinTypeTwoActivity.this).load(R.drawable.iamge_glycerinis_lightoil).into(iv_glycerinis_lightdry);
                    } else if (tvDryoil.getText().toString().equals("非常油")) {
                        Glide.with(SkinTypeTwoActivity.this).load(R.drawable.iamge_glycerinis_oilisvery).into(iv_glycerinis_lightdry);
                    }

                    //色斑
                    SkinTypeResultBean.DataBean.DetailedReportBean detailedReportBean1 = detailedReport.get(1);
                    List<SkinTypeResultBean.DataBean.DetailedReportBean.ChildBean> child = detailedReportBean1.getChild();
                    tvSpotsissues.setText("色斑");
                    // If child 0 is present, its content fills the explanation. If child 0 is
                    // null, the section's own content goes into tvSpotsissuestwo and the
                    // explanation is hidden. An empty child list leaves every spots view,
                    // including the composure placeholder, unchanged.
                    if (child.size() != 0) {
                        if (child.get(0) != null) {
                            tvSpotsissuesJie.setText(child.get(0).getContent());
                        } else {
                            tvSpotsissuestwo.setText(detailedReportBean1.getContent());
                            tvSpotsissuesJie.setVisibility(View.GONE);
                        }

                        // With no stored pigmentation questionnaire (blue preferences empty), the
                        // composure row shows the "unknown" placeholder and hides its explanation.
                        // If a result is stored, showStoredResults fills the row instead.
                        if (skintyperesultblue.getAll().size() == 0) {
                            tvComposure.setText("未知");
                            tvComposureJie.setVisibility(View.GONE);
                        }
                    }

                    //细纹
                    List<SkinTypeResultBean.DataBean.DetailedReportBean.ChildBean> child2 = detailedReport.get(2).getChild();
                    // The wrinkles section follows the spots rules, with tvMicrogrooveTexttwo
                    // taking the section content when child 0 is null.
                    tvMicrogrooveText.setText("细纹");
                    if (child2.size() != 0) {
                        if (child2.get(0) != null) {
                            tvMicrogrooveJie.setText(child2.get(0).getContent());
                        } else {
                            tvMicrogrooveTexttwo.setText(detailedReport.get(2).getContent());
                            tvMicrogrooveJie.setVisibility(View.GONE);
                        }

                        // Same placeholder rule as the spots section, keyed on the pink
                        // preferences.
                        if (skintyperesultpink.getAll().size() == 0) {
                            tvMicrogrooveWeizhi.setText("未知");
                            tvMicrogrooveJietwo.setVisibility(View.GONE);
                        }
                    }

                    //黑头痤疮
                    SkinTypeResultBean.DataBean.DetailedReportBean detailedReportBean2 = detailedReport.get(3);
                    List<SkinTypeResultBean.DataBean.DetailedReportBean.ChildBean> child3 = detailedReportBean2.getChild();
                    // findViewById returns the views that initView already stored under these ids,
                    // so these reassignments keep the fields pointing at the same views.
                    tvBlackhead = findViewById(R.id.tv_blackhead);
                    tvBlackheadtwo = findViewById(R.id.tv_blackhead_two);
                    tvBlackheadthree = findViewById(R.id.tv_blackhead_three);
                    tvBlackheadJie = findViewById(R.id.tv_blackhead_jie);
                    // Child 0 gives the blackhead label, from its first special word, and the
                    // blackhead explanation. A second child, when present, gives the pimple label
                    // and fills the evenness explanation. An empty child list shows the section
                    // content in tvBlackheadtwo instead, clears the other two labels and hides
                    // both explanations.
                    if (child3.size() != 0) {
                        if (child3.get(0) != null) {
                            // getSpecialWord must hold at least one word for each child read in
                            // this section and the eye-area section.
                            tvBlackhead.setText(child3.get(0).getSpecialWord().get(0));
                            tvBlackheadJie.setText(child3.get(0).getContent());
                        }
                        tvBlackheadPimple = findViewById(R.id.tv_blackhead_pimple);
                        tvBlackheadPimpletwo = findViewById(R.id.tv_blackhead_pimple_two);
                        tvBlackheadPimplethree = findViewById(R.id.tv_blackhead_pimple_three);
                        tvEvendegreeJie = findViewById(R.id.tv_evendegree_jie);
                        tvEvendegreeti = findViewById(R.id.tv_evendegree_ti);

                        if (child3.size() > 1) {
                            tvBlackheadPimple.setText(child3.get(1).getSpecialWord().get(0));
                            tvEvendegreeJie.setText(child3.get(1).getContent());
                        }

                    } else {
                        tvBlackheadtwo.setText(detailedReportBean2.getContent());
                        tvBlackhead.setText("");
                        tvBlackheadthree.setText("");
                        tvBlackheadJie.setVisibility(View.GONE);
                        tvEvendegreeti.setVisibility(View.GONE);
                        tvEvendegreeJie.setVisibility(View.GONE);

                    }


                    //眼周问题
                    SkinTypeResultBean.DataBean.DetailedReportBean detailedReportBean3 = detailedReport.get(4);
                    List<SkinTypeResultBean.DataBean.DetailedReportBean.ChildBean> child4 = detailedReportBean3.getChild();
                    tvPeriocularDarkcircle = findViewById(R.id.tv_periocular_darkcircle);
                    tvPeriocularDarkcircletwo = findViewById(R.id.tv_periocular_darkcircle_two);
                    tvPeriocularDarkcirclethree = findViewById(R.id.tv_periocular_darkcircle_three);
                    tvPeriocularJie = findViewById(R.id.tv_periocular_jie);
                    // Child 0 fills the dark-circle label and explanation, and child 1 fills the
                    // eye-bag label and explanation. Without a usable second child, the eye-bag
                    // title and explanation are hidden. With no children, the section content
                    // takes the dark-circle label, and every explanation and the eye-bag title are
                    // hidden.
                    if (child4.size() != 0) {
                        if (child4.get(0) != null) {
                            tvPeriocularDarkcircle.setText(child4.get(0).getSpecialWord().get(0));
                            tvPeriocularJie.setText(child4.get(0).getContent());
                        }
                        if (child4.size() > 1 && child4.get(1) != null) {

                            tvPeriocularPouch.setText(child4.get(1).getSpecialWord().get(0));
                            tvPeriocularPouchJie.setText(child4.get(1).getContent());
                        } else {
                            tvPeriocularPouchti.setVisibility(View.GONE);
                            tvPeriocularPouchJie.setVisibility(View.GONE);
                        }

                    } else {
                        tvPeriocularDarkcircle.setText(detailedReportBean3.getContent());
                        tvPeriocularDarkcircletwo.setText("");
                        tvPeriocularDarkcirclethree.setText("");
                        tvPeriocularJie.setVisibility(View.GONE);
                        tvPeriocularPouchti.setVisibility(View.GONE);
                        tvPeriocularPouchJie.setVisibility(View.GONE);

                    }

                    // Same lookups as in initView, done after the section above; the fields keep
                    // pointing at the same views.
                    tvPeriocularPouch = findViewById(R.id.tv_periocular_pouch);
                    tvPeriocularPouchtwo = findViewById(R.id.tv_periocular_pouch_two);
                    tvPeriocularPouchthree = findViewById(R.id.tv_periocular_pouch_three);
                    tvPeriocularPouchJie = findViewById(R.id.tv_periocular_pouch_jie);
                    tvPeriocularPouchti = findViewById(R.id.tv_periocular_pouch_ti);

                    //耐受
                    SkinTypeResultBean.DataBean.DetailedReportBean detailedReportBean5 = detailedReport.get(5);
                    List<SkinTypeResultBean.DataBean.DetailedReportBean.ChildBean> child5 = detailedReportBean5.getChild();
                    tvToleranceSensitivity = findViewById(R.id.tv_tolerance_sensitivity);
                    tvTolerancejie = findViewById(R.id.tv_tolerance_jie);
                    // With children, the section's own title, not the child's, labels the result,
                    // and child 0 supplies the explanation. With none, the placeholder appears
                    // only if no tolerance questionnaire is stored in the green preferences,
                    // because showStoredResults fills the row otherwise.
                    if (detailedReportBean5.getChild().size() != 0) {
                        tvToleranceSensitivity.setText(detailedReportBean5.getTitle());
                        tvTolerancejie.setText(child5.get(0).getContent());
                    } else {
                        if (skintyperesultgreen.getAll().size() == 0) {
                            tvToleranceSensitivity.setText("未知");
                            tvTolerancejie.setVisibility(View.GONE);
                        }
                    }


                }
                // Runs whether or not data was null, and after the report values are set, so
                // stored questionnaire results overwrite the report's dry/oil, tolerance,
                // composure and wrinkle rows.
                showStoredResults();
            }
        });
    }


    /**
     * Looks up every view, opens the four preferences files, attaches the inline listeners, adds
     * the six tabs and links scrolling with tab selection. It must run before initData, whose
     * visibility changes and posted runnable use these fields.
     */
    private void initView() {
        // 设置整个界面背景图片
        layoutMain = findViewById(R.id.layout_main);
        // Glide loads the full-screen background image into layoutMain.
        Glide.with(this)
                .load(R.mipmap.layout_backgound)
                .into(layoutMain);
        layoutGobackstwo = findViewById(R.id.layout_gobackstwo);
        textGobackstwo = findViewById(R.id.text_gobackstwo);
        // This back text belongs to the empty-state layout that initData shows when the saved
        // report file is empty.
        textGobackstwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each file holds one questionnaire result under the keys "result" and "resulttext". An
        // empty file means that questionnaire has not been answered. Green maps to
        // sensitive/tolerant (id 1), yellow to dry/oily (id 0), blue to pigmentation (id 2), and
        // pink to wrinkles (id 3). openTopic, openStoredReport and showStoredResults all depend on this
        // mapping.
        skintyperesultgreen = getSharedPreferences("skintyperesultgreen", MODE_PRIVATE);
        skintyperesultyellow = getSharedPreferences("skintyperesultyellow", MODE_PRIVATE);

        skintyperesultblue = getSharedPreferences("skintyperesultblue", MODE_PRIVATE);
        skintyperesultpink = getSharedPreferences("skintyperesultpink", MODE_PRIVATE);

        linearLayoutFavourite = findViewById(R.id.linearLayout_favourite);
        ScrollviewVisiblity = findViewById(R.id.Scrollview_visiblity);

        tvDryoil = findViewById(R.id.tv_dryoil);

        // These six containers are the report sections whose measured heights become height1 to
        // height6.
        tvDryoilSituation = findViewById(R.id.tv_dryoil_situation);
        tvColourspot = findViewById(R.id.tv_colourspot);
        tvMicrogroove = findViewById(R.id.tv_microgroove);
        tvEvendegree = findViewById(R.id.tv_evendegree);
        tvPeriocular = findViewById(R.id.tv_periocular);
        tvTolerance = findViewById(R.id.tv_tolerance);

        textGoback = findViewById(R.id.text_goback);
        tvNuameber = findViewById(R.id.tv_nuameber);
        tvYear = findViewById(R.id.tv_year);
        tvSkin = findViewById(R.id.tv_skin);

        tvFaceOne = findViewById(R.id.tv_face_one);
        tvFaceTwo = findViewById(R.id.tv_face_two);
        tvFaceThree = findViewById(R.id.tv_face_three);
        tvFaceFour = findViewById(R.id.tv_face_four);

        tvFaceFive = findViewById(R.id.tv_face_five);
        tvFaceSix = findViewById(R.id.tv_face_six);
        tvFaceSeven = findViewById(R.id.tv_face_seven);
        tvFaceEight = findViewById(R.id.tv_face_eight);

        tvSkindiseaseOne = findViewById(R.id.tv_skindisease_one);
        tv_healthStatus = findViewById(R.id.tv_healthStatus);
        tvSkindiseaseItemOne = findViewById(R.id.tv_skindisease_item_one);
        tvSkindiseaseTwo = findViewById(R.id.tv_skindisease_two);
        tvSkindiseaseItemTwo = findViewById(R.id.tv_skindisease_item_two);

        layout_sick = findViewById(R.id.layout_sick);

        tv_sick = findViewById(R.id.tv_sick);

        tvSkindiseaseItemThree = findViewById(R.id.tv_skindisease_item_three);

        tvSkindiseaseThree = findViewById(R.id.tv_skindisease_three);

        tvSkindiseaseItemFour = findViewById(R.id.tv_skindisease_item_four);

        tvSkindiseaseFour = findViewById(R.id.tv_skindisease_four);

        tabLayout = findViewById(R.id.tab_layout);

        scrollviewTab = findViewById(R.id.scrollview_tab);
        tvDryoilJie = findViewById(R.id.tv_dryoil_jie);
        tvTestOne = findViewById(R.id.tv_test_one);
        iv_glycerinis_lightdry = findViewById(R.id.iv_glycerinis_lightdry);

        tvSpotsissues = findViewById(R.id.tv_spotsissues);
        tvSpotsissuestwo = findViewById(R.id.tv_spotsissues_two);
        tvSpotsissuesJie = findViewById(R.id.tv_spotsissues_jie);
        tvComposure = findViewById(R.id.tv_composure);
        tvComposureJie = findViewById(R.id.tv_composure_jie);
        tvMicrogrooveText = findViewById(R.id.tv_microgroove_text);
        tvMicrogrooveTexttwo = findViewById(R.id.tv_microgroove_text_two);
        tvMicrogrooveJie = findViewById(R.id.tv_microgroove_jie);
        tvMicrogrooveJietwo = findViewById(R.id.tv_microgroove_jie_two);
        tvMicrogrooveWeizhi = findViewById(R.id.tv_microgroove_weizhi);
        tvBlackhead = findViewById(R.id.tv_blackhead);
        tvBlackheadtwo = findViewById(R.id.tv_blackhead_two);
        tvBlackheadthree = findViewById(R.id.tv_blackhead_three);
        tvBlackheadJie = findViewById(R.id.tv_blackhead_jie);
        tvBlackheadPimple = findViewById(R.id.tv_blackhead_pimple);
        tvBlackheadPimpletwo = findViewById(R.id.tv_blackhead_pimple_two);
        tvBlackheadPimplethree = findViewById(R.id.tv_blackhead_pimple_three);
        tvEvendegreeJie = findViewById(R.id.tv_evendegree_jie);
        tvEvendegreeti = findViewById(R.id.tv_evendegree_ti);
        tvPeriocularDarkcircle = findViewById(R.id.tv_periocular_darkcircle);
        tvPeriocularDarkcircletwo = findViewById(R.id.tv_periocular_darkcircle_two);
        tvPeriocularDarkcirclethree = findViewById(R.id.tv_periocular_darkcircle_three);
        tvPeriocularJie = findViewById(R.id.tv_periocular_jie);
        tvPeriocularPouch = findViewById(R.id.tv_periocular_pouch);
        tvPeriocularPouchtwo = findViewById(R.id.tv_periocular_pouch_two);
        tvPeriocularPouchthree = findViewById(R.id.tv_periocular_pouch_three);
        tvPeriocularPouchJie = findViewById(R.id.tv_periocular_pouch_jie);
        tvPeriocularPouchti = findViewById(R.id.tv_periocular_pouch_ti);
        tvToleranceSensitivity = findViewById(R.id.tv_tolerance_sensitivity);
        tvTolerancejie = findViewById(R.id.tv_tolerance_jie);
        understand = findViewById(R.id.understand);
        layoutWx = findViewById(R.id.layout_wx);

        layoutQq = findViewById(R.id.layout_qq);

        // Opens ActivitypPixiaob with extra "c" set to 1 and finishes this activity, so back
        // navigation does not return to this report.
        understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SkinTypeTwoActivity.this, ActivitypPixiaob.class);
                intent.putExtra("c", 1);
                startActivity(intent);
                finish();
            }
        });

        // Both share layouts open the same share board; the platform is picked there, not by which
        // layout was tapped.
        layoutWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getshare();
            }
        });

        layoutQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getshare();
            }
        });


        // These test labels are handled in onClick by view id, and each maps to one of the four
        // questionnaire topics.
        tvTest = findViewById(R.id.tv_test);
        tvTestOne = findViewById(R.id.tv_test_one);
        tvComposureTest = findViewById(R.id.tv_composure_test);
        tvMicrogrooveTest = findViewById(R.id.tv_microgroove_test);
        tvToleranceTest = findViewById(R.id.tv_tolerance_test);

        tabLayout = findViewById(R.id.tab_layout);
        scrollviewTab = findViewById(R.id.scrollview_tab);

        // Tab positions 0 to 5 follow this order, and both listeners below index the section
        // heights by these positions.
        tabLayout.addTab(tabLayout.newTab().setText("干油情况"));
        tabLayout.addTab(tabLayout.newTab().setText("色斑"));
        tabLayout.addTab(tabLayout.newTab().setText("细纹"));
        tabLayout.addTab(tabLayout.newTab().setText("匀净度"));
        tabLayout.addTab(tabLayout.newTab().setText("眼周问题"));
        tabLayout.addTab(tabLayout.newTab().setText("耐受度"));


        //整个界面滑动的监听
        scrollviewTab.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // select() calls onTabSelected synchronously, so the flag must be true around it.
                // Without it, a scroll-driven selection would smooth-scroll the view back to the
                // start of the section while the user is scrolling.
                IsSlide = true;

                if (scrollY < height1) {
                    Objects.requireNonNull(tabLayout.getTabAt(0)).select();

                } else if (scrollY >= height1 && scrollY < height2) {
                    Objects.requireNonNull(tabLayout.getTabAt(1)).select();

                } else if (scrollY >= height2 && scrollY < height3) {
                    Objects.requireNonNull(tabLayout.getTabAt(2)).select();

                } else if (scrollY >= height3 && scrollY < height4) {
                    Objects.requireNonNull(tabLayout.getTabAt(3)).select();

                } else if (scrollY >= height4 && scrollY < height5) {
                    Objects.requireNonNull(tabLayout.getTabAt(4)).select();

                } else {
                    Objects.requireNonNull(tabLayout.getTabAt(5)).select();

                }

                // Cleared after the selection, so later user taps on tabs scroll the view again.
                IsSlide = false;

            }
        });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (IsSlide == true) {
                    return;
                }

                // A tapped tab scrolls to the sum of the heights of the sections before it: tab 0
                // goes to the top, and tab 3 goes to height3, which is 950 with the example
                // heights above.
                int position = tab.getPosition();
                if (position == 0) {
                    scrollviewTab.smoothScrollTo(0, 0);
                } else if (position == 1) {
                    scrollviewTab.smoothScrollTo(0, height1);
                } else if (position == 2) {
                    scrollviewTab.smoothScrollTo(0, height2);
                } else if (position == 3) {
                    scrollviewTab.smoothScrollTo(0, height3);
                } else if (position == 4) {
                    scrollviewTab.smoothScrollTo(0, height4);
                } else if (position == 5) {
                    scrollviewTab.smoothScrollTo(0, height5);
                } else {
                    scrollviewTab.smoothScrollTo(0, height6);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });


    }


    /**
     * Records an analytics event, builds one web link with a thumbnail, title and description, and
     * opens a share board for QQ, WeChat, WeChat Moments and More. The callback shares that link
     * to the chosen platform, while More sends a fixed text containing the same link through the
     * system chooser.
     */
    private void getshare() {
        MobclickAgent.onEvent(this, "myself_recommendation_click");

        final UMImage thumb = new UMImage(this, R.drawable.share_image);
        final UMWeb web = new UMWeb("https://share.example/app_h5/app_share.html");
        web.setThumb(thumb); //缩略图
        web.setTitle("皮小宝"); //标题
        web.setDescription("邀请你来到皮小宝的世界，AI自检皮肤病，病症病因全知道");
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.MORE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Each platform branch builds a new ShareAction with the same UMWeb, so
                        // the title, thumbnail and link are identical across QQ, WeChat and
                        // Moments.
                        if (share_media == SHARE_MEDIA.QQ) {
                            Log.i("TAG", "onclick: 点击QQ");

                            new ShareAction(SkinTypeTwoActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).share();


                        } else if (share_media == SHARE_MEDIA.WEIXIN) {
                            Log.i("TAG", "onclick: 点击微信");
                            new ShareAction(SkinTypeTwoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();

                        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            new ShareAction(SkinTypeTwoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();

                        } else if (share_media == SHARE_MEDIA.MORE) {
                            // ACTION_SEND with text/plain lets any app that accepts text receive
                            // the subject and message; createChooser always shows the picker, even
                            // when a default handler exists.
                            Intent textIntent = new Intent(Intent.ACTION_SEND);
                            textIntent.setType("text/plain");
                            textIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            textIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                            textIntent.putExtra(Intent.EXTRA_TEXT, "AI自检皮肤病，病症病因全知道！点击链接下载吧！https://share.example/app_h5/app_share.html");
                            startActivity(Intent.createChooser(textIntent, "皮小宝"));
                        }

                    }
                }).open();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. tv_test and tv_tolerance_test both open topic 1, the tolerance
        // questionnaire; tv_test_one opens 0, tv_composure_test opens 2 and tv_microgroove_test
        // opens 3. Disease rows pass their slot and shown name to getDetailPage. Rows three and
        // four read the name from the inner TextViews, because their ids belong to the
        // LinearLayout rows.
        switch (v.getId()) {
            case R.id.text_gobacks:
                finish();
                break;
            case R.id.tv_test:
                openTopic(1);
                break;
            case R.id.tv_test_one:
                openTopic(0);
                break;
            case R.id.tv_composure_test:
                openTopic(2);
                break;
            case R.id.tv_microgroove_test:
                openTopic(3);
                break;
            case R.id.tv_tolerance_test:
                openTopic(1);
                break;
            case R.id.tv_skindisease_item_one:

                getDetailPage(1, tvSkindiseaseItemOne.getText());
                break;
            case R.id.tv_skindisease_item_two:

                getDetailPage(2, tvSkindiseaseItemTwo.getText());
                break;
            case R.id.tv_skindisease_item_three:

                getDetailPage(3, tvSkindiseaseThree.getText());
                break;
            case R.id.tv_skindisease_item_four:

                getDetailPage(4, tvSkindiseaseFour.getText());
                break;
        }
    }


    /**
     * If the preferences file for this id already holds a result, the stored report opens
     * (openStoredReport). Otherwise the questionnaire starts (openQuestionnaire). Ids outside 0 to 3 do
     * nothing.
     */
    private void openTopic(int id) {
        // Example: openTopic(2) with an empty blue file starts the pigmentation questionnaire;
        // once that file holds a result, the same call opens the stored report instead.
        if (id == 0) {
            if (skintyperesultyellow.getAll().size() != 0) {
                openStoredReport(id);
            } else {
                openQuestionnaire(id);

            }
        }
        if (id == 1) {
            if (skintyperesultgreen.getAll().size() != 0) {

                openStoredReport(id);
            } else {
                openQuestionnaire(id);
            }
        }
        if (id == 2) {
            if (skintyperesultblue.getAll().size() != 0) {
                openStoredReport(id);
            } else {
                openQuestionnaire(id);
            }
        }
        if (id == 3) {
            if (skintyperesultpink.getAll().size() != 0) {
                openStoredReport(id);
            } else {
                openQuestionnaire(id);
            }
        }

    }


    /**
     * Starts ReportActivity with the topic id as "filename", a title chosen from the id and
     * "number" 5, then finishes this activity. The title is kept in the field, so an id outside 0
     * to 3 reuses whatever title was set before, which starts as null.
     */
    private void openStoredReport(int id) {
        Intent intent = new Intent(SkinTypeTwoActivity.this, ReportActivity.class);
        intent.putExtra("filename", id);
        if (id == 1) {
            title = "敏感 or 耐受";
        } else if (id == 2) {
            title = "是否易色沉";
        } else if (id == 3) {
            title = "易皱 or 紧致";
        } else if (id == 0) {
            title = "干性 or 油性";
        }
        intent.putExtra("title", title);
        intent.putExtra("number", 5);
        startActivity(intent);
        finish();
    }


    /**
     * Overlays each questionnaire result whose preferences file is non-empty. It reads "result" as
     * the label and "resulttext" as the explanation, with empty strings for missing keys. Each
     * overlay also makes its explanation visible again, undoing any hiding done by getGson. It
     * runs once directly from onCreate and again at the end of getGson's runnable.
     */
    private void showStoredResults() {
        //显示本地保存的测试结果
        if (skintyperesultgreen.getAll().size() != 0) {
            String resultText = skintyperesultgreen.getString("resulttext", "");
            String title = skintyperesultgreen.getString("result", "");
            tvToleranceSensitivity.setText(title);
            tvFaceEight.setText(title);
            tvTolerancejie.setText(resultText);
            tvTolerancejie.setVisibility(View.VISIBLE);
            Log.i("QuestionActivitys", "从数据库拿到//敏感耐受 resulttextyellow " + resultText + " title " + title);
        }

        // The yellow result replaces the report's dry/oil title and explanation, and the image is
        // reloaded from the stored title.
        if (skintyperesultyellow.getAll().size() != 0) {
            String resultText = skintyperesultyellow.getString("resulttext", "");
            String title = skintyperesultyellow.getString("result", "");
            tvDryoilJie.setVisibility(View.VISIBLE);
            tvDryoil.setText(title);
            tvDryoilJie.setText(resultText);
            if (title.equals("非常干")) {
                Glide.with(SkinTypeTwoActivity.this).load(R.drawable.iamge_glycerinis_verydry).into(iv_glycerinis_lightdry);
            } else if (title.equals("轻微干")) {
                Glide.with(SkinTypeTwoActivity.this).load(R.drawable.iamge_glycerinis_lightdry).into(iv_glycerinis_lightdry);
            } else if (title.equals("轻微油")) {
                Glide.with(SkinTypeTwoActivity.this).load(R.drawable.iamge_glycerinis_lightoil).into(iv_glycerinis_lightdry);
            } else if (title.equals("非常油")) {
                Glide.with(SkinTypeTwoActivity.this).load(R.drawable.iamge_glycerinis_oilisvery).into(iv_glycerinis_lightdry);
            }
            Log.i("QuestionActivitys", "从数据库拿到//干性油性 resulttextyellow " + resultText + " title " + title);
        }

        if (skintyperesultblue.getAll().size() != 0) {
            String resultText = skintyperesultblue.getString("resulttext", "");
            String title = skintyperesultblue.getString("result", "");
            tvComposure.setText(title);
            tvComposureJie.setText(resultText);
            tvComposureJie.setVisibility(View.VISIBLE);
            Log.i("QuestionActivitys", "从数据库拿到//是否易色沉 resulttextyellow " + resultText + " title " + title);
        }

        if (skintyperesultpink.getAll().size() != 0) {
            String resultText = skintyperesultpink.getString("resulttext", "");
            String title = skintyperesultpink.getString("result", "");
            tvMicrogrooveWeizhi.setText(title);
            tvMicrogrooveJietwo.setText(resultText);
            tvMicrogrooveJietwo.setVisibility(View.VISIBLE);
            Log.i("QuestionActivitys", "从数据库拿到//易皱 resulttextyellow " + resultText + " title " + title);
        }

    }

    /**
     * Starts QuestionnaireActivity for the topic with "number" 2, where openStoredReport passes 5,
     * and finishes this activity.
     */
    private void openQuestionnaire(int id) {
        Intent intent = new Intent(SkinTypeTwoActivity.this, QuestionnaireActivity.class);
        intent.putExtra("filename", id);
        intent.putExtra("number", 2);
        startActivity(intent);
        finish();
    }


    //整个界面每个item滑动到某个卡片检测高度
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Recomputes all six offsets on every focus change, gained or lost, from the sections'
        // measured heights. Example: sections 400, 300, 250, 250, 300 and 280 tall give height1
        // 400, height2 700, height3 950, height4 1200, height5 1500 and height6 1780. Later size
        // changes are picked up only at the next focus change.
        height1 = tvDryoilSituation.getMeasuredHeight();
        height2 = tvDryoilSituation.getMeasuredHeight() + tvColourspot.getMeasuredHeight();
        height3 = tvDryoilSituation.getMeasuredHeight() + tvColourspot.getMeasuredHeight() + tvMicrogroove.getMeasuredHeight();
        height4 = tvDryoilSituation.getMeasuredHeight() + tvColourspot.getMeasuredHeight() + tvMicrogroove.getMeasuredHeight() + tvEvendegree.getMeasuredHeight();
        height5 = tvDryoilSituation.getMeasuredHeight() + tvColourspot.getMeasuredHeight() + tvMicrogroove.getMeasuredHeight() + tvEvendegree.getMeasuredHeight() + tvPeriocular.getMeasuredHeight();
        height6 = tvDryoilSituation.getMeasuredHeight() + tvColourspot.getMeasuredHeight() + tvMicrogroove.getMeasuredHeight() + tvEvendegree.getMeasuredHeight() + tvPeriocular.getMeasuredHeight() + tvTolerance.getMeasuredHeight();

    }


    //进入疾病

    private void getDetailPage(int i, CharSequence name) {
        // Slots 1 and 2 search disease1, and slots 3 and 4 search disease2. Each entry whose name
        // equals the shown text opens a detail page, so duplicate names open one page per match.
        // The list for the slot must already have been set by getGson.
        if (i == 1 || i == 2) {
            for (int i1 = 0; i1 < disease1.size(); i1++) {
                if (disease1.get(i1).getName().equals( name)) {
                    openDisease(disease1.get(i1).getDiseaseId());
                }
            }

        } else if (i == 3 || i == 4) {
            for (int i1 = 0; i1 < disease2.size(); i1++) {
                if (disease2.get(i1).getName().equals( name)) {
                    openDisease(disease2.get(i1).getDiseaseId());
                }
            }
        }
    }

    /**
     * Opens ActivityDetailPage with the disease id as "id" and does not finish, so back returns to
     * this report.
     */
    private void openDisease(int diseaseId) {
        Intent intent = new Intent(SkinTypeTwoActivity.this, ActivityDetailPage.class);
        intent.putExtra("id", diseaseId);
        startActivity(intent);
    }


    /**
     * Posts the Toast to the main-thread handler, so it can be called from other threads;
     * concatenating with an empty string turns a null msg into the text "null".
     */
    private void RequestTimeout(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SkinTypeTwoActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
