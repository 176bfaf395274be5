package app.net

import android.net.Uri
import android.os.Build
import android.util.Base64

import app.http.RequestScheduler

import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Locale

import kotlin.math.max
import kotlin.math.min

object HttpUtils {

    /**
     * Placed into userAgent(). A null suffix is left out, while a null name or version appears as
     * the text null.
     */
    @JvmField var appName: String? = null
    @JvmField var appVersion: String? = null
    @JvmField var appSuffix: String? = null
    /**
     * Receives openReader's too-large message. When this is null, the message is dropped.
     */
    @JvmField var logCallback: ((String) -> Unit)? = null

    /**
     * Used to decode bodies in fetchText's limited reads, fetchBody and streamTo's web reader.
     * openReader's web reader uses the platform default charset instead.
     */
    val utf8: Charset = Charset.forName("UTF-8")

    /**
     * Built on first use by TimeoutClientFactory. Every OkHttp request here goes through this
     * client or sharedClient.
     */
    @JvmField val timeoutClient = lazy(TimeoutClientFactory)
    /**
     * SharedClientFactory returns timeoutClient's value, so useSharedClient selects the same
     * client instance either way.
     */
    val sharedClient = lazy(SharedClientFactory)

    /**
     * Options for fetchBody. It fills in buffer and charBuffer on first use and reuses them on
     * later calls with the same options. A maxSizeMb of zero or below means no size limit.
     */
    class RequestOptions(
            @JvmField var accept: String? = null,
            @JvmField var buffer: StringBuilder? = null,
            @JvmField var maxSizeMb: Int = 10,
            @JvmField var charBuffer: CharArray? = null) {

        /** The Java callers' form: a set bit of mask leaves that argument at its default. */
        constructor(accept: String?, buffer: StringBuilder?, maxSizeMb: Int, charBuffer: CharArray?, mask: Int) : this(
                if (mask and 1 != 0) null else accept,
                if (mask and 2 != 0) null else buffer,
                if (mask and 4 != 0) 10 else maxSizeMb,
                if (mask and 8 != 0) null else charBuffer)
    }

    /**
     * Load document body from url
     *
     * Not be used for large documents (memory)
     *
     * @param url url
     * @param maxSizeMb stop reading after this many megabytes
     * @param maxLength stop reading after this many characters
     */
    fun fetchText(url: String,
                  headers: Map<String, String>? = null, useSharedClient: Boolean = false,
                  maxSizeMb: Int? = null, maxLength: Int? = null, printExceptions: Boolean = true): String? {

        // Local paths are read by fetchBody. A missing maxSizeMb becomes -1, which fetchBody
        // treats as no limit. Headers, the client choice and maxLength do not apply. This call
        // sits outside the try, so fetchBody's exceptions reach the caller.
        if (isLocalPath(url)) {
            // A leading slash is turned into a file: URI, e.g. /sdcard/a.txt becomes
            // file:/sdcard/a.txt, because URL needs a scheme.
            return fetchBody(if (url.startsWith('/')) File(url).toURI().toString() else url, RequestOptions(maxSizeMb = maxSizeMb ?: -1))
        }

        try {
            // URL parsing throws MalformedURLException, which is an IOException, so a bad url ends
            // in the catch below and returns null.
            val builder = Request.Builder().url(URL(url))
            headers?.forEach { (k, v) -> builder.addHeader(k, v) }
            builder.get()
            val request = builder.build()
            val response = (if (useSharedClient) sharedClient else timeoutClient).value.newCall(request).execute()
            if (response.body == null) return null
            // maxLength takes precedence over maxSizeMb. Reading stops once the builder reaches
            // maxLength, and take cuts off the surplus of the last chunk. E.g. maxLength 1000 with
            // full 512-char reads: two reads hold 1024 chars, and take keeps 1000.
            if (maxLength != null) {
                val buffer = StringBuilder(maxLength)
                InputStreamReader(response.body!!.source().inputStream(), utf8).use { inp ->
                    val part = CharArray(512)
                    do {
                        val n = inp.read(part)
                        if (n < 0) break
                        buffer.append(part, 0, n)
                    } while (buffer.length < maxLength)
                }
                return buffer.take(maxLength).toString()
            } else if (maxSizeMb != null) {
                // This check can only reject early when the server declares a length. An unknown
                // length is -1, so such bodies are read and bounded by the loop below. E.g.
                // maxSizeMb 2 rejects a declared 2,097,153 bytes and accepts 2,097,152.
                if (response.body!!.contentLength() > 1024 * 1024 * maxSizeMb) {
                    response.close()
                    return null
                }
                // The limit counts chars, not bytes, and is checked after each 8,192-char read.
                // The result can therefore exceed maxSizeMb*1024*1024 chars by up to 8,191.
                val part = CharArray(8 * 1024)
                val buffer = StringBuilder(part.size)
                InputStreamReader(response.body!!.source().inputStream(), utf8).use { inp ->
                    do {
                        val n = inp.read(part)
                        if (n < 0) break
                        buffer.append(part, 0, n)
                    } while (buffer.length < maxSizeMb*1024*1024)
                }
                return buffer.toString()
            } else {
                // With neither limit, the whole body is read into memory and decoded by OkHttp
                // from the Content-Type charset.
                return response.body!!.string()
            }
        } catch (e: IOException) {
            // printExceptions only silences the report; the result is null either way.
            if (printExceptions) RequestScheduler.INSTANCE.reportError(e, null)
        }
        return null
    }

