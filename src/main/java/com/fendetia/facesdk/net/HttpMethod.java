/*
 * The request verbs passed to HttpRequest; the requests shown all use POST.
 */
package com.fendetia.facesdk.net;

public enum HttpMethod {
	GET, POST
}
