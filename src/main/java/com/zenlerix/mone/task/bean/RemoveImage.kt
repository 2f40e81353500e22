/*
 * Holds a single image URL string and, being a plain class, compares by identity rather than
 * content.
 */
package com.zenlerix.mone.task.bean

class RemoveImage(
    val upLoadImageUrl: String
)
