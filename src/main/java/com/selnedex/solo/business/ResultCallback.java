/*
 * Two-outcome listener used by the upload code: it receives a result object on success and a
 * message on failure.
 */
package com.selnedex.solo.business;

public interface ResultCallback {
	void onSuccess(Object result);

	void onFailure(String message);
}
