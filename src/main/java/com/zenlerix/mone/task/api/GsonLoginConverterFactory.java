/*
 * Wraps the Gson response converter for each type in a MultipleLoginConverter, so every JSON
 * response is checked for code 1001 before Gson parses it. Only response conversion is overridden
 * here.
 */
package com.zenlerix.mone.task.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonLoginConverterFactory extends Converter.Factory {
    private final GsonConverterFactory mGsonConverterFactory;

    public GsonLoginConverterFactory(GsonConverterFactory mGsonConverterFactory) {
        this.mGsonConverterFactory = mGsonConverterFactory;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // This Gson converter does the actual parsing. The wrapper forwards the body to it after
        // the check.
        Converter responseBodyConverter = this.mGsonConverterFactory.responseBodyConverter(type, annotationArr, retrofit);
        return new MultipleLoginConverter(this, responseBodyConverter);
    }
}
