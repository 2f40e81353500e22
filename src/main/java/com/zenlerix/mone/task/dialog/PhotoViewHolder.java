package com.zenlerix.mone.task.dialog;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewHolder extends androidx.recyclerview.widget.C0 {
    private final PhotoView photoView;

    public PhotoViewHolder(PhotoView photoView) {
        super(photoView);
        this.photoView = photoView;
    }

    public final PhotoView getPhotoView() {
        return this.photoView;
    }
}
