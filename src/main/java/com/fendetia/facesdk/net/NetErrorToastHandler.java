/*
 * Turns the what codes posted by HttpRequestTask into short toasts, looking up each string
 * resource by name through MResource with httpRequest.context. Codes 1 and 4, connect timeout and
 * unknown host, show the same message. Code 2 shows the read-timeout message and 3 the SSL one.
 * Any other code is ignored.
 */
package com.fendetia.facesdk.net;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fendetia.facesdk.common.MResource;

final class NetErrorToastHandler extends Handler {

    private HttpRequest httpRequest;

    NetErrorToastHandler(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            Toast.makeText(httpRequest.context, MResource.getIdByName(httpRequest.context, "string", "superid_tips_connecttimeout"), Toast.LENGTH_SHORT).show();
            break;
        case 2:
            Toast.makeText(httpRequest.context, MResource.getIdByName(httpRequest.context, "string", "superid_tips_sockettimeout"), Toast.LENGTH_SHORT).show();
            break;
        case 3:
            Toast.makeText(httpRequest.context, MResource.getIdByName(httpRequest.context, "string", "superid_tips_sslnotsafe"), Toast.LENGTH_SHORT).show();
            break;
        case 4:
            Toast.makeText(httpRequest.context, MResource.getIdByName(httpRequest.context, "string", "superid_tips_connecttimeout"), Toast.LENGTH_SHORT).show();
            break;
        default:
            break;
        }
    }
}
