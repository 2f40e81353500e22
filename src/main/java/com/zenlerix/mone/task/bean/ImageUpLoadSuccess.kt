/*
 * Carries the URL string of an uploaded image in one read-only property.
 */
package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

@Keep
class ImageUpLoadSuccess(val upLoadImageUrl: String)
