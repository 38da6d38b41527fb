/*
 * Camera screen where a photo taken with the CameraView, or picked from the gallery, goes either
 * to ComActivity (mode 1) or to a remote skin-type analysis (mode 2). A camera shot is cropped to
 * a square in DataFactory.bmp and its full frame is saved to the gallery. In mode 2 the picture is
 * Base64-encoded into base and posted by initData, and the returned taskId is polled by getresult
 * until a result opens SkinTypeTwoActivity. Gallery picks come back through onActivityResult,
 * where the uri is turned into a file path before the same branching. analysisMode, base, taskId
 * and failureCount are set by one step and read by the next, and polling continues only while
 * pxbDialog is showing.
 */
package com.elvera.myapplication.ui.mvp.view.activity

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.elvera.myapplication.R
import com.elvera.myapplication.bean.SkinTypeBean
import com.elvera.myapplication.ui.mvp.view.activity.skiptype.SkinTypeTwoActivity
import com.elvera.myapplication.utils.CallBackMethod
import com.elvera.myapplication.utils.DataFactory
import com.elvera.myapplication.utils.DisplayUtil
import com.elvera.myapplication.utils.FavouriteBoolean
import com.elvera.myapplication.utils.PackagingOkhttp
import com.elvera.myapplication.utils.PermissionUtil
import com.elvera.myapplication.utils.SaveTheImage
import com.elvera.myapplication.utils.SkinTypeDialog
import com.elvera.myapplication.utils.SkinTypeTowDialog
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.tbruyelle.rxpermissions3.RxPermissions
import com.umeng.analytics.MobclickAgent

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

import okhttp3.MediaType
import okhttp3.RequestBody

class CameraActivity : AppCompatActivity() {

    private var _binding:CameraActivity?=null
    /**
     * Reading binding while _binding is null throws NullPointerException.
     */
    private val binding get() = _binding?:throw NullPointerException()

    /**
     * Counts failed result polls in getresult; it is reset to 0 when polling gives up and the
     * failure dialog is shown.
     */
    var failureCount : Int=0
    /** What a picture is for: 1 the AI detection in ComActivity, 2 the skin-type analysis. */
    var analysisMode =0

    /**
     * Progress dialog shown while an upload and its polling are in flight; getresult polls only
     * while it is showing, so dismissing it ends the loop.
     */
    lateinit var pxbDialog: SkinTypeDialog
    /**
     * Failure dialog shown when the upload fails or polling gives up; its "no" button dismisses
     * it.
     */
    lateinit var pxbDialogtwo: SkinTypeTowDialog

    private lateinit var rxPermissions: RxPermissions
    val saveTheImage =SaveTheImage()
    val packagingOkhttp =PackagingOkhttp()
    /**
     * Base64 of the picture analysed in mode 2; set right before initData, which strips newlines
     * and tabs from it.
     */
    var base :String=""
    /**
     * Requested together at startup through PermissionUtil with request code 100.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_NETWORK_STATE, // 网络权限
            Manifest.permission.READ_EXTERNAL_STORAGE, // 读取存储卡
            Manifest.permission.READ_PHONE_STATE, // 读取手机状态
            Manifest.permission.WRITE_EXTERNAL_STORAGE, // 写入存储卡
            Manifest.permission.CAMERA)//相机


    /**
     * Tab last chosen by the user: 1 for the AI tab, 2 for the skin tab. onCreate takes its
     * starting tab from FavouriteBoolean.page instead, through a local of the same name.
     */
    private var page = 1
    /**
     * Task id returned by the upload; getresult polls the result for it.
     */
    var taskId : String = ""

    val thread: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Request code that ties selectimage's chooser to the branch in onActivityResult.
     */
    private val photocode = 10001

    /**
     * Created on the thread that builds the activity, so its posts run on the main thread; it
     * moves network callbacks onto the UI and carries the 100 ms retry delay.
     */
    val  handler  =  Handler()

