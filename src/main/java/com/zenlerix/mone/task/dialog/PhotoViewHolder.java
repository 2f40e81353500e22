/*
 * RecyclerView holder whose item view is a single PhotoView, kept in a typed field so callers
 * reach it without casting itemView.
 */
package com.zenlerix.mone.task.dialog;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final PhotoView photoView;

    public PhotoViewHolder(PhotoView photoView) {
        super(photoView);
        this.photoView = photoView;
    }

    public final PhotoView getPhotoView() {
        return this.photoView;
    }
}
