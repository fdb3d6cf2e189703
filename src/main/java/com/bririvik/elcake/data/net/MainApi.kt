package com.bririvik.elcake.data.net

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's own API.
 */
interface MainApi {
    /** An upload token for the storage, valid for the file [name]. */
    @GET("api/storage/token")
    suspend fun getToken(@Query("name") name: String): String
}
