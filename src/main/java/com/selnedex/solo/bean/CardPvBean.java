package com.selnedex.solo.bean;

import com.ta.util.db.a.a_2;
import com.ta.util.db.a.b;
import com.ta.util.db.a.c;

/**
 * A view of a card by a user, kept until it is sent to /sys/soloLog.
 */
@c(a = "CardPvBean")
public class CardPvBean {
	@b(b = true)
	private int id;
	@a_2(a = "cardId")
	private Long cardId;
	@a_2(a = "userId")
	private Long userId;

	public CardPvBean() {
	}

	public CardPvBean(Long cardId, Long userId) {
		this.cardId = cardId;
		this.userId = userId;
	}

	public Long getCardId() {
		return cardId;
	}
}
