/*
 * The Retrofit converter factory at the top of a chain of three. Responses are converted by
 * BufferedBodyConverter, then MultipleLoginConverter, then the Gson converter. Request bodies are
 * left to GsonLoginConverterFactory.
 */
package com.zenlerix.mone.task.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BufferedConverterFactory extends Converter.Factory {
    private GsonLoginConverterFactory mEmptyJsonLenientConverterFactory;

    public BufferedConverterFactory(GsonLoginConverterFactory emptyJsonLenientConverterFactory) {
        this.mEmptyJsonLenientConverterFactory = emptyJsonLenientConverterFactory;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // GsonLoginConverterFactory does not override requestBodyConverter, so this returns
        // Converter.Factory's default null, and Retrofit then tries the next factory it has.
        return this.mEmptyJsonLenientConverterFactory.requestBodyConverter(type, annotationArr, annotationArr2, retrofit);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        Converter responseBodyConverter = this.mEmptyJsonLenientConverterFactory.responseBodyConverter(type, annotationArr, retrofit);
        // The cast holds because GsonLoginConverterFactory.responseBodyConverter always returns a
        // MultipleLoginConverter.
        return new BufferedBodyConverter(this, (MultipleLoginConverter) responseBodyConverter);
    }
}
