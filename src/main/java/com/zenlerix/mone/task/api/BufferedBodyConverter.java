/*
 * The outermost Retrofit response converter. It reads the ResponseBody's content type, length and
 * current source buffer, then passes the original body on to its MultipleLoginConverter delegate,
 * which yields the parsed result.
 */
package com.zenlerix.mone.task.api;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class BufferedBodyConverter implements Converter {
    final BufferedConverterFactory factory;
    final Converter delegateConverter;

    public BufferedBodyConverter(BufferedConverterFactory bufferedConverterFactory, MultipleLoginConverter multipleLoginConverter) {
        this.factory = bufferedConverterFactory;
        this.delegateConverter = multipleLoginConverter;
    }

    @Override
    public final Object convert(Object responseBody) throws IOException {
        ResponseBody body = (ResponseBody) responseBody;
        // Builds a copy of the buffered body; the copy is not used.
        ResponseBody.create(body.contentType(), body.contentLength(), body.source().getBuffer().clone());
        // In practice the delegate is never null, because BufferedConverterFactory always builds
        // it from GsonLoginConverterFactory. With a null delegate the result would be null instead
        // of an exception.
        Converter converter = this.delegateConverter;
        if (converter != null) {
            return converter.convert(body);
        }
        return null;
    }
}
