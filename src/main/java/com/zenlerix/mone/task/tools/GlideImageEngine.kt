/*
 * Adapts Glide to PictureSelector's ImageEngine interface, so each picker load becomes a Glide
 * request sized and styled for its use: plain, capped, album cover or grid cell. Every load first
 * checks the context and quietly returns if it fails, because a Glide request needs a live host.
 * The companion holds one lazily created shared engine plus two static helpers, for GIF resources
 * and rounded network images. Those helpers run the check through ActivityValidator rather than
 * ActivityCompatHelper.
 */
package com.zenlerix.mone.task.tools

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import app.res.MipmapRes

/**
 * 基于Glide的图片加载引擎
 */
class GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Returns without loading when the context fails the library's check, so no request is
        // tied to a finishing or destroyed Activity.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Decodes at 180×180 scaled by the 0.5 multiplier, so roughly 90×90 pixels, then crops to
        // fill and rounds the corners by 8 pixels; the launcher icon shows until the bitmap
        // arrives.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(MipmapRes.ic_launcher)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(MipmapRes.ic_launcher)
            .into(imageView)
    }

    /**
     * Pausing and resuming skip the validity check and act on every request of the request manager
     * bound to this context.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * Built on the first getInstance call; Kotlin's lazy synchronizes that first creation by
         * default.
         */
        private val engine by lazy { GlideImageEngine() }

        /** The shared engine handed to PictureSelector */
        @JvmStatic
        fun getInstance(): GlideImageEngine = engine

        /**
         * 加载GIF图片
         *
         * @param context   上下文环境 可能是Application或者Activity
         * @param resource  GIF图片
         * @param imageView 加载到的目标控件
         */
        @JvmStatic
        fun loadGif(context: Context, resource: Int, imageView: ImageView) {
            if (!ActivityValidator.isActivityValid(context)) return
            Glide.with(context).asGif().load(resource).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

        /**
         * 加载网络图片并设置圆角
         * @param context  上下文环境 可能是Application活Activity
         * @param url      网络图片地址
         * @param imageView 加载到的目标控件
         * @param radius    圆角半径,单位为dp
         */
        @JvmStatic
        fun loadRoundedImage(
            context: Context,
            url: String,
            imageView: ImageView,
            radius: Int
        ) {
            if (!ActivityValidator.isActivityValid(context)) {
                return
            }
            val requestBuilder = Glide.with(context)
                .load(url)
                .placeholder(MipmapRes.ic_launcher)
            // RoundedCorners takes pixels, so the dp radius is converted first.
            val radiusInPixels = DensityUtils.dpToPx(context, radius)
            val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(radiusInPixels))
            requestBuilder.apply(requestOptions).into(imageView)
        }
    }
}
