/*
 * Provides a Retrofit converter factory whose response side returns the raw body text, while its
 * request side serializes arguments to JSON with Jackson. The response converter ignores the
 * declared return type and casts the body string to it. Service methods built with this factory
 * must therefore declare String results. The mapper is used only when building request writers.
 */
package com.lorvivan.homesignuser.medical.network;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 将网络访问结果按原始字符串返回的Converter工厂
 *
 */
public class DecodConverterFactory extends Converter.Factory	{
	/**
	 * Consulted only in requestBodyConverter; responses never pass through it.
	 */
	private final ObjectMapper mapper;
	/**
	 * Returns a new instance.
	 * 创建Converter实例.
	 *
	 * @return a new instance.
	 */
	public static DecodConverterFactory create() {
		return create(new ObjectMapper());
	}

	/**
	 * Returns a new instance with custom {@link ObjectMapper} instance.
	 * 创建一个带有自定义{@link ObjectMapper}实例的Converter。
	 * 如果你想对JSON对象信息进行更多的操作，使用此函数可返回相应的实例。
	 * @param mapper custom {@link ObjectMapper} to parse or generate JSON.
	 * @return a new instance.
	 */
	public static DecodConverterFactory create(ObjectMapper mapper) {
		return new DecodConverterFactory(mapper);
	}

	private DecodConverterFactory(ObjectMapper mapper) {
		// Rejecting null here lets requestBodyConverter use the mapper without any further check.
		if (mapper == null)
		{
			throw new NullPointerException("mapper == null");
		}
		this.mapper = mapper;
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
															Retrofit retrofit) {
		// Type and annotations are ignored and a converter is always returned, so in a Retrofit
		// that lists this factory first, every response of every method becomes the body string.
		return new DecodeResponseBodyConverter<>();
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type,
														  Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		// The writer is bound to the declared parameter type, so Jackson serializes by that type
		// rather than by the runtime class of the value.
		JavaType javaType = mapper.getTypeFactory().constructType(type);
		ObjectWriter writer = mapper.writerWithType(javaType);
		return new DecodeRequestBodyConverter<>(writer);
	}


	final class DecodeRequestBodyConverter<T> implements Converter<T, RequestBody>
	{
		private final MediaType MEDIA_TYPE
				= MediaType.parse("application/json; charset=UTF-8");
		private final ObjectWriter adapter;

		DecodeRequestBodyConverter(ObjectWriter adapter) {
			this.adapter = adapter;
		}

		@Override
		public RequestBody convert(T value) throws IOException {
			byte[] bytes = adapter.writeValueAsBytes(value);
			// Every request body is sent with the fixed JSON UTF-8 media type, whatever the value
			// is.
			return RequestBody.create(MEDIA_TYPE, bytes);
		}
	}


	class DecodeResponseBodyConverter<T> implements Converter<ResponseBody, T>
	{
		@Override
		public T convert(ResponseBody responseBody) throws IOException {
			// string() reads the whole body into memory, and the unchecked cast means the calling
			// method's declared type has to be String.
			String json = responseBody.string();
			return (T)json;
		}
	}

}