    /**
     * Wires the two tabs and the capture and album buttons, shows the starting tab and requests
     * permissions. The buttons only set analysisMode before handing off to getcamera or
     * selectimage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val tvAiLine =findViewById<TextView>(R.id.tv_ai_line)
        // Local that shadows the page field. Values other than 1 and 2 leave the layout as
        // inflated.
        val page = FavouriteBoolean.page
        pxbDialog = SkinTypeDialog(this)
        pxbDialogtwo = SkinTypeTowDialog(this)
        pxbDialogtwo.setNoOnclickListener("no", object : SkinTypeTowDialog.onNoOnclickListener {
                override fun onNoClick() {
                    pxbDialogtwo.dismiss()
                }
        })



        Log.i("FragmentSkinType", "detect   +detect" + page)


        // Each tab tap flips the camera facing, so tapping the same tab twice flips it there and
        // back.
        findViewById<LinearLayout>(R.id.layout_tv_ai).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                tvAiLine.setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_skin_line).setVisibility(View.INVISIBLE)
                findViewById<FrameLayout>(R.id.layout_ai).setVisibility(View.VISIBLE)
                findViewById<FrameLayout>(R.id.layout_skin).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.layout_ai_visibile).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.layout_skintype_visibile).setVisibility(View.GONE)

                findViewById<CameraView>(R.id.camera_view).toggleFacing()
                this@CameraActivity.page=1
            }
        })
        findViewById<LinearLayout>(R.id.layout_tv_skin).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                tvAiLine.setVisibility(View.INVISIBLE)
                findViewById<TextView>(R.id.tv_skin_line).setVisibility(View.VISIBLE)
                findViewById<FrameLayout>(R.id.layout_skin).setVisibility(View.VISIBLE)
                findViewById<FrameLayout>(R.id.layout_ai).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.layout_ai_visibile).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.layout_skintype_visibile).setVisibility(View.VISIBLE)

                findViewById<CameraView>(R.id.camera_view).toggleFacing()
                this@CameraActivity.page=2
            }
        })



        // Starting on tab 1 keeps the camera's initial facing; starting on tab 2 flips it once, as
        // a tab switch does.
        if (page ==1){
            tvAiLine.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_skin_line).setVisibility(View.INVISIBLE)
            findViewById<FrameLayout>(R.id.layout_ai).setVisibility(View.VISIBLE)
            findViewById<FrameLayout>(R.id.layout_skin).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.layout_ai_visibile).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.layout_skintype_visibile).setVisibility(View.GONE)
        }
        if (page==2) {
            tvAiLine.setVisibility(View.INVISIBLE)
            findViewById<TextView>(R.id.tv_skin_line).setVisibility(View.VISIBLE)
            findViewById<FrameLayout>(R.id.layout_skin).setVisibility(View.VISIBLE)
            findViewById<FrameLayout>(R.id.layout_ai).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.layout_ai_visibile).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.layout_skintype_visibile).setVisibility(View.VISIBLE)

            findViewById<CameraView>(R.id.camera_view).toggleFacing()
        }




        rxPermissions = RxPermissions(this)
        PermissionUtil.requestPermissions(this, PERMISSIONS, 100)

        // Binds the camera to the activity lifecycle, so CameraView opens and closes it with
        // resume, pause and destroy.
        findViewById<CameraView>(R.id.camera_view).setLifecycleOwner(this)


        findViewById<ImageView>(R.id.camera_goback).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Starts ActivitypPixiaob on top without finishing this screen.
                        val intent = Intent(this@CameraActivity, ActivitypPixiaob::class.java)
                        startActivity(intent)
                    }
                })
        findViewById<Button>(R.id.camera_capture_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                analysisMode =1
                getcamera()
            }
        })
        findViewById<Button>(R.id.button_frintandback).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<CameraView>(R.id.camera_view).toggleFacing()
            }
        })
        findViewById<Button>(R.id.button_frintandbacktwo).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<CameraView>(R.id.camera_view).toggleFacing()
            }
        })
        findViewById<Button>(R.id.button_photoalbum).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                MobclickAgent.onEvent(this@CameraActivity,"camera_album_click")
                analysisMode =1
                selectimage()
            }
        })

        // This id differs from button_photoalbum only by letter case; this button sends picks to
        // the skin-type analysis.
        findViewById<Button>(R.id.button_photoAlbum).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                analysisMode =2
                selectimage()
            }
        })
        findViewById<Button>(R.id.button_course).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                analysisMode =2
                getcamera()
            }
        })

    }

    /**
     * Triggers a capture and handles its bitmap. It returns early once the activity is finishing,
     * so a closing screen requests no picture.
     */
    private fun getcamera() {
        if (isFinishing) {
            return
        }
        findViewById<CameraView>(R.id.camera_view).takePicture()
        MobclickAgent.onEvent(this,"camera_shoot_click")
        // The capture result arrives asynchronously through this listener, after takePicture has
        // been called. The previous shot's listener goes first, so each shot is handled once.
        findViewById<CameraView>(R.id.camera_view).clearCameraListeners()
        findViewById<CameraView>(R.id.camera_view).addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // The width is only printed to standard output.
                val size = result.size
                val s = size.width.toString()
                print(s)
                // Decodes the picture asynchronously. The crop, the gallery save and the hand-off
                // all happen in onBitmapReady, and a null bitmap does nothing.
                result.toBitmap(object : BitmapCallback {
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            val width = bitmap.width
                            val height = bitmap.height
                            Log.e("bmp", "width " + width + " height " + height);
                            // Landscape crop is an i×i square starting at column x1 and row 0. For
                            // example, with width 1920, height 1080 and dip2px returning 96: i =
                            // 984 and x1 = 960 - 540 = 420, so columns 420 to 1404 and rows 0 to
                            // 984.
                            if (width > height) {
                                val i = height - DisplayUtil.dip2px(this@CameraActivity,32F)
                                Log.e("bmp", i.toString());
                                val y1 = width / 2 - i / 2
                                val x1 = width / 2 - height / 2
                                Log.e("bmp", "y1 " + y1 + " x1 " + x1);
                                val matrix = Matrix()
                                DataFactory.bmp = Bitmap.createBitmap(bitmap, x1, 0, i, i, matrix, false)
                            } else {
                                // Portrait and square crop is an i×i square centred vertically and
                                // inset dip2px(16F) from the left. For example, with width 1080, height
                                // 1920 and dip2px returning 96 and 48: i = 984, y2 = 960 - 492 =
                                // 468, and x runs from 48 to 1032, leaving a 48 px margin on each
                                // side.
                                val i = width - DisplayUtil.dip2px(this@CameraActivity,32F)
                                Log.e("bmp", i.toString());
                                val y2 = height / 2 - i / 2
                                Log.e("bmp", "y2 " + y2);
                                DataFactory.bmp = Bitmap.createBitmap(bitmap, DisplayUtil.dip2px(this@CameraActivity,16F), y2, i, i);
                            }
                            // 保存图片到系统图册
                            saveTheImage.saveImageToGallery(this@CameraActivity, bitmap)
                            // analysisMode is read when the bitmap arrives, not when the button
                            // was pressed. 1 opens ComActivity, which works from DataFactory.bmp;
                            // 2 uploads the full uncropped bitmap for skin-type analysis.
                            if (analysisMode == 1){
                                val intent = Intent(this@CameraActivity, ComActivity::class.java)
                                startActivity(intent)
                            }else if (analysisMode == 2){
                                // pxbDialog has to be showing before initData starts, because
                                // getresult checks isShowing before each poll.
                                runOnUiThread(object : Runnable {
                                    override fun run() {
                                        pxbDialog.show()
                                    }
                                })
                                base = packagingOkhttp.toBase64(bitmap)
                                initData()
                            }
                            // Frees the full bitmap after it has been saved and encoded;
                            // DataFactory.bmp holds the separate cropped bitmap.
                            bitmap.recycle()
                        }

                    }
                })

            }
        })

    }

    /**
     * Uploads base for skin-type analysis. It removes every newline and then every tab from the
     * text, puts it as the only entry of pics in a JSON body with one empty faces entry, and sends
     * it via getSkinType. Success leads into getresult; failure swaps the progress dialog for the
     * failure dialog and shows the network toast.
     */
    internal fun initData() {
        // 去掉换行符和制表符
        val regEx = "\n"
        val str = base
        val p = Pattern.compile(regEx)
        val m = p.matcher(str)
        val withoutNewlines = m.replaceAll("")
        val regExs = "\t"
        val strs = withoutNewlines
        val ps = Pattern.compile(regExs)
        val ms = ps.matcher(strs)
        val cleanedBase = ms.replaceAll("")
        if (base != null) {
            val mediaType = MediaType.parse("application/json; charset=utf-8")
            // The body takes the shape {"faces":[[]],"pics":["<cleanedBase>"]}, with extra
            // whitespace, built by string concatenation.
            val json = "{\n" +
                    "    \"faces\": [\n" +
                    "        []\n" +
                    "    ],\n" +
                    "\"pics\":[\"$cleanedBase\"]\n" +
                    "}"
            Log.i("QuestionActivitystwo", "onClick:json " + json)
            val requestBody = RequestBody.create(mediaType, json)
            // Stops before sending if the screen is closing, so no callback later acts on it.
            if (isFinishing) {
                return
            }
            packagingOkhttp.getSkinType(requestBody, object : CallBackMethod() {

                override fun SkinTypeSucceed(response: String?) {
                    super.SkinTypeSucceed(response)
                    Log.i("QuestionActivitystwo", "onClick:图片成功 $response")
                    val gson = Gson()
                    // taskId is read from data.taskId of the parsed response.
                    val skinTypeBean = gson.fromJson(response, SkinTypeBean::class.java)
                    this@CameraActivity.taskId = skinTypeBean.data.taskId
                    if (this@CameraActivity.taskId != null) {
                        this@CameraActivity.getresult()
                    }
                }

                override fun SkinTypeFailing(response: String?) {
                    super.SkinTypeFailing(response)
                    Log.e("test", "22222222222")
                    // Dialog changes go through the handler, so they run on the main thread
                    // whatever thread delivers this callback.
                    handler.post(object: Runnable{
                        override fun run() {
                            // A screen already left shows no dialog.
                            if (isFinishing) return
                            pxbDialog.dismiss()
                            pxbDialogtwo.show()
                        }
                    })
                    Log.i("QuestionActivitys", "onClick:图片失败 $response")
                    this@CameraActivity.RequestTimeout()

                }
            })

        }
    }

    /**
     * Polls the result for taskId once per call, but only while pxbDialog is showing. Each failure
     * schedules another call 100 ms later. failureCount climbs from 0 to 30 over 30 retries, and
     * the 31st failure, which sees 30, gives up, swaps the dialogs and resets the count. So a task
     * gets at most 31 requests, with about 3 s of delay between them in total.
     */
    internal fun getresult() {
        if (isFinishing) {
            return
        }
        // If pxbDialog has been dismissed, by the user or by an upload failure, no further poll is
        // sent.
        if (pxbDialog.isShowing) {
            Log.i("QuestionActivitys", "pxbDialog.isShowing $" + pxbDialog.isShowing)
            packagingOkhttp.getSkinTypeRresult(taskId, object : CallBackMethod() {

                override fun SkinTypeResultSucceed(response: String) {
                    super.SkinTypeResultSucceed(response)
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            pxbDialog.dismiss()
                            Log.i("QuestionActivitys", "onClick:response成功 $response")
                            // The extras taskId and Id are the constant 1; the analysis itself
                            // travels as the response string.
                            val intent = Intent(this@CameraActivity, SkinTypeTwoActivity::class.java)
                            intent.putExtra("taskId",1)
                            intent.putExtra("Id",1)
                            intent.putExtra("response",response)
                            startActivity(intent)
                            // Finishing here means going back from the result screen does not
                            // return to the camera.
                            finish()
                        }
                    })
                }

                override fun SkinTypeResultFailing(response: String) {
                    super.SkinTypeResultFailing(response)
                    handler.postDelayed(object: Runnable{
                        override fun run() {
                            // A delayed retry that fires after the screen has closed does nothing.
                            if (isFinishing) return
                            if (failureCount <30) {
                                failureCount +=1
                                Log.i("QuestionActivitys", "onClick:response失败 $failureCount response$response")
                                this@CameraActivity.getresult()
                            }else if (failureCount >=30){
                                    pxbDialog.dismiss()
                                    pxbDialogtwo.show()
                                failureCount=0
                                Log.i("QuestionActivitys",  "onClick:失败数量 $failureCount")
                            }
                        }
                    },100)

                }
            })
        }
    }

    /**
     * Registers a frame processor whose process body is empty, so each preview frame passes
     * through untouched.
     */
    private fun frame() {
        findViewById<CameraView>(R.id.camera_view).addFrameProcessor(object :
            FrameProcessor {
            override fun process(frame: Frame) {
            }
        })
    }

    private fun selectimage() {
        val intent = Intent()
        intent.type = "image/*"    //设置类型为图片
        intent.action = Intent.ACTION_GET_CONTENT    //选取动作
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), photocode)
    }

    /**
     * A pick with null data does nothing. The image is decoded at full size from its resolved path
     * and stored in DataFactory.bmp without the square crop used for camera shots, and its path is
     * kept in FavouriteBoolean.picturePath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == photocode) {
            if (null != data) {
                val context = this
                val path = getUriRealPath(context, data.data)
                FavouriteBoolean.picturePath =path
                Log.i("bmp", " 如果是 file 类型的 Uri,直接获取图片对应的路径: $path")
                // A path that cannot be decoded yields null here, and that null is what gets
                // stored and passed on.
                val bitmap = BitmapFactory.decodeFile(path)
                DataFactory.bmp = bitmap
                if (analysisMode==1){
                    val intent = Intent(context, ComActivity::class.java)
                    startActivity(intent)
                }else if (analysisMode ==2){
                    // No runOnUiThread is needed, since onActivityResult already runs on the main
                    // thread.
                    pxbDialog.show()
                    base = packagingOkhttp.toBase64(bitmap)
                    initData()
                }
            }
        }
    }

    /**
     * A null uri gives an empty string, and the other branches can return null when no path is
     * found. KitKat and later go through the documents-aware branch.
     */
    fun getUriRealPath(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return ""
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getFileRealPathFromApiBigger19(context, uri)
        } else {
            getFileRealPathFromApiLessThan19(context, uri, null, null)
        }
    }

    /**
     * Reads the _data column of the first matching row. It returns null when the query gives no
     * cursor, no rows or throws, and closes the cursor on both paths. The newer branch also uses
     * it as a general lookup.
     */
    private fun getFileRealPathFromApiLessThan19(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var result: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, proj, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndexOrThrow(proj[0]))
            }
            cursor?.close()
        } catch (e: Exception) {
            cursor?.close()
        }
        return result
    }

    /**
     * Resolves document uris by provider and plain uris by scheme; any other case returns null.
     */
    private fun getFileRealPathFromApiBigger19(context: Context, uri: Uri): String? {
        var result: String? = null

        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if (isMediaDocument(uri)) {
                // A media document id has the form type:id, so "image:42" splits to ["image","42"]
                // and the row with _id 42 is looked up in the external images table. An id without
                // a colon makes split[1] throw.
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val imageId = arrayOf(split[1])
                result = getFileRealPathFromApiLessThan19(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", imageId)
            } else if (isDownloadsDocument(uri)) {
                // Numeric Downloads document ids name a public_downloads row; others (such as
                // "msf:42" on newer devices) are read through the document uri itself.
                val id = docId.toLongOrNull()
                val contentUri = if (id == null) uri else ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                result = getFileRealPathFromApiLessThan19(context, contentUri, null, null)
            }

        } else {
            // A non-document uri with a null scheme throws at the !!. Content uris query _data
            // directly, and file uris give their path as it is.
            if ("content".equals(uri.scheme!!, ignoreCase = true)) {
                result = getFileRealPathFromApiLessThan19(context, uri, null, null)
            } else if ("file" == uri.scheme) {
                result = uri.path
            }
        }
        return result
    }



    /**
     * Matches the authority of the media provider's document uris.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * Matches the authority of the downloads provider's document uris.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * Finishes the screen directly instead of calling the superclass.
     */
    override fun onBackPressed() {
        finish()
    }
    override fun onResume() {
        super.onResume()
        // Paired with the call in onPause for analytics session timing.
        MobclickAgent.onResume(this)

    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending posts and polling retries end with the screen.
        handler.removeCallbacksAndMessages(null)

        // Dismissing a dialog that is still showing keeps it from outliving the destroyed window.
        if (pxbDialog != null) {
            if (pxbDialog.isShowing){
                pxbDialog.dismiss()
            }
        }
    }

    /**
     * Posting lets a caller on any thread show the toast, which asks the user to check the network
     * settings.
     */
    internal fun RequestTimeout() {
        handler.post(object: Runnable{
            override fun run() { Toast.makeText(this@CameraActivity,"网络状态不佳，请检查网络设置",Toast.LENGTH_SHORT).show() }
        })

    }

    /**
     * True on API 29 and later, where saves go through MediaStore with a relative path.
     */
    fun judgeIsAndroidQ(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * Adds an existing file to the photo album. On API 29 and up its bytes are copied into a new
     * MediaStore entry. Below that, a row is inserted pointing DATA at the file itself and a media
     * scan broadcast is sent for the inserted uri. Nothing in it suspends, so it runs entirely on
     * the caller's thread.
     */
    suspend fun saveImageToPhotoAlbum(context: Context, filePath: String) {
        val sourceFile = File(filePath);
        if(judgeIsAndroidQ()) {
            saveImageToPhotoAlbumForAndroidQ(sourceFile, context);
        } else {
            val values = ContentValues();
            values.put(MediaStore.Images.Media.DATA, sourceFile.absolutePath);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // insert can return null, and then the broadcast carries no data uri.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                data = uri
            })

        }
    }

    /**
     * Creates a JPEG entry under Pictures/ named after the file and streams the file into it in
     * 4096-byte chunks. If insert returns null, nothing is written. A missing file or a write
     * error is printed rather than thrown, and both streams are closed in finally.
     */
    internal suspend fun saveImageToPhotoAlbumForAndroidQ(file: File, context: Context)  {
        val values = ContentValues().apply {
            // 设置文件描述
            put(MediaStore.Images.Media.DESCRIPTION, "This is an qr image");
            // 设置文件显示名称
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name);
            // 设置生成的文件类型
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            put(MediaStore.Images.Media.TITLE, "Image.jpg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/")
        }
        // 设置保存参数到ContentValues中
        val contentResolver = context.contentResolver;
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        var bis: BufferedInputStream? = null;
        var os: OutputStream? = null;
        try {
            bis = BufferedInputStream(FileInputStream(file))
            uri?.run {
                os = contentResolver.openOutputStream(this);
            }
            os?.run {
                val buffer = ByteArray(4096);
                var len: Int;
                while (bis.read(buffer).also { len = it } != -1) {
                    write(buffer, 0, len);
                }
                flush();
            }
        } catch (err: IOException) {
            err.printStackTrace();
        } finally {
            os?.close();
            bis?.close();
        }
    }



}
