/*
 * Runs a two-page questionnaire that re-ranks candidate names from an earlier picture detection,
 * files the outcome and then opens ActivityConsequence. At creation it takes the detection's
 * names, scores, picture URL and base64 picture from FavouriteBoolean's static fields and POSTs up
 * to eight names to the options endpoint. From the reply it fills seven body-part grids for page
 * one, two answer lists for page two and three weight tables keyed by name. Page two's Next runs
 * calculate, which scores eight slots from the picks and starts the chain onOkhttpSanFa,
 * Matchingresults (polling), onokhttpstwo and onokhttpsids; either skip link starts the same chain
 * with algorithm 1, which ends after onokhttpstwo. The off field lets only the first of these
 * starts through, and a chain that succeeds nulls the FavouriteBoolean fields before leaving.
 */
package com.elvera.myapplication.ui.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.elvera.myapplication.R;
import com.elvera.myapplication.adapter.CephAdapter;
import com.elvera.myapplication.adapter.ProsecutionAdapter;
import com.elvera.myapplication.adapter.ProsecutionAdapterTwo;
import com.elvera.myapplication.bean.BaseID;
import com.elvera.myapplication.bean.BasePrisecution;
import com.elvera.myapplication.bean.BeanComString;
import com.elvera.myapplication.bean.MatchingresultsBean;
import com.elvera.myapplication.bean.PicBean;
import com.elvera.myapplication.utils.FavouriteBoolean;
import com.elvera.myapplication.utils.PackagingOkhttp;
import com.elvera.myapplication.utils.Tokens;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * State lives in fields shared by the click listeners, the OkHttp callbacks and the handler posts.
 * OkHttp callbacks read and write these fields on OkHttp threads and hand view work to handler,
 * while picks and page changes happen on the main thread.
 */
public class ActivityProsecution extends AppCompatActivity implements View.OnClickListener {

    /**
     * Page one's container, hidden and replaced by linear_visible_two when page one's Next goes
     * on, and shown again by page two's back button.
     */
    private LinearLayout linear_visible;
    /**
     * Back and Next of page one; buttonNextStepTwo's background follows updateNextButton, and its
     * click is handled in onClick under button_next_step_two.
     */
    private Button buttonListStepTwo;
    private Button buttonNextStepTwo;
    /**
     * Shows the current step number, 1 or 2, as text; onClick writes progressmax into it whenever
     * the page changes.
     */
    private TextView textNumberOne;
    private TextView textNumberTwo;
    private TextView textCephOne;
    private TextView textCephTwo;
    /**
     * Sent as the Authorization header of every request this screen makes: the options POST, both
     * examineResult calls, the examine/pic POST and each poll.
     */
    private String token = Tokens.TOKEN;
    /**
     * Gives the client for the result chain and reads the numeric code out of a reply body; the
     * options request in onokhttps3 builds its own client instead.
     */
    private PackagingOkhttp packagingOkhttp = new PackagingOkhttp();
    private String nineUrl = Tokens.NINEUrl;
    /**
     * Base address that every endpoint path here is appended to: options, examine/pic,
     * examine/picTask/{id} and examineResult.
     */
    private String NINEUrl = Tokens.NINEUrl;
    /**
     * Items of the seven body-part grids, one list per grid in grid order (head and neck, upper
     * limb, hand, lower limb, foot, trunk, pelvis). They are filled by group name from the options
     * reply on the main thread; an item's chosed flag is true while it is not picked.
     */
    private List<BeanComString> cephalosomelist = new ArrayList<>();
    private List<BeanComString> anrlist = new ArrayList<>();
    private List<BeanComString> handlist = new ArrayList<>();
    private List<BeanComString> legslist = new ArrayList<>();
    private List<BeanComString> footlist = new ArrayList<>();
    private List<BeanComString> chestlist = new ArrayList<>();
    private List<BeanComString> genitalslist = new ArrayList<>();
    /**
     * Answer options of page two's first and second list, appended from the reply's second and
     * third option groups; these lists are handed to the two adapters that draw page two.
     */
    private List<BasePrisecution.DataBean.AllOptionsBean.OptionBean> optionListone = new ArrayList<>();
    private List<BasePrisecution.DataBean.AllOptionsBean.OptionBean> optionListtwo = new ArrayList<>();
    /**
     * One option name per key of the second and third weight tables, taken from the first list's
     * options by running index, with the text "null" where alignment inserts a key.
     */
    private List<String> optionListoneTwo = new ArrayList<>();
    private List<String> optionListtwoTwo = new ArrayList<>();
    /**
     * Two-step progress bar whose progress is set to progressmax on each page change.
     */
    private ProgressBar progressHorizontal;
    /**
     * Page two's container with the two answer lists, their title and the Next and back buttons.
     */
    private LinearLayout linear_visible_two;
    private TextView textGoback;
    private TextView textNumberOneTwo;
    private TextView textNumberTwoTwo;
    private ProgressBar progressHorizontalTwo;
    /**
     * Each body-part grid has a header row (Linear_prosecution_visible...), a hint text shown
     * while collapsed (textProsecutionVisi...), a picked-count badge (textProsecutionNumber...)
     * and the grid itself; onClick swaps hint and grid, and the grid's item listener keeps the
     * badge.
     */
    private LinearLayout LinearProsecutionVisible;
    private TextView textProsecutionVisi;
    private TextView textProsecutionNumber;
    private RecyclerView recuccephOne;
    private LinearLayout LinearProsecutionVisibleTwo;
    private TextView textProsecutionVisiTwo;
    private TextView textProsecutionNumberTwo;
    private RecyclerView recuccephOneTwo;
    private LinearLayout LinearProsecutionVisibleThree;
    private TextView textProsecutionVisiThree;
    private TextView textProsecutionNumberThree;
    private RecyclerView recuccephOneThree;
    private LinearLayout LinearProsecutionVisibleFour;
    private TextView textProsecutionVisiFour;
    private TextView textProsecutionNumberFour;
    private RecyclerView recuccephOneFour;
    private LinearLayout LinearProsecutionVisibleFive;
    private TextView textProsecutionVisiFive;
    private TextView textProsecutionNumberFive;
    private RecyclerView recuccephOneFive;
    private LinearLayout LinearProsecutionVisibleSix;
    private TextView textProsecutionVisiSix;
    private TextView textProsecutionNumberSix;
    private RecyclerView recuccephOneSix;
    private LinearLayout LinearProsecutionVisibleSeven;
    private TextView textProsecutionVisiSeven;
    private TextView textProsecutionNumberSeven;
    private RecyclerView recuccephOneSeven;
    /**
     * Created with the activity on the main thread, so its posts carry work from OkHttp callbacks
     * back to the UI thread, and the poll retry runs there after its delay.
     */
    private Handler handler = new Handler();
    /**
     * Adapters of page two's first and second answer lists; they receive the tick lists tickedOne
     * and tickedTwo and the option lists.
     */
    private ProsecutionAdapter prosecutionAdapter;
    private ProsecutionAdapterTwo prosecutionAdaptertwo;
    /**
     * One adapter per body-part grid, each over its own list from the grid lists above.
     */
    private CephAdapter cephAdapterOne;
    private CephAdapter cephAdapterTwo;
    private CephAdapter cephAdapterThree;
    private CephAdapter cephAdapterFour;
    private CephAdapter cephAdapterFive;
    private CephAdapter cephAdapterSix;
    private CephAdapter cephAdapterSeven;
    private RecyclerView recycProsecution;
    /**
     * Text of the answers ticked in page two's first list, in tick order; emptied when one of the
     * two exclusive answers is tapped.
     */
    private List<String> listprosecutionone = new ArrayList<>();
    /**
     * Text of the answers ticked in page two's second list; emptied by an exclusive answer in
     * either list.
     */
    private List<String> listprosecutiontwo = new ArrayList<>();
    /**
     * Names picked in the grids, all seven grids together, each name at most once, in pick order.
     * A name shown in two grids is a single entry, so tapping it in either grid toggles the same
     * pick.
     */
    private List<String> listprosecutionpart = new ArrayList<>();
    /**
     * Keys (names) of the first weight table in reply order, then padded from tops_key or
     * out_name. Slot k of every score list, level list and weight table belongs to listkey[k], and
     * onokhttpstwo reads its first eight entries.
     */
    private List<String> listkey = new ArrayList<>();
    /**
     * Scratch list for the padding of listkey: the source names minus those already in listkey.
     */
    private List<String> listkeytool = new ArrayList<>();
    /**
     * Keys of the third weight table after alignment to listkey, so that index k names the same
     * key as listkey[k].
     */
    private List<String> listkeytwo = new ArrayList<>();
    /**
     * Keys of the second weight table after alignment to listkey, with the same index rule as
     * listkeytwo.
     */
    private List<String> listkeyTwotwo = new ArrayList<>();
    /**
     * Last fallback score list in calculate, consulted when the chosen detection score list is
     * empty.
     */
    private List<Double> listdouble = new ArrayList<>();
    /**
     * Body-part weight of each slot, from the first table's keys in order; calculate pads it to
     * eight with 0.
     */
    private List<Float> listDoubleone = new ArrayList<>();
    /**
     * Body-part option names of slots one to eight, one list per slot, copied from each key's
     * allOption array; calculate tests a picked part against them with contains.
     */
    private List<String> listNameOneone = new ArrayList<>();
    private List<String> listNameOnetwo = new ArrayList<>();
    private List<String> listNameOnethree = new ArrayList<>();
    private List<String> listNameOnefour = new ArrayList<>();
    private List<String> listNameOnefive = new ArrayList<>();
    private List<String> listNameOnesix = new ArrayList<>();
    private List<String> listNameOneseven = new ArrayList<>();
    private List<String> listNameOneeight = new ArrayList<>();
    /**
     * Second table's weight per slot, aligned to listkey; inserted slots get 0.
     */
    private List<Float> listDoubleTwo = new ArrayList<>();
    /**
     * Second table's single option name per slot after alignment, compared by exact text with the
     * first list's answers; inserted slots hold "null".
     */
    private List<String> listNameTwoone = new ArrayList<>();
    /**
     * Second table's names before alignment, in key order, copied into listNameTwoone.
     */
    private List<String> listNametwotoll = new ArrayList<>();
    /**
     * Third table's weight per slot, aligned to listkey like listDoubleTwo.
     */
    private List<Float> listDoubleThree = new ArrayList<>();
    /**
     * Third table's single option name per slot after alignment, compared with the second list's
     * answers.
     */
    private List<String> listNameThreeone = new ArrayList<>();
    /**
     * Third table's names before alignment, copied into listNameThreeone.
     */
    private List<String> listNamethreetoll = new ArrayList<>();
    /**
     * Key to weight of each slot that calculate finds matched, one map per table; calculate writes
     * them to the log.
     */
    private Map<String, Float> MaptotalOne = new HashMap<>();
    private Map<String, Float> MaptotalTwo = new HashMap<>();
    private Map<String, Float> MaptotalThree = new HashMap<>();
    /**
     * Score of each slot in calculate: matched weight over the slot's total weight, or 0 when the
     * total is 0.
     */
    private Float ratioOne, ratioTwo, ratioThree, ratioFour, ratioFive, ratioSix, ratioSeven, ratioEight;
    /**
     * Matched weights of each slot from all three tables, one entry per match, so two picked parts
     * that both sit in slot one's names add slot one's weight twice.
     */
    private List<Float> listNumberone = new ArrayList<>();
    private List<Float> listNumberTwo = new ArrayList<>();
    private List<Float> listNumberThree = new ArrayList<>();
    private List<Float> listNumberfour = new ArrayList<>();
    private List<Float> listNumberfive = new ArrayList<>();
    private List<Float> listNumbersix = new ArrayList<>();
    private List<Float> listNumberseven = new ArrayList<>();
    private List<Float> listNumbereight = new ArrayList<>();
    /**
     * Per slot, how many matched weights equal 1; calculate only logs them.
     */
    private int Oneone = 0;
    private int Onetwo = 0;
    private int Onethree = 0;
    private int Onefour = 0;
    private int Onefive = 0;
    private int Onesix = 0;
    private int Oneseven = 0;
    private int Oneeight = 0;
    /**
     * Per slot, how many matched weights equal 3; with the slot's count of 3-weights this sets the
     * slot's level.
     */
    private int Threeone = 0;
    private int Threetwo = 0;
    private int Threethree = 0;
    private int Threefour = 0;
    private int Threefive = 0;
    private int Threesix = 0;
    private int Threeseven = 0;
    private int Threeeight = 0;
    /**
     * Per slot, how many of its three table weights equal 3, matched or not.
     */
    private int oneThree = 0;
    private int twoThree = 0;
    private int threeThree = 0;
    private int fourThree = 0;
    private int fiveThree = 0;
    private int sixThree = 0;
    private int sevenThree = 0;
    private int eightThree = 0;
    /**
     * Sum of the matched weights per slot, the numerator of the slot's ratio.
     */
    private float matchedOne, matchedTwo, matchedThree, matchedFour, matchedFive, matchedSix, matchedSeven, matchedEight;
    /**
     * One level per slot in slot order, each 1, 2 or 3. It is copied into levelByName, then cleared
     * once the result is accepted.
     */
    private List<Integer> listnumber = new ArrayList<>();
    /**
     * Sum of the slot's three table weights, matched or not, the denominator of its ratio.
     */
    private float totalOne, totalTwo, totalThree, totalFour, totalFive, totalSix, totalSeven, totalEight;
    /**
     * One score per slot in slot order, taken from the ratio or, at ratio 0, from a detection
     * score. The sort in onokhttpstwo uses it as the second key, and it is the first number of
     * each ranked entry.
     */
    private List<Double> listall = new ArrayList<>();
    /**
     * Ticks of page two's first list: row positions as text such as "0" or "2", or a single
     * exclusive answer text, used to draw which rows are ticked.
     */
    private List<String> tickedOne = new ArrayList<>();
    /**
     * Receives the ticks that an exclusive answer in the first list removes from tickedOne.
     */
    private List<String> clearedTicksOne = new ArrayList<>();
    /**
     * Ticks of page two's second list, kept with the same rules as tickedOne.
     */
    private List<String> tickedTwo = new ArrayList<>();
    /**
     * Picked-item counts of the seven grids in grid order, shown on each grid's badge.
     */
    private int one = 0, two = 0, three = 0, four = 0, five = 0, six = 0, seven = 0, zeno = 0;
    /**
     * True when page two's Next may go on without an answer in the second list: after an exclusive
     * answer in the first list, or after any tap in the second list.
     */
    private Boolean secondListDone = false;
    private RecyclerView recycProsecutiontwo;
    /**
     * Page two's Next and back buttons; Next has its own listener in initView, back goes through
     * onClick.
     */
    private Button buttonNextStep;
    private Button buttonListStep;
    /**
     * Title of the second answer list, hidden with the list when an exclusive answer is picked in
     * the first list.
     */
    private TextView text_prosecution_two;
    /**
     * Detection results copied from FavouriteBoolean in initView: out_name with its scores in
     * out_double, and tops_key with tops_value from rankedNames and rankedScores. Each is null
     * when its static is null.
     */
    private ArrayList<String> out_name;
    private ArrayList<String> tops_key;
    private ArrayList<Double> tops_value;
    /**
     * 1 until a result chain starts and 2 after; page two's Next and both skip links start a chain
     * only while it is 1.
     */
    private int off = 1;
    /**
     * Current page as a step number, 1 or 2, mirrored in textNumberOne and the progress bar.
     */
    private int progressmax = 1;
    /**
     * Quoted, comma-separated names for the options body, built in onokhttps3.
     */
    private String quotedNames = "";
    /**
     * Number of names already written into quotedNames; capped at eight.
     */
    private int nameCount = 0, outone = 0, outtwo = 0;
    /**
     * Ranked entries such as "B":[0.6,3], built after the first examineResult POST succeeds and
     * passed to onokhttpsids.
     */
    private String rankedEntries = "";
    /**
     * Text of all answers, sections ended by the full stop 。, sent as description in the PUT.
     */
    private String description = "";
    /**
     * Join buffers for onokhttpsids; they start empty and are only appended to.
     */
    private String strlistprosecutionpart = "";
    private String srtlistprosecutiontwo = "";
    /**
     * Picture URL from FavouriteBoolean, sent as ossUrl to examine/pic.
     */
    private String ossUrl;
    private String srtlistprosecutionone = "";
    /**
     * Record id from the intent extra "recordId", 0 when absent; it is the path of the PUT, a
     * field of the POST body and the "id" extra of the next screen.
     */
    private int recordId;
    /**
     * Number of ranked entries already written into rankedEntries; capped at six.
     */
    private int rankedCount = 0;
    private int keynumbertwo = 0;
    /**
     * Base64 picture text from FavouriteBoolean.pictureBase64, stripped of line breaks and tabs in
     * onokhttpstwo.
     */
    private String results;
    /**
     * Scores of out_name by index; they follow the names in onokhttpstwo when out_name is the
     * source, and serve as a fallback score in calculate.
     */
    private ArrayList<Double> out_double;
    /**
     * Name to level, filled from listkey and listnumber once the first examineResult POST
     * succeeds.
     */
    private HashMap<String, Integer> levelByName = new HashMap<>();
    private List<String> tops_keytwo = new ArrayList<>();
    private List<Integer> listnumbertwo = new ArrayList<>();
    /**
     * Polls made so far; a field, so it counts across all polls of this screen.
     */
    private int NumberOfRequests = 0;
    /**
     * Intent extra "multi", 0 when absent; on the skip path, 1 makes the names come from out_name
     * even when tops_key is set.
     */
    private int multi;
    /**
     * Names appended to tops so far; caps each list at six, and onOkhttpSanFa sets it back to 0.
     */
    private int topnumber = 0;
    /**
     * Last name list without its trailing comma; onokhttpstwo sends its value as the top section.
     */
    private String substring;
    private String substringtwo;
    /**
     * Sent as recordType in the examineResult POST body.
     */
    private int recordType = 2;
    /**
     * Builder text for the quoted name lists, emptied by onOkhttpSanFa after use.
     */
    private String tops = "";
    /**
     * Builder text of the picture entries, "key":"value", pairs from the poll result.
     */
    private String pics = "";
    /**
     * First list's answers joined by commas, used in the description.
     */
    private String substringone;
    /**
     * Picture entries without their trailing comma, placed in both the POST and the PUT bodies.
     */
    private String substringpics;
    /**
     * Loop temporaries of the third weight table's pass in onokhttps3.
     */
    private float weight;
    private String[] allOptionTwo;
    private ArrayList<HashMap<String, String>> tops_keyvalue;

