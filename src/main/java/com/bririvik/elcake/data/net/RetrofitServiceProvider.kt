package com.bririvik.elcake.data.net

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rainy.http.plugin.HttpConfigManager
import com.welsalia.common.net.NetConfig
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Retrofit on the configured server url. Every request carries the non-null common headers; every
 * answer is {"code","msg","data"}, and only a success code yields data.
 */
class RetrofitServiceProvider {
    private val gson = Gson()

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        NetConfig.COMMON_HEADERS.forEach { (name, value) -> if (value != null) request.header(name, value.toString()) }
        chain.proceed(request.build())
    }.build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(HttpConfigManager.config!!.url)
        .client(client)
        .addConverterFactory(ResultConverterFactory(gson))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    val mainApi: MainApi = retrofit.create(MainApi::class.java)
}

/** A server answer whose code is not success. */
class ApiException(val code: Int, msg: String?) : RuntimeException(msg)

/** Reads the answer's envelope: data as [Type] on success, else throws [ApiException]. */
class ResultConverterFactory(private val gson: Gson) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        Converter<ResponseBody, Any?> { body ->
            val json = body.use { gson.fromJson(it.charStream(), JsonObject::class.java) }
            val code = json.get("code")?.asInt
            if (code != NetConfig.RESPONSE_CODE_SUCCESS) {
                throw ApiException(code ?: NetConfig.RESPONSE_CODE_UNKNOWN_ERROR, json.get("msg")?.takeIf { !it.isJsonNull }?.asString)
            }
            gson.fromJson<Any?>(json.get("data"), type)
        }
}
