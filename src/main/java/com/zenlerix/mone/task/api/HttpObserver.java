/*
 * A base RxJava Observer for BaseResponse calls. It routes code 200 to the abstract success and
 * most other codes to failed, then calls dismissProgressDialog. The Disposable from onSubscribe is
 * kept so callers can dispose it.
 */
package com.zenlerix.mone.task.api;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpObserver<T> implements Observer<BaseResponse<T>> {
	private Disposable disposable;
	private Context mContext;

	public HttpObserver(Context context) {
		this.mContext = context;
		// The progress step runs only when the context is not null. The no-argument constructor
		// skips it entirely.
		initProgressDialog();
	}

	private void initProgressDialog() {
		if (this.mContext != null) {
			showProgressDialog();
		}
	}

	private void showProgressDialog() {
	}

	public void dismissProgressDialog() {
	}

	public void failed(BaseResponse<T> baseResponse) {
	}

	public abstract void success(BaseResponse<T> response);

	public HttpObserver() {
	}

	public Disposable getDisposable() {
		return this.disposable;
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		this.disposable = disposable;
	}

	@Override
	public void onNext(BaseResponse<T> baseResponse) {
		if (baseResponse.getCode() == 200) {
			success(baseResponse);
		} else {
			// Code 1001 is reported elsewhere as a login from another device.
			if (baseResponse.getCode() == 1001) {
				// Returns before both failed and dismissProgressDialog, so for code 1001 neither
				// of them runs.
				return;
			}
			failed(baseResponse);
		}
		dismissProgressDialog();
	}

	@Override
	public void onError(Throwable e) {
		// A transport or parse error calls neither failed nor success; it only dismisses.
		dismissProgressDialog();
	}

	@Override
	public void onComplete() {
		dismissProgressDialog();
	}
}
