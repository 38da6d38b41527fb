/*
 * Runs on the main thread except for the OkHttp callbacks, which hand their view changes to
 * handler or to runOnUiThread. Control passes from onCreate to onokhttpsid, which uploads the
 * picture file, and then to onokhttps, which polls until the box lists and score maps arrive and
 * then chooses a drawing method. Each drawing method loads ossUrl through Glide and fills bmpList,
 * the list ComAdapter shows. Card taps rebuild the per-card ranking in rankedNames, and the bottom
 * button or a popup calls onOkhttpSanFa, then Matchingresults, then onokhttpstwo, which opens
 * ActivityConsequence. Many fields are shared across these steps, and static FavouriteBoolean
 * fields carry the ranking, scores and picture text to later screens.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.adapter.ComAdapter;
import com.elvera.myapplication.bean.BaseID;
import com.elvera.myapplication.bean.BeanCom;
import com.elvera.myapplication.bean.BeanTasekID;
import com.elvera.myapplication.bean.MatchingresultsBean;
import com.elvera.myapplication.bean.PicBean;
import com.elvera.myapplication.utils.DataFactory;
import com.elvera.myapplication.utils.FavouriteBoolean;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.Tokens;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Preview screen for one captured picture: it uploads the file, polls for the detection result,
 * draws each returned box onto a centre-cropped copy of the uploaded picture, and then runs
 * picture matching and the final result request. Most of the flow is steered by int flags. The
 * detection callback sets diseaseRepeatCase, boxCase, normalCase, singleBox and number,
 * and the click handlers and drawing callbacks read them later.
 */
