/*
 * A Retrofit response converter that reads the whole body as a string. If the body is a JSON
 * object with "code" 1001, it posts a MultipleDeviceLoginError with the "msg" text to the default
 * EventBus. It then gives a rebuilt body to the Gson delegate.
 */
package com.zenlerix.mone.task.api;

import com.zenlerix.mone.task.bean.MultipleDeviceLoginError;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

public final class MultipleLoginConverter implements Converter {
	final GsonLoginConverterFactory factory;
	final Converter delegateConverter;

	public MultipleLoginConverter(GsonLoginConverterFactory gsonLoginConverterFactory, Converter converter) {
		this.factory = gsonLoginConverterFactory;
		this.delegateConverter = converter;
	}

	@Override
	public final Object convert(Object responseBody) throws IOException {
		ResponseBody body = (ResponseBody) responseBody;
		// string() reads and closes the body. That is why the delegate gets a new body made from
		// the string instead of the original.
		String string = body.string();
		try {
			JSONObject json = new JSONObject(string);
			// optInt gives 0 when "code" is missing, so such bodies post nothing. A body that is
			// not a JSON object throws and skips the post.
			if (json.optInt("code") == 1001) {
				EventBus.getDefault().post(new MultipleDeviceLoginError(json.optString("msg")));
			}
		} catch (Exception ignored) {
			// Not JSON; the body is passed on unchanged.
		}
		return this.delegateConverter.convert(ResponseBody.create(string, body.contentType()));
	}
}
