/*
 * A ResultCallback whose success and failure handlers both do nothing.
 */
package com.selnedex.solo.business;

public class EmptyResultListener implements ResultCallback {

	@Override
	public void onSuccess(Object obj) {

	}

	@Override
	public void onFailure(String exception) {

	}

}