public class ComActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The detection callback hides layPreview as soon as a reply with code 0 arrives; imagePreview
     * only ever shows the captured bitmap set in initView.
     */
    private LinearLayout layPreview;
    private ImageView imagePreview;

    /**
     * Set from the detection reply and copied to FavouriteBoolean.recordId. onokhttpsid reads a
     * recordId from the upload reply into a local of the same name, which only feeds the poll
     * request and never reaches this field.
     */
    private int recordId;
    /**
     * One of the strings the detection setup compares against: nature, normal or skin_disease.
     * onOkhttpSanFa also turns it into recordType, 0, 1 or 2, which goes into the final request.
     */
    private String categoryPicture;
    private TextView text_goback;
    /**
     * Sent as the Authorization header on every request here. onCreate swaps in the saved
     * usertoken only when Tokens.TOKEN is null, so a non-null static token always wins.
     */
    private String token = Tokens.TOKEN;
    /**
     * Base64 text of the picture that onokhttpstwo sends as the pic entry. base() rewrites it on
     * each redraw, so the picture sent is the one outlined last, not necessarily the one captured.
     */
    private String results;
    /**
     * Base address joined with the path suffixes below: examine for the upload and examinetask for
     * the poll. The matching and result requests append fixed paths to it instead.
     */
    private String NINEUrl = Tokens.NINEUrl;
    private String examine = Tokens.examine;
    private String examinetask = Tokens.examinetask;
    private String examineResult = Tokens.examineResult;
    /**
     * Created during construction on the main thread, so runnables posted here run on the main
     * looper. The OkHttp callbacks use it for their view work and for the delayed poll retries.
     */
    private Handler handler = new Handler();
    /**
     * Supplies the OkHttpClient for each request, toBase64, which initView uses, and getCode,
     * which reads the code number from a reply body.
     */
    private PackagingOkhttp packagingOkhttp = new PackagingOkhttp();
    /**
     * The quoted, comma-joined disease names that onOkhttpSanFa builds and sends as the
     * diseaseNames array.
     */
    private String substring;
    /**
     * Starts empty and is filled from the upload reply before polling begins. Every Glide load and
     * the matching request read it. The drawing methods are reached only after the detection
     * reply, which itself follows the upload reply, so they see the filled value.
     */
    private String ossUrl = "";
    /**
     * The card list, shared by reference with ComAdapter, so every change here needs a notify call
     * before the strip shows it. Cards are appended by the drawing callbacks and replaced in place
     * by the tap redraws; onDestroy recycles each card's bitmap.
     */
    ArrayList<BeanCom> bmpList = new ArrayList<>();
    /**
     * Box names from the detection reply, one per box in the order of listposition.
     * baseidListnametwo keeps the first appearance of each name in that order. A box whose name
     * was already seen is listed by index in baseidListnamenumbertwo instead.
     */
    private ArrayList<String> baseidListname = new ArrayList<>();
    private ArrayList<String> baseidListnametwo = new ArrayList<>();
    /**
     * Indices in baseidListnametwo whose name equals sbaseidname, the last repeated name; since
     * cards follow baseidListnametwo's order, this is also that name's card index. Example: names
     * A, B, A, C, A give baseidListnametwo A, B, C, repeats at 2 and 4, sbaseidname A, and this
     * list [0].
     */
    ArrayList<Integer> baseidListnamenumber = new ArrayList<>();
    private ArrayList<Integer> baseidListnamenumbertwo = new ArrayList<>();
    /**
     * Grows by baseidListnamenumber and baseidListnamenumbertwo when getBitmapPositionFour drops
     * repeats. For A, B, A, C, A it becomes [0, 2, 4]. Those are the onetops maps merged and the
     * listpositionone boxes outlined when the repeated name's card is tapped.
     */
    ArrayList<Integer> baseidListnamenumbersum = new ArrayList<>();
    private HashMap<String, String> baseidListtops = new HashMap<>();
    /**
     * The whole picture's score map from the detection reply. Its entries are sorted into toptwo
     * and the map is then emptied.
     */
    private HashMap<String, Double> top = new HashMap<>();
    /**
     * Whole-picture scores in descending order; the LinkedHashMap keeps that order for every loop
     * over its keys. Example: a 0.2 and b 0.7 come out as b, then a.
     */
    private LinkedHashMap<String, Double> toptwo = new LinkedHashMap<>();
    /**
     * Parallel name and score lists for the current card, at most eight long. FavouriteBoolean is
     * given these very list objects, so a later clear here also empties what the next screen
     * reads.
     */
    ArrayList<String> rankedNames = new ArrayList<>();
    ArrayList<Double> rankedScores = new ArrayList<>();
    private ArrayList<String> liststrnexttwo = new ArrayList<>();
    private ArrayList<Double> liststrduobletwo = new ArrayList<>();
    /**
     * Up to eight whole-picture names and scores, kept for the skin_disease results and handed to
     * FavouriteBoolean.
     */
    private ArrayList<String> out_name = new ArrayList<>();
    private ArrayList<Double> out_double = new ArrayList<>();
    /**
     * One score map per detected box, indexed by the box's place in the detection reply, before
     * any repeat is dropped.
     */
    ArrayList<HashMap<String, Double>> onetops;
    /**
     * The reply's own box list. getBitmapPositionFour with i 1 removes repeated boxes from this
     * same object, so afterwards it holds one box per card, while listpositionone keeps all of
     * them. Each box is [left, top, right, bottom] in the uploaded picture's pixels.
     */
    private List<List<Integer>> listposition;
    /**
     * All boxes in reply order, never trimmed, so indexOf on it gives a box's original index for
     * onetops. indexOf compares boxes by content, so two boxes with equal coordinates both resolve
     * to the first.
     */
    private List<List<Integer>> listpositionone = new ArrayList<>();
    /**
     * Scratch lists for the tap handler. Each is filled, copied into a redraw call and cleared
     * again within the same tap.
     */
    private List<List<Integer>> listpositiontwo = new ArrayList<>();
    private List<List<Integer>> listpositionthree = new ArrayList<>();
    /**
     * The non-empty sorted maps among boxOneScores to boxSixScores, in box order.
     * getBitmapPositionThree picks one by card index and stores the whole list on the card.
     */
    private ArrayList<LinkedHashMap<String, Double>> maptopsOne = new ArrayList<>();
    /**
     * Union of several boxes' score maps. It is never cleared, so every merge adds to the keys of
     * earlier merges, and a key seen again takes the newer value.
     */
    HashMap<String, Double> mergedScores = new HashMap<>();
    private LinkedHashMap<String, Double> boxOneScores = new LinkedHashMap<>();
    private LinkedHashMap<String, Double> boxTwoScores = new LinkedHashMap<>();
    private LinkedHashMap<String, Double> boxThreeScores = new LinkedHashMap<>();
    private LinkedHashMap<String, Double> boxFourScores = new LinkedHashMap<>();
    private LinkedHashMap<String, Double> boxFiveScores = new LinkedHashMap<>();
    private LinkedHashMap<String, Double> boxSixScores = new LinkedHashMap<>();
    /**
     * One stroke paint, three pixels wide with anti-aliasing, shared by every drawing callback.
     * Each callback sets its colour right before each drawRect, so the colour left by one callback
     * does not matter to the next.
     */
    Paint paint;
    /**
     * Index of the card tapped last. It starts at 0, so in the multi-box cases a first tap on any
     * other card unmarks card 0.
     */
    private int selectedCard;
    /**
     * Counts every card tap. With more than one box, the bottom button returns early until this is
     * above zero.
     */
    private int cardTaps = 0;
    /**
     * 1 or 2. With 2 the bottom button starts matching through onOkhttpSanFa; with 1 it opens
     * ActivityProsecution. nature and every popup branch of normal set 2, and skin_disease sets 2
     * when any whole-picture score is at least 0.9.
     */
    int number = 1;
    /**
     * Starts at 1 and is raised once, which closes the tap branch for a card that is already the
     * selection.
     */
    private int sameCardGate = 1;
    /** 2: skin_disease whose boxes have several names, some of them repeated. */
    int diseaseRepeatCase = 1;
    /**
     * 3: skin_disease with one box or none; 4: several boxes and no repeated name; 5: several
     * boxes that all have the same name.
     */
    int boxCase = 1;
    /** 1: nature, or normal with one box or none; 2: normal whose boxes repeat a name. */
    int normalCase = 0;
    /** 1 with one box or none; it is passed on to ActivityProsecution as "multi". */
    private int singleBox = 0;

    /**
     * 0 until detection or a drawing step sets 1 or 2; the bottom button does nothing at 0.
     */
    private int stepState;
    /**
     * 1 lets the bottom button act once. Each action raises it, and onRestart sets it back to 1
     * when the user returns to this screen.
     */
    private int off = 1;
    /**
     * Last Base64 text produced by base(); a null bitmap leaves it as it was.
     */
    private String result = null;
    private ByteArrayOutputStream baos = null;
    /** How many entries rankedNames has taken; it stops at eight. */
    int rankedCount = 0;
    /** 2 when the card redrawn for a tapped box is shown chosen. */
    private int redrawnCardChosen;
    private String pathtask;
    private String path;
    /**
     * The captured bitmap from DataFactory.INSTANCE. It is shown before detection and re-encoded
     * when no box is drawn, and onDestroy recycles it.
     */
    private Bitmap bmp;
    /** Width of the uploaded picture, whose pixels the detection's boxes are given in. */
    private int uploadWidth;
    private int outNameCount = 0;
    /**
     * Poll counter shared by the detection poll and the matching poll. A detection reply other
     * than 60005 sets it to 0, and a count of 100 ends polling with a toast and finish. At 300 ms
     * between tries, the delays alone add up to 30 seconds.
     */
    private int NumberOfRequests = 0;
    private SharedPreferences pxblogin;
    /**
     * Caps at six the names onOkhttpSanFa adds from a map; it is set back to 0 at the end of each
     * call.
     */
    private int topnumber = 0;
    /**
     * 0 for nature, 1 for normal, 2 for skin_disease. onOkhttpSanFa sets it, and it is sent as
     * recordType in the final request.
     */
    private int recordType = 0;
    /**
     * tops, topss and pics collect JSON fragments, and each entry ends with a comma. The last
     * comma is cut with substring(0, length - 1), so at least one entry must have been added
     * before that cut; on an empty string substring(0, -1) throws. onOkhttpSanFa fills tops and
     * topss from the whole picture's ranking when it has added nothing else.
     */
    private String tops = "";
    /**
     * The name:score members for the final request's top object. onOkhttpSanFa clears tops after
     * use but not this, so a second matching run appends its members after the first run's.
     */
    private String topss = "";
    /**
     * The matching reply's entries as quoted key:value members, joined by onokhttpstwo. A second
     * run appends to the first run's entries.
     */
    private String pics = "";
    private String substringstopss;
    /**
     * The last name found repeated while splitting box names, that is, the name of the final
     * repeated box.
     */
    private String sbaseidname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com);
        // Reads the saved usertoken from the private pxblogin preferences; an absent entry gives
        // the empty string.
        pxblogin = getSharedPreferences("pxblogin", Context.MODE_PRIVATE);
        String usertoken = pxblogin.getString("usertoken", "");
        if (token == null) {
            token = usertoken;
        }

        Log.i("md5Decode", "onResponse 1 执行了");
        // A new detection starts without the last one's ranking.
        FavouriteBoolean.rankedNames = null;
        FavouriteBoolean.rankedScores = null;
        // Builds the views and starts the upload; everything after that is driven by network
        // callbacks.
        initView();
    }

    /**
     * image shows the whole picture, later with the boxes outlined. buttonGoback is the bottom
     * button whose label and background change with the flags.
     */
    ImageView image;
    Button buttonGoback;
    ComAdapter comAdapter;

    /**
     * Wires views and listeners, starts the scan-line animation, then reads the picture and starts
     * the upload. The stroke paint is made last, and that still precedes every draw, because
     * drawing only happens in Glide callbacks that follow the network replies.
     */
    private void initView() {
        image = findViewById(R.id.image);
        buttonGoback = findViewById(R.id.button_goback);
        recyclerView = findViewById(R.id.recyclerView_item);
        layPreview = findViewById(R.id.lay_preview);
        imagePreview = findViewById(R.id.image_preview);
        mQrLineView = findViewById(R.id.mQrLineView);
        text_goback = findViewById(R.id.text_goback);
        layoutBitmap = findViewById(R.id.layout_bitmap);
        // Finishes the screen directly. Nothing here cancels requests already enqueued, so their
        // callbacks can still arrive.
        text_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The scan line moves from the top of its parent to 90% of the parent's height in one
        // second and restarts forever, until a drawing callback hides mQrLineView.
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(1000);// 设置动画持续时间
        animation.setRepeatCount(Animation.INFINITE);// 设置重复次数
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        mQrLineView.setAnimation(animation);// 开始动画

        // ComAdapter gets bmpList and listcolors by reference. Both are still empty here and fill
        // in when the drawing callbacks run.
        comAdapter = new ComAdapter(R.layout.actibity_item_com, bmpList, listcolors);
        recyclerView.setAdapter(comAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        comAdapter.addChildClickViewIds(R.id.layout_com_visibility);
        // Card click: marks the tapped card as chosen and unmarks the previously chosen card
        // (selectedCard). In the multi-box cases it then redraws the tapped box.
        comAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped card is marked chosen before any case check. Only the multi-box branches
            // below unmark the earlier card, so in the other cases each tapped card stays marked.
            BeanCom beanCom = bmpList.get(position);
            beanCom.setChosed(true);
            comAdapter.notifyItemChanged(position);
            // The label update is posted, so it runs after this listener returns. A drawing
            // callback started below can finish later still and set the button again.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // These make the button and the card strip visible on any tap, including the
                    // single-box cases where detection had hidden them.
                    buttonGoback.setVisibility(View.VISIBLE);
                    layoutBitmap.setVisibility(View.VISIBLE);
                    // Labels the button by number: 1 gets the continue label and 2 the results
                    // label. These checks are independent, not else-if. Several can match, but
                    // every match for a given number sets the same text and background.
                    if (number == 2 && normalCase == 2) {
                        buttonGoback.setText("查看结果");
                        buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));
                    }
                    if (number == 1 && diseaseRepeatCase == 2) {
                        buttonGoback.setText("继续");
                        buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));
                    }
                    if (number == 2 && diseaseRepeatCase == 2) {
                        buttonGoback.setText("查看结果");
                        buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));
                    }
                    if (number == 2 && boxCase == 4) {
                        buttonGoback.setText("查看结果");
                        buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));
                    }
                    if (number == 1 && boxCase == 4) {
                        buttonGoback.setText("继续");
                        buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));
                    }
                    if (number == 2 && boxCase == 5) {
                        buttonGoback.setText("查看结果");
                        buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));
                    }
                    if (number == 1 && boxCase == 5) {
                        buttonGoback.setText("继续");
                        buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));
                    }
                }
            });

            // diseaseRepeatCase 2 marks skin_disease with repeated box names, and normalCase 2
            // marks normal with repeated names. Both are handled here.
            if (diseaseRepeatCase == 2 || normalCase == 2) {
                // selectedCard starts at 0, so a first click on card 0 takes the else branch.
                if (selectedCard!=position) {
                    // Unmarks the previous card. The check below compares the tapped card with the
                    // card index of the repeated name. baseidListnamenumber always has an entry
                    // here, because sbaseidname is a name already in baseidListnametwo.
                    bmpList.get(selectedCard).setChosed(false);
                    comAdapter.notifyItemChanged(selectedCard);
                    Log.i("quchong", "这个是第一个相同名字的下标" + baseidListnamenumber.get(0) + "点击的下标" + position);
                    if (baseidListnamenumber.get(0) == position) {
                        // Gathers every box that carries the repeated name. Example for A, B, A,
                        // C, A: baseidListnamenumbersum [0, 2, 4], read from the end, takes boxes
                        // 4, 2 and 0. The order does not matter, since they are all drawn in one
                        // colour.
                        for (int k = baseidListnamenumbersum.size() - 1; k >= 0; k--) {
                            listpositiontwo.add(listpositionone.get(baseidListnamenumbersum.get(k)));
                        }
                        // A copy is passed because the draw happens later in a Glide callback,
                        // after the clear on the next line. Passing the field itself would hand
                        // the callback an empty list.
                        getBitmapPositiontwo(new ArrayList<>(listpositiontwo), position, 2);
                        listpositiontwo.clear();
                    } else {
                        Log.i("quchong", "选框listpositionone:没添加之前的 " + listpositionone);
                        // Other cards start from all boxes and drop the repeated ones, leaving one
                        // box per card in card order. n is an int, so remove takes it as an index,
                        // and going from the last index keeps earlier ones valid. Example: boxes
                        // b0 to b4 minus 4, then 2, leave b0, b1, b3, so card 2 is b3.
                        listpositionthree.addAll(listpositionone);
                        Log.i("quchong", "选框listpositionthree:添加之后的 " + listpositionthree);
                        for (int m = baseidListnamenumbertwo.size() - 1; m >= 0; m--) {
                            int n = baseidListnamenumbertwo.get(m);
                            listpositionthree.remove(n);
                        }
                        Log.i("quchong", "选框listpositionthree:删除之后的 " + listpositionthree);
                        getBitmapPositiontwo(new ArrayList<>(listpositionthree), position, 1);
                        listpositionthree.clear();
                    }
                }else {
                    // sameCardGate allows this branch only once: the first click on the card that
                    // is already the current selection.
                    if (sameCardGate==1) {
                        // Same choice as above: the merged redraw for the repeated name's card, or
                        // the single-box redraw for any other card.
                        Log.i("quchong", "这个是第一个相同名字的下标2" + baseidListnamenumber.get(0) + "点击的下标" + position);
                        if (baseidListnamenumber.get(0) == position) {
                            for (int k = baseidListnamenumbersum.size() - 1; k >= 0; k--) {
                                listpositiontwo.add(listpositionone.get(baseidListnamenumbersum.get(k)));
                            }
                            getBitmapPositiontwo(new ArrayList<>(listpositiontwo), position, 2);
                            listpositiontwo.clear();
                        } else {
                            Log.i("quchong", "选框listpositionone:没添加之前的 " + listpositionone);
                            listpositionthree.addAll(listpositionone);
                            Log.i("quchong", "选框listpositionthree:添加之后的 " + listpositionthree);
                            for (int m = baseidListnamenumbertwo.size() - 1; m >= 0; m--) {
                                int n = baseidListnamenumbertwo.get(m);
                                listpositionthree.remove(n);
                            }
                            Log.i("quchong", "选框listpositionthree:删除之后的 " + listpositionthree);
                            getBitmapPositiontwo(new ArrayList<>(listpositionthree), position, 1);
                            listpositionthree.clear();
                        }
                        // From here on, in these cases, taps on the card that is already selected
                        // leave the picture as it is.
                        sameCardGate++;
                    }
                }
            }
            // boxCase == 4 is the case where no box name repeats. Each click redraws the
            // tapped box's card through getBitmapPositionThree.
            if (boxCase == 4) {
                Log.i("quchong", "这是一个病一个框的 " + listpositionone);

                // No name repeats, so a card's index is also its box index in listpositionone.
                // Both paths redraw the tapped box through getBitmapPositionThree; only a tap on a
                // different card unmarks the old one first.
                if (selectedCard!=position){
                    Log.i("quchong", "这是一个病一个框的 " + selectedCard);
                    bmpList.get(selectedCard).setChosed(false);
                    comAdapter.notifyItemChanged(selectedCard);
                    getBitmapPositionThree(listpositionone.get(position), position, maptopsOne);
                }else{
                    bmpList.get(position).setChosed(true);
                    comAdapter.notifyItemChanged(position);
                    getBitmapPositionThree(listpositionone.get(position), position, maptopsOne);
                }

            }
            // Recorded after handling, so the next tap compares against this one. cardTaps also
            // counts repeated taps on the same card.
            selectedCard = position;
            cardTaps = cardTaps + 1;
        });


        // Bottom button. It acts only after stepState has been set to 1 or 2 and while off is
        // still 1. number == 2 starts matching through onOkhttpSanFa. Otherwise it opens
        // ActivityProsecution with recordId and singleBox passed as "multi".
        buttonGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("comactivityButton", "onClick:1 ");

                if (stepState == 1 || stepState == 2) {
                    Log.i("comactivityButton", "onClick:2 ");

                    // off is raised before each action below, so a second press is ignored until
                    // onRestart.
                    if (off == 1) {
                        Log.i("comactivityButton", "onClick:3 ");

//                        =================================健康皮肤检测=================================
                        if (diseaseRepeatCase == 2 || normalCase == 2 || boxCase == 4) {
                            // The three multi-box cases act only on stepState 1. boxCase 3 and 5,
                            // which get stepState 2, go to the else branch instead.
                            Log.i("comactivityButton", "onClick:4 ");
//                        =================================健康皮肤检测=================================
                            if (stepState == 1) {
                                Log.i("comactivityButton", "onClick:5 ");

                                if (number == 2) {
                                    off = off + 1;
                                    Log.i("comactivityButton", "onClick:6 ");
                                    // onOkhttpSanFa decides from the category whether toptwo or
                                    // the tapped card's rankedNames supplies the names.
                                    onOkhttpSanFa(toptwo, recordId, categoryPicture, number);
                                    MobclickAgent.onEvent(ComActivity.this, "photoPreview_result_click");
                                } else {
                                    Log.i("comactivityButton", "onClick:7 ");
//                                    一个框框以上，需要点击框框才可以跳转下一步
                                    if (listposition.size() > 1 && cardTaps <= 0) {
                                        // Returning here leaves off at 1, so once a card has been
                                        // tapped the same button press works.
                                        return;
                                    }
                                    Log.i("comactivityButton", "onClick:8 ");

                                    off = off + 1;
                                    MobclickAgent.onEvent(ComActivity.this, "photoPreview_continue_click");
                                    // ActivityProsecution receives recordId and singleBox as
                                    // multi. This screen stays underneath, and onRestart re-arms
                                    // the button when the user comes back.
                                    Intent intent = new Intent(ComActivity.this, ActivityProsecution.class);
                                    intent.putExtra("recordId", recordId);
                                    intent.putExtra("multi", singleBox);
                                    startActivity(intent);

                                }

                            }
                        } else {
//                        =================================有病检测=================================
                            Log.i("comactivityButton", "onClick:9 ");

                            if (number == 2) {
                                off = off + 1;
                                Log.i("comactivityButton", "onClick:10 ");
                                onOkhttpSanFa(toptwo, recordId, categoryPicture, number);
                                MobclickAgent.onEvent(ComActivity.this, "photoPreview_result_click");
                            } else {
                                Log.i("comactivityButton", "onClick:11 ");
//                               一个框框以上，需要点击框框才可以跳转下一步
                                if (listposition.size() > 1 && cardTaps <= 0) {
                                    return;
                                }
                                off = off + 1;
                                Log.i("comactivityButton", "onClick:12 ");

                                MobclickAgent.onEvent(ComActivity.this, "photoPreview_continue_click");
                                Intent intent = new Intent(ComActivity.this, ActivityProsecution.class);
                                intent.putExtra("recordId", recordId);
                                intent.putExtra("multi", singleBox);
                                startActivity(intent);

                            }
//                              ========================================================
                        }
//                    ==============================================================
                    }

                }

            }
        });

