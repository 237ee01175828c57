package com.welterel.game.dodgeball.android;

import android.content.DialogInterface;

import com.welterel.game.dodgeball.SaveData;

final class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final DodgeBallAndroid activity;
	
	ExitConfirmListener(final DodgeBallAndroid activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Play puts the item counts, task timers and character level without a flush: flush
		// them, as pause() does.
		SaveData.saveFile.flush();
		SaveData.taskSaveFile.flush();
		System.exit(0);
	}
}
