package com.zenlerix.mone.task.widget

import runnables.CountdownRunnable
import org.greenrobot.eventbus.EventBus
import com.zenlerix.mone.task.tools.OfferHelper

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.TaskActionRequest
import com.zenlerix.mone.task.bean.ImageUpLoadSuccess
import com.zenlerix.mone.task.bean.RemoveImage
import com.zenlerix.mone.task.bean.Upload
import com.zenlerix.mone.task.databinding.ItemTaskphotoBinding
import com.zenlerix.mone.task.dialog.ImagePreviewDialog
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.tools.DensityUtils
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.ViewFinder

class TaskPhotoLayout @JvmOverloads  constructor(
    context: Activity,
    showType: String,
    taskNo:String,
    taskType:Int
) : RelativeLayout(context, null) {
    private var onCheckTaskUtils: BalanceCallback? = null

    var d: () -> Any? = StartupInitializer(18)
    private lateinit var mBinding: ItemTaskphotoBinding

    var type: String = ""

    private var act: Activity? = null

    var no: String = ""
    var taskType: Int = 0

    var picSimilarity:Double=0.0

    var imgpath: String = ""

    var upLoadImageUrl: String = ""

    private val options = BitmapFactory.Options()

    var index = 0

    fun setCheckStep(check: BalanceCallback?) {
        onCheckTaskUtils = check
    }


    init {
        this.type = showType
        this.no = taskNo
        this.taskType = taskType
        mBinding = ItemTaskphotoBinding.inflate(LayoutInflater.from(context), this, true)
        act = context

    }


    private fun getIm() {
        when (taskType) {
            3 -> EventTracker.trackEvent("star_click_unload")
            17 -> EventTracker.trackEvent("web_click_unload")
            98 -> EventTracker.trackEvent("recharge_click_unload")
            99 -> EventTracker.trackEvent("recharge_click_unload")
            27 -> EventTracker.trackEvent("recharge10_click_unload")

        }
        act?.let {
            try {
                PictureSelector.create(it)
                    .openGallery(SelectMimeType.ofImage()).setDefaultLanguage(2)
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setMaxSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        /**
                         * 图片、视频、音频选择结果回调
                         *
                         * @param result             返回数据 注意：事件循环不能直接处理耗时操作 建议开启协程获取
                         */
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            result.forEachIndexed { _, localMedia ->
                                val selectedImages = localMedia.availablePath
                                imgpath = selectedImages ?: ""
                                showUploadedImage()

                            }

                        }

                        override fun onCancel() {


                        }
                    })

            } catch (e: Exception) {
                ViewFinder.log( "TaskPhotoLayout getIm error: ${e.message}")
                e.printStackTrace()

            }

        }

    }


    fun clearImage() {
        try {
            EventBus.getDefault().post(RemoveImage(upLoadImageUrl))
            imgpath = ""
            upLoadImageUrl = ""
            Glide.with(act!!).load(imgpath).into(mBinding.upimg)
            mBinding.delete.visibility = GONE
            //上传图片部分
            mBinding.imgAddIcon.visibility = VISIBLE
            mBinding.upLoadHint.visibility = VISIBLE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showUploadedImage() {
        GlideImageEngine.loadRoundedImage(
            context,
            imgpath,
            mBinding.upimg,
            DensityUtils.dp2px(context, 4f)
        )
        mBinding.delete.visibility=VISIBLE
        //上传图片部分
        mBinding.imgAddIcon.visibility = GONE
        mBinding.upLoadHint.visibility = GONE
        Log.e("xxxxx  imgpath",imgpath.toString())


        uploadImage(imgpath,no)





    }

    private fun uploadImage(url: String, no: String) {
        if (!act!!.isDestroyed && !act!!.isFinishing) {
            LoadingDialog.show(act!!)
        }
        ApiClient.performRequest(
            TaskActionRequest(1, url, no),
            true
        ) { _, response ->
            handleUploadResponse(response)
        }


    }

    private fun handleUploadResponse(resp: BaseResponse<*>) {

        LoadingDialog.dismiss()
        if (resp.code != 200) {
            Handler(Looper.getMainLooper()).post(CountdownRunnable(19, this, resp) )
            ViewFinder.log( "传图失败了")
            return
        }


        when (taskType) {
            3 -> EventTracker.trackEvent("star_suc_screenshot")
            17 -> EventTracker.trackEvent("web_suc_screenshot")
            98, 99 -> EventTracker.trackEvent("recharge_suc_screenshot")
        }


        this.upLoadImageUrl = (resp.data as Upload).url
        EventBus.getDefault().post(ImageUpLoadSuccess(upLoadImageUrl))

        ViewFinder.log( "传图成功 $resp")
    }


    fun bindViews(
        demo: String, name: String
    ) {

        GlideImageEngine.loadRoundedImage(
            context,
            demo,
            mBinding.demoimg,
            DensityUtils.dp2px(context, 4f)
        )
        mBinding.demoimg.setOnClickListener { showPreviewDialog(demo) }


        //<editor-fold desc="根据subtype 判断是否显示截图">
        if (TextUtils.isEmpty(type) || taskType == 12 || taskType == 17) {
            mBinding.screenshot.visibility = GONE
        } else {
            mBinding.screenshot.setOnClickListener {
                showScreenshot(
                    name,
                    it
                )
            }
        }

        mBinding.uproot.setOnClickListener { onPhotoClick() }
        mBinding.delete.setOnClickListener { clearImage() }
        //</editor-fold>

    }

    private fun onPhotoClick() {
        if (onCheckTaskUtils == null) {
            return // 如果没有检查回调，直接返回
        }

        if (imgpath.isEmpty()) {
            getIm() // 获取图片
            return
        }

        showPreviewDialog(imgpath) // 预览图片
    }

    private fun showPreviewDialog(path: String) {
        ImagePreviewDialog(act!!, path).show()
    }

    private fun showScreenshot(report: String, result: View) {
        result.visibility = VISIBLE
        mBinding.screenshot.visibility = visibility

        when (taskType) {
            99 -> OfferHelper.openAltPage(context, report)

            17 -> OfferHelper.openWebPage(context, report)
            98 -> OfferHelper.openWebPage(context, report)
            2 -> OfferHelper.openWebPage(context, report)
            12 -> OfferHelper.openAltPage(context, report)
            27 -> OfferHelper.openAltPage(context, report)
            else -> OfferHelper.openDefaultPage(context, report)

        }
    }

}