//        ===============================================
        pathtask = FavouriteBoolean.picturePath;
        // pathtask comes from the static FavouriteBoolean.picturePath, and the picture shown comes
        // from DataFactory.INSTANCE. The upload starts only when pathtask is not null.
        Log.i("base64", "相册过来的pathtask1" + pathtask);
        Log.i("base64", "相机过来的pathtask" + FavouriteBoolean.picturePath);


        // The shown bitmap comes from DataFactory.INSTANCE rather than from pathtask. It fills
        // both image views until a drawing callback replaces image's content.
        bmp = DataFactory.INSTANCE.getBmp();
        image.setImageBitmap(bmp);
        imagePreview.setImageBitmap(bmp);

        // base(bmp) stores its Base64 text in result, results and FavouriteBoolean.pictureBase64. The
        // next line then overwrites results with the value from packagingOkhttp.toBase64(bmp).
        if (pathtask != null) {
            base(bmp);
            results = packagingOkhttp.toBase64(bmp);
            Log.i("base64", "拍照过来的bytes" + pathtask);
            // The upload is what leads to detection. Without a path nothing is requested, and the
            // scan line keeps running.
            onokhttpsid(pathtask);
        } else if (pathtask != null) {
            results = imageToBase64(pathtask);
            Log.i("base64", "相册过来的2" + pathtask);
            DataFactory.INSTANCE.setPath(null);
            onokhttpsid(pathtask);
        }
        // With no path this stores null, since results was never set.
        FavouriteBoolean.pictureBase64 = results;
        DataFactory.INSTANCE.getPath();
        Log.i("base64", "base64   " + results);

//    =========================================边框画笔
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
//设置画笔的宽度
        paint.setStrokeWidth(3);
