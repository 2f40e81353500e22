/*
 * Handles a tap on an upload item, with one class serving two actions. The id is fixed at
 * construction: 0 asks UploadAdapter to remove the Upload, and any other id asks it to select it.
 */
package com.zenlerix.mone.task.adapter;

import android.view.View;

import com.zenlerix.mone.task.bean.Upload;

public final class UploadClickListener implements View.OnClickListener {
    public final int id;
    public final UploadAdapter adapter;
    public final Upload upload;

    public UploadClickListener(UploadAdapter uploadAdapter, Upload upload, int id) {
        this.id = id;
        this.adapter = uploadAdapter;
        this.upload = upload;
    }

    @Override
    public final void onClick(View view) {
        if (this.id != 0) {
            UploadAdapter.notifySelect(this.adapter, this.upload);
        } else {
            UploadAdapter.notifyRemove(this.adapter, this.upload);
        }
    }
}
