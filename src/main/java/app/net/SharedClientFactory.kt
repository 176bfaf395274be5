/*
 * Supplies the shared client by returning the timeout client's instance.
 */
package app.net

import okhttp3.OkHttpClient

object SharedClientFactory : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return HttpUtils.timeoutClient.value
    }
}