//打开抗锯齿，使得画出来的点点变得圆滑一些
        paint.setAntiAlias(true);


    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from ActivityProsecution or any other screen re-arms the bottom button for
        // one more action.
        off = 1;
    }

    //    把图片文件转为Base64字符串
    public static String imageToBase64(String path) {
        // Reads the whole file in one read into a buffer sized by available() and encodes it with
        // Base64.DEFAULT, which breaks lines. An empty or null path returns null at once; an
        // exception is printed and null is returned, since result is never set.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Encodes the bitmap as a JPEG at quality 100, then as Base64 with line breaks. For a null
     * bitmap the result field keeps its earlier value, and that value is still copied into results
     * and FavouriteBoolean.pictureBase64.
     */
    public String base(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                baos = new ByteArrayOutputStream();
                // The drawn outlines are part of the bitmap, so the text sent later shows them.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray
                // after close still returns every byte. The second flush and close in the finally
                // block change nothing.
                baos.flush();
                baos.close();
                //转换为字节数组
                byte[] byteArray = baos.toByteArray();
                //转换为字符串
                result = android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Assigning both fields here means each redraw also replaces what
        // FavouriteBoolean.pictureBase64 holds for the next screens.
        FavouriteBoolean.pictureBase64 = results = result;
        return result;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_goback:
                finish();
                break;

        }
    }


    private TextView mQrLineView;
    private RecyclerView recyclerView;

    /**
     * Uploads the file at path as multipart field file. On a reply with code 0 and a non-empty
     * taskId, it posts the start of polling to the main thread. A failure, code 40001 or any other
     * code shows the network toast; code 0 with an empty taskId does nothing.
     */
    public void onokhttpsid(String path) {
        Log.i("base64", "ConAcitvity:path " + path);
        if (path != null) {
            OkHttpClient okhttpclient = packagingOkhttp.getokhttpclient();
            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the header, so no pixels are allocated. outWidth
            // becomes uploadWidth, the divisor scaled() uses to map boxes onto the smaller copies
            // Glide loads.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            uploadWidth = options.outWidth;
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
//          父类的引用指向子类的对象 向上转型，只限于子类特有的用不到
            RequestBody body1 = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", path, body)
                    .build();

            Log.i("runxing", "onResponse:request1 " + body1);

            Request request1 = new Request.Builder()
                    .url(NINEUrl + examine)
                    .post(body1)
                    .addHeader("Authorization", token)
                    .build();
            okhttpclient.newCall(request1).enqueue(new Callback() {

                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
//                网络请求超时
                    Log.i("IOException", "onFailure: " + e);
                    RequestTimeout();

                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
//                异步的网络请求
                    String jsons = response.body().string();

                    Log.i("runxing", "ConAcitvity:获取task " + jsons);
                    // The body was read on the OkHttp thread, and parsing happens there too. Views
                    // must not be touched on this thread, which is why the success path posts.
                    BeanTasekID beanTaskID = new Gson().fromJson(jsons, BeanTasekID.class);
                    int code = beanTaskID.getCode();
                    if (code == 40001) {
                        RequestTimeout();
                    } else if (code == 0) {

                        if (beanTaskID.getData().getTaskId().length() != 0) {
                            if (beanTaskID.getCode() == 0) {
                                String taskId = beanTaskID.getData().getTaskId();
                                // This local recordId shadows the field. It only goes into the
                                // poll request; the field is set later from the detection reply.
                                int recordId = beanTaskID.getData().getRecordId();

                                // ossUrl is stored before posting, so the poll and every later
                                // Glide load see the uploaded picture's address.
                                ossUrl = beanTaskID.getData().getOssPath();
                                FavouriteBoolean.ossUrl = ossUrl;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Clears the static path along with both instance copies
                                        // before polling starts.
                                        FavouriteBoolean.picturePath = "";
                                        pathtask = "";
                                        ComActivity.this.path = "";
                                        Log.i("jisuan", "onokhttpsid获取到taskid: ");
                                        onokhttps(taskId, recordId, ossUrl);
                                    }
                                });

                            }
                        }

                    } else {
                        RequestTimeout();
                    }
                }
            });


        }

    }

    /**
     * Asks examinetask for the detection result of taskId. Code 60005 schedules the same call
     * again after 300 ms, up to 100 tries. Code 0 fills the box and score fields and posts the
     * screen setup; anything else shows the network toast. Each retry re-enters here and checks
     * isFinishing, so leaving the screen ends the loop.
     */
    public void onokhttps(String taskId, Integer recordid, String ossPath) {
        // A screen already left polls no more.
        if (isFinishing()) {
            return;
        }
        Log.i("runxing", "taskid去请求算法数据recordId " + recordid + " taskId " + taskId);
        OkHttpClient okhttpclient = packagingOkhttp.getokhttpclient();
        // The body is built by string concatenation: recordId goes in as a bare number and taskId
        // inside quotes, for example {"recordId":12,"taskId":"t"} with spacing aside.
        String jsons = "{\n" +
                "    \"recordId\":" + recordid + "," +
                "    \"taskId\": \"" + taskId + "\"" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        Request request = new Request.Builder()
                .url(NINEUrl + examinetask)
                .addHeader("Authorization", token)
                .post(body)
                .build();
        okhttpclient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
//                网络请求超时
                Log.i("TAG", "onFailure: " + e);
                RequestTimeout();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
//            异步的网络请求
                String jsons = response.body().string();
                Log.i("runxing", "onResponse:获取到检测结果的string " + jsons);
                Integer code = packagingOkhttp.getCode(jsons);
                if (code == 60005) {
                    // The retry is posted on the main handler and enqueues a fresh request from
                    // there. The count is checked before each retry, so at most 99 retries follow
                    // the first request, and the 100th delayed run closes the screen instead.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NumberOfRequests = NumberOfRequests + 1;
                            if (NumberOfRequests < 100) {
                                Log.i("runxing", "onResponse:获取到检测结果的string " + NumberOfRequests);
                                onokhttps(taskId, recordid, ossPath);
                            } else if (NumberOfRequests >= 100) {
                                Toast.makeText(ComActivity.this, "请求超时", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        }

                    }, 300);
                } else {
                    // Any reply other than 60005 ends the wait, so the count starts again from 0
                    // for the matching poll.
                    NumberOfRequests = 0;

                    if (code == 0) {

                        BaseID baseID = new Gson().fromJson(jsons, BaseID.class);
                        categoryPicture = baseID.getData().getCategoryPicture();
                        baseidListname.addAll(baseID.getData().getBoxName());

                        recordId = baseID.getData().getRecordId();
                        FavouriteBoolean.recordId = recordId;
                        Log.i("paizhao", "run:recordId!!!!!!!!!!!2 " + FavouriteBoolean.recordId);
                        // listposition keeps the reply's list object, while listpositionone gets
                        // its own list of the same entries; the inner box lists are shared by
                        // both.
                        listposition = (baseID.getData().getPosition());
                        listpositionone.addAll(listposition);
                        top = baseID.getData().getTop();
                        // Sorts the whole-picture entries by value, highest first, and copies them
                        // into toptwo in that order.
                        List<Map.Entry<String, Double>> infoIds = new ArrayList<Map.Entry<String, Double>>(top.entrySet());
                        top.clear();
                        Collections.sort(infoIds, new Comparator<Map.Entry<String, Double>>() {
                            @Override
                            public int compare(Map.Entry<String, Double> lhs, Map.Entry<String, Double> rhs) {
                                return rhs.getValue().compareTo(lhs.getValue());
                            }
                        });
                        for (Map.Entry<String, Double> stringDoubleEntry : infoIds) {
                            toptwo.put(stringDoubleEntry.getKey(), stringDoubleEntry.getValue());
                        }
                        Log.i("jisuana", "添加排序之后的map toptwo" + toptwo);


//                ==============================按病排序========================================================
                        onetops = baseID.getData().getTops();

                        // tops holds one score map per box, in the same order as listposition.
                        // Each map is sorted high to low into boxOneScores..boxSixScores, so only
                        // the first six boxes are kept. Empty maps are skipped when maptopsOne is
                        // built below, so an entry in maptopsOne lines up with its box index only
                        // when no earlier box came back empty.
                        for (int i = 0; i < onetops.size(); i++) {
                            HashMap<String, Double> stringDoubleEntry = onetops.get(i);
                            List<Map.Entry<String, Double>> infoIdss = new ArrayList<Map.Entry<String, Double>>(stringDoubleEntry.entrySet());
                            top.clear();
                            Collections.sort(infoIdss, new Comparator<Map.Entry<String, Double>>() {
                                @Override
                                public int compare(Map.Entry<String, Double> lhs, Map.Entry<String, Double> rhs) {
                                    return rhs.getValue().compareTo(lhs.getValue());

                                }

                            });
                            if (i == 0) {
                                for (Map.Entry<String, Double> stringDoubleEntry1 : infoIdss) {
                                    DecimalFormat decimalFormat = new DecimalFormat();
                                    decimalFormat.setMaximumFractionDigits(8);
                                    // The formatted value is only logged; boxOneScores keeps the
                                    // unformatted score.
                                    String formatted = decimalFormat.format(new Double(stringDoubleEntry1.getValue()));

                                    Log.i("jisuan", "排序之后的map topsname：" + stringDoubleEntry1.getKey() + "--number：" + formatted);
                                    boxOneScores.put(stringDoubleEntry1.getKey(), stringDoubleEntry1.getValue());
                                }
                            }

                            if (i == 1) {
                                for (Map.Entry<String, Double> stringDoubleEntry1 : infoIdss) {
                                    boxTwoScores.put(stringDoubleEntry1.getKey(), stringDoubleEntry1.getValue());
                                }
                            }

                            if (i == 2) {
                                for (Map.Entry<String, Double> stringDoubleEntry1 : infoIdss) {
                                    boxThreeScores.put(stringDoubleEntry1.getKey(), stringDoubleEntry1.getValue());
                                }
                            }

                            if (i == 3) {
                                for (Map.Entry<String, Double> stringDoubleEntry1 : infoIdss) {
                                    boxFourScores.put(stringDoubleEntry1.getKey(), stringDoubleEntry1.getValue());
                                }
                            }

                            if (i == 4) {
                                for (Map.Entry<String, Double> stringDoubleEntry1 : infoIdss) {
                                    boxFiveScores.put(stringDoubleEntry1.getKey(), stringDoubleEntry1.getValue());
                                }
                            }

                            if (i == 5) {
                                for (Map.Entry<String, Double> stringDoubleEntry1 : infoIdss) {
                                    boxSixScores.put(stringDoubleEntry1.getKey(), stringDoubleEntry1.getValue());
                                }
                            }
                        }
                        if (boxOneScores.size() != 0) {
                            maptopsOne.add(boxOneScores);
                        }
                        if (boxTwoScores.size() != 0) {
                            maptopsOne.add(boxTwoScores);
                        }
                        if (boxThreeScores.size() != 0) {
                            maptopsOne.add(boxThreeScores);
                        }
                        if (boxFourScores.size() != 0) {
                            maptopsOne.add(boxFourScores);
                        }
                        if (boxFiveScores.size() != 0) {
                            maptopsOne.add(boxFiveScores);
                        }
                        if (boxSixScores.size() != 0) {
                            maptopsOne.add(boxSixScores);
                        }
                        // FavouriteBoolean.boxScores is the same list object, so it sees these
                        // maps and any later change to the list.
                        FavouriteBoolean.boxScores = maptopsOne;
                        Log.i("quchonga", "map1" + maptopsOne);
//                ==============================按病排序========================================================
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Sets up the screen by categoryPicture. "nature" draws no boxes.
                                // "normal" and "skin_disease" branch on the box count and on
                                // whether box names repeat. A screen already left draws nothing.
                                if (isFinishing()) {
                                    return;
                                }
                                layPreview.setVisibility(View.GONE);

//                                ===========================================健康皮肤检测==========================================
                                if (categoryPicture.equals("nature")) {
                                    // nature draws no card and sets no stepState, so the bottom
                                    // button stays inactive. The popup is the way on, and its no
                                    // choice starts matching with toptwo.
                                    normalCase = 1;
                                    number = 2;
                                    anosis_show_popupwindow(recordId);
                                    // Re-encodes the captured bitmap unchanged, since nothing is
                                    // outlined.
                                    base(bmp);
                                    Log.i("paizhao", "run:nature不是皮肤 " );
                                } else if (categoryPicture.equals("normal")) {
                                    if (listposition.size() != 0) {
                                        // One box: getBitmapPositionthree draws its card, and the
                                        // popup with anumber 1 follows; its no choice starts
                                        // matching and closes the screen.
                                        if (listposition.size() == 1) {
                                            normalCase = 1;
                                            singleBox = 1;
                                            number = 2;
                                            Log.i("paizhao", "run:normal是皮肤只有一个框 " );

                                            buttonGoback.setVisibility(View.GONE);
                                            layoutBitmap.setVisibility(View.GONE);
                                            getBitmapPositionthree(listposition.get(0), 0);

                                            nature_show_popupwindow(recordId, 1);

                                        }
                                        if (listposition.size() > 1) {
                                            // 多个框的时候
                                            for (int i = 0; i < baseidListname.size(); i++) {
                                                // Splits box names into first appearances and
                                                // repeats. Example: A, B, A, C, A gives
                                                // baseidListnametwo A, B, C, baseidListnamenumbertwo
                                                // [2, 4] and sbaseidname A. A, A, A gives A alone,
                                                // with repeats [1, 2].
                                                if (baseidListnametwo.contains(baseidListname.get(i))) {

                                                    baseidListnamenumbertwo.add(i);
                                                    sbaseidname = baseidListname.get(i);
                                                } else {
                                                    baseidListnametwo.add(baseidListname.get(i));
                                                    Log.i("quchong", "baseidListnametwo: " + baseidListnametwo);

                                                }
                                            }

                                            Log.i("quchong", "去重之后的名字baseidListnametwo: " + baseidListnametwo + "重复的名字" + sbaseidname);
                                            Log.i("quchong", "后面重复的名字下标baseidListnamenumbertwo: " + baseidListnamenumbertwo);
                                            // Every box shares one name. boxCase 5 later
                                            // gives the full-width button with stepState 2.
                                            if (baseidListnametwo.size() == 1) {
                                                nature_show_popupwindow(recordId, 1);
                                                boxCase = 5;
                                                number = 2;

                                                // baseidListnametwo has one entry here, and it
                                                // equals sbaseidname, so baseidListnamenumber
                                                // becomes [0].
                                                for (int i = 0; i < baseidListnametwo.size(); i++) {
                                                    if (baseidListnametwo.get(i).equals(sbaseidname)) {
                                                        baseidListnamenumber.add(i);
                                                    }
                                                }
                                                // Copies the first name's colour onto every repeated
                                                // box, changing the colors field for the rest of
                                                // this screen. Example: three boxes all named A give
                                                // repeats [1, 2], so colors[1] and colors[2] become
                                                // GREEN.
                                                Integer integer = colors[baseidListnamenumber.get(0)];
                                                for (int j = 0; j < baseidListnamenumbertwo.size(); j++) {
                                                    colors[baseidListnamenumbertwo.get(j)] = integer;
                                                }
                                                // Mode 1 drops the repeated boxes from listposition,
                                                // leaving one card, and boxCase 5 makes the callback
                                                // merge every box's scores.
                                                getBitmapPositionFour(listposition, 1, colors, baseidListnamenumbertwo);
                                            } else if (baseidListnametwo.size() >= 1 && baseidListnamenumbertwo.size() != 0) {
                                                // Several distinct names with at least one repeat:
                                                // normalCase 2 enables the multi-box click
                                                // handling.
                                                number = 2;
                                                normalCase = 2;

                                                // anumber 2: the popup's no choice only dismisses
                                                // it, so the way on is a card tap and then the
                                                // bottom button.
                                                nature_show_popupwindow(recordId, 2);
                                                for (int i = 0; i < baseidListnametwo.size(); i++) {
                                                    if (baseidListnametwo.get(i).equals(sbaseidname)) {
                                                        baseidListnamenumber.add(i);
                                                    }
                                                }
                                                Log.i("quchong", "第一个的下标baseidListnamenumber: " + baseidListnamenumber);
                                                Log.i("quchong", "不为空的时候重复的下标baseidListnamenumbertwo: " + baseidListnamenumbertwo);


                                                //                              ==================================
                                                if (baseidListnamenumbertwo.size() != 0) {
                                                    // For A, B, A, C, A: colors[0] is GREEN, so
                                                    // colors[2] and colors[4] become GREEN and every A
                                                    // box shares one outline colour.
                                                    Integer integer = colors[baseidListnamenumber.get(0)];

                                                    for (int i = 0; i < baseidListnamenumbertwo.size(); i++) {
                                                        colors[baseidListnamenumbertwo.get(i)] = integer;
                                                    }
                                                    getBitmapPositionFour(listposition, 1, colors, baseidListnamenumbertwo);
                                                } else {
                                                    getBitmapPosition(listposition);
                                                }
//                                    ------------------------------------------------------------
                                            } else if (baseidListnamenumbertwo.size() == 0) {
                                                // No repeats: each box keeps its own colour.
                                                // boxCase 4 sends card clicks to
                                                // getBitmapPositionThree.
                                                nature_show_popupwindow(recordId, 2);
                                                // boxCase 4 draws through getBitmapPosition, which
                                                // sets no stepState. The bottom button stays
                                                // inactive until a card tap runs
                                                // getBitmapPositionThree, and redrawnCardChosen 2
                                                // shows that redrawn card chosen.
                                                boxCase = 4;
                                                number = 2;
                                                redrawnCardChosen = 2;
                                                getBitmapPosition(listposition);
                                            } else {
                                                getBitmapPositionFour(listposition, 2, colors, baseidListnamenumbertwo);
                                            }
                                            Log.i("paizhao", "run:normal是皮肤多个框 " );

                                        }

                                    } else {
                                        // No box at all: like the single-box case but with no
                                        // card, so the captured bitmap is re-encoded unchanged.
                                        normalCase = 1;
                                        singleBox = 1;
                                        number = 2;
                                        base(bmp);
                                        nature_show_popupwindow(recordId, 1);

                                        buttonGoback.setVisibility(View.GONE);
                                        layoutBitmap.setVisibility(View.GONE);
                                        Log.i("paizhao", "run:normal是皮肤没有框 " );


                                    }
                                } else if (categoryPicture.equals("skin_disease")) {
                                    // One box: singleBox 1 is passed on as "multi" and also
                                    // selects the map path in onOkhttpSanFa.
                                    if (listposition.size() == 1) {
                                        singleBox = 1;

                                        buttonGoback.setVisibility(View.GONE);
                                        layoutBitmap.setVisibility(View.GONE);
                                        getBitmapPositionthree(listposition.get(0), 0);
                                    }
                                    Log.i("paizhao", "run:Skin_disease是有病皮肤有多框 " );
//                                    皮肤病，检测框大于1
                                    if (listposition.size() > 1) {
                                        // 多个框的时候
                                        for (int i = 0; i < baseidListname.size(); i++) {
                                            // The same split of box names as in the normal branch.
                                            if (baseidListnametwo.contains(baseidListname.get(i))) {
                                                baseidListnamenumbertwo.add(i);
                                                sbaseidname = baseidListname.get(i);
                                            } else {
                                                baseidListnametwo.add(baseidListname.get(i));
                                                Log.i("quchong", "baseidListnametwo: " + baseidListnametwo);

                                            }
                                        }

                                        Log.i("quchong", "去重之后的名字baseidListnametwo: " + baseidListnametwo + "重复的名字" + sbaseidname);
                                        Log.i("quchong", "后面重复的名字下标baseidListnamenumbertwo: " + baseidListnamenumbertwo);
                                        if (baseidListnametwo.size() == 1) {

                                            // No popup on the skin_disease side; the label block
                                            // below gives the full-width button and stepState 2.
                                            boxCase = 5;
                                            redrawnCardChosen = 2;

                                            for (int i = 0; i < baseidListnametwo.size(); i++) {
                                                if (baseidListnametwo.get(i).equals(sbaseidname)) {
                                                    baseidListnamenumber.add(i);
                                                }
                                            }
                                            Integer integer = colors[baseidListnamenumber.get(0)];
                                            for (int j = 0; j < baseidListnamenumbertwo.size(); j++) {
                                                colors[baseidListnamenumbertwo.get(j)] = integer;
                                            }
                                            getBitmapPositionFour(listposition, 1, colors, baseidListnamenumbertwo);
                                        } else if (baseidListnametwo.size() >= 1 && baseidListnamenumbertwo.size() != 0) {
                                            redrawnCardChosen = 0;
                                            // diseaseRepeatCase 2 sends card taps to
                                            // getBitmapPositiontwo, and getBitmapPositionFour's
                                            // callback sets stepState 1 once the cards are drawn.
                                            diseaseRepeatCase = 2;

                                            layoutBitmap.setVisibility(View.VISIBLE);

                                            buttonGoback.setVisibility(View.VISIBLE);
                                            for (int i = 0; i < baseidListnametwo.size(); i++) {
                                                if (baseidListnametwo.get(i).equals(sbaseidname)) {
                                                    baseidListnamenumber.add(i);
                                                }
                                            }
                                            Log.i("quchong", "第一个的下标baseidListnamenumber: " + baseidListnamenumber);
                                            Log.i("quchong", "不为空的时候重复的下标baseidListnamenumbertwo: " + baseidListnamenumbertwo);


                                            //                              ==================================
                                            if (baseidListnamenumbertwo.size() != 0) {
                                                Integer integer = colors[baseidListnamenumber.get(0)];
                                                for (int i = 0; i < baseidListnamenumbertwo.size(); i++) {
                                                    colors[baseidListnamenumbertwo.get(i)] = integer;
                                                }
                                                getBitmapPositionFour(listposition, 1, colors, baseidListnamenumbertwo);
                                            } else {
                                                getBitmapPosition(listposition);
                                            }
                                        } else if (baseidListnamenumbertwo.size() == 0) {
                                            Log.i("quchong", "进入一个病一个框了 ");

                                            // skin_disease with no repeated name: the cards come
                                            // from getBitmapPosition. Each tap redraws its card
                                            // through getBitmapPositionThree with
                                            // redrawnCardChosen 0, so the redrawn card is not
                                            // shown chosen.
                                            boxCase = 4;
                                            redrawnCardChosen = 0;
                                            getBitmapPosition(listposition);
                                        }
                                        // Keeps up to eight ranked names and scores for the next
                                        // screen. outNameCount is a field never reset, so the
                                        // cap of eight counts across all three loops that use it.
                                        for (String key : toptwo.keySet()) {
                                            Double value = toptwo.get(key);
                                            DecimalFormat decimalFormat = new DecimalFormat();
                                            decimalFormat.setMaximumFractionDigits(8);
                                            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
                                            // Rounds to at most eight fraction digits with US
                                            // symbols, so the text uses a dot rather than a
                                            // locale's comma, as Double.valueOf needs. Example:
                                            // 0.123456789 becomes 0.12345679.
                                            Double aDouble = Double.valueOf(decimalFormat.format(new Double(value)));
                                            Log.i("jisuan", "ComActivity:检测页面top的key  " + key + " value " + aDouble);
                                            if (outNameCount < 8) {

                                                outNameCount = outNameCount + 1;
                                                out_name.add(key);
                                                out_double.add(aDouble);
                                            }
                                            // Any whole-picture score of 0.9 or more turns the
                                            // continue label into the results label and sends the
                                            // button straight to matching. Example: scores 0.93
                                            // and 0.04 set number to 2.
                                            if (aDouble >= 0.9) {
                                                Log.i("jisuan", "有大于0.9的 value " + aDouble);
                                                number = 2;

                                            }
                                        }
                                        FavouriteBoolean.out_double = out_double;
                                        FavouriteBoolean.out_name = out_name;

//                                    ---------------------------------------------
                                    }
                                    //                    皮肤病就一个框
                                    else if (listposition.size() == 1) {
                                        // boxCase 3 marks skin_disease with at most one box,
                                        // which uses the full-width button and stepState 2.
                                        boxCase = 3;
                                        singleBox = 1;
                                        Log.i("paizhao", "run:Skin_disease是有病皮肤只有一个框 " );

                                        getBitmapPositionthree(listposition.get(0), 0);
                                        redrawnCardChosen = 2;

                                        if (toptwo.size() != 0) {
                                            for (String key : toptwo.keySet()) {
                                                Double value = toptwo.get(key);
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(8);
                                                decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
                                                Double aDouble = Double.valueOf(decimalFormat.format(new Double(value)));
                                                Log.i("jisuan", "ComActivity:检测页面top的key  " + key + " value " + aDouble);
                                                if (outNameCount < 8) {

                                                    outNameCount = outNameCount + 1;
                                                    out_name.add(key);
                                                    out_double.add(aDouble);
                                                }

                                                if (aDouble >= 0.9) {
                                                    Log.i("jisuan", "有大于0.9的 value " + aDouble);
                                                    number = 2;
                                                }
                                            }
                                            FavouriteBoolean.out_double = out_double;
                                            FavouriteBoolean.out_name = out_name;
                                        }
                                    }
                                    //                    皮肤病没框框
                                    else if (listposition.size() == 0) {
                                        boxCase = 3;
                                        singleBox = 1;
                                        // Re-encodes the captured bitmap unchanged, since there is
                                        // no box to outline.
                                        base(bmp);
                                        Log.i("paizhao", "run:Skin_disease是有病皮肤没有框 " );

                                        redrawnCardChosen = 2;

                                        if (toptwo.size() != 0) {
                                            for (String key : toptwo.keySet()) {
                                                Double value = toptwo.get(key);
                                                DecimalFormat decimalFormat = new DecimalFormat();
                                                decimalFormat.setMaximumFractionDigits(8);
                                                decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
                                                Double aDouble = Double.valueOf(decimalFormat.format(new Double(value)));
                                                Log.i("jisuan", "ComActivity:检测页面top的key  " + key + " value " + aDouble);
                                                if (outNameCount < 8) {

                                                    outNameCount = outNameCount + 1;
                                                    out_name.add(key);
                                                    out_double.add(aDouble);
                                                }

                                                if (aDouble >= 0.9) {
                                                    Log.i("jisuan", "有大于0.9的 value " + aDouble);
                                                    number = 2;
                                                }
                                            }
                                            FavouriteBoolean.out_double = out_double;
                                            FavouriteBoolean.out_name = out_name;
                                        }

                                    }

                                }

//                                ===========================================健康皮肤检测==========================================

                                Log.i("jisuan", "有病boxCase  " + boxCase);

                                // This label block runs right after the drawing methods are
                                // called, before their Glide callbacks. Those callbacks may change
                                // the button again.
                                if (normalCase == 1 && number == 2) {
                                    Log.i("jisuan", "健康皮肤无框: ");

                                    // nature and the single-box and no-box normal cases hide the
                                    // button; their popup carries the next step.
                                    buttonGoback.setText("查看结果");
                                    layoutBitmap.setVisibility(View.GONE);
                                    buttonGoback.setVisibility(View.GONE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));

                                }
                                // The cases with several distinct names use ceph_button_three, and
                                // boxCase 3 and 5 use activity_comactivity_button. A later card
                                // tap switches to activity_comactivity_button.
                                if (normalCase == 2 && number == 2) {
                                    Log.i("jisuan", "健康皮肤多框: ");

                                    buttonGoback.setText("查看结果");
                                    layoutBitmap.setVisibility(View.VISIBLE);
                                    buttonGoback.setVisibility(View.VISIBLE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));

                                }
                                if (diseaseRepeatCase == 2 && number == 1) {
                                    Log.i("jisuan", "有病多框有主诉: ");
                                    buttonGoback.setText("继续");
                                    layoutBitmap.setVisibility(View.VISIBLE);
                                    buttonGoback.setVisibility(View.VISIBLE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));

                                }

                                if (diseaseRepeatCase == 2 && number == 2) {
                                    Log.i("jisuan", "有病多框无主诉: ");

                                    buttonGoback.setText("查看结果");
                                    layoutBitmap.setVisibility(View.VISIBLE);
                                    buttonGoback.setVisibility(View.VISIBLE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));

                                }

                                if (boxCase == 4 && number == 2) {
                                    Log.i("jisuan", "有病多框无主诉，一个病一个框: boxCase" + boxCase);

                                    buttonGoback.setText("查看结果");
                                    layoutBitmap.setVisibility(View.VISIBLE);
                                    buttonGoback.setVisibility(View.VISIBLE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));

                                }
                                if (boxCase == 4 && number == 1) {
                                    buttonGoback.setText("继续");
                                    layoutBitmap.setVisibility(View.VISIBLE);
                                    buttonGoback.setVisibility(View.VISIBLE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));

                                }

                                if (boxCase == 3 && number == 1) {
                                    // stepState 2 is set only in the boxCase 3 and 5 cases.
                                    // The other cases get stepState 1 from the drawing callbacks.
                                    stepState = 2;
                                    Log.i("jisuan", "有病无框有主诉: ");


                                    layoutBitmap.setVisibility(View.GONE);

                                    buttonGoback.setText("继续");
                                    buttonGoback.setVisibility(View.VISIBLE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));

                                }
                                if (boxCase == 3 && number == 2) {
                                    stepState = 2;
                                    Log.i("jisuan", "有病无框无主诉: ");


                                    layoutBitmap.setVisibility(View.GONE);

                                    buttonGoback.setText("查看结果");
                                    buttonGoback.setVisibility(View.VISIBLE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));

                                }
                                if (boxCase == 5 && number == 1) {
                                    stepState = 2;
                                    Log.i("jisuan", "这个是一种病多个重复框有主诉: ");


                                    layoutBitmap.setVisibility(View.GONE);

                                    buttonGoback.setText("继续");
                                    buttonGoback.setVisibility(View.VISIBLE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));

                                }
                                if (boxCase == 5 && number == 2) {
                                    stepState = 2;
                                    Log.i("jisuan", "这个是一种病多个重复框无主诉: ");
                                    layoutBitmap.setVisibility(View.GONE);
                                    buttonGoback.setText("查看结果");
                                    buttonGoback.setVisibility(View.VISIBLE);
                                    buttonGoback.setBackground(getDrawable(R.drawable.activity_comactivity_button));
                                }

                            }
                        });

                    } else {
                        RequestTimeout();
                    }

                }
            }
        });
    }

    /**
     * Polls examine/picTask/taskid with a GET. Code 0 passes the reply's data map straight to
     * onokhttpstwo on the OkHttp thread. 60005 retries after 300 ms under the same 100-try count
     * as detection, 60001 shows a failure toast, and any other code shows the network toast.
     */
    private void Matchingresults(String taskid) {
        OkHttpClient okhttpclient = packagingOkhttp.getokhttpclient();


        Request requests = new Request.Builder()
                .url(NINEUrl + "examine/picTask/" + taskid)
                .addHeader("Authorization", token)
                .build();
        okhttpclient.newCall(requests).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
//                网络请求超时
                Log.i("TAG", "onFailure: " + e.getMessage());
                RequestTimeout();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
//            异步的网络请求
                String jsons = response.body().string();
                Log.i("quchong", "onResponse:获取算法匹配结果 " + jsons);
                Integer code = packagingOkhttp.getCode(jsons);
                if (code == 0) {
                    MatchingresultsBean picBean2 = new Gson().fromJson(jsons, MatchingresultsBean.class);
                    HashMap<String, String> matchData = picBean2.getData();

                    // Passes the field recordId and the current number on, together with the
                    // whole-picture ranking.
                    onokhttpstwo(toptwo, recordId, categoryPicture, number, matchData);
                } else if (code == 60005) {

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NumberOfRequests = NumberOfRequests + 1;
                            if (NumberOfRequests < 100) {
                                Log.i("runxing", "获取算法图片匹配结果onResponse:NumberOfRequests " + NumberOfRequests);
                                Matchingresults(taskid);
                            } else if (NumberOfRequests >= 100) {
                                Toast.makeText(ComActivity.this, "请求超时", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        }

                    }, 300);
                } else if (code == 60001) {
                    // 60001 stops polling with a failure toast and leaves the screen open.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ComActivity.this, "检测失败", Toast.LENGTH_SHORT).show();

                        }
                    });
                } else {
                    RequestTimeout();
                }

            }
        });

    }


    /**
     * Collects up to six disease names, from toptwo or from the tapped card's ranking depending on
     * category, into tops and this.topss. It then posts them with ossUrl to examine/pic and starts
     * the matching poll with the returned taskId. The parameters topss and number shadow the
     * fields, so this.topss is the field and number is the caller's value.
     */
    public void onOkhttpSanFa(LinkedHashMap<String, Double> topss, int recordId, String category, int number) {

        for (String key : topss.keySet()) {
            Double value = topss.get(key);
            // nature takes the first six keys in the map's iteration order, which for toptwo is
            // highest score first, and sets recordType 0.
            if (category.equals("nature")) {
                if (topnumber < 6) {
                    topnumber = topnumber + 1;
                    tops = tops + "\"" + key + "\",";
                    this.topss = this.topss + "\"" + key + "\":" + value + ",";
                }
                recordType = 0;
            } else if (category.equals("normal")) {
                if (number == 2) {
                    if (topnumber < 6) {
                        // rankedNames is read at topnumber, so it needs at least as many entries as
                        // the number of toptwo keys visited, up to six.
                        if (rankedNames.size() != 0) {
                            // With a tapped card, the card's ranked entries replace the map's keys
                            // one for one. Example: with ten map keys and eight ranked names,
                            // rankedNames entries 0 to 5 are used and the keys themselves are
                            // ignored.
                            tops = tops + "\"" + rankedNames.get(topnumber) + "\",";
                            this.topss = this.topss + "\"" + rankedNames.get(topnumber) + "\":" + rankedScores.get(topnumber) + ",";
                        } else {
                            tops = tops + "\"" + key + "\",";
                            this.topss = this.topss + "\"" + key + "\":" + value + ",";
                        }
                        topnumber = topnumber + 1;
                    }
                } else {
                    if (topnumber < 6) {
                        topnumber = topnumber + 1;
                        tops = tops + "\"" + key + "\",";
                        this.topss = this.topss + "\"" + key + "\":" + value + ",";
                    }
                }

                recordType = 1;
            }
        }

        // skin_disease: the first loop always adds up to six rankedNames entries. When
        // singleBox is 1, the first six keys of the map follow.
        if (category.equals("skin_disease")) {
            Log.i("quchong", "有病的   ");

            if (number != 2) {
                // Adds the tapped card's first six ranked entries.
                for (int i = 0; i < rankedNames.size(); i++) {
                    if (rankedNames.size() != 0) {
                        if (i < 6) {
                            tops = tops + "\"" + rankedNames.get(i) + "\",";
                            this.topss = this.topss + "\"" + rankedNames.get(i) + "\":" + rankedScores.get(i) + ",";
                        }
                    }
                }

            } else {
                for (int i = 0; i < rankedNames.size(); i++) {
                    if (i < 6) {
                        tops = tops + "\"" + rankedNames.get(i) + "\",";
                        this.topss = this.topss + "\"" + rankedNames.get(i) + "\":" + rankedScores.get(i) + ",";
                    }

                }
            }
            // singleBox is 1 only in the single-box and no-box cases.
            if (singleBox == 1) {
                // For skin_disease, topnumber is still 0 here, so up to six whole-picture keys
                // follow the ranked ones; six ranked names plus six keys give twelve names.
                for (String key : topss.keySet()) {
                    Double value = topss.get(key);
                    if (topnumber < 6) {
                        topnumber = topnumber + 1;
                        tops = tops + "\"" + key + "\",";
                        this.topss = this.topss + "\"" + key + "\":" + value + ",";
                    }
                }
            }

            recordType = 2;

        }


        // Nothing added (skin_disease with no card tapped): the whole picture's ranking is taken.
        if (tops.length() != 0) {
            substring = tops.substring(0, tops.length() - 1);
        } else {
            for (String key : topss.keySet()) {
                Double value = topss.get(key);
                if (topnumber < 6) {
                    topnumber = topnumber + 1;
                    tops = tops + "\"" + key + "\",";
                    this.topss = this.topss + "\"" + key + "\":" + value + ",";
                }
            }
            substring = tops.substring(0, tops.length() - 1);
        }
        // tops is reset for the next run, but this.topss is kept, because onokhttpstwo reads it
        // after matching.
        topnumber = 0;
        tops = "";
        Log.i("quchong", "获取算法匹配taskid tops   " + substring + "  ossUrl " + ossUrl);


        OkHttpClient okhttpclient = packagingOkhttp.getokhttpclient();
        // Example body for two names a and b: {"ossUrl":"u","diseaseNames":["a","b"]}, where u is
        // the uploaded picture's address.
        String jsons = "{" +
                "\"ossUrl\":" +
                "\"" + ossUrl + "\"" +
                ",\"diseaseNames\":[" +
                "" + substring + ""
                + "]" +
                "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
        Request request = new Request.Builder()
                .url(NINEUrl + "examine/pic")
                .addHeader("Authorization", token)
                .post(body)
                .build();
        okhttpclient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
//                网络请求超时
                Log.i("TAG", "onFailure: " + e);
                RequestTimeout();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
//            异步的网络请求
                String jsons = response.body().string();
                Log.i("quchong", "onResponse:获取算法taskid " + jsons);
                Integer code = packagingOkhttp.getCode(jsons);
                if (code == 0) {
                    PicBean picBean = new Gson().fromJson(jsons, PicBean.class);
                    String taskId = picBean.getData().getTaskId();
                    // Matchingresults is called on the OkHttp thread. It only enqueues another
                    // request, so no view is touched there.
                    Matchingresults(taskId);
                } else {
                    RequestTimeout();
                }

            }
        });
    }

    /**
     * Builds the final result body from this.topss, the matching map, the Base64 picture and
     * recordType, and posts it to examineResult. Code 0 opens ActivityConsequence with the record
     * id and finishes this screen. 60001 and 40001 show the network toast, and other codes do
     * nothing.
     */
    public void onokhttpstwo(LinkedHashMap<String, Double> topss, int recordId, String category, int number, HashMap<String, String> picMap) {
        Log.i("quchong", "生成诊断结果onokhttpstwo:top " + topss);
        Log.i("quchonga", "生成诊断结果onokhttpstwo:maptops " + rankedNames);

        if (this.topss != null) {
            substringstopss = this.topss.substring(0, this.topss.length() - 1);
        }
        // Each matching entry becomes a quoted key and a quoted value. Entries from an earlier run
        // stay at the front.
        for (String key : picMap.keySet()) {
            String values = picMap.get(key);
            pics = pics + "\"" + key + "\":" + "\"" + values + "\",";
        }
        Log.i("quchong", "生成诊断结果tops获取前六个   " + this.topss);
        String s = pics.substring(0, pics.length() - 1);

        Log.i("quchong", "生成诊断结果substring   " + substringstopss + "  substringpics" + s);


        OkHttpClient okhttpclient = packagingOkhttp.getokhttpclient();
        // Base64.DEFAULT text carries line breaks, and a JSON string may not hold raw line breaks,
        // so newlines and then tabs are stripped before the text goes into the pic array.
        Pattern pattern=Pattern.compile("\n");
        Matcher matchers=pattern.matcher(results);
        // This local result shadows the field of the same name.
        String result=matchers.replaceAll("");
//        =======================
        Pattern pattern1=Pattern.compile("\t");
        Matcher matchers1=pattern1.matcher(result);
        String result1=matchers1.replaceAll("");


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{" +
                "\"recordId\":" + recordId + "," +
                "\"top\":" + "{" + substringstopss + "}," +
                "\"pics\":" + "{" + s + "},"
                + "\"pic\":" + "[" + "\"" + result1 + "\"" + "],"
                + "\"recordType\":" + recordType +
                "" + "}");
        Log.i("quchong", "生成诊断结果onResponse:jsons " + "{" +
                "\"recordId\":" + recordId + "," +
                "\"top\":" + "{" + substringstopss + "}," +
                "\"pics\":" + "{" + s + "},"
                + "\"pic\":" + "[" + "\"" + result1 + "\"" + "],"
                + "\"recordType\":" + recordType +
                "" + "}");
        Request request = new Request.Builder()
                .url(NINEUrl + "examineResult")
                .addHeader("Authorization", token)
                .post(body)
                .build();
        okhttpclient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
//                网络请求超时
                Log.i("quchong", "onFailure: " + e);
                RequestTimeout();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
//            异步的网络请求
                String jsons = response.body().string();

                Log.i("quchong", "生成诊断结果onResponse:获取到检测结果的string " + jsons);
                Integer code = packagingOkhttp.getCode(jsons);
                if (code == 0) {
                    BaseID baseid = new Gson().fromJson(jsons, BaseID.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // id carries the recordId passed in, which is the field value from the
                            // detection reply; apagea is 1 from here.
                            Intent intent = new Intent(ComActivity.this, ActivityConsequence.class);
                            intent.putExtra("id", recordId);
                            intent.putExtra("apagea", 1);
                            startActivity(intent);
                            finish();

                        }
                    });
                }
                if (code == 60001) {
                    RequestTimeout();

                }else if(code==40001){
                    RequestTimeout();
                }

            }
        });
    }


    /**
     * One colour per box by index. The detection setup overwrites the repeated boxes' slots with
     * the first name's colour.
     */
    Integer[] colors = {Color.GREEN, Color.BLUE, Color.CYAN, Color.YELLOW, Color.DKGRAY, Color.LTGRAY};

    /**
     * Colours per card, read by ComAdapter. getBitmapPosition appends all six on each call, and
     * getBitmapPositionFour appends them and then removes the repeated boxes' slots.
     */
    ArrayList<Integer> listcolors = new ArrayList<>();
    private LinearLayout layoutBitmap;

    /**
     * The box [left, top, right, bottom], given in the uploaded picture's pixels, in the pixels of
     * copy (the picture as loaded at a target size), every edge moved by offset. A card (offset
     * other than 0) is the square cut from the centre of copy, so its box also moves back by the cut.
     */
    private Rect scaled(List<Integer> box, Bitmap copy, int offset) {
        // Example: an upload 1200 px wide, loaded as a 300x400 copy, gives scale 0.25 and side
        // 300. For offset 6, x = 6 and y = 6 - 50 = -44, so [400, 800, 800, 1200] becomes
        // Rect(106, 156, 206, 256).
        float scale = (float) copy.getWidth() / uploadWidth;
        int side = Math.min(copy.getWidth(), copy.getHeight());
        // Offset 0 means the whole copy, so no crop shift applies. The shift uses the same integer
        // halving as the crops in the drawing methods, so box and crop line up to the pixel.
        int x = offset == 0 ? 0 : offset - (copy.getWidth() - side) / 2, y = offset == 0 ? 0 : offset - (copy.getHeight() - side) / 2;
        return new Rect(Math.round(box.get(0) * scale) + x, Math.round(box.get(1) * scale) + y,
                Math.round(box.get(2) * scale) + x, Math.round(box.get(3) * scale) + y);
    }

    /**
     * Loads ossUrl at 300x300, outlines the boxes on the whole picture in image and builds one card
     * per box, each drawn on a centre-cropped copy. With i == 1 the repeated boxes are dropped
     * first, and a kept box whose index is listed in baseidListnamenumbertwo uses colors[0] and its
     * name from baseidListnametwo. On boxCase 5 it ranks the merged scores.
     */
    private void getBitmapPositionFour(List<List<Integer>> positions, int i, Integer[] colors, List<Integer> baseidListnamenumbertwo) {
        runOnUiThread(() -> {
            Glide.with(this)
                    .asBitmap()
                    .load(ossUrl)
                    .into(new CustomTarget<Bitmap>(300, 300) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Outlines every box in its own colour on the whole picture in image
                            // and records the colours. When i (the repetition) is 1 it drops
                            // repeated boxes, so the cards below are built for the kept boxes only.
                            image.setImageBitmap(resource);
                            // The outlines go on a new ARGB_8888 bitmap with the loaded picture
                            // drawn into it, because a Canvas needs a mutable bitmap and the
                            // loaded one may not be.
                            Bitmap createBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            canvas.drawBitmap(resource, new Matrix(), new Paint());
                            int n = 0;
                            // colors needs one entry per box. Boxes are drawn before repeats are
                            // removed, so repeated boxes are still outlined.
                            for (List<Integer> list : positions) {
                                Rect rect = scaled(list, resource, 0);
                                paint.setColor(colors[n]);
                                n++;
                                canvas.drawRect(rect, paint);
                            }
                            Log.i("quchong", "没删之前的position: " + positions + " 重复的下标" + baseidListnamenumbertwo);
                            // Example for A, B, A, C, A: listcolors gets GREEN, BLUE, GREEN,
                            // YELLOW, GREEN, LTGRAY. Removing slots 4 and then 2 leaves GREEN,
                            // BLUE, YELLOW, LTGRAY, which line up with the three cards A, B and C.
                            for (int j = 0; j < colors.length; j++) {
                                listcolors.add(colors[j]);
                            }
                            if (i == 1) {
                                // remove from the end so earlier indices stay valid
                                for (int j = baseidListnamenumbertwo.size() - 1; j >= 0; j--) {
                                    // intValue() makes both calls remove by index;
                                    // listcolors.remove with an Integer object would remove the
                                    // first equal colour instead. positions is the listposition
                                    // field itself, so the removal changes it for every later
                                    // reader.
                                    positions.remove(baseidListnamenumbertwo.get(j).intValue());
                                    listcolors.remove(baseidListnamenumbertwo.get(j).intValue());
                                }
                                // baseidListnamenumbersum grows on every call, and later decides
                                // which onetops maps are merged.
                                baseidListnamenumbersum.addAll(baseidListnamenumber);
                                baseidListnamenumbersum.addAll(baseidListnamenumbertwo);
                                Log.i("quchong", "删掉之后的position:" + positions);
                            }
                            // The cards come after removal, so bmpList only receives the kept
                            // boxes, in the order of baseidListnametwo.
                            for (int j = 0; j < positions.size(); j++) {
                                BeanCom beanCom = new BeanCom();
                                Bitmap redRectangleBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                                Canvas canvass = new Canvas(redRectangleBitmap);
                                // Each position entry is read as [left, top, right, bottom], and
                                // every edge is moved 6 px so the box shifts right and down on the
                                // 300x300 card. Example for a 300 px picture: [10, 20, 110, 220]
                                // becomes Rect(16, 26, 116, 226).
                                Rect rect = scaled(positions.get(j), resource, 6);
                                RectF rectF = new RectF(rect);

                                if (baseidListnamenumbertwo.contains(j) && i == 1) {
                                    Log.i("yanse", "getBitmapPositionFour颜色:j " + j);
                                    paint.setColor(colors[0]);
                                } else {
                                    paint.setColor(colors[j]);
                                }
                                Log.i("yanse", "颜色:colors[j]  " + colors[j]);
                                Bitmap sourceBitmap = resource;
                                int sourceWidth = sourceBitmap.getWidth();
                                int sourceHeight = sourceBitmap.getHeight();

                                int newSquareSize; // 新的正方形大小
                                Bitmap outputBitmap;
                                if (sourceWidth > sourceHeight) {
                                    // 以高度为边长，从中间裁剪成正方形
                                    newSquareSize = sourceHeight;
                                    int startX = (sourceWidth - newSquareSize) / 2;
                                    int startY = 0;
                                    outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                                } else {
                                    // 以宽度为边长，从中间裁剪成正方形
                                    newSquareSize = sourceWidth;
                                    int startX = 0;
                                    int startY = (sourceHeight - newSquareSize) / 2;
                                    outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                                }
                                canvass.setMatrix(new Matrix());
                                canvass.drawBitmap(outputBitmap, 0, 0, null);
                                canvass.drawRect(rectF, paint);

                                beanCom.setChosed(false);
                                // number 2 turns on each card's mTvShow flag when the card is
                                // created.
                                if (number == 2) {
                                    beanCom.setmTvShow(true);
                                } else {
                                    beanCom.setmTvShow(false);
                                }
                                if (baseidListnamenumbertwo.contains(j) && i == 1) {
                                    String s = baseidListnametwo.get(j);
                                    Log.i("paizhao", "getBitmapPositionFour:s4 " + s);
                                    beanCom.setName(s);
                                } else {
                                    String s = baseidListname.get(j);
                                    Log.i("paizhao", "getBitmapPositionFour:s3 " + s);

                                    beanCom.setName(s);
                                }

                                beanCom.setBitmap(redRectangleBitmap);
                                bmpList.add(beanCom);
                                comAdapter.notifyDataSetChanged();
                                mQrLineView.setVisibility(View.GONE);
                            }
                            if (boxCase == 5) {
                                // With every box under one name, baseidListnamenumbersum holds one
                                // index per box, so j runs over every box's onetops map. Example
                                // with three boxes: [0, 1, 2] merges maps 0, 1 and 2, and a key
                                // found in several maps keeps the last value.
                                for (int j = 0; j < baseidListnamenumbersum.size(); j++) {
                                    HashMap<String, Double> hashMap = onetops.get(j);
                                    Log.i("quchong", n + "map" + hashMap);
                                    for (String str : hashMap.keySet()) {
                                        mergedScores.put(str, hashMap.get(str));
                                    }
                                }
                                rankScores(mergedScores);
                            }
                            image.setImageBitmap(createBitmap);


                            // These flags come from the detection callback. stepState 1 here is
                            // what activates the button. With diseaseRepeatCase 2 the label stays
                            // as the detection set it by number (继续 or 查看结果).
                            if (diseaseRepeatCase == 2) {
                                stepState = 1;
                                buttonGoback.setVisibility(View.VISIBLE);
                                buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));
                            }
                            if (normalCase == 2) {
                                stepState = 1;
                                buttonGoback.setVisibility(View.VISIBLE);
                                buttonGoback.setText("查看结果");
                                buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));
                            }
                            if (boxCase == 4) {
                                buttonGoback.setVisibility(View.VISIBLE);
                                buttonGoback.setText("查看结果");
                                buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        });

    }


    /**
     * Outlines each box in its colour on the whole picture in image and builds one card per box.
     * Each call appends all six colours to listcolors again, the list the adapter reads.
     */
    private void getBitmapPosition(List<List<Integer>> positions) {
        for (int i = 0; i < colors.length; i++) {
            Integer integer = colors[i];
            listcolors.add(integer);

        }

        runOnUiThread(() -> {
            Glide.with(this)
                    .asBitmap()
                    .load(ossUrl)
                    .into(new CustomTarget<Bitmap>(300, 300) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int n = 0;
                            image.setImageBitmap(resource);
                            Bitmap createBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            canvas.drawBitmap(resource, new Matrix(), new Paint());
                            for (List<Integer> list : positions) {
                                // Each entry is [left, top, right, bottom]; colors needs at least
                                // one entry per box, in the same order as position.
                                Rect rect = scaled(list, resource, 0);
                                paint.setColor(colors[n]);
                                n++;
                                canvas.drawRect(rect, paint);
                            }
                            image.setImageBitmap(createBitmap);
                            // No box is dropped here, so card j, box j and baseidListname entry j
                            // all match.
                            for (int j = 0; j < positions.size(); j++) {
                                BeanCom beanCom = new BeanCom();
                                Bitmap redRectangleBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                                Canvas canvass = new Canvas(redRectangleBitmap);
                                Rect rect = scaled(positions.get(j), resource, 6);
                                RectF rectF = new RectF(rect);
                                paint.setColor(colors[j]);


                                Bitmap sourceBitmap = resource;
                                int sourceWidth = sourceBitmap.getWidth();
                                int sourceHeight = sourceBitmap.getHeight();

                                int newSquareSize; // 新的正方形大小
                                Bitmap outputBitmap;
                                if (sourceWidth > sourceHeight) {
                                    // 以高度为边长，从中间裁剪成正方形
                                    newSquareSize = sourceHeight;
                                    int startX = (sourceWidth - newSquareSize) / 2;
                                    int startY = 0;
                                    outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                                } else {
                                    // 以宽度为边长，从中间裁剪成正方形
                                    newSquareSize = sourceWidth;
                                    int startX = 0;
                                    int startY = (sourceHeight - newSquareSize) / 2;
                                    outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                                }
                                canvass.setMatrix(new Matrix());
                                canvass.drawBitmap(outputBitmap, 0, 0, null);

                                canvass.drawRect(rectF, paint);

                                beanCom.setChosed(false);

                                beanCom.setName(baseidListname.get(j));
                                beanCom.setBitmap(redRectangleBitmap);
                                bmpList.add(beanCom);
                                comAdapter.notifyDataSetChanged();
                                mQrLineView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        });
    }

    /**
     * Ranks the scores, highest first, into rankedNames and rankedScores while rankedCount < 8, and
     * hands the ranking to the matching and ActivityProsecution through FavouriteBoolean.
     */
    private void rankScores(Map<String, Double> scores) {
        // Sorts a copy of the entries, so the map itself stays as it was.
        List<Map.Entry<String, Double>> entries = new ArrayList<>(scores.entrySet());
        Log.i("quchong", "排序之前的map" + scores);
        Collections.sort(entries, new Comparator<Map.Entry<String, Double>>() {
            @Override
            public int compare(Map.Entry<String, Double> entry, Map.Entry<String, Double> entry2) {
                // Comparing the second entry to the first sorts highest first. Example: a 0.1, b
                // 0.6, c 0.3 become b, c, a.
                return entry2.getValue().compareTo(entry.getValue());
            }
        });
        for (Map.Entry<String, Double> entry : entries) {
            // rankedCount is not reset here. Callers that want a fresh top eight set it to 0 and
            // clear the lists first.
            if (rankedCount < 8) {
                Log.i("quchong", "排序之后的map姓名：" + entry.getKey() + "--年龄：" + entry.getValue());
                rankedCount++;
                rankedNames.add(entry.getKey());
                rankedScores.add(entry.getValue());
            }
        }
        FavouriteBoolean.rankedNames = rankedNames;
        FavouriteBoolean.rankedScores = rankedScores;
    }

    /**
     * Outlines box i (numbers 1) or every box (numbers 2) of the given list on the whole picture in
     * image, ranks scores into rankedNames and rankedScores, re-encodes the picture for the result,
     * and redraws card i's box (listposition keeps one box a card once the repeats are dropped) in
     * place of card i in bmpList. stepState is set before the load, so the button is active even
     * before the image arrives.
     */
    private void getBitmapPositiontwo(List<List<Integer>> position, int i, int numbers) {
        stepState = 1;
        Log.i("quchong", "画框拿到的数据 " + position + " i" + i + " numbers " + numbers);

        runOnUiThread(() -> {
            Glide.with(this)
                    .asBitmap()
                    .load(ossUrl)
                    .into(new CustomTarget<Bitmap>(300, 300) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // With number 1 the button is hidden once the picture arrives, even
                            // though the tap handler had just shown it with the continue label.
                            if (number == 2) {
                                buttonGoback.setVisibility(View.VISIBLE);
                                buttonGoback.setText("查看结果");
                            } else {
                                buttonGoback.setVisibility(View.GONE);
                            }
                            if (numbers == 1) {
                                layoutBitmap.setVisibility(View.VISIBLE);
                            }
                            image.setImageBitmap(resource);
                            Log.i("image size", resource.getWidth() + "  " + resource.getHeight());
                            Bitmap createBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            canvas.drawBitmap(resource, new Matrix(), new Paint());
                            // With numbers 1, only the box at i is outlined on the whole picture
                            // and its scores (found by its place in listpositionone) are ranked.
                            // With 2, every box is outlined, all in the i colour, and the merged
                            // scores are ranked. Clearing first makes this card's ranking replace
                            // the previous card's.
                            rankedNames.clear();
                            rankedScores.clear();
                            rankedCount = 0;
                            if (numbers == 1) {
                                List<Integer> list = position.get(i);
                                Rect rect = scaled(list, resource, 0);
                                paint.setColor(listcolors.get(i));
                                canvas.drawRect(rect, paint);
                                // indexOf maps the drawn box back to its original index. Example:
                                // tapping card C for A, B, A, C, A gives the list b0, b1, b3 and i
                                // 2, so box b3 and onetops.get(3).
                                HashMap<String, Double> hashMap = onetops.get(listpositionone.indexOf(list));
                                // rankedCount, set back to zero above, keeps the ranking to eight.
                                rankScores(hashMap);
                            } else if (numbers == 2) {
                                for (List<Integer> list2 : position) {
                                    Rect rect2 = scaled(list2, resource, 0);
                                    Log.i("quchong", "i" + i);
                                    paint.setColor(listcolors.get(i));
                                    canvas.drawRect(rect2, paint);
                                }
                                // Merges the onetops maps of the boxes in baseidListnamenumbersum.
                                // When a key repeats, the later map's value wins.
                                for (int k = 0; k < baseidListnamenumbersum.size(); k++) {
                                    HashMap<String, Double> hashMap2 = onetops.get(baseidListnamenumbersum.get(k));
                                    Log.i("quchong", "0map" + hashMap2);
                                    for (String str : hashMap2.keySet()) {
                                        mergedScores.put(str, hashMap2.get(str));
                                    }
                                }
                                rankScores(mergedScores);
                            }
                            image.setImageBitmap(createBitmap);
                            // The outlined picture is copied and re-encoded, so the result request
                            // carries the outline for the tapped card.
                            Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight());
                            base(createBitmap2);

                            BeanCom beanCom = new BeanCom();
                            Bitmap redRectangleBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                            Canvas canvass = new Canvas(redRectangleBitmap);
                            // The card is drawn from listposition, which holds one box per card
                            // after the repeats were dropped, in colors[i].
                            Rect rect = scaled(listposition.get(i), resource, 6);
                            RectF rectF = new RectF(rect);
                            paint.setColor(colors[i]);
                            Bitmap sourceBitmap = resource;
                            int sourceWidth = sourceBitmap.getWidth();
                            int sourceHeight = sourceBitmap.getHeight();

                            int newSquareSize; // 新的正方形大小
                            Bitmap outputBitmap;
                            if (sourceWidth > sourceHeight) {
                                // 以高度为边长，从中间裁剪成正方形
                                newSquareSize = sourceHeight;
                                int startX = (sourceWidth - newSquareSize) / 2;
                                int startY = 0;
                                outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                            } else {
                                // 以宽度为边长，从中间裁剪成正方形
                                newSquareSize = sourceWidth;
                                int startX = 0;
                                int startY = (sourceHeight - newSquareSize) / 2;
                                outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                            }
                            canvass.setMatrix(new Matrix());
                            canvass.drawBitmap(outputBitmap, 0, 0, null);

                            canvass.drawRect(rectF, paint);

                            beanCom.setChosed(true);
                            beanCom.setmTvShow(false);
                            beanCom.setName(baseidListname.get(i));
                            beanCom.setBitmap(redRectangleBitmap);
                            // set replaces the tapped card in place. i is always a card that is
                            // shown, so it is in range.
                            bmpList.set(i, beanCom);
                            comAdapter.notifyItemChanged(i);
                            mQrLineView.setVisibility(View.GONE);
                            // Clears the list the caller passed, which is always a copy, so the
                            // fields keep their boxes.
                            position.clear();

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        });


    }

    /**
     * Outlines the tapped box on the whole picture in image, takes its scores into rankedNames
     * and rankedScores, re-encodes the picture for the result, and builds the tapped box's card
     * on a 600x600 canvas in place of card i. The card carries maptopsOne for the per-box disease
     * choice.
     */
    private void getBitmapPositionThree(List<Integer> positionItem, int i, ArrayList<LinkedHashMap<String, Double>> maptopsOne) {
        Log.i("quchonga", "这是一个病一个框的 " + positionItem + " i " + i);

        // Set before the load, so a button press during the load already counts.
        stepState = 1;
        runOnUiThread(() -> {
            Glide.with(this)
                    .asBitmap()
                    .load(ossUrl)
                    .into(new CustomTarget<Bitmap>(300, 300) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            image.setImageBitmap(resource);
                            Log.i("image size", resource.getWidth() + "  " + resource.getHeight());
                            Bitmap createBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            canvas.drawBitmap(resource, new Matrix(), new Paint());
                            // positionItem is a single [left, top, right, bottom] box, not a list
                            // of boxes.
                            Rect wholeRect = scaled(positionItem, resource, 0);
                            paint.setColor(listcolors.get(i));
                            canvas.drawRect(wholeRect, paint);
                            Log.i("quchonga", "点击单个框1" + maptopsOne);
                            // Card i takes the i-th non-empty box map.
                            LinkedHashMap<String, Double> linkedHashMap = maptopsOne.get(i);
                            Log.i("quchonga", "点击单个框2" + linkedHashMap);
                            rankedNames.clear();
                            rankedScores.clear();
                            // The map is already sorted highest first, so the entries taken are
                            // the top scores.
                            for (String str : linkedHashMap.keySet()) {
                                // rankedCount is not reset first, so a count left by an earlier
                                // target can leave fewer than eight slots.
                                if (rankedCount < 8) {
                                    rankedCount++;
                                    rankedNames.add(str);
                                    rankedScores.add(linkedHashMap.get(str));
                                }
                            }
                            rankedCount = 0;
                            Log.i("quchonga", "点击单个框3" + rankedNames);
                            FavouriteBoolean.rankedNames = rankedNames;
                            FavouriteBoolean.rankedScores = rankedScores;
                            image.setImageBitmap(createBitmap);
                            Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight());
                            base(createBitmap2);

                            BeanCom beanCom = new BeanCom();
                            // The crop is drawn at its own size from the origin of the 600x600
                            // canvas, with no scaling, and the box offset is 14.
                            Bitmap redRectangleBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
                            Canvas canvass = new Canvas(redRectangleBitmap);
                            Rect rect = scaled(positionItem, resource, 14);
                            RectF rectF = new RectF(rect);

                            paint.setColor(colors[0]);
                            Bitmap sourceBitmap = resource;
                            int sourceWidth = sourceBitmap.getWidth();
                            int sourceHeight = sourceBitmap.getHeight();

                            int newSquareSize; // 新的正方形大小
                            Bitmap outputBitmap;
                            if (sourceWidth > sourceHeight) {
                                // 以高度为边长，从中间裁剪成正方形
                                newSquareSize = sourceHeight;
                                int startX = (sourceWidth - newSquareSize) / 2;
                                int startY = 0;
                                outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                            } else {
                                // 以宽度为边长，从中间裁剪成正方形
                                newSquareSize = sourceWidth;
                                int startX = 0;
                                int startY = (sourceHeight - newSquareSize) / 2;
                                outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                            }
                            canvass.setMatrix(new Matrix());
                            canvass.drawBitmap(outputBitmap, 0, 0, null);

                            canvass.drawRect(rectF, paint);
                            // redrawnCardChosen is 2 for normal boxCase 4 and 0 for skin_disease
                            // boxCase 4, so only the normal case shows the redrawn card chosen.
                            if (redrawnCardChosen == 2) {
                                beanCom.setChosed(true);
                            } else {
                                beanCom.setChosed(false);

                            }
                            if (maptopsOne.size() != 0) {
                                Log.i("quchonga", "有值-------------------------map  " + maptopsOne);
                                beanCom.setNextTwo(maptopsOne);
                                beanCom.setSelected(true);
                            } else {
                                beanCom.setSelected(false);
                            }
                            beanCom.setmTvshowTops(true);

                            // Card 0 gets the first-position label and every later card the
                            // second-position label, with i + 1 as its position text.
                            if (i == 0) {
                                int isSelection = i + 1;

                                beanCom.setPosition(isSelection + "");
                                beanCom.setName("选择1位置病症");
                            } else {
                                int isSelection = i + 1;

                                beanCom.setPosition(isSelection + "");
                                beanCom.setName("选择2位置病症");
                            }

                            beanCom.setBitmap(redRectangleBitmap);
                            bmpList.set(i, beanCom);
                            comAdapter.notifyDataSetChanged();
                            mQrLineView.setVisibility(View.GONE);
                            if (stepState == 1) {
                                buttonGoback.setVisibility(View.VISIBLE);
                                buttonGoback.setText("查看结果");
                                buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));
                            } else {
                                buttonGoback.setVisibility(View.GONE);
                            }


                        }


                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                    });
        });


    }

    /**
     * Outlines the single box on the whole picture in image and re-encodes it for the result, then
     * builds its card at 400x400 with colors[0]. It stores ossUrl and the this.topss string on the
     * card and shows the button on diseaseRepeatCase 2; it leaves the button as the detection set it
     * otherwise.
     */
    private void getBitmapPositionthree(List<Integer> positionItem, int i) {
        runOnUiThread(() -> {
            Glide.with(this)
                    .asBitmap()
                    .load(ossUrl)
                    .into(new CustomTarget<Bitmap>(400, 400) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            image.setImageBitmap(resource);
                            Log.i("image size", resource.getWidth() + "  " + resource.getHeight());
                            Bitmap createBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap);
                            canvas.drawBitmap(resource, new Matrix(), new Paint());
                            // positionItem is a single [left, top, right, bottom] box, and i must
                            // fall within colors.
                            Rect wholeRect = scaled(positionItem, resource, 0);
                            // Every caller passes 0, so the outline and the card both use
                            // colors[0].
                            paint.setColor(colors[i]);
                            canvas.drawRect(wholeRect, paint);
                            image.setImageBitmap(createBitmap);
                            Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight());
                            base(createBitmap2);
                            BeanCom beanCom = new BeanCom();
                            Bitmap redRectangleBitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
                            Canvas canvass = new Canvas(redRectangleBitmap);
                            Rect rect = scaled(positionItem, resource, 10);
                            RectF rectF = new RectF(rect);

                            paint.setColor(colors[0]);
                            Bitmap sourceBitmap = resource;
                            int sourceWidth = sourceBitmap.getWidth();
                            int sourceHeight = sourceBitmap.getHeight();

                            int newSquareSize; // 新的正方形大小
                            Bitmap outputBitmap;
                            if (sourceWidth > sourceHeight) {
                                // 以高度为边长，从中间裁剪成正方形
                                newSquareSize = sourceHeight;
                                int startX = (sourceWidth - newSquareSize) / 2;
                                int startY = 0;
                                outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                            } else {
                                // 以宽度为边长，从中间裁剪成正方形
                                newSquareSize = sourceWidth;
                                int startX = 0;
                                int startY = (sourceHeight - newSquareSize) / 2;
                                outputBitmap = Bitmap.createBitmap(sourceBitmap, startX, startY, newSquareSize, newSquareSize);
                            }
                            canvass.setMatrix(new Matrix());
                            canvass.drawBitmap(outputBitmap, 0, 0, null);

                            canvass.drawRect(rectF, paint);
                            beanCom.setPictureUrl(ossUrl);
                            beanCom.setChosed(true);
                            beanCom.setName(baseidListname.get(i));
                            beanCom.setBitmap(redRectangleBitmap);
                            beanCom.setDifferent(topss);
                            // add, not set: the card is appended after any cards already in the
                            // list.
                            bmpList.add(beanCom);
                            comAdapter.notifyDataSetChanged();
                            mQrLineView.setVisibility(View.GONE);


                            if (diseaseRepeatCase == 2) {
                                buttonGoback.setVisibility(View.VISIBLE);
                                buttonGoback.setText("查看结果");

                                buttonGoback.setBackground(getDrawable(R.drawable.ceph_button_three));
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                    });
        });
    }


    /**
     * Bottom popup for nature. No restores the window alpha and starts matching with toptwo; yes
     * opens CameraActivity and finishes this screen.
     */
    public void anosis_show_popupwindow(int recordId) {
        if (isFinishing()) {
            return;
        }
        // PopupWindowNumber 1 makes onDestroy restore the window alpha. It is set just before
        // popupWindow is created, so that call finds a popup.
        PopupWindowNumber = 1;
        popupWindow = new PopupWindow(this);
        View rootview = LayoutInflater.from(this)
                .inflate(R.layout.com_popipwindow_tow, null);
        Button popu_button_yes = rootview.findViewById(R.id.popu_button_yes);

        TextView popu_button_no = rootview.findViewById(R.id.popu_button_no);
        // showing is false until a popup has been shown once, so only the first popup dims the
        // window. bgAlphaTwo also dismisses popupWindow, which is not yet shown at this point.
        if (PopupWindowNumber == 1 && !showing) {
            bgAlphaTwo(0.4f);
        }
        popu_button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PopupWindowNumber == 1 && !showing) {
                    bgAlphaTwo(1f);
                }

                onOkhttpSanFa(toptwo, recordId, categoryPicture, number);
                MobclickAgent.onEvent(ComActivity.this, "nature_test_click");

            }

        });
        popu_button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bgAlphaTwo(1f);
                MobclickAgent.onEvent(ComActivity.this, "nature_reshoot_click");
                startActivity(new Intent(ComActivity.this, CameraActivity.class));
                if (PopupWindowNumber == 1 && !showing) {
                    bgAlphaTwo(1f);
                }

                finish();

            }
        });

        popupWindow.setContentView(rootview);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(getDrawable(R.drawable.com_popupwindow_background));

