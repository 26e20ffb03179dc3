// Stands in for ThinkAndroid's request parameters (com.ta.util.http.l): form fields and files.
package com.ta.util.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class l {
	final List<String[]> fields = new ArrayList<String[]>();
	final Map<String, File> files = new LinkedHashMap<String, File>();

	public void a(String key, String value) {
		if (key != null && value != null) fields.add(new String[] { key, value });
	}

	public void a(String key, ArrayList values) {
		for (Object value : values) a(key, String.valueOf(value));
	}

	public void a(String key, File file) throws FileNotFoundException {
		if (!file.isFile()) throw new FileNotFoundException(file.getPath());
		files.put(key, file);
	}

	/** The fields as an application/x-www-form-urlencoded string (UTF-8). */
	public String a() {
		StringBuilder sb = new StringBuilder();
		try {
			for (String[] field : fields) {
				if (sb.length() > 0) sb.append('&');
				sb.append(URLEncoder.encode(field[0], "UTF-8")).append('=').append(URLEncoder.encode(field[1], "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return a() + (files.isEmpty() ? "" : " files=" + files.keySet());
	}
}
