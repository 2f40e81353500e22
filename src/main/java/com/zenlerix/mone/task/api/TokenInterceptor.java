/*
 * An OkHttp interceptor that rebuilds each request's headers. It puts the app token and two fixed
 * identification headers first, adds a JSON Content-Type for any method except GET, and then
 * appends the request's own headers.
 */
package com.zenlerix.mone.task.api;

import com.zenlerix.mone.task.TaskApp;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TokenInterceptor implements Interceptor {
	private String token;

	@Override
	public final Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		Headers headers = request.headers();
		Headers.Builder builder = new Headers.Builder();
		String method = request.method();
		if (method.equals("GET")) {
			// Headers.Builder.add rejects a null value, so a null token fails the request here.
			builder.add("token", TaskApp.getToken());
		} else {
			builder.add("token", TaskApp.getToken());
			builder.add("Content-Type", "application/json;charset=UTF-8");
		}
		builder.add("X-App-Variant", "alternate");
		builder.add("X-Application-Id", "com.easyearn.apk");
		// Headers.Builder.add keeps duplicates, so a request that already carries a "token" or
		// "Content-Type" header sends both values, the interceptor's first.
		for (int i = 0; i < headers.size(); i++) {
			builder.add(headers.name(i), headers.value(i));
		}
		return chain.proceed(request.newBuilder().headers(builder.build()).build());
	}
}