//点击窗口外部,窗口不消失
        popupWindow.setOutsideTouchable(false);
//是否获取焦点
        popupWindow.setFocusable(false);

        // A freshly inflated copy of the screen layout is the anchor passed to showAtLocation.
        // showing stays true afterwards, so the later !showing checks skip their alpha changes.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_com, null);
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
//获取当前popupwindow状态
        showing = popupWindow.isShowing();

    }

    /**
     * Result popup. With anumber 2, "no" only restores the alpha and dismisses the popup, leaving
     * the cards on screen. With anumber 1 it starts onOkhttpSanFa and closes the screen.
     */
    public void nature_show_popupwindow(int recordId, int anumber) {
        if (isFinishing()) {
            return;
        }
        PopupWindowNumber = 1;
        View rootview = LayoutInflater.from(this)
                .inflate(R.layout.com_popipwindow, null);

        // The constructor's focusable true is overridden by setFocusable(false) below, before the
        // popup is shown.
        popupWindow = new PopupWindow(
                rootview,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        Button popu_button_yes = rootview.findViewById(R.id.popu_button_yes);

        TextView popu_button_no = rootview.findViewById(R.id.popu_button_no);
        popupWindow.setContentView(rootview);
        if (PopupWindowNumber == 1 && !showing) {
            bgAlphaTwo(0.4f);
        }
        popu_button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (anumber == 2) {
                    bgAlphaTwo(1f);

                } else {

                    if (PopupWindowNumber == 1 && !showing) {
                        bgAlphaTwo(1f);
                    }
                    onOkhttpSanFa(toptwo, recordId, categoryPicture, number);
                    MobclickAgent.onEvent(ComActivity.this, "healthySkin_test_click");
                    finish();
                }


            }
        });
        popu_button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ComActivity.this, "healthySkin_reshoot_click");
                startActivity(new Intent(ComActivity.this, CameraActivity.class));

                if (PopupWindowNumber == 1 && !showing) {
                    bgAlphaTwo(1f);
                }
                finish();


            }
        });

        popupWindow.setBackgroundDrawable(getDrawable(R.drawable.com_popupwindow_background));

