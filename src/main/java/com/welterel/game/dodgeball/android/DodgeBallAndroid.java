/*
 * Hosts the game and turns its numeric events into native dialogs and payment rewards. onCreate
 * builds one exit dialog and six payment dialogs, registers this activity as
 * DodgeballGame.eventListener and starts the game. onValue then maps codes 1 to 7 to a dialog
 * shown on the UI thread. A confirmed payment dialog's handler stores its option in the static
 * payOption before making its purchase call, and onActivityResult later reads payOption to pick
 * the reward, so that order must hold.
 */
package com.welterel.game.dodgeball.android;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.welterel.engine.event.ValueListener;
import com.welterel.game.dodgeball.DodgeballGame;
import com.welterel.game.dodgeball.ItemShop;
import com.welterel.game.dodgeball.SaveData;
import com.welterel.game.dodgeball.Wallet;

public class DodgeBallAndroid extends AndroidApplication implements ValueListener
{
	/**
	 * These builders are null until onCreate fills them and are reused by the Show*Task runnables.
	 * Each show() builds and displays a new dialog from its builder.
	 */
	AlertDialog.Builder exitDialog = null;
	AlertDialog.Builder payDialog0 = null;
	AlertDialog.Builder payDialog1 = null;
	AlertDialog.Builder payDialog2 = null;
	AlertDialog.Builder payDialog3 = null;
	AlertDialog.Builder payDialog4 = null;
	AlertDialog.Builder payDialog5 = null;
	// Purchase option whose payment result is awaited
	static int payOption;
	
