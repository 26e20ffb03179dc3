/*
 * Pairs an untyped list of accounts with a count that starts at zero. The count is set on its own
 * and is not taken from the list's size.
 */
package com.selnedex.web.api.model;

import java.io.Serializable;
import java.util.List;

public class AccountResult implements Serializable {

	List accounts;
	int count = 0;

	public List getAccounts() {
		return accounts;
	}

	public int getCount() {
		return count;
	}

	public void setAccounts(List accounts) {
		this.accounts = accounts;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