    /** post request */
    fun postRequest(
            url: String,
            mediaType: String = "application/json; charset=utf-8", body: String? = null,
            form: Map<String, String>? = null,
            requestBody: RequestBody?,
            headers: Map<String, String>?, returnStatusCode: Boolean = false
    ): String? {
        // An empty url returns null without making any request.
        if (url.isEmpty()) return null
        try {
            val request = Request.Builder().url(URL(url))
                    .apply { headers?.forEach { (k, v) -> addHeader(k, v) } }
                    .post(
                            when {
                                // Body precedence: requestBody first, then body typed with
                                // mediaType, then form as multipart parts, and otherwise an empty
                                // form-typed body.
                                requestBody != null -> requestBody
                                body != null -> body.toRequestBody(mediaType.toMediaType())
                                form != null -> MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                                    form.forEach { (k, v) -> addFormDataPart(k, v) }
                                }.build()
                                else -> "".toRequestBody(MultipartBody.FORM) // nothing to post
                            }
                    )
            val response = timeoutClient.value.newCall(request.build()).execute()
            // With returnStatusCode, the body is discarded and the code comes back as text (e.g.
            // 201 gives "201"), with use closing the response. Otherwise the body text is
            // returned, or null if there is no body. Error statuses are returned the same way and
            // are not reported.
            return if (returnStatusCode) response.use { it.code.toString() } else response.body?.string()

        } catch (e: IOException) {
            // Network and URL failures are reported and give null.
            RequestScheduler.INSTANCE.reportError(e, null)
        }
        return null
    }

    /**
     * Download web document async
     *
     * @param url url
     * @param onResponse receives the response
     * @param onFailure receives the failure, also for local paths which are not supported
     */
    fun fetchAsync(
            url: String,
            headers: Map<String, String>?, useSharedClient: Boolean = false,
            onResponse: (Response) -> Unit,
            onFailure: ((IOException) -> Unit)? = null) {
        // Local paths fail at once through onFailure and make no request. Without onFailure, the
        // call does nothing.
        if (isLocalPath(url)) {
            if (onFailure != null)
                onFailure(FileNotFoundException("file:// not supported"))
            return
        }
        try {
            // Only URL parsing can throw in this block. Network errors arrive later through
            // CallbackAdapter, which is given both callbacks.
            val builder = Request.Builder().url(URL(url))
            headers?.forEach { (k, v) -> builder.addHeader(k, v) }
            builder.get()
            val request = builder.build()
            (if (useSharedClient) sharedClient else timeoutClient).value.newCall(request).enqueue(CallbackAdapter(onFailure, onResponse))
        } catch (e: IOException) {
            // Reached for a malformed url, which is reported; onFailure is not called for it.
            RequestScheduler.INSTANCE.reportError(e, null)
        }
    }


    /**
     * @param url original url
     * @return real url, after redirects have been followed
     */
    fun resolveRedirects(url: String, depth: Int): String? {
        // Starting at depth 0, at most five redirects are followed. The sixth Location is returned
        // without being opened.
        if (depth >= 5) return url
        val c = openConnection2(url)
        c.readTimeout = 20000
        c.connectTimeout = 10000
        // Connections that are not HTTP, such as file: URLs, are returned as given without
        // connecting.
        if (c !is HttpURLConnection) return url

        // Reading responseCode sends the request. Only 302, 301 and 303 count as redirects; any
        // other status returns the connection's URL.
        val status = c.responseCode
        if (status == HttpURLConnection.HTTP_MOVED_TEMP
                || status == HttpURLConnection.HTTP_MOVED_PERM
                || status == HttpURLConnection.HTTP_SEE_OTHER) {

            val newUrl = c.getHeaderField("Location")
            c.disconnect()
            return resolveRedirects(newUrl, depth + 1)
        } else {
            val resolved = c.url.toString()
            c.disconnect()
            return resolved
        }
    }

    /**
     * @return user agent built from app name, version, Android release and locale
     */
    fun userAgent(): String {
        // E.g. appName Reader, appVersion 2.1, release 13, locale en_US and a null suffix give
        // Reader/2.1 (Linux;Android 13; en_US).
        return StringBuilder()
                .append(appName).append('/').append(appVersion).append(' ')
                .append('(').append("Linux;Android ").append(Build.VERSION.RELEASE).append("; ")
                .append(Locale.getDefault().toString())
                .apply { appSuffix?.let { append("; ").append(it) } }.append(')')
                .toString()
    }

    /**
     * Hosts must match ignoring case, and ports are not compared. The scheme must match unless the
     * target is https, so http to https on the same host counts, but https to http does not.
     */
    private fun isSameHost(from: URL, to: URL): Boolean {
        return from.host.equals(to.host, ignoreCase = true) &&
                (from.protocol.equals(to.protocol, ignoreCase = true) || to.protocol.equals("https", ignoreCase = true))
    }

    fun isLocalPath(url: String): Boolean {
        return url.startsWith("file://") || url.startsWith('/')
    }

    @Throws(IOException::class)
    fun openConnection2(url: String): URLConnection {
        val url2 = if (url.contains("://")) url else "http://$url"
        return URL(url2).openConnection()
    }

    @Throws(MalformedURLException::class)
    fun buildRequest(url: String, headers: Map<String, String>? = null): Request {
        // A bad url throws MalformedURLException before any header is added.
        val builder = Request.Builder().url(URL(url))
        headers?.forEach { (k, v) -> builder.addHeader(k, v) }
        // user:password@ in the url becomes a Basic authorization header
        val userInfo = url.substringAfter("//").substringBefore("/").takeIf { it.contains('@') }
        if (userInfo != null)
            builder.addHeader("Authorization", Credentials.basic(userInfo
                    .substringBefore('@').substringBefore(':'),
                    userInfo.substringBefore('@').substringAfter(':')))
        builder.get()
        return builder.build()
    }

    /**
     * Load document body from url into the buffer of [requestOptions]
     *
     * Not be used for large documents (memory)
     *
     * @param url url
     * @param requestOptions Accept header, reusable buffers and size limit
     */
    fun fetchBody(url: String, requestOptions: RequestOptions = RequestOptions()): String {
        val t1 = System.currentTimeMillis()
        val lg = RequestScheduler.clockOffsetMs
        // fetchBody catches nothing, so malformed URLs, timeouts and other IO failures all
        // propagate to the caller.
        val requestedUrl = URL(url)
        val accept = requestOptions.accept
        var c: URLConnection = requestedUrl.openConnection()
        // Connect within 10 s and wait up to 20 s per read, matching the OkHttp client's timeouts.
        c.readTimeout = 20000
        c.connectTimeout = 10000
        c.setRequestProperty("User-Agent", userAgent())

        if (c is HttpURLConnection) {
            // userInfo is percent-decoded before Base64 encoding, e.g. user:p%40ss sends the
            // credentials user:p@ss.
            if (requestedUrl.userInfo?.isNotBlank() == true) {
                val userPassword = URLDecoder.decode(requestedUrl.userInfo, "UTF-8")
                c.setRequestProperty("Authorization", "Basic " + String(Base64.encode(userPassword.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8))
            }

            var http: HttpURLConnection = c
            if (accept != null) {
                http.setRequestProperty("Accept", accept)
            }
            // follow up to two redirects, passing on referer and Accept, and cookies and credentials only within the same host
            for (i in 0..1) {
                // Reading responseCode sends the request on the current connection. Each of the
                // two passes may swap in a new connection for a 302, 301 or 303. After both passes
                // the loop ends, and the last connection is read whatever its status.
                val status = http.responseCode
                if (status == HttpURLConnection.HTTP_MOVED_TEMP
                        || status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == HttpURLConnection.HTTP_SEE_OTHER) {

                    val newUrl = http.getHeaderField("Location")
                    // A missing or blank Location stops the following, and the redirect response
                    // itself is read.
                    if (newUrl == null || newUrl.isBlank()) break

                    // The single value from getHeaderField is passed on unchanged as the Cookie
                    // header, and only to the same host.
                    val cookies = http.getHeaderField("Set-Cookie")
                    http.disconnect()
                    http = openConnection2(newUrl) as HttpURLConnection
                    // The comparison is against the first requested URL, not the previous hop.
                    // Cookies and credentials therefore only go to a target on that original host.
                    val sameHost = isSameHost(requestedUrl, http.url)
                    if (sameHost) {
                        http.setRequestProperty("Cookie", cookies)
                    }
                    http.readTimeout = 20000
                    http.connectTimeout = 10000
                    http.setRequestProperty("User-Agent", userAgent())

                    http.setRequestProperty("Referer", URL(requestedUrl.protocol, requestedUrl.host, requestedUrl.port, requestedUrl.file).toString())
                    if (accept != null) {
                        http.setRequestProperty("Accept", accept)
                    }
                    // Credentials are resent only when the target is on the original host.
                    if (sameHost && requestedUrl.userInfo?.isNotBlank() == true) {
                        val userPassword = URLDecoder.decode(requestedUrl.userInfo, "UTF-8")
                        http.setRequestProperty("Authorization", "Basic " + String(Base64.encode(userPassword.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8))
                    }
                }
                // c tracks the latest connection, so the body read below comes from the last hop.
                c = http
            }
        }
        // For error statuses such as 404, getInputStream throws, and the exception propagates to
        // the caller.
        val str = c.getInputStream()

        // A reused buffer is emptied first. A new one is sized from Content-Length clamped to
        // 8,192..1,000,000, e.g. -1 (unknown) gives 8,192 and 5,000,000 gives 1,000,000.
        val buf = requestOptions.buffer?.apply { delete(0, length) }
                ?: StringBuilder(min(1000 * 1000, max(c.contentLength, 8 * 1024)))
        // Stored back so the next call with these options reuses the same builder. The returned
        // String is a copy and is unaffected by that reuse.
        requestOptions.buffer = buf
        val part = requestOptions.charBuffer ?: CharArray(8 * 1024).also { requestOptions.charBuffer = it }
        InputStreamReader(str, utf8).use { inp ->
            do {
                // When maxSizeMb is zero or below, the loop reads to the end of the stream.
                // Otherwise it stops once at least maxSizeMb*1024*1024 chars are held, checked
                // after each read of up to part.size chars.
                val n = inp.read(part)
                if (n < 0) break
                buf.append(part, 0, n)
            } while (requestOptions.maxSizeMb <= 0 || buf.length < requestOptions.maxSizeMb*1024*1024)
        }
        val t2 = System.currentTimeMillis()
        val lg2 = RequestScheduler.clockOffsetMs

        return buf.toString()
    }

    /**
     * Open a reader on a local file or a web document
     *
     * @param url url or local path
     * @param maxSizeMb web documents larger than this are not opened
     * @return the reader, or null if there is no body, it is too large or an exception occurs
     */
    fun openReader(url: String,
                   headers: Map<String, String>? = null, useSharedClient: Boolean = false,
                   maxSizeMb: Int? = null): BufferedReader? {
        if (isLocalPath(url)) {
            val pathname = if (!url.startsWith('/')) File(Uri.parse(url).path) else File(url)
            return try {
                BufferedReader(InputStreamReader(FileInputStream(pathname), Charsets.UTF_8))
            } catch (e: FileNotFoundException) {
                // Only FileNotFoundException is caught in this branch; the url is passed along
                // with the report.
                RequestScheduler.INSTANCE.reportError(e, url)
                null
            }
        } else {
            try {
                // buildRequest adds a Basic Authorization header when the url contains
                // user:password@.
                val request = buildRequest(url, headers)

                val response = (if (useSharedClient) sharedClient else timeoutClient).value.newCall(request).execute()
                val simpleBody = response.body
                if (simpleBody != null) {
                    if (maxSizeMb != null) {
                        // Long division rounds down. With maxSizeMb 2, a declared 2.9 MB body
                        // counts as 2 and passes, while 3 MB is refused. An unknown length of -1
                        // gives 0 and always passes.
                        val clenMb = simpleBody.contentLength() / (1024 * 1024)
                        if (clenMb > maxSizeMb) {
                            logCallback?.invoke("content ${clenMb}Mb too large (${maxSizeMb}Mb allowed)")
                            // Closing releases the connection, since no reader will take ownership
                            // of it.
                            response.close()
                            return null
                        }
                    }

                    // The returned reader owns the response body, so the caller must close it to
                    // release the connection. Error statuses also yield a reader, over the error
                    // body.
                    return BufferedReader(InputStreamReader(simpleBody.source().inputStream()))
                }
            } catch (e: IOException) {
                // Failures are reported with the url and give null.
                RequestScheduler.INSTANCE.reportError(e, url)
            } catch (e: GeneralSecurityException) {
                RequestScheduler.INSTANCE.reportError(e, url)
            }
        }
        // Reached when the response has no body, or after a reported exception.
        return null
    }

    /**
     * Download web document passing a reader to [onReader]
     *
     * Exceptions are reported for local files and ignored for web documents.
     * When [shouldRedirect] accepts a redirect to another host, the content is not read.
     *
     * @param url url or local path
     * @param onCookie receives the cookies set by the response
     * @param onReader receives the document
     */
    fun <T> streamTo(
            url: String, headers: Map<String, String>? = null, useSharedClient: Boolean = false,
            onFailure: (IOException) -> Unit, onCookie: ((HttpCookie) -> Unit)? = null,
            shouldRedirect: ((String, String) -> Boolean)? = null,
            onReader: (InputStreamReader) -> T) {

        // Local files are decoded as UTF-8 and closed after onReader returns. IO failures here are
        // reported, and neither branch invokes onFailure.
        if (isLocalPath(url)) {
            if (isLocalPath(url)) {
                val pathname = if (!url.startsWith('/')) File(Uri.parse(url).path) else File(url)
                try {
                    InputStreamReader(FileInputStream(pathname), Charsets.UTF_8).use(onReader)
                } catch (e: IOException) {
                    RequestScheduler.INSTANCE.reportError(e, null)
                }
                return
            }
        }
        try {
            val builder = Request.Builder().url(URL(url))
            headers?.forEach { (k, v) -> builder.addHeader(k, v) }
            builder.get()
            val request = builder.build()
            // The host of the requested url, compared below with the host the response finally
            // came from after OkHttp followed any redirects.
            val host = Uri.parse(url).host

            val call = (if (useSharedClient) sharedClient else timeoutClient).value.newCall(request)
            val response = call.execute()

            if (!response.isSuccessful) {
            }
            // Without a body, onReader is not called.
            val simpleBody = response.body ?: return
            val buffer = simpleBody.source() ?: return
            val stream = buffer.inputStream() ?: return

            // Both the stream and the reader close when onReader returns, so onReader must finish
            // reading before returning. Its result T is discarded.
            stream.use { s ->
                InputStreamReader(s, utf8).use { inp ->
                    val followedUrl = response.request.url.host
                    // Content is skipped only when the final host differs, the original host is
                    // known and shouldRedirect(original, final) returns true. E.g. a.com
                    // redirected to b.com, with shouldRedirect returning true, reads nothing.
                    // Without shouldRedirect, the content is always passed on.
                    if (followedUrl != host && host != null &&
                            shouldRedirect != null && shouldRedirect(host, followedUrl)) {
                        // redirected to another host: the content is not passed on
                    } else {
                        // One Set-Cookie header may hold several cookies. HttpCookie.parse splits
                        // them, and each is handed to onCookie before onReader runs.
                        onCookie?.let { assign -> response.headers("Set-Cookie").forEach { header -> HttpCookie.parse(header).forEach(assign) } }
                        onReader(inp)
                    }
                }
            }
        } catch (e: IOException) {
            // failures of web documents are ignored
        }
    }

    // The Java callers' forms of the calls above: the object first, then every argument, then a
    // mask whose set bits leave those arguments at their defaults.

    @JvmStatic
    fun fetchText(http: HttpUtils, url: String, headers: Map<String, String>?, useSharedClient: Boolean,
                  maxSizeMb: Int?, maxLength: Int?, printExceptions: Boolean, mask: Int): String? =
            http.fetchText(url,
                    if (mask and 2 != 0) null else headers,
                    if (mask and 4 != 0) false else useSharedClient,
                    if (mask and 8 != 0) null else maxSizeMb,
                    if (mask and 16 != 0) null else maxLength,
                    if (mask and 32 != 0) true else printExceptions)

    /**
     * Alias of the static fetchText above. Mask bits: 2 resets headers, 4 useSharedClient, 8
     * maxSizeMb, 16 maxLength and 32 printExceptions (to true). E.g. mask 24 drops both size
     * limits.
     */
    @JvmStatic
    fun `fetchText$default`(http: HttpUtils, url: String, headers: Map<String, String>?, useSharedClient: Boolean,
                            maxSizeMb: Int?, maxLength: Int?, printExceptions: Boolean, mask: Int): String? =
            fetchText(http, url, headers, useSharedClient, maxSizeMb, maxLength, printExceptions, mask)

    /**
     * A further alias with the same mask bits.
     */
    @JvmStatic
    fun fetch(http: HttpUtils, url: String, headers: Map<String, String>?, useSharedClient: Boolean,
              maxSizeMb: Int?, maxLength: Int?, printExceptions: Boolean, mask: Int): String? =
            fetchText(http, url, headers, useSharedClient, maxSizeMb, maxLength, printExceptions, mask)

    /**
     * Short form in which only headers can be reset (bit 2); all other arguments take their Kotlin
     * defaults.
     */
    @JvmStatic
    fun fetchText(http: HttpUtils, url: String, headers: Map<String, String>?, mask: Int): String? =
            http.fetchText(url, if (mask and 2 != 0) null else headers)

    /**
     * Bit 8 is unused because onResponse has no default. Bit 16 resets onFailure to null, so a
     * local path then fails silently.
     */
    @JvmStatic
    fun fetchAsync(http: HttpUtils, url: String, headers: Map<String, String>?, useSharedClient: Boolean,
                   onResponse: (Response) -> Unit, onFailure: ((IOException) -> Unit)?, mask: Int) =
            http.fetchAsync(url,
                    if (mask and 2 != 0) null else headers,
                    if (mask and 4 != 0) false else useSharedClient,
                    onResponse,
                    if (mask and 16 != 0) null else onFailure)

    /**
     * Mask bits: 2 resets mediaType to JSON, 4 body, 8 form, 16 requestBody, 32 headers and 64
     * returnStatusCode. E.g. mask 20 drops body and requestBody, so a given form is posted.
     */
    @JvmStatic
    fun postRequest(http: HttpUtils, url: String, mediaType: String, body: String?, form: Map<String, String>?,
                    requestBody: RequestBody?, headers: Map<String, String>?, returnStatusCode: Boolean,
                    mask: Int): String? =
            http.postRequest(url,
                    if (mask and 2 != 0) "application/json; charset=utf-8" else mediaType,
                    if (mask and 4 != 0) null else body,
                    if (mask and 8 != 0) null else form,
                    if (mask and 16 != 0) null else requestBody,
                    if (mask and 32 != 0) null else headers,
                    if (mask and 64 != 0) false else returnStatusCode)

    /**
     * Alias of the static postRequest above.
     */
    @JvmStatic
    fun `postRequest$default`(http: HttpUtils, url: String, mediaType: String, body: String?, form: Map<String, String>?,
                              requestBody: RequestBody?, headers: Map<String, String>?, returnStatusCode: Boolean,
                              mask: Int): String? =
            postRequest(http, url, mediaType, body, form, requestBody, headers, returnStatusCode, mask)

    /**
     * Mask bits: 2 resets headers, 4 useSharedClient and 8 maxSizeMb.
     */
    @JvmStatic
    fun openReader(http: HttpUtils, url: String, headers: Map<String, String>?, useSharedClient: Boolean,
                   maxSizeMb: Int?, mask: Int): BufferedReader? =
            http.openReader(url,
                    if (mask and 2 != 0) null else headers,
                    if (mask and 4 != 0) false else useSharedClient,
                    if (mask and 8 != 0) null else maxSizeMb)

    /**
     * Alias of the static openReader above.
     */
    @JvmStatic
    fun `openReader$default`(http: HttpUtils, url: String, headers: Map<String, String>?, useSharedClient: Boolean,
                             maxSizeMb: Int?, mask: Int): BufferedReader? =
            openReader(http, url, headers, useSharedClient, maxSizeMb, mask)

    /** A left-out onFailure ignores the failure, as streamTo does for web documents. */
    @JvmStatic
    fun <T> streamTo(http: HttpUtils, url: String, headers: Map<String, String>?, useSharedClient: Boolean,
                     onFailure: ((IOException) -> Unit)?, onCookie: ((HttpCookie) -> Unit)?,
                     shouldRedirect: ((String, String) -> Boolean)?, onReader: (InputStreamReader) -> T, mask: Int) =
            http.streamTo(url,
                    if (mask and 2 != 0) null else headers,
                    if (mask and 4 != 0) false else useSharedClient,
                    if (mask and 8 != 0 || onFailure == null) { _ -> } else onFailure,
                    if (mask and 16 != 0) null else onCookie,
                    if (mask and 32 != 0) null else shouldRedirect,
                    onReader)

    /**
     * Alias of the static streamTo above.
     */
    @JvmStatic
    fun <T> `streamTo$default`(http: HttpUtils, url: String, headers: Map<String, String>?, useSharedClient: Boolean,
                               onFailure: ((IOException) -> Unit)?, onCookie: ((HttpCookie) -> Unit)?,
                               shouldRedirect: ((String, String) -> Boolean)?, onReader: (InputStreamReader) -> T,
                               mask: Int) =
            streamTo(http, url, headers, useSharedClient, onFailure, onCookie, shouldRedirect, onReader, mask)
}