    //总体计算
    private void calculate() {
        // Scores eight slots from the picks and the three weight tables, appends one level per
        // slot to listnumber and one score per slot to listall, and then starts the result chain
        // with algorithm 2. It runs once, from page two's Next while off is 1, so the counters and
        // sums below start at 0. The first option of page two's first list is removed before the
        // padding.
        optionListone.remove(0);
        // Each weight table is padded to eight so every get(0) to get(7) below finds a value; a
        // slot without a weight counts as 0. A table longer than eight keeps its length, and its
        // slots past eight are not scored.
        if (listDoubleone.size() < 8) {
            int i = 8 - listDoubleone.size();
            for (int j = 0; j < i; j++) {
                listDoubleone.add(0f);
            }
            Log.i("qweasd", "第一个添加之后的8个: " + String.valueOf(listDoubleone));
        }
        if (listDoubleTwo.size() < 8) {
            int i = 8 - listDoubleTwo.size();
            for (int j = 0; j < i; j++) {
                listDoubleTwo.add(0f);
            }
            Log.i("qweasd", "第二个添加之后的8个: " + String.valueOf(listDoubleTwo));
        }
        if (listDoubleThree.size() < 8) {
            int i = 8 - listDoubleThree.size();
            for (int j = 0; j < i; j++) {
                listDoubleThree.add(0f);
            }
            Log.i("qweasd", "第三个添加之后的8个: " + String.valueOf(listDoubleThree));
        }
        // The first list's options are padded with null to eight entries as well.
        if (optionListone.size() < 8) {
            int i = 8 - optionListone.size();
            for (int j = 0; j < i; j++) {
                optionListone.add(null);
            }
            Log.i("qweasd", "第一题添加之后的8个: " + String.valueOf(optionListone));
        }
        //listOne
        if (listprosecutionpart.size() != 0) {
            // Each picked part name is tested against all eight slots' name lists, and every slot
            // that contains it contributes its body-part weight. Example: parts X and Y, both in
            // slot two's names with weight 3, put 3 twice into listNumberTwo, so matchedTwo later
            // sums to 6.
            for (int i = 0; i < listprosecutionpart.size(); i++) {
                if (listNameOneone.contains(listprosecutionpart.get(i))) {
                    MaptotalOne.put(listkey.get(0), listDoubleone.get(0));
                    listNumberone.add(listDoubleone.get(0));
                }
                if (listNameOnetwo.contains(listprosecutionpart.get(i))) {
                    MaptotalOne.put(listkey.get(1), listDoubleone.get(1));
                    listNumberTwo.add(listDoubleone.get(1));
                }
                if (listNameOnethree.contains(listprosecutionpart.get(i))) {
                    MaptotalOne.put(listkey.get(2), listDoubleone.get(2));
                    listNumberThree.add(listDoubleone.get(2));
                }
                if (listNameOnefour.contains(listprosecutionpart.get(i))) {
                    MaptotalOne.put(listkey.get(3), listDoubleone.get(3));
                    listNumberfour.add(listDoubleone.get(3));
                }
                if (listNameOnefive.contains(listprosecutionpart.get(i))) {
                    MaptotalOne.put(listkey.get(4), listDoubleone.get(4));
                    listNumberfive.add(listDoubleone.get(4));
                }
                if (listNameOnesix.contains(listprosecutionpart.get(i))) {
                    MaptotalOne.put(listkey.get(5), listDoubleone.get(5));
                    listNumbersix.add(listDoubleone.get(5));
                }
                if (listNameOneseven.contains(listprosecutionpart.get(i))) {
                    MaptotalOne.put(listkey.get(6), listDoubleone.get(6));
                    listNumberseven.add(listDoubleone.get(6));
                }
                if (listNameOneeight.contains(listprosecutionpart.get(i))) {
                    MaptotalOne.put(listkey.get(7), listDoubleone.get(7));
                    listNumbereight.add(listDoubleone.get(7));
                }
            }
        }
        //listTwo
        if (listprosecutionone.size() != 0) {
            // Each answer of the first list is compared by exact text with each slot's single name
            // in listNameTwoone, which must hold eight entries; alignment inserts "null" with
            // weight 0, so a match there adds 0 to the slot.
            for (int m = 0; m < listprosecutionone.size(); m++) {
                if (listNameTwoone.get(0).equals(listprosecutionone.get(m))) {
                    MaptotalTwo.put(listkeyTwotwo.get(0), listDoubleTwo.get(0));
                    listNumberone.add(listDoubleTwo.get(0));
                }
                if (listNameTwoone.get(1).equals(listprosecutionone.get(m))) {
                    MaptotalTwo.put(listkeyTwotwo.get(1), listDoubleTwo.get(1));
                    listNumberTwo.add(listDoubleTwo.get(1));
                }
                if (listNameTwoone.get(2).equals(listprosecutionone.get(m))) {
                    MaptotalTwo.put(listkeyTwotwo.get(2), listDoubleTwo.get(2));
                    listNumberThree.add(listDoubleTwo.get(2));
                }
                if (listNameTwoone.get(3).equals(listprosecutionone.get(m))) {
                    MaptotalTwo.put(listkeyTwotwo.get(3), listDoubleTwo.get(3));
                    listNumberfour.add(listDoubleTwo.get(3));
                }
                if (listNameTwoone.get(4).equals(listprosecutionone.get(m))) {
                    MaptotalTwo.put(listkeyTwotwo.get(4), listDoubleTwo.get(4));
                    listNumberfive.add(listDoubleTwo.get(4));
                }
                if (listNameTwoone.get(5).equals(listprosecutionone.get(m))) {
                    MaptotalTwo.put(listkeyTwotwo.get(5), listDoubleTwo.get(5));
                    listNumbersix.add(listDoubleTwo.get(5));
                }
                if (listNameTwoone.get(6).equals(listprosecutionone.get(m))) {
                    MaptotalTwo.put(listkeyTwotwo.get(6), listDoubleTwo.get(6));
                    listNumberseven.add(listDoubleTwo.get(6));
                }
                if (listNameTwoone.get(7).equals(listprosecutionone.get(m))) {
                    MaptotalTwo.put(listkeyTwotwo.get(7), listDoubleTwo.get(7));
                    listNumbereight.add(listDoubleTwo.get(7));
                }
                Log.i("jisuan", "optionListone: " + optionListone.get(m).getName());
            }
        }

        // Same matching for the second list's answers against listNameThreeone and the third
        // table's weights.
        if (listprosecutiontwo.size() != 0) {
            for (int i = 0; i < listprosecutiontwo.size(); i++) {
                if (listNameThreeone.get(0).equals(listprosecutiontwo.get(i))) {
                    MaptotalThree.put(listkeytwo.get(0), listDoubleThree.get(0));
                    listNumberone.add(listDoubleThree.get(0));
                }
                if (listNameThreeone.get(1).equals(listprosecutiontwo.get(i))) {
                    MaptotalThree.put(listkeytwo.get(1), listDoubleThree.get(1));
                    listNumberTwo.add(listDoubleThree.get(1));
                }
                if (listNameThreeone.get(2).equals(listprosecutiontwo.get(i))) {
                    MaptotalThree.put(listkeytwo.get(2), listDoubleThree.get(2));
                    listNumberThree.add(listDoubleThree.get(2));
                }
                if (listNameThreeone.get(3).equals(listprosecutiontwo.get(i))) {
                    MaptotalThree.put(listkeytwo.get(3), listDoubleThree.get(3));
                    listNumberfour.add(listDoubleThree.get(3));
                }
                if (listNameThreeone.get(4).equals(listprosecutiontwo.get(i))) {
                    MaptotalThree.put(listkeytwo.get(4), listDoubleThree.get(4));
                    listNumberfive.add(listDoubleThree.get(4));
                }
                if (listNameThreeone.get(5).equals(listprosecutiontwo.get(i))) {
                    MaptotalThree.put(listkeytwo.get(5), listDoubleThree.get(5));
                    listNumbersix.add(listDoubleThree.get(5));
                }
                if (listNameThreeone.get(6).equals(listprosecutiontwo.get(i))) {
                    MaptotalThree.put(listkeytwo.get(6), listDoubleThree.get(6));
                    listNumberseven.add(listDoubleThree.get(6));
                }
                if (listNameThreeone.get(7).equals(listprosecutiontwo.get(i))) {
                    MaptotalThree.put(listkeytwo.get(7), listDoubleThree.get(7));
                    listNumbereight.add(listDoubleThree.get(7));
                }
                Log.i("jisuan", "optionListtwo: " + optionListtwo.get(i).getName());
            }
        }

        Log.i("jisuan", "listkey ||: " + String.valueOf(listkey));
        Log.i("jisuan", "listkeytwo ||: " + String.valueOf(listkeytwo));
        Log.i("jisuan", "listkeyTwotwo ||: " + String.valueOf(listkeyTwotwo));
        Log.i("jisuan", "第一题用户选择的listprosecutionpart: " + String.valueOf(listprosecutionpart));
        Log.i("jisuan", "第一题MaptotalOne: " + MaptotalOne);
        Log.i("jisuan", "第二题用户选择的listprosecutionone: " + String.valueOf(listprosecutionone));
        Log.i("jisuan", "第二题MaptotalTwo: " + MaptotalTwo);
        Log.i("jisuan", "第三题用户选择的listprosecutiontwo: " + String.valueOf(listprosecutiontwo));
        Log.i("jisuan", "第三题MaptotalThree: " + MaptotalThree);
        //第一个病
        totalOne = listDoubleone.get(0) + listDoubleTwo.get(0) + listDoubleThree.get(0);

        //一共有几个3
        if (listDoubleone.get(0) == 3) {
            // oneThree counts how many of slot one's three weights (body part, first list, second
            // list) equal 3, matched or not; totalOne, computed just before, is their plain sum,
            // so weights 3, 0 and 1 give totalOne 4 and oneThree 1.
            oneThree++;
        }
        if (listDoubleTwo.get(0) == 3) {
            oneThree++;
        }
        if (listDoubleThree.get(0) == 3) {
            oneThree++;
        }

        // matchedOne sums the matched weights; the two counters tally matched weights of 1 and 3.
        for (int i = 0; i < listNumberone.size(); i++) {
            // Every matched weight of slot one comes from one of the three tables, so each entry
            // here is one of the slot's three weights.
            Float aFloat = listNumberone.get(i);
            Log.i("jisuan", "第1个病得出的结果listNumberone: " + String.valueOf(aFloat));
            //选中1有几个
            if (listNumberone.get(i) == 1) {
                Oneone++;
            }
            //选中3有几个
            if (listNumberone.get(i) == 3) {
                Threeone++;
            }
            matchedOne += listNumberone.get(i);
        }
        Log.i("jisuan", "Oneone有几个1: " + Oneone + " Threeone有几个3：" + Threeone);
        // Level from matched 3s against the slot's 3s: one matched 3 when the slot has two or more
        // gives 2; two or more matched, or the slot's only 3 matched, gives 3; anything else 1.
        // Example: weights 3, 3, 1 with only the body part matched give Threeone 1 and oneThree 2,
        // so level 2; matching only the 1 gives level 1.
        if (Threeone == 1 && oneThree > 1) {
            listnumber.add(2);
        } else if (Threeone >= 2 || (Threeone == 1 && oneThree == 1)) {
            listnumber.add(3);
        } else {
            listnumber.add(1);
        }

        // Example: matched 3 of a total of 7 gives about 0.43. With no match the float field is
        // still 0, so the ratio is 0. A total of 0 also gives 0, not 0f/0f (NaN).
        ratioOne = totalOne == 0 ? 0 : matchedOne / totalOne;
        Log.i("jisuan", "第1个病得出的结果ratio: " + String.valueOf(ratioOne));
        //制作所有的算法结果
        if (ratioOne == 0) {
            // A slot with no match falls back to the detection score at the same index: tops_value
            // when it is not null, else out_double, and listdouble only when the chosen list is
            // empty. When that is empty too, this slot adds nothing to listall.
            if (tops_value == null) {
                if (out_double.size() != 0) {
                    listall.add(out_double.get(0));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(0));
                    }
                }
            } else {
                if (tops_value.size() != 0) {
                    listall.add(tops_value.get(0));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(0));
                    }
                }
            }
        } else {
            // listall holds doubles, so the float ratio is widened on the way in.
            listall.add((double) ratioOne);
        }
        //每个数字/总
        //第二个病
        totalTwo = listDoubleone.get(1) + listDoubleTwo.get(1) + listDoubleThree.get(1);
        //一共有几个3
        if (listDoubleone.get(1) == 3) {
            // Slot two repeats slot one's steps with index 1 of each table and its own counters;
            // with weights 3, 1, 3, twoThree ends at 2.
            twoThree++;
        }
        if (listDoubleTwo.get(1) == 3) {
            twoThree++;
        }
        if (listDoubleThree.get(1) == 3) {
            twoThree++;
        }
        Log.i("jisuan", "第2个病里有几个3 " + twoThree);
        // Example: body part and second list matched with weights 3 and 3 give listNumberTwo [3.0,
        // 3.0], Threetwo 2 and matchedTwo 6.
        for (int i = 0; i < listNumberTwo.size(); i++) {
            Log.i("jisuan", "第2个病得出的结果listNumberTwo: " + String.valueOf(listNumberTwo.get(i)));
            //选中1有几个
            if (listNumberTwo.get(i) == 1) {
                Onetwo++;
            }
            //选中3有几个
            if (listNumberTwo.get(i) == 3) {
                Threetwo++;
            }
            matchedTwo += listNumberTwo.get(i);
        }
        Log.i("jisuan", "Onetwo有几个1: " + Onetwo + " Threeone有几个3：" + Threetwo);
        // With Threetwo 2 from the example above the level is 3, whatever twoThree is; a single
        // matched 3 against twoThree 2 gives level 2.
        if (Threetwo == 1 && twoThree > 1) {
            listnumber.add(2);
        } else if (Threetwo >= 2 || (Threetwo == 1 && twoThree == 1)) {
            listnumber.add(3);
        } else {
            listnumber.add(1);
        }

        // Example: weights 3, 1, 3 total 7; matching both 3s gives 6/7, about 0.86, and matching
        // only the 1 gives about 0.14.
        ratioTwo = totalTwo == 0 ? 0 : matchedTwo / totalTwo;
        Log.i("jisuan", "第2个病得出的结果ratio: " + String.valueOf(ratioTwo));
        //制作所有的算法结果
        if (ratioTwo == 0) {
            if (tops_value == null) {
                if (out_double.size() != 0) {
                    listall.add(out_double.get(1));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(1));
                    }
                }
            } else {
                if (tops_value.size() != 0) {
                    listall.add(tops_value.get(1));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(1));
                    }
                }
            }
        } else {
            listall.add((double) ratioTwo);
        }
        //每个数字/总
        //第三个病
        totalThree = listDoubleone.get(2) + listDoubleTwo.get(2) + listDoubleThree.get(2);
        //一共有几个3
        if (listDoubleone.get(2) == 3) {
            // Slot three uses index 2 of the three tables and the counters named ...three.
            threeThree++;
        }
        if (listDoubleTwo.get(2) == 3) {
            threeThree++;
        }
        if (listDoubleThree.get(2) == 3) {
            threeThree++;
        }
        Log.i("jisuan", "第3个病里有几个3 " + threeThree);
        // Each matched weight adds to matchedThree; a weight of 2 is summed but counts as neither
        // a 1 nor a 3.
        for (int i = 0; i < listNumberThree.size(); i++) {
            //选中1有几个
            if (listNumberThree.get(i) == 1) {
                Onethree++;
            }
            //选中3有几个
            if (listNumberThree.get(i) == 3) {
                Threethree++;
            }
            Log.i("jisuan", "第3个病得出的结果listNumberThree: " + String.valueOf(listNumberThree.get(i)));
            matchedThree += listNumberThree.get(i);
        }
        Log.i("jisuan", "Onethree有几个1: " + Onethree + " Threeone有几个3：" + Threethree);
        // Example: weights 1, 3, 0 with the 3 matched give Threethree 1 and threeThree 1, so the
        // slot's only 3 was hit and the level is 3.
        if (Threethree == 1 && threeThree > 1) {
            listnumber.add(2);
        } else if (Threethree >= 2 || (Threethree == 1 && threeThree == 1)) {
            listnumber.add(3);
        } else {
            listnumber.add(1);
        }

        // With those weights totalThree is 4 and matchedThree 3, so ratioThree is 0.75.
        ratioThree = totalThree == 0 ? 0 : matchedThree / totalThree;
        Log.i("jisuan", "第3个病得出的结果ratio: " + String.valueOf(ratioThree));
        //制作所有的算法结果
        if (ratioThree == 0) {
            if (tops_value == null) {
                if (out_double.size() != 0) {
                    listall.add(out_double.get(2));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(2));
                    }
                }
            } else {
                if (tops_value.size() != 0) {
                    listall.add(tops_value.get(2));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(2));
                    }
                }
            }
        } else {
            listall.add((double) ratioThree);
        }
        //每个数字/总
        //第4个病
        totalFour = listDoubleone.get(3) + listDoubleTwo.get(3) + listDoubleThree.get(3);
        //一共有几个3
        if (listDoubleone.get(3) == 3) {
            // Slot four, index 3 of each table.
            fourThree++;
        }
        if (listDoubleTwo.get(3) == 3) {
            fourThree++;
        }
        if (listDoubleThree.get(3) == 3) {
            fourThree++;
        }
        Log.i("jisuan", "第4个病里有几个3 " + fourThree);
        // A slot with no picks anywhere leaves listNumberfour empty, so matchedFour stays 0 and
        // the fallback below is used.
        for (int i = 0; i < listNumberfour.size(); i++) {
            //选中1有几个
            if (listNumberfour.get(i) == 1) {
                Onefour++;
            }
            //选中3有几个
            if (listNumberfour.get(i) == 3) {
                Threefour++;
            }
            matchedFour += listNumberfour.get(i);
        }
        Log.i("jisuan", "Onefour有几个1: " + Onefour + " Threeone有几个3：" + Threefour);
        // No matched 3 gives level 1 even when the slot holds several 3-weights.
        if (Threefour == 1 && fourThree > 1) {
            listnumber.add(2);
        } else if (Threefour >= 2 || (Threefour == 1 && fourThree == 1)) {
            listnumber.add(3);
        } else {
            listnumber.add(1);
        }

        // Example: total 0 because all three weights are 0 (a slot added by padding) gives ratio 0
        // through the guard.
        ratioFour = totalFour == 0 ? 0 : matchedFour / totalFour;
        Log.i("jisuan", "第4个病得出的结果ratio: " + String.valueOf(ratioFour));
        //制作所有的算法结果
        if (ratioFour == 0) {
            if (tops_value == null) {
                if (out_double.size() != 0) {
                    listall.add(out_double.get(3));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(3));
                    }
                }
            } else {
                if (tops_value.size() != 0) {
                    listall.add(tops_value.get(3));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(3));
                    }
                }
            }
        } else {
            listall.add((double) ratioFour);
        }
        //每个数字/总
        //第5个病
        totalFive = listDoubleone.get(4) + listDoubleTwo.get(4) + listDoubleThree.get(4);
        //一共有几个3
        if (listDoubleone.get(4) == 3) {
            // Slot five, index 4 of each table.
            fiveThree++;
        }
        if (listDoubleTwo.get(4) == 3) {
            fiveThree++;
        }
        if (listDoubleThree.get(4) == 3) {
            fiveThree++;
        }
        Log.i("jisuan", "第5个病里有几个3 " + fiveThree);
        // Example: the same part picked twice cannot happen, since listprosecutionpart holds each
        // name once, but two different picked parts in slot five's names count twice.
        for (int i = 0; i < listNumberfive.size(); i++) {
            //选中1有几个
            if (listNumberfive.get(i) == 1) {
                Onefive++;
            }
            //选中3有几个
            if (listNumberfive.get(i) == 3) {
                Threefive++;
            }
            matchedFive += listNumberfive.get(i);
        }
        Log.i("jisuan", "Onefive有几个1: " + Onefive + " Threeone有几个3：" + Threefive);
        // Example: Threefive 2 from two different picked parts with weight 3 gives level 3, even
        // if fiveThree is only 1.
        if (Threefive == 1 && fiveThree > 1) {
            listnumber.add(2);
        } else if (Threefive >= 2 || (Threefive == 1 && fiveThree == 1)) {
            listnumber.add(3);
        } else {
            listnumber.add(1);
        }

        // Example: matchedFive 6 against totalFive 4 gives 1.5, so a ratio can go above 1 when
        // picks repeat a weight.
        ratioFive = totalFive == 0 ? 0 : matchedFive / totalFive;
        Log.i("jisuan", "第5个病得出的结果ratio: " + String.valueOf(ratioFive));
        //制作所有的算法结果
        if (ratioFive == 0) {
            if (tops_value == null) {
                if (out_double.size() != 0) {
                    listall.add(out_double.get(4));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(4));
                    }
                }
            } else {
                if (tops_value.size() != 0) {
                    listall.add(tops_value.get(4));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(4));
                    }
                }
            }
        } else {
            listall.add((double) ratioFive);
        }
        //每个数字/总
        //第6个病
        totalSix = listDoubleone.get(5) + listDoubleTwo.get(5) + listDoubleThree.get(5);
        //一共有几个3
        if (listDoubleone.get(5) == 3) {
            // Slot six, index 5 of each table.
            sixThree++;
        }
        if (listDoubleTwo.get(5) == 3) {
            sixThree++;
        }
        if (listDoubleThree.get(5) == 3) {
            sixThree++;
        }
        Log.i("jisuan", "第6个病里有几个3 " + sixThree);
        // Counts and sums follow the same order as the earlier slots.
        for (int i = 0; i < listNumbersix.size(); i++) {
            //选中1有几个
            if (listNumbersix.get(i) == 1) {
                Onesix++;
            }
            //选中3有几个
            if (listNumbersix.get(i) == 3) {
                Threesix++;
            }
            matchedSix += listNumbersix.get(i);
        }
        Log.i("jisuan", "Onesix有几个1: " + Onesix + " Threeone有几个3：" + Threesix);
        // Example: weights 3, 3, 3 with one matched 3 give sixThree 3 and level 2; two matched
        // give 3.
        if (Threesix == 1 && sixThree > 1) {
            listnumber.add(2);
        } else if (Threesix >= 2 || (Threesix == 1 && sixThree == 1)) {
            listnumber.add(3);
        } else {
            listnumber.add(1);
        }

        // With those weights totalSix is 9, so one matched 3 gives about 0.33.
        ratioSix = totalSix == 0 ? 0 : matchedSix / totalSix;
        Log.i("jisuan", "第6个病得出的结果ratio: " + String.valueOf(ratioSix));
        //制作所有的算法结果
        if (ratioSix == 0) {
            if (tops_value == null) {
                if (out_double.size() != 0) {
                    listall.add(out_double.get(5));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(5));
                    }
                }
            } else {
                if (tops_value.size() != 0) {
                    listall.add(tops_value.get(5));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(5));
                    }
                }
            }
        } else {
            listall.add((double) ratioSix);
        }
        //每个数字/总
        //第7个病
        totalSeven = listDoubleone.get(6) + listDoubleTwo.get(6) + listDoubleThree.get(6);
        //一共有几个3
        if (listDoubleone.get(6) == 3) {
            // Slot seven, index 6 of each table.
            sevenThree++;
        }
        if (listDoubleTwo.get(6) == 3) {
            sevenThree++;
        }
        if (listDoubleThree.get(6) == 3) {
            sevenThree++;
        }
        Log.i("jisuan", "第7个病里有几个3 " + sevenThree);
        // Example: matching weights 1 and 1 gives Oneseven 2 and matchedSeven 2, and the level
        // stays 1.
        for (int i = 0; i < listNumberseven.size(); i++) {
            //选中1有几个
            if (listNumberseven.get(i) == 1) {
                Oneseven++;
            }
            //选中3有几个
            if (listNumberseven.get(i) == 3) {
                Threeseven++;
            }
            matchedSeven += listNumberseven.get(i);
        }
        Log.i("jisuan", "Oneseven有几个1: " + Oneseven + " Threeone有几个3：" + Threeseven);
        // Level 1 here for the example above, since no 3 was matched.
        if (Threeseven == 1 && sevenThree > 1) {
            listnumber.add(2);
        } else if (Threeseven >= 2 || (Threeseven == 1 && sevenThree == 1)) {
            listnumber.add(3);
        } else {
            listnumber.add(1);
        }
        // With weights 1, 1, 0 totalSeven is 2, so matchedSeven 2 gives ratio 1.0.
        ratioSeven = totalSeven == 0 ? 0 : matchedSeven / totalSeven;
        Log.i("jisuan", "第7个病得出的结果ratio: " + String.valueOf(ratioSeven));
        //制作所有的算法结果
        if (ratioSeven == 0) {
            if (tops_value == null) {
                if (out_double.size() != 0) {
                    listall.add(out_double.get(6));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(6));
                    }
                }
            } else {
                if (tops_value.size() != 0) {
                    listall.add(tops_value.get(6));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(6));
                    }
                }
            }
        } else {
            listall.add((double) ratioSeven);
        }
        //每个数字/总
        //第8个病
        totalEight = listDoubleone.get(7) + listDoubleTwo.get(7) + listDoubleThree.get(7);
        //一共有几个3
        if (listDoubleone.get(7) == 3) {
            // Slot eight, index 7 of each table, the last slot that is scored.
            eightThree++;
        }
        if (listDoubleTwo.get(7) == 3) {
            eightThree++;
        }
        if (listDoubleThree.get(7) == 3) {
            eightThree++;
        }
        Log.i("jisuan", "第8个病里有几个3 " + eightThree);
        // Same counting as the other slots. Adding to matchedEight first does not change
        // the result.
        for (int i = 0; i < listNumbereight.size(); i++) {

            matchedEight += listNumbereight.get(i);

            //选中1有几个
            if (listNumbereight.get(i) == 1) {
                Oneeight++;
            }
            //选中3有几个
            if (listNumbereight.get(i) == 3) {
                Threeeight++;
            }
        }
        Log.i("jisuan", "Oneeight有几个1: " + Oneeight + " Threeone有几个3：" + Threeeight);
        // Same level rule as the other slots, from Threeeight and eightThree.
        if (Threeeight == 1 && eightThree > 1) {
            listnumber.add(2);
        } else if (Threeeight >= 2 || (Threeeight == 1 && eightThree == 1)) {
            listnumber.add(3);
        } else {
            listnumber.add(1);
        }
        // Example: weights 2, 0, 0 with the 2 matched give 1.0; the 2 counts towards no level.
        ratioEight = totalEight == 0 ? 0 : matchedEight / totalEight;
        Log.i("jisuan", "第8个病得出的结果ratio: " + String.valueOf(ratioEight));
        //制作所有的算法结果
        if (ratioEight == 0) {
            if (tops_value == null) {
                if (out_double.size() != 0) {
                    listall.add(out_double.get(7));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(7));
                    }
                }
            } else {
                if (tops_value.size() != 0) {
                    listall.add(tops_value.get(7));
                } else {
                    if (listdouble.size() != 0) {
                        listall.add(listdouble.get(7));
                    }
                }
            }
        } else {
            listall.add((double) ratioEight);
        }
        //每个数字/总
        Log.i("jisuan", "8个病得出的结果: " + String.valueOf(listall));
        // listnumber now holds exactly eight levels, one per slot, which onokhttpstwo pairs with
        // listkey[0] to listkey[7].
        Log.i("jisuan", "得出所有病的高中低: " + String.valueOf(listnumber));

        // Algorithm 2 makes the chain rank the slots after the first POST and end with the PUT in
        // onokhttpsids.
        onOkhttpSanFa(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prosecution);

        // initView runs before onokhttps3 because the options callback posts updates to the
        // adapters that initView creates.
        initView();

        onokhttps3();
    }

    /**
     * Binds the views, copies the detection results out of FavouriteBoolean, reads the intent
     * extras and wires page two's lists and the seven grids. It only sets up: data arrives later
     * from onokhttps3, and the listeners keep the pick lists that calculate and onokhttpsids read.
     */
    private void initView() {

        linear_visible = findViewById(R.id.linear_visible);
        linear_visible_two
                = findViewById(R.id.linear_visible_two);
        textGoback = findViewById(R.id.text_goback);
        textNumberOneTwo = findViewById(R.id.text_number_one_two);
        textNumberTwoTwo = findViewById(R.id.text_number_two_two);
        textCephTwo = findViewById(R.id.text_ceph_skip_two);
        progressHorizontalTwo = findViewById(R.id.progress_horizontal_two);
        LinearProsecutionVisible = findViewById(R.id.Linear_prosecution_visible);
        textProsecutionVisi = findViewById(R.id.text_prosecution_visi);
        textProsecutionNumber = findViewById(R.id.text_prosecution_number);
        recuccephOne = findViewById(R.id.recucceph_one);
        LinearProsecutionVisibleTwo = findViewById(R.id.Linear_prosecution_visible_two);
        textProsecutionVisiTwo = findViewById(R.id.text_prosecution_visi_two);
        textProsecutionNumberTwo = findViewById(R.id.text_prosecution_number_two);
        recuccephOneTwo = findViewById(R.id.recucceph_one_two);
        LinearProsecutionVisibleThree = findViewById(R.id.Linear_prosecution_visible_three);
        textProsecutionVisiThree = findViewById(R.id.text_prosecution_visi_three);
        textProsecutionNumberThree = findViewById(R.id.text_prosecution_number_three);
        recuccephOneThree = findViewById(R.id.recucceph_one_three);
        LinearProsecutionVisibleFour = findViewById(R.id.Linear_prosecution_visible_four);
        textProsecutionVisiFour = findViewById(R.id.text_prosecution_visi_four);
        textProsecutionNumberFour = findViewById(R.id.text_prosecution_number_four);
        recuccephOneFour = findViewById(R.id.recucceph_one_four);
        LinearProsecutionVisibleFive = findViewById(R.id.Linear_prosecution_visible_five);
        textProsecutionVisiFive = findViewById(R.id.text_prosecution_visi_five);
        textProsecutionNumberFive = findViewById(R.id.text_prosecution_number_five);
        recuccephOneFive = findViewById(R.id.recucceph_one_five);
        LinearProsecutionVisibleSix = findViewById(R.id.Linear_prosecution_visible_six);
        textProsecutionVisiSix = findViewById(R.id.text_prosecution_visi_six);
        textProsecutionNumberSix = findViewById(R.id.text_prosecution_number_six);
        recuccephOneSix = findViewById(R.id.recucceph_one_six);
        LinearProsecutionVisibleSeven = findViewById(R.id.Linear_prosecution_visible_seven);
        textProsecutionVisiSeven = findViewById(R.id.text_prosecution_visi_seven);
        textProsecutionNumberSeven = findViewById(R.id.text_prosecution_number_seven);
        recuccephOneSeven = findViewById(R.id.recucceph_one_seven);
        buttonListStepTwo = findViewById(R.id.button_list_step_two);
        buttonNextStepTwo = findViewById(R.id.button_next_step_two);
        textNumberOne = findViewById(R.id.text_number_one);
        textNumberTwo = findViewById(R.id.text_number_two);
        textCephOne = findViewById(R.id.text_ceph_skip);
        progressHorizontal = findViewById(R.id.progress_horizontal);
        recycProsecution = findViewById(R.id.recyc_prosecution);
        text_prosecution_two = findViewById(R.id.text_prosecution_two);
        recycProsecutiontwo = findViewById(R.id.recyc_prosecution_two);
        buttonListStep = findViewById(R.id.button_list_step);
        buttonNextStep = findViewById(R.id.button_next_step);


        // These fields point at the very lists FavouriteBoolean holds at this moment; when a chain
        // succeeds it nulls both the statics and these fields.
        out_name = FavouriteBoolean.out_name;
        Log.i("jisuan", "out_name: " + out_name);
        tops_key = FavouriteBoolean.rankedNames;
        Log.i("jisuan", "tops_key: " + tops_key);
        tops_value = FavouriteBoolean.rankedScores;
        Log.i("jisuan", "tops_value: " + tops_value);
        ossUrl = FavouriteBoolean.ossUrl;
        results = FavouriteBoolean.pictureBase64;
        out_double = FavouriteBoolean.out_double;
        Log.i("jisuan", "top: " + out_double);
        // Both extras default to 0 when missing.
        Intent intent = getIntent();
        recordId = intent.getIntExtra("recordId", 0);
        multi = intent.getIntExtra("multi", 0);

        // Two steps, starting at step one.
        progressHorizontal.setMax(2);
        progressHorizontal.setProgress(1);

        // Page-two Next waits for an answer to the second list unless secondListDone says none is
        // needed. off moves from 1 to 2, so repeated taps score and send only once.
        buttonNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: ticking an ordinary answer in the first list sets secondListDone to
                // false, so Next shows the toast "there is one more question below, please fill it
                // in" until the second list gets a tap.
                if (listprosecutiontwo.size() == 0 && !secondListDone) {
                    Toast.makeText(ActivityProsecution.this,
                            "下面还有一题请您填写", Toast.LENGTH_SHORT).show();
                } else {
                    if (off == 1) {
                        MobclickAgent.onEvent(ActivityProsecution.this, "selfReported_result_click");
                        calculate();
                        off++;
                    }
                }
            }
        });

        Log.i("optionListone", "第二个页面第一个列表optionListone " + String.valueOf(optionListone));
        // The adapter reads tickedOne to draw which rows are ticked. optionListone is filled
        // later by the options response.
        prosecutionAdapter = new ProsecutionAdapter(tickedOne, R.layout.activity_item_orisecution, optionListone);
        recycProsecution.setLayoutManager(new LinearLayoutManager(this));
        recycProsecution.setAdapter(prosecutionAdapter);
        // Taps are taken from each row's check_text child rather than the whole row.
        prosecutionAdapter.addChildClickViewIds(R.id.check_text);
        prosecutionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The answer is known by the checkbox text, so rows with the same text share one
                // entry in listprosecutionone.
                CheckBox textChose = view.findViewById(R.id.check_text);
                String s = textChose.getText().toString();

                // The text is toggled: present is removed, absent is added.
                if (listprosecutionone.size() != 0 && listprosecutionone.contains(s)) {
                    listprosecutionone.remove(s);
                } else {
                    listprosecutionone.add(s);
                }
                Log.i("jisuan", "listprosecutionone所有数据: " + String.valueOf(listprosecutionone));

                // 以上都不是 (none of the above) and 不清楚 (not sure) are exclusive: they replace every
                // tick and answer of this list, and hide and empty the second list, so
                // secondListDone lets Next go on without it.
                if (s.equals("以上都不是") || s.equals("不清楚")) {
                    // The ticks removed here are kept in clearedTicksOne before tickedOne is
                    // emptied.
                    clearedTicksOne.addAll(tickedOne);
                    tickedOne.clear();
                    tickedOne.add(s.toString());
                    listprosecutionone.clear();
                    secondListDone = true;
                    tickedTwo.clear();
                    listprosecutiontwo.clear();
                    prosecutionAdaptertwo.notifyDataSetChanged();
                    recycProsecutiontwo.setVisibility(View.GONE);
                    text_prosecution_two.setVisibility(View.GONE);
                    buttonNextStep.setBackground(getDrawable(R.drawable.next_step));
                } else {
                    // An ordinary answer shows the second list again and gives Next the look
                    // updateNextButton uses for an empty pick, since the second list still waits
                    // for a tap.
                    buttonNextStep.setBackground(getDrawable(R.drawable.button_next_two));
                    recycProsecutiontwo.setVisibility(View.VISIBLE);
                    text_prosecution_two.setVisibility(View.VISIBLE);
                    // Ticks are row positions as text; adding one drops an exclusive tick, so
                    // exclusive and ordinary ticks never sit together. Tapping an exclusive answer
                    // again leaves it ticked, since its branch sets it anew each time.
                    if (tickedOne.contains(String.valueOf(position))) {
                        tickedOne.remove(String.valueOf(position));
                    } else {
                        tickedOne.add(String.valueOf(position));
                        tickedOne.remove("以上都不是");
                        tickedOne.remove("不清楚");
                    }
                    secondListDone = false;
                }
                // The whole list is redrawn because other rows' ticks can change with one tap.
                adapter.notifyDataSetChanged();
            }
        });

        // The second list uses the same row layout as the first.
        prosecutionAdaptertwo = new ProsecutionAdapterTwo(tickedTwo, R.layout.activity_item_orisecution, optionListtwo);
        recycProsecutiontwo.setLayoutManager(new LinearLayoutManager(this));
        recycProsecutiontwo.setAdapter(prosecutionAdaptertwo);
        prosecutionAdaptertwo.addChildClickViewIds(R.id.check_text);
        prosecutionAdaptertwo.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CheckBox textChose = view.findViewById(R.id.check_text);
                String s = textChose.getText().toString();

                // Answers of the second list are toggled by text like the first list's.
                if (listprosecutiontwo.size() != 0 && listprosecutiontwo.contains(s)) {
                    listprosecutiontwo.remove(s);
                } else {
                    listprosecutiontwo.add(s);
                }
                // Next looks ready whenever the second list holds an answer.
                if (listprosecutiontwo.size() != 0) {
                    buttonNextStep.setBackground(getDrawable(R.drawable.next_step));
                } else {
                    buttonNextStep.setBackground(getDrawable(R.drawable.button_next_two));

                }
                Log.i("jisuan", "listprosecutiontwo所有数据: " + String.valueOf(listprosecutiontwo));

                // An exclusive answer here clears only this list's ticks and answers; the first
                // list keeps its own.
                if (s.equals("以上都不是") || s.equals("不清楚")) {
                    tickedTwo.clear();
                    tickedTwo.add(s.toString());
                    listprosecutiontwo.clear();
                    buttonNextStep.setBackground(getDrawable(R.drawable.next_step));
                } else {
                    // Position ticks toggle as in the first list, and adding one drops an
                    // exclusive tick.
                    if (tickedTwo.contains(String.valueOf(position))) {
                        tickedTwo.remove(String.valueOf(position));
                    } else {
                        tickedTwo.add(String.valueOf(position));
                        tickedTwo.remove("以上都不是");
                        tickedTwo.remove("不清楚");
                    }
                }
                // Any tap here, even one that empties the list, marks the second list as answered,
                // so Next then goes on with no second answers.
                secondListDone = true;
                adapter.notifyDataSetChanged();
            }
        });

        cephAdapterOne = new CephAdapter(R.layout.ceph_item, cephalosomelist);
        // Three columns, laid out vertically.
        recuccephOne.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recuccephOne.setAdapter(cephAdapterOne);
        cephAdapterOne.addChildClickViewIds(R.id.text_button);
        // A tap anywhere on the item toggles it.
        cephAdapterOne.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TextView textButton = view.findViewById(R.id.text_button);
                // The pick is stored by the item's text in listprosecutionpart, which all seven
                // grids share.
                String string = textButton.getText().toString();
                if (listprosecutionpart.size() != 0 && listprosecutionpart.contains(string)) {
                    listprosecutionpart.remove(string);
                } else {
                    listprosecutionpart.add(string);
                }
                Log.i("jisuan", "加的: " + String.valueOf(listprosecutionpart));


                // chosed false means picked: a picked item is unpicked, its count drops but not
                // below 0 and the badge hides at 0; an unpicked item is picked, its count rises up
                // to the grid's size and the badge shows. Example: picking two items shows 2,
                // unpicking one shows 1.
                if (!cephalosomelist.get(position).getChosed()) {
                    if (one > 0) {
                        one--;
                    }
                    if (one == 0) {
                        textProsecutionNumber.setVisibility(View.GONE);
                    }
                    textProsecutionNumber.setText(one + "");

                    cephalosomelist.get(position).setChosed(true);
                    cephAdapterOne.notifyItemChanged(position);

                } else {
                    if (one < cephalosomelist.size()) {
                        one++;
                    }
                    textProsecutionNumber.setVisibility(View.VISIBLE);
                    textProsecutionNumber.setText(one + "");
                    cephalosomelist.get(position).setChosed(false);
                    cephAdapterOne.notifyItemChanged(position);
                }
                // Page one's Next look follows the shared pick list, not this grid's count.
                updateNextButton();
                adapter.notifyDataSetChanged();
            }
        });
        //第二个部位

        cephAdapterTwo = new CephAdapter(R.layout.ceph_item, anrlist);
        // Second grid, for the 上肢 (upper limb) group in anrlist, counted in two; same toggle rules
        // as the first grid.
        recuccephOneTwo.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recuccephOneTwo.setAdapter(cephAdapterTwo);
        cephAdapterTwo.addChildClickViewIds(R.id.text_button);
        cephAdapterTwo.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TextView textButton = view.findViewById(R.id.text_button);
                String string = textButton.getText().toString();
                if (listprosecutionpart.size() != 0 && listprosecutionpart.contains(string)) {
                    listprosecutionpart.remove(string);
                } else {
                    listprosecutionpart.add(string);
                }
                Log.i("jisuan", "加的: " + String.valueOf(listprosecutionpart));

                if (!anrlist.get(position).getChosed()) {
                    if (two > 0) {
                        two--;
                    }
                    if (two == 0) {
                        textProsecutionNumberTwo.setVisibility(View.GONE);
                    }
                    textProsecutionNumberTwo.setText(two + "");

                    anrlist.get(position).setChosed(true);
                    cephAdapterTwo.notifyItemChanged(position);
                } else {
                    if (two < anrlist.size()) {
                        two++;
                    }
                    textProsecutionNumberTwo.setVisibility(View.VISIBLE);
                    textProsecutionNumberTwo.setText(two + "");
                    anrlist.get(position).setChosed(false);
                    cephAdapterTwo.notifyItemChanged(position);
                }
                updateNextButton();
                adapter.notifyDataSetChanged();
            }
        });
        //第3个部位
        cephAdapterThree = new CephAdapter(R.layout.ceph_item, handlist);
        // Third grid, for the 手部 (hand) group in handlist, counted in three.
        recuccephOneThree.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recuccephOneThree.setAdapter(cephAdapterThree);
        cephAdapterThree.addChildClickViewIds(R.id.text_button);
        cephAdapterThree.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                TextView textButton = view.findViewById(R.id.text_button);
                String string = textButton.getText().toString();
                if (listprosecutionpart.size() != 0 && listprosecutionpart.contains(string)) {
                    listprosecutionpart.remove(string);
                } else {
                    listprosecutionpart.add(string);
                }
                Log.i("jisuan", "加的: " + String.valueOf(listprosecutionpart));

                if (!handlist.get(position).getChosed()) {
                    if (three > 0) {
                        three--;
                    }
                    if (three == 0) {
                        textProsecutionNumberThree.setVisibility(View.GONE);
                    }
                    textProsecutionNumberThree.setText(three + "");

                    handlist.get(position).setChosed(true);
                    cephAdapterThree.notifyItemChanged(position);
                } else {
                    if (three < handlist.size()) {
                        three++;
                    }
                    textProsecutionNumberThree.setVisibility(View.VISIBLE);
                    textProsecutionNumberThree.setText(three + "");
                    handlist.get(position).setChosed(false);
                    cephAdapterThree.notifyItemChanged(position);
                }
                updateNextButton();
                adapter.notifyDataSetChanged();
            }
        });
        //第4个部位
        cephAdapterFour = new CephAdapter(R.layout.ceph_item, legslist);
        // Fourth grid, for the 下肢 (lower limb) group in legslist, counted in four.
        recuccephOneFour.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recuccephOneFour.setAdapter(cephAdapterFour);
        cephAdapterFour.addChildClickViewIds(R.id.text_button);
        cephAdapterFour.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                TextView textButton = view.findViewById(R.id.text_button);
                String string = textButton.getText().toString();
                if (listprosecutionpart.size() != 0 && listprosecutionpart.contains(string)) {
                    listprosecutionpart.remove(string);
                } else {
                    listprosecutionpart.add(string);
                }
                Log.i("jisuan", "加的: " + String.valueOf(listprosecutionpart));

                if (!legslist.get(position).getChosed()) {
                    if (four > 0) {
                        four--;
                    }
                    if (four == 0) {
                        textProsecutionNumberFour.setVisibility(View.GONE);
                    }
                    textProsecutionNumberFour.setText(four + "");

                    legslist.get(position).setChosed(true);
                    cephAdapterFour.notifyItemChanged(position);
                } else {
                    if (four < legslist.size()) {
                        four++;
                    }
                    textProsecutionNumberFour.setVisibility(View.VISIBLE);
                    textProsecutionNumberFour.setText(four + "");
                    legslist.get(position).setChosed(false);
                    cephAdapterFour.notifyItemChanged(position);
                }
                updateNextButton();
                adapter.notifyDataSetChanged();
            }
        });
        //第5个部位
        cephAdapterFive = new CephAdapter(R.layout.ceph_item, footlist);
        // Fifth grid, for the 脚部 (foot) group in footlist, counted in five.
        recuccephOneFive.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recuccephOneFive.setAdapter(cephAdapterFive);
        cephAdapterFive.addChildClickViewIds(R.id.text_button);
        cephAdapterFive.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                TextView textButton = view.findViewById(R.id.text_button);
                String string = textButton.getText().toString();
                if (listprosecutionpart.size() != 0 && listprosecutionpart.contains(string)) {
                    listprosecutionpart.remove(string);
                } else {
                    listprosecutionpart.add(string);
                }
                Log.i("jisuan", "加的: " + String.valueOf(listprosecutionpart));

                if (!footlist.get(position).getChosed()) {
                    if (five > 0) {
                        five--;
                    }
                    if (five == 0) {
                        textProsecutionNumberFive.setVisibility(View.GONE);
                    }
                    textProsecutionNumberFive.setText(five + "");

                    footlist.get(position).setChosed(true);
                    cephAdapterFive.notifyItemChanged(position);
                } else {
                    if (five < footlist.size()) {
                        five++;
                    }
                    textProsecutionNumberFive.setVisibility(View.VISIBLE);
                    textProsecutionNumberFive.setText(five + "");
                    footlist.get(position).setChosed(false);
                    cephAdapterFive.notifyItemChanged(position);
                }
                updateNextButton();
                adapter.notifyDataSetChanged();
            }
        });
        //第6个部位
        cephAdapterSix = new CephAdapter(R.layout.ceph_item, chestlist);
        // Sixth grid, for the 躯干 (trunk) group in chestlist, counted in six.
        recuccephOneSix.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recuccephOneSix.setAdapter(cephAdapterSix);
        cephAdapterSix.addChildClickViewIds(R.id.text_button);
        cephAdapterSix.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                TextView textButton = view.findViewById(R.id.text_button);
                String string = textButton.getText().toString();
                if (listprosecutionpart.size() != 0 && listprosecutionpart.contains(string)) {
                    listprosecutionpart.remove(string);
                } else {
                    listprosecutionpart.add(string);
                }

                Log.i("jisuan", "加的: " + String.valueOf(listprosecutionpart));
                if (!chestlist.get(position).getChosed()) {
                    if (six > 0) {
                        six--;
                    }
                    if (six == 0) {
                        textProsecutionNumberSix.setVisibility(View.GONE);
                    }
                    textProsecutionNumberSix.setText(six + "");

                    chestlist.get(position).setChosed(true);
                    cephAdapterSix.notifyItemChanged(position);
                } else {
                    if (six < chestlist.size()) {
                        six++;
                    }
                    textProsecutionNumberSix.setVisibility(View.VISIBLE);
                    textProsecutionNumberSix.setText(six + "");
                    chestlist.get(position).setChosed(false);
                    cephAdapterSix.notifyItemChanged(position);
                }
                updateNextButton();
                adapter.notifyDataSetChanged();
            }
        });
        //第7个部位
        cephAdapterSeven = new CephAdapter(R.layout.ceph_item, genitalslist);
        // Seventh grid, for the 盆部 (pelvis) group in genitalslist, counted in seven.
        recuccephOneSeven.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recuccephOneSeven.setAdapter(cephAdapterSeven);
        cephAdapterSeven.addChildClickViewIds(R.id.text_button);
        cephAdapterSeven.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                TextView textButton = view.findViewById(R.id.text_button);
                String string = textButton.getText().toString();
                if (listprosecutionpart.size() != 0 && listprosecutionpart.contains(string)) {
                    listprosecutionpart.remove(string);
                } else {
                    listprosecutionpart.add(string);
                }

                Log.i("jisuan", "加的: " + String.valueOf(listprosecutionpart));
                if (!genitalslist.get(position).getChosed()) {
                    if (seven > 0) {
                        seven--;
                    }
                    if (seven == 0) {
                        textProsecutionNumberSeven.setVisibility(View.GONE);
                    }
                    textProsecutionNumberSeven.setText(seven + "");

                    genitalslist.get(position).setChosed(true);
                    cephAdapterSeven.notifyItemChanged(position);
                } else {
                    if (seven < genitalslist.size()) {
                        seven++;
                    }
                    textProsecutionNumberSeven.setVisibility(View.VISIBLE);
                    textProsecutionNumberSeven.setText(seven + "");
                    genitalslist.get(position).setChosed(false);
                    cephAdapterSeven.notifyItemChanged(position);
                }
                updateNextButton();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Gives page one's Next the next_step background when any part is picked and button_next_two
     * otherwise; onClick applies the same emptiness test before it moves on, so the look and the
     * action agree.
     */
    private void updateNextButton() {
        if (listprosecutionpart.size() != 0) {
            buttonNextStepTwo.setBackground(getDrawable(R.drawable.next_step));
        } else {
            buttonNextStepTwo.setBackground(getDrawable(R.drawable.button_next_two));
        }
    }

    /**
     * Back closes the screen from either page; only button_list_step goes from page two back to
     * page one.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

    /**
     * Dispatches clicks by view id: closing, paging between the two pages, collapsing the grids
     * and the two skip links.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_goback:
                finish();
                break;
            // Back on page one closes the screen after the analytics event.
            case R.id.button_list_step_two:
                MobclickAgent.onEvent(ActivityProsecution.this, "selfReported_back_click");
                finish();
                break;
            // Moves to page two only with at least one part picked; progressmax goes from 1 to 2
            // and both the number and the bar show 2.
            case R.id.button_next_step_two:
                MobclickAgent.onEvent(ActivityProsecution.this, "selfReported_next_click");
                if (listprosecutionpart.size() != 0) {
                    linear_visible.setVisibility(View.GONE);
                    linear_visible_two.setVisibility(View.VISIBLE);
                    progressmax++;
                    textNumberOne.setText(progressmax + "");
                    progressHorizontal.setProgress(progressmax);
                }
                break;
            // Each header toggles between its grid and its collapsed hint; picks and counts are
            // kept.
            case R.id.Linear_prosecution_visible:
                if (recuccephOne.getVisibility() == View.GONE) {
                    textProsecutionVisi.setVisibility(View.GONE);
                    recuccephOne.setVisibility(View.VISIBLE);
                } else {
                    textProsecutionVisi.setVisibility(View.VISIBLE);
                    recuccephOne.setVisibility(View.GONE);
                }
                break;
            case R.id.Linear_prosecution_visible_two:
                if (recuccephOneTwo.getVisibility() == View.GONE) {
                    textProsecutionVisiTwo.setVisibility(View.GONE);
                    recuccephOneTwo.setVisibility(View.VISIBLE);
                } else {
                    textProsecutionVisiTwo.setVisibility(View.VISIBLE);
                    recuccephOneTwo.setVisibility(View.GONE);
                }
                break;
            case R.id.Linear_prosecution_visible_three:
                if (recuccephOneThree.getVisibility() == View.GONE) {
                    textProsecutionVisiThree.setVisibility(View.GONE);
                    recuccephOneThree.setVisibility(View.VISIBLE);
                } else {
                    textProsecutionVisiThree.setVisibility(View.VISIBLE);
                    recuccephOneThree.setVisibility(View.GONE);
                }
                break;
            case R.id.Linear_prosecution_visible_four:
                if (recuccephOneFour.getVisibility() == View.GONE) {
                    textProsecutionVisiFour.setVisibility(View.GONE);
                    recuccephOneFour.setVisibility(View.VISIBLE);
                } else {
                    textProsecutionVisiFour.setVisibility(View.VISIBLE);
                    recuccephOneFour.setVisibility(View.GONE);
                }
                break;
            case R.id.Linear_prosecution_visible_five:
                if (recuccephOneFive.getVisibility() == View.GONE) {
                    textProsecutionVisiFive.setVisibility(View.GONE);
                    recuccephOneFive.setVisibility(View.VISIBLE);
                } else {
                    textProsecutionVisiFive.setVisibility(View.VISIBLE);
                    recuccephOneFive.setVisibility(View.GONE);
                }
                break;
            case R.id.Linear_prosecution_visible_six:
                if (recuccephOneSix.getVisibility() == View.GONE) {
                    textProsecutionVisiSix.setVisibility(View.GONE);
                    recuccephOneSix.setVisibility(View.VISIBLE);
                } else {
                    textProsecutionVisiSix.setVisibility(View.VISIBLE);
                    recuccephOneSix.setVisibility(View.GONE);
                }
                break;
            case R.id.Linear_prosecution_visible_seven:
                if (recuccephOneSeven.getVisibility() == View.GONE) {
                    textProsecutionVisiSeven.setVisibility(View.GONE);
                    recuccephOneSeven.setVisibility(View.VISIBLE);
                } else {
                    textProsecutionVisiSeven.setVisibility(View.VISIBLE);
                    recuccephOneSeven.setVisibility(View.GONE);
                }
                break;
            // Back from page two keeps every answer and pick; progressmax goes from 2 to 1.
            case R.id.button_list_step:
                MobclickAgent.onEvent(ActivityProsecution.this, "selfReported_last_click");
                linear_visible_two.setVisibility(View.GONE);
                linear_visible.setVisibility(View.VISIBLE);
                progressmax--;
                textNumberOne.setText(progressmax + "");
                progressHorizontal.setProgress(progressmax);
                break;
            // Page one's skip: while off is 1 it marks the chain as started and posts the
            // detection names with algorithm 1, so no scores are computed and onokhttpstwo ends
            // the chain. The analytics label is "1".
            case R.id.text_ceph_skip:
                MobclickAgent.onEvent(ActivityProsecution.this, "selfReported_pass_click", "1");
                if (off == 1) {
                    off++;
                    onOkhttpSanFa(1);
                }
                break;
            // Page two's skip works the same, with analytics label "0"; answers already given are
            // not sent.
            case R.id.text_ceph_skip_two:
                if (off == 1) {
                    off++;
                    onOkhttpSanFa(1);
                }
                MobclickAgent.onEvent(ActivityProsecution.this, "selfReported_pass_click", "0");
                break;
            default:
                break;
        }
    }

    /**
     * Loads the questionnaire for the detected names: POSTs up to eight of them to the options
     * endpoint and, from the reply, fills the grid lists, page two's option lists and the three
     * weight tables. The first table sets the slot order in listkey, and the other two are aligned
     * to it. It is called once, from onCreate.
     */
    public void onokhttps3() {
        // A client of its own with 4-second connect, read and write timeouts; the interceptor
        // passes each request on unchanged.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request requestjson = chain.request();
                        return chain.proceed(requestjson);
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();

        // Builds a quoted, comma-separated list of at most eight names. It uses out_name when
        // tops_key is null, and tops_key otherwise. Names A and B give "A","B", and the trailing
        // comma is cut below.
        if (tops_key == null) {
            // The counter nameCount is shared by both branches, so the cap of eight holds for
            // whichever list is used.
            if (out_name != null) {
                for (int i = 0; i < out_name.size(); i++) {
                    if (nameCount < 8) {
                        nameCount++;
                        quotedNames = quotedNames + "\"" + out_name.get(i) + "\"" + ",";
                    }
                }
            }
        } else {
            for (int j = 0; j < tops_key.size(); j++) {
                if (nameCount < 8) {
                    nameCount++;
                    quotedNames = quotedNames + "\"" + tops_key.get(j) + "\"" + ",";
                }
            }
        }


        String substring;
        // quotedNames starts as "" and only grows, so it needs at least one name here; substring(0,
        // -1) on "" throws.
        if (quotedNames != null) {
            // Example: quotedNames "A","B", becomes "A","B" in substringtwo.
            substring = quotedNames.substring(0, quotedNames.length() - 1);
            substringtwo = substring;
        } else {
            onokhttps3();
        }

        // Body example for names A and B: {"out_name":["A","B"],"version":...} with the constant
        // version text shown here.
        String jsons = "{\n" +
                "\"out_name\":[\n" + substringtwo + "],\n" + "\"version\": " + "\"v1.2\"" + "\n" +
                "}";

        Log.i("jisuan", "onokhttps3:json串 自己拼接 " + String.valueOf(jsons));
        MediaType parse = MediaType.parse("application/json; charset=utf-8");

        RequestBody jsonson = RequestBody.create(parse, jsons);

        // POST to NINEUrl + "options" with the token header.
        Request request1 = new Request.Builder()
                .url(NINEUrl + "options")
                .addHeader("Authorization", token)
                .post(jsonson)
                .build();
        // The callback runs on an OkHttp worker thread. Lists are filled here, the grid lists and
        // the adapter refresh are posted to the main thread.
        client.newCall(request1).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is only logged: the grids and lists stay empty and nothing retries.
                Log.i("MainActivity2s", "onFailure: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp thread; the body is read once here.
                String string = response.body().string();
                Log.i("MainActivity2s", "result  " + string);

                Gson gson = new Gson();
                BasePrisecution basePrisecution = gson.fromJson(string, BasePrisecution.class);

                // The reply must hold at least three option groups and three feature tables, since
                // indexes 0 to 2 of both are read; with no data nothing is filled or posted.
                BasePrisecution.DataBean data = basePrisecution.getData();
                if (data != null) {
                    List<BasePrisecution.DataBean.AllOptionsBean> allOptions = data.getAllOptions();
                    List<BasePrisecution.DataBean.FeaturesBean> features =
                            data.getFeatures();
                    // The first option group holds the body-part groups, routed to the grids on
                    // the main thread below.
                    List<BasePrisecution.DataBean.AllOptionsBean.OptionBean> option = allOptions.get(0).getOption();
                    int p = 0;
                    int i1 = 0;

                    // Each key of the first table becomes one slot, in the map's iteration order:
                    // its weight, read from the key's first entry, goes to listDoubleone and the
                    // key to listkey.
                    for (String key : features.get(0).getFeature().keySet()) {
                        Object value = features.get(0)
                                .getFeature()
                                .get(key);
                        float weight = features.get(0)
                                .getFeature()
                                .get(key)
                                .get(0)
                                .getWeight();
                        listDoubleone.add(weight);

                        Log.e("feaeaturesfeatures",
                                "key:   asfaffafaf    " + weight + "  value:" + value);
                        listkey.add(key);
                        // all is the key's allOption array, the body-part names that count as a
                        // match for this slot.
                        String[] all = features.get(0)
                                .getFeature()
                                .get(key)
                                .get(0)
                                .getAllOption();
                        // Grouping by key position: keys 1 to 8 fill groups one to eight. Key 9
                        // and later fill no group.
                        if (p == 0) {
                            for (int i = 0; i < all.length; i++) {
                                listNameOneone.add(all[i]);
                            }
                            i1++;
                            if (i1 == 2) {
                                p++;
                            }
                        } else if (p == 1) {
                            String[] all1 = features.get(0)
                                    .getFeature()
                                    .get(key)
                                    .get(0)
                                    .getAllOption();
                            for (int i = 0; i < all1.length; i++) {
                                listNameOnetwo.add(all[i]);
                            }
                        } else if (p == 2) {
                            String[] all1 = features.get(0)
                                    .getFeature()
                                    .get(key)
                                    .get(0)
                                    .getAllOption();
                            for (int i = 0; i < all1.length; i++) {
                                listNameOnethree.add(all[i]);
                            }
                        } else if (p == 3) {
                            String[] all1 = features.get(0)
                                    .getFeature()
                                    .get(key)
                                    .get(0)
                                    .getAllOption();
                            for (int i = 0; i < all1.length; i++) {
                                listNameOnefour.add(all[i]);
                            }
                        } else if (p == 4) {
                            String[] all1 = features.get(0)
                                    .getFeature()
                                    .get(key)
                                    .get(0)
                                    .getAllOption();
                            for (int i = 0; i < all1.length; i++) {
                                listNameOnefive.add(all[i]);
                            }
                        } else if (p == 5) {
                            String[] all1 = features.get(0)
                                    .getFeature()
                                    .get(key)
                                    .get(0)
                                    .getAllOption();
                            for (int i = 0; i < all1.length; i++) {
                                listNameOnesix.add(all[i]);
                            }
                        } else if (p == 6) {
                            String[] all1 = features.get(0)
                                    .getFeature()
                                    .get(key)
                                    .get(0)
                                    .getAllOption();
                            for (int i = 0; i < all1.length; i++) {
                                listNameOneseven.add(all[i]);
                            }
                        } else if (p == 7) {
                            String[] all1 = features.get(0)
                                    .getFeature()
                                    .get(key)
                                    .get(0)
                                    .getAllOption();
                            for (int i = 0; i < all1.length; i++) {
                                listNameOneeight.add(all[i]);
                            }
                        } else {
                            // p only advances after one of the groups 1..7 was filled
                            continue;
                        }
                        p++;
                    }

                    Log.i("jisuan", "如果少一个添加少的那个:listkey0 " + String.valueOf(listkey));

                    // One zero weight and one "null" name are added when the first table had fewer
                    // than eight keys; calculate pads any rest.
                    if (listDoubleone.size() < 8) {
                        listDoubleone.add(0f);
                        listNameOneeight.add("null");
                    }
                    // Example: keys A to G from the table with tops_key A to H give listkeytool
                    // [H], so listkey ends A to H. Each source name missing from listkey is added
                    // once, in source order, with out_name as the source when tops_key is null.
                    if (tops_key != null) {
                        if (listkey.size() < 8) {
                            listkeytool.addAll(tops_key);
                            listkeytool.removeAll(listkey);
                            for (int i = 0; i < listkeytool.size(); i++) {
                                listkey.add(listkeytool.get(i));
                            }
                        }
                        Log.i("jisuan", "如果少一个添加少的那个:listkey1 " + String.valueOf(listkey));
                    } else {
                        if (listkey.size() < 8) {
                            listkeytool.addAll(out_name);
                            listkeytool.removeAll(listkey);
                            for (int i = 0; i < listkeytool.size(); i++) {
                                listkey.add(listkeytool.get(i));
                            }
                        }
                        Log.i("jisuan", "如果少一个添加少的那个:listkey2 " + String.valueOf(listkey));
                    }
                    Log.i("jisuan", "如果少一个添加少的那个:out_name " + String.valueOf(out_name));
                    Log.i("jisuan", "去重之后的 " + String.valueOf(listkeytool));
                    Log.i("jisuan", "如果少一个添加少的那个:tops_key " + String.valueOf(tops_key));
                    Log.i("jisuan", "第一题所有的选项: " + String.valueOf(listNameTwoone));

                    // The second and third option groups become page two's first and second list.
                    List<BasePrisecution.DataBean.AllOptionsBean.OptionBean> option1 = allOptions.get(1).getOption();
                    option1.get(0).getName();
                    optionListone.addAll(option1);
                    List<BasePrisecution.DataBean.AllOptionsBean.OptionBean> option2 = allOptions.get(2).getOption();
                    optionListtwo.addAll(option2);
                    // Each key of the second table adds its weight, its key and the first of its
                    // allOption names; one name per key, matched later against the first list's
                    // answers.
                    for (String key2 : features.get(1).getFeature().keySet()) {

                        String[] allOption = features.get(1)
                                .getFeature()
                                .get(key2)
                                .get(0)
                                .getAllOption();
                        float weight = features.get(1)
                                .getFeature()
                                .get(key2)
                                .get(0)
                                .getWeight();

                        // outone runs with the keys, so the first list needs at least as many
                        // options as this table has keys.
                        optionListoneTwo.add(option1.get(outone).getName());
                        listDoubleTwo.add(weight);
                        listkeyTwotwo.add(key2);
                        listNametwotoll.add(allOption[0]);
                        outone++;
                    }

                    listNameTwoone.addAll(listNametwotoll);

                    // Alignment by position to listkey, run only when this table has fewer keys.
                    // Example: listkey [A, B, C] and keys [A, C]: at index 1 B differs from C, so
                    // B is inserted with weight 0 and name "null", giving [A, B, C]; at index 2 C
                    // matches. Keys past the end are appended the same way.
                    if (listkeyTwotwo.size() < listkey.size()) {
                        for (int i = 0; i < listkey.size(); i++) {
                            if (i < listkeyTwotwo.size()) {
                                if (!listkey.get(i).equals(listkeyTwotwo.get(i))) {
                                    listkeyTwotwo.add(i, listkey.get(i));
                                    listDoubleTwo.add(i, 0f);
                                    listNameTwoone.add(i, "null");
                                    optionListoneTwo.add(i, "null");
                                }
                            } else {
                                listkeyTwotwo.add(i, listkey.get(i));
                                listDoubleTwo.add(i, 0f);
                                listNameTwoone.add(i, "null");
                            }
                        }
                    }
                    Log.i("jisuan", "第一题listNameThreeone:权重选项name " + String.valueOf(listNameTwoone));
                    Log.i("jisuan", "第一题listDoubleThree:权重wite " + String.valueOf(listDoubleTwo));
                    Log.i("jisuan", "第一题比对之后listkeyTwotwo:kye " + String.valueOf(listkeyTwotwo));

                    // Each key of the third table fills the third weight table, one name per key,
                    // as the second table's loop does.
                    for (String key1 : features.get(2).getFeature().keySet()) {
                        allOptionTwo = features.get(2)
                                .getFeature()
                                .get(key1)
                                .get(0)
                                .getAllOption();
                        weight = features.get(2)
                                .getFeature()
                                .get(key1)
                                .get(0)
                                .getWeight();
                        listkeytwo.add(key1);
                        listDoubleThree.add(weight);
                        listNamethreetoll.add(allOptionTwo[0]);
                        optionListtwoTwo.add(option1.get(outtwo).getName());
                        outtwo++;
                    }

                    listNameThreeone.addAll(listNamethreetoll);

                    // Same positional alignment of the third table to listkey, with weight 0 and
                    // "null" for each inserted key.
                    if (listkeytwo.size() < listkey.size()) {
                        for (int i = 0; i < listkey.size(); i++) {
                            if (i < listkeytwo.size()) {
                                if (!listkey.get(i).equals(listkeytwo.get(i))) {
                                    listkeytwo.add(i, listkey.get(i));
                                    listDoubleThree.add(i, 0f);
                                    listNameThreeone.add(i, "null");
                                    optionListtwoTwo.add(i, "null");
                                }
                            } else {
                                listkeytwo.add(i, listkey.get(i));
                                listDoubleThree.add(i, 0f);
                                listNameThreeone.add(i, "null");
                            }
                        }
                    }

                    Log.i("jisuan", "第二题listNameThreeone:权重选项name " + String.valueOf(listNameThreeone));
                    Log.i("jisuan", "第二题listDoubleThree:权重wite " + String.valueOf(listDoubleThree));
                    Log.i("jisuan", "第二题比对之后listkeyTwotwo:kye " + String.valueOf(listkeytwo));

                    // The first answer list is redrawn on the main thread now that optionListone
                    // is filled.
                    handler
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    prosecutionAdapter.notifyDataSetChanged();
                                }
                            });


                    // Each body-part group is routed to its grid list by exact name, on the main
                    // thread, and the seven grids are told. Group names not listed are ignored.
                    // Items start as unselected (true).
                    handler.post(() -> {
                        // Group names to grids: 头颈 (head and neck) to the first, 上肢 (upper limb)
                        // to the second, 手部 (hand) to the third, 下肢 (lower limb) to the fourth, 脚部
                        // (foot) to the fifth, 躯干 (trunk) to the sixth, 盆部 (pelvis) to the
                        // seventh. Example: a 手部 group with three contents adds three items to
                        // handlist.
                        for (int m = 0; m < option.size(); m++) {
                            if (option.get(m).getName().equals("手部")) {
                                Log.i("buwei", "onResponse: " + m + "是几" + option.get(m).getName());
                                List<BasePrisecution.DataBean.AllOptionsBean.OptionBean.ContentsBean> contents =
                                        option.get(m).getContents();


                                for (int i = 0; i < contents.size(); i++) {
                                    BeanComString beanComString = new BeanComString(contents.get(i).getName(), true);
                                    handlist.add(beanComString);
                                }
                                Log.i("buwei", "手部: " + String.valueOf(handlist));
                            } else if (option.get(m).getName().equals("脚部")) {
                                Log.i("buwei", "onResponse: " + m + "是几" + option.get(m).getName());
                                List<BasePrisecution.DataBean.AllOptionsBean.OptionBean.ContentsBean> contents =
                                        option.get(m).getContents();


                                for (int i = 0; i < contents.size(); i++) {
                                    BeanComString beanComString = new BeanComString(contents.get(i).getName(), true);
                                    footlist.add(beanComString);
                                }
                                Log.i("buwei", "脚部: " + String.valueOf(footlist));
                            } else if (option.get(m).getName().equals("头颈")) {
                                Log.i("buwei", "onResponse: " + m + "是几" + option.get(m).getName());
                                List<BasePrisecution.DataBean.AllOptionsBean.OptionBean.ContentsBean> contents =
                                        option.get(m).getContents();


                                for (int i = 0; i < contents.size(); i++) {
                                    BeanComString beanComString = new BeanComString(contents.get(i).getName(), true);
                                    cephalosomelist.add(beanComString);
                                }
                                Log.i("buwei", "头颈: " + String.valueOf(cephalosomelist));
                            } else if (option.get(m).getName().equals("盆部")) {
                                Log.i("buwei", "onResponse: " + m + "是几" + option.get(m).getName());
                                List<BasePrisecution.DataBean.AllOptionsBean.OptionBean.ContentsBean> contents =
                                        option.get(m).getContents();


                                for (int i = 0; i < contents.size(); i++) {
                                    BeanComString beanComString = new BeanComString(contents.get(i).getName(), true);
                                    genitalslist.add(beanComString);
                                }
                                Log.i("buwei", "盆部: " + String.valueOf(genitalslist));
                            } else if (option.get(m).getName().equals("躯干")) {
                                Log.i("buwei", "onResponse: " + m + "是几" + option.get(m).getName());
                                List<BasePrisecution.DataBean.AllOptionsBean.OptionBean.ContentsBean> contents =
                                        option.get(m).getContents();


                                for (int i = 0; i < contents.size(); i++) {
                                    BeanComString beanComString = new BeanComString(contents.get(i).getName(), true);
                                    chestlist.add(beanComString);
                                }
                                Log.i("buwei", "躯干: " + String.valueOf(chestlist));
                            } else if (option.get(m).getName().equals("上肢")) {
                                Log.i("buwei", "onResponse: " + m + "是几" + option.get(m).getName());
                                List<BasePrisecution.DataBean.AllOptionsBean.OptionBean.ContentsBean> contents =
                                        option.get(m).getContents();


                                for (int i = 0; i < contents.size(); i++) {
                                    BeanComString beanComString = new BeanComString(contents.get(i).getName(), true);
                                    anrlist.add(beanComString);
                                }
                                Log.i("buwei", "上肢: " + String.valueOf(anrlist));
                            } else if (option.get(m).getName().equals("下肢")) {
                                Log.i("buwei", "onResponse: " + m + "是几" + option.get(m).getName());
                                List<BasePrisecution.DataBean.AllOptionsBean.OptionBean.ContentsBean> contents =
                                        option.get(m).getContents();


                                for (int i = 0; i < contents.size(); i++) {
                                    BeanComString beanComString = new BeanComString(contents.get(i).getName(), true);
                                    legslist.add(beanComString);
                                    Log.i("buwei", "下肢: " + String.valueOf(legslist));
                                }
                            }
                        }
                        // Each grid is redrawn once, after all lists are filled.
                        cephAdapterOne.notifyDataSetChanged();
                        cephAdapterTwo.notifyDataSetChanged();
                        cephAdapterThree.notifyDataSetChanged();
                        cephAdapterFour.notifyDataSetChanged();
                        cephAdapterFive.notifyDataSetChanged();
                        cephAdapterSix.notifyDataSetChanged();
                        cephAdapterSeven.notifyDataSetChanged();
                    });
                }
            }
        });
    }

    /**
     * Last step of the scored chain: PUTs the ranked entries, the picture entries and a text of
     * all answers to examineResult/{recordId}, then clears the shared detection state and opens
     * ActivityConsequence. s is rankedEntries with its trailing comma.
     */
    public void onokhttpsids(String s) {

        OkHttpClient okhttpclient = packagingOkhttp.getokhttpclient();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        // Example: parts A and B give "A,B" after the cut. At least one part is needed, which page
        // one's Next demands before page two shows.
        for (int i = 0; i < listprosecutionpart.size(); i++) {
            strlistprosecutionpart = strlistprosecutionpart + listprosecutionpart.get(i) + ",";
        }
        String substring1 = strlistprosecutionpart.substring(0, strlistprosecutionpart.length() - 1);

        // The first list's answers are joined the same way into substringone.
        if (listprosecutionone.size() != 0 && listprosecutionone != null) {
            for (int i = 0; i < listprosecutionone.size(); i++) {
                srtlistprosecutionone = srtlistprosecutionone + listprosecutionone.get(i) + ",";
            }
            String substring2 = srtlistprosecutionone.substring(0, srtlistprosecutionone.length() - 1);
            substringone = substring2;


        } else {
            description = substring1 + "。";
        }

        // Description sections end with 。. Example: parts A,B, first answers C and no second
        // answers give "A,B。C。"; with second answers D it is "A,B。C。D。", and with only D it is
        // "A,B。D。".
        if (listprosecutiontwo.size() != 0) {
            for (int i = 0; i < listprosecutiontwo.size(); i++) {
                srtlistprosecutiontwo = srtlistprosecutiontwo + listprosecutiontwo.get(i) + ",";
            }
            String substring3 = srtlistprosecutiontwo.substring(0, srtlistprosecutiontwo.length() - 1);
            if (substringone != null && substringone.length() != 0) {
                description = substring1 + "。" + substringone + "。" + substring3 + "。";
            } else {
                description = substring1 + "。" + substring3 + "。";
            }
        } else {
            if (listprosecutionone.size() != 0 && listprosecutionone != null) {
                description = substring1 + "。" + substringone + "。";
            } else {
                description = substring1 + "。";
            }
        }

        // Example: s "B":[0.6,3],"A":[0.4,3], gives the body
        // {"top":{"B":[0.6,3],"A":[0.4,3]},"pics":{...},"description":"A,B。"}.
        String substring2 = s.substring(0, s.length() - 1);
        Log.i("jisuan", "onokhttpsid: " + substring2);
        String jsons = "{\n" + "\"top\":{" + substring2 + "},\"pics\":{" + substringpics + "},\"description\":"
         + "\"" + description + "\"}";

        Log.i("jisuan", "onokhttpsid:sssss//////////// " + jsons);
        RequestBody json3 = RequestBody.create(JSON, jsons);
        // PUT to examineResult/ followed by recordId, with the token header.
        Request request1 = new Request.Builder()
                .url(NINEUrl + "examineResult/" + recordId)
                .addHeader("Authorization", token)
                .put(json3)
                .build();
        Call call1 = okhttpclient.newCall(request1);
        call1.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "onFailure: " + e);
                requestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply is only logged; any answer from the server moves on to the next
                // screen.
                String string = response.body().string();

                Log.i("feaeaturesfeatures", "put请求 " + String.valueOf(string));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("qingkong",
                                "onPause:清空之前tops_key " + String.valueOf(tops_key));
                        Log.i("qingkong",
                                "onPause:清空之前tops_value " + String.valueOf(tops_value));
                        Log.i("qingkong",
                                "onPause:清空之前out_name " + String.valueOf(out_name));
                        Log.i("qingkong",
                                "onPause:清空之前out_double " + String.valueOf(out_double));

                        // The statics are nulled so a later screen does not see these detection
                        // results, and this screen's references are nulled with them.
                        FavouriteBoolean.out_name = null;
                        FavouriteBoolean.out_double = null;
                        FavouriteBoolean.rankedNames = null;
                        FavouriteBoolean.rankedScores = null;

                        out_name = FavouriteBoolean.out_name;
                        tops_key = FavouriteBoolean.rankedNames;
                        tops_value = FavouriteBoolean.rankedScores;
                        out_double = FavouriteBoolean.out_double;

                        Log.i("qingkong",
                                "onPause:清空之后tops_key " + String.valueOf(tops_key));
                        Log.i("qingkong",
                                "onPause:清空之后tops_value " + String.valueOf(tops_value));
                        Log.i("qingkong",
                                "onPause:清空之后out_name " + String.valueOf(out_name));
                        Log.i("qingkong",
                                "onPause:清空之后out_double " + String.valueOf(out_double));
                        // The next screen gets the record id as "id" and apagea 1; this screen
                        // then closes.
                        Intent intent = new Intent(ActivityProsecution.this, ActivityConsequence.class);
                        intent.putExtra("id", recordId);
                        intent.putExtra("apagea", 1);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Starts the result chain: POSTs the picture URL and up to six names to examine/pic, then
     * polls the task it gets back. i is 2 after scoring and 1 after a skip; it picks the name
     * source here and is passed on to Matchingresults and onokhttpstwo.
     */
    public void onOkhttpSanFa(int i) {
        // After scoring, tops_key is used when set, else out_name. After a skip, out_name is used
        // when multi is 1 or tops_key is null, else tops_key. The tops_key loops read indexes 0 to
        // 5, so that list needs at least six names.
        if (i == 2) {
            if (tops_key != null) {
                for (int j = 0; j < 6; j++) {
                    if (topnumber < 6) {
                        topnumber++;
                        tops = tops + "\"" + tops_key.get(j) + "\"" + ",";
                    }
                }

                String substringthree = tops.substring(0, tops.length() - 1);
                substring = substringthree;
            } else {
                for (int j = 0; j < out_name.size(); j++) {
                    if (topnumber < 6) {
                        topnumber++;
                        tops = tops + "\"" + out_name.get(j) + "\"" + ",";
                    }

                }
                String substringthree = tops.substring(0, tops.length() - 1);
                substring = substringthree;
            }
        } else {
            if (multi == 1 || tops_key == null) {
                for (int j = 0; j < out_name.size(); j++) {
                    if (topnumber < 6) {
                        topnumber++;
                        tops = tops + "\"" + out_name.get(j) + "\"" + ",";
                    }
                }
                String substringthree = tops.substring(0, tops.length() - 1);
                substring = substringthree;
            } else {
                if (tops_key != null) {
                    for (int j = 0; j < 6; j++) {
                        if (topnumber < 6) {
                            topnumber++;
                            tops = tops + "\"" + tops_key.get(j) + "\"" + ",";
                        }
                    }
                    String substringthree = tops.substring(0, tops.length() - 1);
                    substring = substringthree;
                }
            }
        }

        // tops now holds the quoted names with a trailing comma, e.g. "A","B",.
        Log.i("quchong", "tops获取前六个   " + tops);

        // top is the list for the body; tops and topnumber are reset so onokhttpstwo builds its
        // own list from empty.
        String top = tops.substring(0, tops.length() - 1);
        topnumber = 0;
        tops = "";
        Log.i("quchong", "substring   " + top);
        OkHttpClient okhttpclient = packagingOkhttp.getokhttpclient();

        // Body example: {"ossUrl":"...","diseaseNames":["A","B"]}.
        RequestBody json = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"),
                        "{\"ossUrl\":\"" + ossUrl + "\",\"diseaseNames\":[" + top + "]}");

        Request request = new Request.Builder()
                .url(NINEUrl + "examine/pic")
                .addHeader("Authorization", token)
                .post(json)
                .build();

        Call call = okhttpclient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            // 请求失败执行的方法
            public void onFailure(Call call, IOException e) {

                Log.i("TAG", "onFailure: " + e);
                requestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.i("quchong", "onResponse:获取taskid " + String.valueOf(string));
                // Code 0 gives the task id to poll; any other code closes the screen with no
                // message.
                Integer code = packagingOkhttp.getCode(string);
                if (code == 0) {
                    Gson gson = new Gson();
                    PicBean picBean = gson.fromJson(string, PicBean.class);
                    String taskId = picBean.getData().getTaskId();
                    Matchingresults(taskId, i);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Polls the match task. Code 0 goes on with its data. 60005 retries after 300 ms, up to 100
     * tries, so about 30 s plus request time.
     */
    private void Matchingresults(String taskid, int i) {
        // The task id goes into the path; each poll uses the shared client and the token header.
        OkHttpClient okhttpclient = packagingOkhttp.getokhttpclient();

        Request request = new Request.Builder()
                .url(NINEUrl + "examine/picTask/" + taskid)
                .addHeader("Authorization", token)
                .build();

        Call call = okhttpclient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            // 请求失败执行的方法
            public void onFailure(Call call, IOException e) {

                Log.i("TAG", "onFailure: " + e.getMessage());
                requestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.i("quchong", "onResponse:获取算法匹配结果 " + String.valueOf(string));
                Integer code = packagingOkhttp.getCode(string);
                if (code == 0) {
                    Gson gson = new Gson();
                    MatchingresultsBean matchingresultsBean = gson.fromJson(string, MatchingresultsBean.class);
                    HashMap<String, String> data = matchingresultsBean.getData();
                    // The data map, key to text, becomes the picture entries of the result.
                    onokhttpstwo(i, data);
                } else if (code == 60005) {
                    // The retry is posted to the main-thread handler after 300 ms, and there
                    // NumberOfRequests rises; since it is a field it is not reset for a new task.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NumberOfRequests++;

                            if (NumberOfRequests < 100) {
                                Log.i("runxing", "onResponse:获取到检测结果的string " + NumberOfRequests);
                                Matchingresults(taskid, i);
                            } else if (NumberOfRequests >= 100) {
                                // The hundredth delayed retry shows "request timed out" and closes
                                // the screen.
                                Toast.makeText(ActivityProsecution.this, "请求超时", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }, 300);
                }
                // Other codes send no result; 60001 shows the toast and closes.
                if (code == 60001) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ActivityProsecution.this, "检测失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * POSTs the record id, up to six "name":score pairs, the picture entries from the poll and
     * recordType to examineResult. On code 0 it either ranks the scored slots and passes them to
     * onokhttpsids (sanfa 2) or ends the skip path itself (sanfa 1).
     */
    public void onokhttpstwo(int sanfa, HashMap<String, String> maptops) {
        OkHttpClient okhttpclient = packagingOkhttp.getokhttpclient();
        Log.i("quchong", "onokhttpstwo:top " + String.valueOf(out_name));
        Log.i("quchong", "onokhttpstwo:maptops " + String.valueOf(tops_key));

        // Same source choice as onOkhttpSanFa, but each name carries its detection score:
        // tops_value with tops_key, out_double with out_name. Example: A with 0.8 and B with 0.1
        // give "A":0.8,"B":0.1.
        if (sanfa == 2) {
            if (tops_key != null) {
                for (int j = 0; j < 6; j++) {
                    if (topnumber < 6) {
                        topnumber++;
                        tops = tops + "\"" + tops_key.get(j) + "\":" + String.valueOf(tops_value.get(j)) + ",";
                    }
                }

                String substringthree = tops.substring(0, tops.length() - 1);
                substring = substringthree;
            } else {
                for (int j = 0; j < out_name.size(); j++) {
                    if (topnumber < 6) {
                        topnumber++;
                        tops = tops + "\"" + out_name.get(j) + "\":" + String.valueOf(out_double.get(j)) + ",";
                    }

                }
                String substringthree = tops.substring(0, tops.length() - 1);
                substring = substringthree;
            }
        } else {
            if (multi == 1 || tops_key == null) {
                for (int j = 0; j < out_name.size(); j++) {
                    if (topnumber < 6) {
                        topnumber++;
                        tops = tops + "\"" + out_name.get(j) + "\":" + String.valueOf(out_double.get(j)) + ",";
                    }
                }
                String substringthree = tops.substring(0, tops.length() - 1);
                substring = substringthree;
            } else {
                if (tops_key != null) {
                    for (int j = 0; j < 6; j++) {
                        if (topnumber < 6) {
                            topnumber++;
                            tops = tops + "\"" + tops_key.get(j) + "\":" + String.valueOf(tops_value.get(j)) + ",";
                        }
                    }
                    String substringthree = tops.substring(0, tops.length() - 1);
                    substring = substringthree;
                }
            }
        }


        // Example: a map {p1=u1, p2=u2} gives "p1":"u1","p2":"u2", in the map's iteration order.
        Iterator<String> iterator = maptops.keySet().iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();//遍历
            String s = maptops.get(key);
            Log.i("quchong", "onokhttpstwo: " + topnumber );
            pics = pics + "\"" + key + "\":\"" + s + "\"" + "," ;
        }

        // With an empty map substringpics keeps its earlier value.
        if (pics.length()!=0) {
            substringpics = pics.substring(0, pics.length() - 1);
        }
        String top = substring;

        //去掉\n
        Pattern pattern = Pattern.compile("\n");
        // Newlines, then tabs, are removed from the base64 picture text in results; the stripped
        // text is kept in str.
        Matcher matcher = pattern.matcher(results);
        String trim = matcher.replaceAll("");
        //去掉\t
        Pattern pattern1 = Pattern.compile("\t");
        Matcher matcher1 = pattern1.matcher(trim);
        String str = matcher1.replaceAll("");

        MediaType parse = MediaType.parse("application/json; charset=utf-8");
        // Body example: {"recordId":7,"top":{"A":0.8},"pics":{"p1":"u1"},"recordType":2}.
        String json1 = "{" + "\"recordId\":" + recordId + ",\"top\":{" + top + "}"
                + ",\"pics\":{" + substringpics + "},"
                + "\"recordType\":" + recordType
                + "}";
        RequestBody json3 = RequestBody.create(parse, json1);
        Log.i("quchong", "生成诊断结果:jsons " + String.valueOf(json1));
        Request request1 = new Request.Builder()
                .url(NINEUrl + "examineResult")
                .addHeader("Authorization", token)
                .post(json3)
                .build();
        Call call1 = okhttpclient.newCall(request1);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Log.i("TAG", "onFailure: " + e);
                requestFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.i("feaeaturesfeatures", "onResponse:获取到检测结果的string " + String.valueOf(string));
                Log.i("feaeaturesfeatures", "onResponse:获取到检测结果的string " + String.valueOf(response.code()));
                Gson gson = new Gson();
                // The reply's own code field decides what follows, not the HTTP status.
                BaseID baseID = gson.fromJson(string, BaseID.class);
                int code = baseID.getCode();

                if (code == 0) {
                    if (sanfa == 2) {
                        // Maps each of the first eight names in listkey to its level; listkey and
                        // listnumber both need eight entries. A name found twice in listkey keeps
                        // the later slot's level.
                        for (int k = 0; k < 8; k++) {
                            levelByName.put(listkey.get(k), listnumber.get(k));
                        }
                        listnumber.clear();
                        List<Map.Entry<String, Integer>> result = new ArrayList<Map.Entry<String, Integer>>(levelByName.entrySet());
                        Log.i("jisuan", "排序之前的map" + String.valueOf(levelByName));

                        // Entries are ordered by level, then by the slot's score in listall (the
                        // slot of a key is its index in listkey), highest first.
                        Collections.sort(result, new Comparator<Map.Entry<String, Integer>>() {
                            //按照value值，重写排序比较器
                            @Override
                            public int compare(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2) {
                                // Example: A level 3 score 0.4, B level 3 score 0.6 and C level 2
                                // score 0.9 sort as B, A, C: the level decides first, even over a
                                // higher score.
                                int level = entry2.getValue().compareTo(entry1.getValue());//降序
                                return level != 0 ? level : listall.get(listkey.indexOf(entry2.getKey()))
                                        .compareTo(listall.get(listkey.indexOf(entry1.getKey())));
                            }
                        });

                        // Only the first six sorted entries are written, each as
                        // "name":[score,level], e.g. "B":[0.6,3],; onokhttpsids cuts the last
                        // comma.
                        for (Map.Entry<String, Integer> entry : result) {
                            Log.i("jisuan",
                                    "排序之后的map姓名：" + entry.getKey() + "--" + "年龄：" + entry.getValue());
                            if (rankedCount < 6) {
                                rankedCount++;
                                rankedEntries = rankedEntries + "\"" + entry.getKey() + "\"" + ":[" + String.valueOf(listall.get
                                        (listkey.indexOf(entry.getKey()))) + "," + entry.getValue() + "]" + ",";
                            }
                        }
                        onokhttpsids(rankedEntries);
                    } else {
                        // The skip path ends here on code 0, with the same clean-up and hand-off
                        // as onokhttpsids.
                        if (sanfa == 1) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i("qingkong",
                                            "onPause:清空之前tops_key " + String.valueOf(tops_key));
                                    Log.i("qingkong",
                                            "onPause:清空之前tops_value " + String.valueOf(tops_value));
                                    Log.i("qingkong",
                                            "onPause:清空之前out_name " + String.valueOf(out_name));
                                    Log.i("qingkong",
                                            "onPause:清空之前out_double " + String.valueOf(out_double));

                                    FavouriteBoolean.out_name = null;
                                    FavouriteBoolean.out_double = null;
                                    FavouriteBoolean.rankedNames = null;
                                    FavouriteBoolean.rankedScores = null;

                                    out_name = FavouriteBoolean.out_name;
                                    tops_key = FavouriteBoolean.rankedNames;
                                    tops_value = FavouriteBoolean.rankedScores;
                                    out_double = FavouriteBoolean.out_double;

                                    Log.i("qingkong",
                                            "onPause:清空之后tops_key " + String.valueOf(tops_key));
                                    Log.i("qingkong",
                                            "onPause:清空之后tops_value " + String.valueOf(tops_value));
                                    Log.i("qingkong",
                                            "onPause:清空之后out_name " + String.valueOf(out_name));
                                    Log.i("qingkong",
                                            "onPause:清空之后out_double " + String.valueOf(out_double));
                                    Intent intent = new Intent(ActivityProsecution.this,
                                            ActivityConsequence.class);
                                    intent.putExtra("id", recordId);
                                    intent.putExtra("apagea", 1);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    }
                } else {
                    // Any other code leaves the screen open: 60001 and 40001 show "detection
                    // failed, please detect again", other codes show nothing.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (code == 60001) {

                                Toast.makeText(ActivityProsecution.this, "检测失败，请您重新检测",
                                        Toast.LENGTH_SHORT).show();
                            } else if (code == 40001) {
                                Toast.makeText(ActivityProsecution.this, "检测失败，请您重新检测",
                                        Toast.LENGTH_SHORT).show();

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A request of the result chain failed: says so and closes the screen, as the chain's other
     * failures do. The answers are scored once, so the chain cannot run again here; the detection
     * screen's button opens the questions anew.
     */
    private void requestFailed() {
        // Posted so the toast and finish run on the main thread, since the callers are OkHttp
        // callbacks.
        handler.post(() -> {
            Toast.makeText(ActivityProsecution.this, "网络状态不佳，请检查网络设置", Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Analytics session tracking: onResume here and onPause below pair up for each stretch the
     * screen is in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
