/*
 * Started-only service, since onBind returns null. The int extra under extraType chooses the work.
 * With 3, the whole getPvs list from SoloCardRepository goes to one CardLogUploadRequest. With 1
 * or 2, the single card named by the cardId extra goes to CardLogSingleRequest.
 */
package com.selnedex.solo.business;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.selnedex.solo.dao.SoloCardRepository;

import java.util.List;

public class CardLogService extends Service {
	public static String extraType = "type";
	public static String extraCardId = "cardId";
	int cardType;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// A null intent carries no extras, so nothing is uploaded. Every path returns the
		// superclass result with START_STICKY passed as flags.
		if (intent == null) {
			return super.onStartCommand(intent, Service.START_STICKY, startId);
		}
		// A missing type extra gives -1, which matches no branch, so nothing happens. A missing
		// cardId for types 1 and 2 sends 0.
		cardType = intent.getIntExtra(extraType, -1);
		if (cardType == 3) {
			uploadCards();
		} else if (cardType == 1
				|| cardType == 2) {
			uploadCard(Long.valueOf(intent.getLongExtra(extraCardId, 0L)));
		}
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}

	private void uploadCards() {
		final SoloCardRepository repository = new SoloCardRepository(this);
		List cardRecentPvCards = repository.getPvs();
		// With no cards, the repository is not handed on, so its database is released here.
		if (cardRecentPvCards == null || cardRecentPvCards.size()==0) {
			repository.releaseDb();
		} else {
			new CardLogUploadRequest(this, this, false, cardRecentPvCards,
					repository);
		}
	}

	private void uploadCard(Long cardId) {
		new CardLogSingleRequest(this, this, false, cardId);
	}

}
