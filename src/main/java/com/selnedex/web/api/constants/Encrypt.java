/*
 * Computes an HMAC-SHA1 over the UTF-8 bytes of data, keyed by the UTF-8 bytes of key, as 40
 * lower-case hex characters; any failure is rethrown as IllegalStateException.
 */
package com.selnedex.web.api.constants;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signing of requests.
 */
public class Encrypt {

	/**
	 * HMAC-SHA1 of data under key, as lower-case hex.
	 */
	public static String hmacSha1(String data, String key) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
			byte[] bytes = mac.doFinal(data.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
