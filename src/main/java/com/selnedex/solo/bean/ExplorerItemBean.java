/*
 * Declares seven private instance fields and no methods, so nothing in this class reads or writes
 * them; until set, id is 0, isSelect is false and the rest are null.
 */
package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;
import com.ta.util.db.a.d;

import java.io.Serializable;
import java.util.Date;

@c(a = "ExplorerItem")
public class ExplorerItemBean implements Serializable {
	
	@d
	private static final long serialVersionUID = 1L;
	
	@b(b = true)
	private int id;
	
	@a_2(a = "tabId")
	private String tabId;
	
	@a_2(a = "name")
	private String name;
	
	@a_2(a = "userId")
	private Long userId;
	
	@a_2(a = "date")
	private Date date;
	
	@a_2(a = "cardUrl")
	private String cardUrl;
	
	@a_2(a = "isSelect")
	private boolean isSelect;
	
}