	static {
		// Defaults to option 0. Because the field is static, its value outlives a re-created
		// activity within the same process.
		DodgeBallAndroid.payOption = 0;
	}
	
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With no intent, or with isPay missing or false, nothing is credited and nothing is
		// saved.
		if (data == null) {
			return;
		}
		final boolean isPay = data.getBooleanExtra("isPay", false);
		if (!isPay) {
			return;
		}
		// Each branch credits the awaited option and saves immediately. Options 0 and 1 add 5 to
		// an item count, and options 2 to 5 add 5000, 20000, 50000 or 100000 cash. For example,
		// payOption 3 with cash 1200 leaves cash at 21200. Any other value credits nothing.
		if (DodgeBallAndroid.payOption == 0) {
			ItemShop.item0Count += 5;
			SaveData.saveAll();
		}
		else if (DodgeBallAndroid.payOption == 1) {
			ItemShop.item1Count += 5;
			SaveData.saveAll();
		}
		else if (DodgeBallAndroid.payOption == 2) {
			Wallet.cash += 5000;
			// Copies the new total into displayedCash too, so both fields agree after the credit.
			Wallet.displayedCash = Wallet.cash;
			SaveData.saveAll();
		}
		else if (DodgeBallAndroid.payOption == 3) {
			Wallet.cash += 20000;
			Wallet.displayedCash = Wallet.cash;
			SaveData.saveAll();
		}
		else if (DodgeBallAndroid.payOption == 4) {
			Wallet.cash += 50000;
			Wallet.displayedCash = Wallet.cash;
			SaveData.saveAll();
		}
		else if (DodgeBallAndroid.payOption == 5) {
			Wallet.cash += 100000;
			Wallet.displayedCash = Wallet.cash;
			SaveData.saveAll();
		}
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each payment dialog gets its own confirm listener, so a confirm click knows which option
		// number to record.
		this.exitDialog = new AlertDialog.Builder(this);
		this.exitDialog.setTitle("\u9000\u51fa\u6e38\u620f");
		this.exitDialog.setMessage("\u786e\u8ba4\u8981\u9000\u51fa\u6e38\u620f\u5417\uff1f");
		this.exitDialog.setPositiveButton("\u9000\u51fa", new ExitConfirmListener(this));
		this.exitDialog.setNegativeButton("\u53d6\u6d88", new ExitCancelListener(this));
		this.payDialog0 = new AlertDialog.Builder(this);
		this.payDialog0.setTitle("\u652f\u4ed8\u786e\u8ba4");
		this.payDialog0.setMessage("\u786e\u8ba4\u8981\u652f\u4ed81.00\u5143\u8fdb\u884c\u8d2d\u4e70\u5417\uff1f");
		this.payDialog0.setPositiveButton("\u662f", new PayOption0ConfirmListener(this));
		this.payDialog0.setNegativeButton("\u5426", new CancelPayOption0Listener(this));
		this.payDialog1 = new AlertDialog.Builder(this);
		this.payDialog1.setTitle("\u652f\u4ed8\u786e\u8ba4");
		this.payDialog1.setMessage("\u786e\u8ba4\u8981\u652f\u4ed82.00\u5143\u8fdb\u884c\u8d2d\u4e70\u5417\uff1f");
		this.payDialog1.setPositiveButton("\u662f", new PayOption1ConfirmListener(this));
		this.payDialog1.setNegativeButton("\u5426", new CancelPayOption1Listener(this));
		this.payDialog2 = new AlertDialog.Builder(this);
		this.payDialog2.setTitle("\u652f\u4ed8\u786e\u8ba4");
		this.payDialog2.setMessage("\u786e\u8ba4\u8981\u652f\u4ed81.00\u5143\u8fdb\u884c\u8d2d\u4e70\u5417\uff1f");
		this.payDialog2.setPositiveButton("\u662f", new PayOption2ConfirmListener(this));
		this.payDialog2.setNegativeButton("\u5426", new CancelPayOption2Listener(this));
		this.payDialog3 = new AlertDialog.Builder(this);
		this.payDialog3.setTitle("\u652f\u4ed8\u786e\u8ba4");
		this.payDialog3.setMessage("\u786e\u8ba4\u8981\u652f\u4ed82.00\u5143\u8fdb\u884c\u8d2d\u4e70\u5417\uff1f");
		this.payDialog3.setPositiveButton("\u662f", new PayOption3ConfirmListener(this));
		this.payDialog3.setNegativeButton("\u5426", new CancelPayOption3Listener(this));
		this.payDialog4 = new AlertDialog.Builder(this);
		this.payDialog4.setTitle("\u652f\u4ed8\u786e\u8ba4");
		this.payDialog4.setMessage("\u786e\u8ba4\u8981\u652f\u4ed85.00\u5143\u8fdb\u884c\u8d2d\u4e70\u5417\uff1f");
		this.payDialog4.setPositiveButton("\u662f", new PayOption4ConfirmListener(this));
		this.payDialog4.setNegativeButton("\u5426", new CancelPayOption4Listener(this));
		this.payDialog5 = new AlertDialog.Builder(this);
		this.payDialog5.setTitle("\u652f\u4ed8\u786e\u8ba4");
		this.payDialog5.setMessage("\u786e\u8ba4\u8981\u652f\u4ed810.00\u5143\u8fdb\u884c\u8d2d\u4e70\u5417\uff1f");
		this.payDialog5.setPositiveButton("\u662f", new PayOption5ConfirmListener(this));
		this.payDialog5.setNegativeButton("\u5426", new CancelPayOption5Listener(this));
		// Registered only after all seven builders are set, so events routed through this field
		// find non-null builders. initialize then starts the game.
		DodgeballGame.eventListener = this;
		this.initialize(new DodgeballGame());
	}
	
	@Override
	public final void onValue(final int value) {
		// Code 1 opens the exit dialog, and codes 2 to 7 open payDialog0 to payDialog5 (code minus
		// 2, so 5 opens payDialog3). Other values are ignored. runOnUiThread runs the task on the
		// UI thread, whichever thread calls onValue.
		switch (value) {
			case 2: {
				this.runOnUiThread(new ShowPayDialog0Task(this));
				break;
			}
			case 3: {
				this.runOnUiThread(new ShowPayDialog1Task(this));
				break;
			}
			case 4: {
				this.runOnUiThread(new ShowPayDialog2Task(this));
				break;
			}
			case 5: {
				this.runOnUiThread(new ShowPayDialog3Task(this));
				break;
			}
			case 6: {
				this.runOnUiThread(new ShowPayDialog4Task(this));
				break;
			}
			case 7: {
				this.runOnUiThread(new ShowPayDialog5Task(this));
				break;
			}
			case 1: {
				this.runOnUiThread(new ShowExitDialogTask(this));
				break;
			}
		}
	}
}
