/*
 * Builds the Retrofit client once, on first use, and decodes JSON bodies with Gson.
 */
package com.dorvoza.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// 👇 Klient tworzony raz; adres backendu: vet.api.url
object RetrofitClient {
    /**
     * The base URL is read only at that first use, so vet.api.url must be set before it.
     */
    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("vet.api.url", "http://localhost:8000/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
