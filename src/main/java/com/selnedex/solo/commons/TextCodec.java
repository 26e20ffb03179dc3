package com.selnedex.solo.commons;

import android.util.Base64;

import java.nio.charset.Charset;

/** Reversible encoding of text kept in the database (Base64 of the UTF-8 bytes). */
public class TextCodec {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String encode(String text) {
		return text == null ? null : Base64.encodeToString(text.getBytes(UTF8), Base64.NO_WRAP);
	}

	public static String decode(String text) {
		return text == null ? null : new String(Base64.decode(text, Base64.NO_WRAP), UTF8);
	}
}
