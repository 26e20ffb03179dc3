package com.fendetia.facesdk.common;

import android.os.Environment;

public class SDKConfig {

	/** Directory of the captured face and the downloaded images; ends with "/". */
	public static String	TEMP_PATH	= Environment.getExternalStorageDirectory().getPath() + "/superid/";

	public static String	SDKCHANNEL	= "android";
}
