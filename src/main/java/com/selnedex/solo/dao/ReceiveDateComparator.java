/*
 * Orders chat maps by their receiveDate string parsed as a long, newest first. A missing or empty
 * date counts as 0 and so sorts last. A non-numeric date throws NumberFormatException.
 */
package com.selnedex.solo.dao;

import com.ta.util.db.entity.TAHashMap;
import com.selnedex.solo.commons.StringUtils;

import java.util.Comparator;

class ReceiveDateComparator implements Comparator {
	final ChatRepository repository;

	ReceiveDateComparator(ChatRepository chatRepository) {
		repository = chatRepository;
	}

	public int compareByReceiveDate(TAHashMap map, TAHashMap map1) {
		String receiveDate = (String) map.get("receiveDate");
		String receiveDate2 = (String) map1.get("receiveDate");
		long message1 = 0;
		long message2 =0;
		if (!StringUtils.isEmpty(receiveDate)) {
			message1 = Long.valueOf(receiveDate).longValue();
		}
		if (!StringUtils.isEmpty(receiveDate2)) {
			message2 = Long.valueOf(receiveDate2).longValue();
		}
		// Example: 200 against 100 gives -1, so 200 comes first.
		return message1 < (message2) ? 1
				: (message1 != message2) ? -1 : 0;
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareByReceiveDate((TAHashMap) obj, (TAHashMap) obj1);
	}

}