//点击窗口外部,窗口不消失
        popupWindow.setOutsideTouchable(false);
//是否获取焦点
        popupWindow.setFocusable(false);

        View root = LayoutInflater.from(this).inflate(R.layout.activity_com, null);
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        //获取当前popupwindow状态
        showing = popupWindow.isShowing();

    }

    private boolean showing;
    private PopupWindow popupWindow;

    /**
     * Sets the whole window's alpha, 0.4 to dim and 1 to restore, with FLAG_DIM_BEHIND, and then
     * dismisses popupWindow in either case. popupWindow must exist before any call.
     */
    private void bgAlphaTwo(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        popupWindow.dismiss();
    }


    /**
     * Posts the network toast to the main thread, since most callers run on OkHttp threads.
     */
    private void RequestTimeout() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ComActivity.this, "网络状态不佳，请检查网络设置", Toast.LENGTH_SHORT).show();

            }
        });
    }

    private int PopupWindowNumber = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Recycles the captured bitmap unless it is already recycled; bmp is set to null at the
        // end, so nothing here draws it again.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();// 回收资源 避免内存泄漏
        }
        // Every card bitmap is recycled before the list is cleared, so the adapter must not draw
        // these cards afterwards.
        for (int i = 0; i < bmpList.size(); i++) {
            Bitmap bitmap = bmpList.get(i).getBitmap();
            bitmap.recycle();

        }
        // Restores the window alpha and dismisses any popup still showing.
        if (PopupWindowNumber == 1) {
            bgAlphaTwo(1f);
        }
        bmpList.clear();
        bmp = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause for the analytics library's session tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
