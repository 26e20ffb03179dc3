/*
 * Executes one HTTP request off the main thread and, on the main thread, hands the raw body to the
 * success callback or signals the fail callback when there is none. Parameters arrive as a flat
 * array of name, value pairs. GET encodes them into the query string, and POST sends them as
 * multipart text parts plus an optional file. Known network errors post what codes 1 to 4 to
 * httpRequest.handler and end on the fail path. Before the success callback sees a body,
 * onPostExecute caches app_action and app_token expiry from it and reacts to error_code 1018.
 */
package com.fendetia.facesdk.net;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.fendetia.facesdk.common.Cache;
import com.fendetia.facesdk.common.DebugMode;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;

import javax.net.ssl.SSLException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

final class HttpRequestTask extends AsyncTask<Object, Void, String> {

    /**
     * Shared with the caller: its httpClient sends the request, its response field receives the
     * result, and its handler gets the error what codes.
     */
    private HttpRequest httpRequest;

    /**
     * Must have even length, names at even indexes and values at odd ones. An odd length throws
     * ArrayIndexOutOfBoundsException when the last name looks up its value.
     */
    private final String[] params;

    private final HttpMethod method;

    private final String url;

    private final File file;

    /**
     * Form field name for the file part, used only for POST with a non-null file.
     */
    private final String fileFieldName;

    private final HttpRequest.SuccessCallback successCallback;

    private final Context context;

    private final HttpRequest.FailCallback failCallback;

    HttpRequestTask(HttpRequest httpRequest, String[] params, HttpMethod method, String url, File file,
            String fileFieldName, HttpRequest.SuccessCallback successCallback, Context context,
            HttpRequest.FailCallback failCallback) {
        this.httpRequest = httpRequest;
        this.params = params;
        this.method = method;
        this.url = url;
        this.file = file;
        this.fileFieldName = fileFieldName;
        this.successCallback = successCallback;
        this.context = context;
        this.failCallback = failCallback;
    }

    @Override
    protected final String doInBackground(Object... values) {
        return executeRequest(); // 执行网络请求
    }

    @Override
    protected final void onPostExecute(String result) {
        // A null result means executeRequest caught an exception. The success path needs both a
        // body and a success callback.
        if (result != null) {
            if (null != successCallback) {
                try {
                    JSONObject res = new JSONObject(result);
                    String appAction = res.optString("app_action");
                    int tempAppTokenExpired = res.optInt("app_token_expired");
                    // optString returns an empty string when app_action is absent, so the cache
                    // write is skipped then.
                    if (!appAction.equals("")) {
                        Cache.saveCached(context, "app_action", appAction);
                    }
                    // optInt gives 0 for a missing field, so a reply without app_token_expired
                    // leaves the cached expiry as it was.
                    if (tempAppTokenExpired != 0) {
                        Cache.saveIntCached(context, "expired", tempAppTokenExpired);
                    }
                    if (res.optInt("error_code") != 0) {
                        DebugMode.error("netErrorCode:" + res.optInt("error_code") + " message:" + res.optString("message"));
                    }
                    // This runs before the success callback, so the access_token and phone keys
                    // reach Cache.deleCached ahead of the per-request handler's own cache work.
                    if (res.optInt("error_code") == 1018) {
                        Cache.deleCached(context, "access_token", "phone");
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, such as an HTML error page, is replaced with a JSON
                    // body carrying error_code 1000. The handlers can then parse it and report
                    // 1000.
                    result = "{error_code: 1000,message:\"502 Bad Gateway\"}";
                }
                // Runs for server errors too; the per-request handler decides from status and
                // error_code.
                successCallback.onSuccess(result);
            }
        } else {
            if (failCallback != null) {
                failCallback.onFail();
            }
        }
        super.onPostExecute(result);
    }

    private String executeRequest() {
        StringBuffer buffer = new StringBuffer();
        // Example: params {"a","1","b",null} gives "a=1&", keeping the trailing ampersand and
        // dropping the null pair.
        for (int i = 0; i < params.length; i += 2) {
            // Pairs with a null value are left out of the query, as in the POST body.
            if (params[i + 1] != null) {
                buffer.append(Uri.encode(params[i])).append("=").append(Uri.encode(params[i + 1])).append("&");
            }
        }
        try {
            switch (method) {
            case GET:
                // The question mark is appended even when no pairs remain, giving url plus "?".
                HttpGet httpGet = new HttpGet(url + "?" + buffer.toString());
                httpRequest.response = httpRequest.httpClient.execute(httpGet);
                break;
            case POST:
                HttpPost httpPost = new HttpPost(url);
                MultipartEntity entity = new MultipartEntity();
                for (int i = 0; i < params.length; i += 2) {
                    if (params[i + 1] != null) {
                        // Text parts are encoded as UTF-8 so non-ASCII values are preserved.
                        entity.addPart(params[i], new StringBody(params[i + 1], Charset.forName("UTF-8")));
                    }
                }
                if (file != null) {
                    FileBody fileBodyTmp = new FileBody(file);
                    entity.addPart(fileFieldName, fileBodyTmp);
                }
                httpPost.setEntity(entity);
                httpRequest.response = httpRequest.httpClient.execute(httpPost);
                break;
            default:
                break;
            }
            return EntityUtils.toString(httpRequest.response.getEntity());
        } catch (ConnectTimeoutException e) {
            // Each known failure posts its own what code (1 connect timeout, 2 read timeout, 3
            // SSL, 4 unknown host) and then returns null. These exceptions are all IOException
            // subclasses, so they must be caught before the last clause.
            httpRequest.handler.sendEmptyMessage(1);
        } catch (SocketTimeoutException e) {
            httpRequest.handler.sendEmptyMessage(2);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (SSLException e) {
            httpRequest.handler.sendEmptyMessage(3);
        } catch (UnknownHostException e) {
            httpRequest.handler.sendEmptyMessage(4);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
