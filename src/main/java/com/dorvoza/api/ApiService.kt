/*
 * Declares the search endpoint; its JSON reply is decoded into a single response string.
 */
package com.dorvoza.api

import retrofit2.http.GET
import retrofit2.http.Query

data class VetResponse(val response: String)

interface ApiService {
    @GET("search")
    suspend fun searchVetInfo(@Query("query") query: String): VetResponse
}
