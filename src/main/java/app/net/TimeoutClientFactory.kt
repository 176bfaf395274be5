/*
 * Builds the OkHttpClient behind both lazies, with a 10-second connect timeout and 20-second read
 * and write timeouts.
 */
package app.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object TimeoutClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(10_000, TimeUnit.MILLISECONDS)
                .writeTimeout(20_000, TimeUnit.MILLISECONDS)
                .readTimeout(20_000, TimeUnit.MILLISECONDS)
                .build()
    }
}
