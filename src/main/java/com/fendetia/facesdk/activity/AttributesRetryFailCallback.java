package com.fendetia.facesdk.activity;

import com.fendetia.facesdk.SuperID.FailCallback;

/**
 * A failed retry token request ends silently; no dialog reappears.
 */
final class AttributesRetryFailCallback implements FailCallback{

	AttributesRetryFailCallback(AttributesRetryClickListener attributesRetryClickListener){
		
	}
	@Override
	public final void onFail()
	{
	}
}
