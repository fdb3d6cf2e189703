/*
 * Declares the server calls as Retrofit suspend functions whose results are the decoded reply
 * bodies. The FormUrlEncoded POSTs send their arguments as form fields and the GETs send them as
 * query parameters, all relative to the base url of the Retrofit instance that creates this
 * interface.
 */
package com.welsalia.common.net

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.OrderInfo
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The common server calls: account, goods, orders, update information and feedback. */
interface MainApi {
    /**
     * login swaps a sign-in code, such as the one weChatLogin answers with, and the channel for
     * the User.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun login(@Field("code") code: String, @Field("umengChannel") umengChannel: String): User

    @GET("api/user/info")
    suspend fun getUserInfo(): User

    @POST("api/user/logout")
    suspend fun logout(): Any

    @GET("api/good/list")
    suspend fun getGoodList(@Query("goodGroupId") goodGroupId: String): List<GoodInfo>

    @FormUrlEncoded
    @POST("api/order/make")
    suspend fun makeOrder(@Field("goodId") goodId: Long, @Field("userId") userId: Long, @Field("price") price: Double): OrderInfo

    @GET("api/order/query")
    suspend fun queryOrder(@Query("orderNo") orderNo: String): OrderInfo

    @GET("api/update/info")
    suspend fun queryUpdateInfo(@Query("packetSha") packetSha: String, @Query("umengChannel") umengChannel: String): UpdateInfo

    @FormUrlEncoded
    @POST("api/feedback")
    suspend fun feedback(@Field("content") content: String, @Field("umengChannel") umengChannel: String): String
}
