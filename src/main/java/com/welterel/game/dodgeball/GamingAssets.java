/*
 * Builds the four stages used during play and keeps each in a static field: the play screen, the
 * wand buttons, the pause dialog and the game-over screen. Each load method creates a fresh stage
 * and sets every element's position, and each button's size, from one layout class. It then adds
 * the elements in a try block whose catch is empty, so a failing add leaves no output and the
 * later elements are skipped. The four methods touch separate fields and can be called in any
 * order.
 */
package com.welterel.game.dodgeball;

import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class GamingAssets {
	
	/**
	 * Each of these fields stays null until its load method runs, and each later call replaces it.
	 */
	public static SceneStage gamingPack = null;
	public static SceneStage wandPack = null;
	public static SceneStage pauseDialogPack = null;
	public static SceneStage gameOverPack = null;
	
	public static void loadGaming() {
		gamingPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		BasicElement imgBg = new BasicElement("imgBg", "gaming/pack", "bg");
		imgBg.position = SelectLayout.originPoint.copy();
		BasicElement imgFrame = new BasicElement("imgFrame", "gaming/pack", "frame");
		imgFrame.position = SelectLayout.zeroOffset.copy();
		StateElement btnPause = new StateElement("btnPause", "gaming/pack", "pause", "pausepressed");
		btnPause.position = SelectLayout.backgroundSize.copy();
		btnPause.size = SelectLayout.iconSize.copy();
		btnPause.clickSound = "audio/buttonclicked.mp3";
		
		// The left and right images sit in gamingPack with the background and pause button but
		// start inactive.
		BasicElement imgLeft = new BasicElement("imgLeft", "gaming/pack", "left");
		imgLeft.position = SelectLayout.cursorSize.copy();
		imgLeft.active = false;
		BasicElement imgRight = new BasicElement("imgRight", "gaming/pack", "right");
		imgRight.position = SelectLayout.rightCursorPos.copy();
		imgRight.active = false;

		try {
			gamingPack.addElement(imgBg);
			gamingPack.addElement(imgFrame);
			gamingPack.addElement(btnPause);
			gamingPack.addElement(imgLeft);
			gamingPack.addElement(imgRight);
		} catch (Exception e) {
		}
		
	}

	public static void loadWandButtons() {
		wandPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		StateElement btnBallSpeedDown = new StateElement("btnBallSpeedDown", "gaming/pack", "ballspeeddown", "ballspeeddownpressed");
		btnBallSpeedDown.position = HudLayout.leftPlayerPos.copy();
		btnBallSpeedDown.size = HudLayout.leftIconSize.copy();
		// All four wand buttons set hoverSound rather than clickSound, unlike the buttons in the
		// other stages here.
		btnBallSpeedDown.hoverSound = "audio/buttonclicked.mp3";
		// Each hotkey button copies the position, size and pressed image of its normal button and
		// starts inactive, so only the normal buttons begin active.
		StateElement btnBallSpeedDownHotKey = new StateElement("btnBallSpeedDownHotKey", "gaming/pack", "hotkey2", "ballspeeddownpressed");
		btnBallSpeedDownHotKey.position = HudLayout.leftPlayerPos.copy();
		btnBallSpeedDownHotKey.size = HudLayout.leftIconSize.copy();
		btnBallSpeedDownHotKey.hoverSound = "audio/buttonclicked.mp3";
		btnBallSpeedDownHotKey.active = false;
		
		StateElement btnMagicWand = new StateElement("btnMagicWand", "gaming/pack", "magicwand", "magicwandpressed");
		btnMagicWand.position = HudLayout.rightPlayerPos.copy();
		btnMagicWand.size = HudLayout.rightIconSize.copy();
		btnMagicWand.hoverSound = "audio/buttonclicked.mp3";
		StateElement btnMagicWandHotKey = new StateElement("btnMagicWandHotKey", "gaming/pack", "hotkey1", "magicwandpressed");
		btnMagicWandHotKey.position = HudLayout.rightPlayerPos.copy();
		btnMagicWandHotKey.size = HudLayout.rightIconSize.copy();
		btnMagicWandHotKey.hoverSound = "audio/buttonclicked.mp3";
		btnMagicWandHotKey.active = false;

		try {
			// The normal buttons are added before their hotkey twins, magic wand first in each
			// pair.
			wandPack.addElement(btnMagicWand);
			wandPack.addElement(btnBallSpeedDown);
			wandPack.addElement(btnMagicWandHotKey);
			wandPack.addElement(btnBallSpeedDownHotKey);
		} catch (Exception e) {
		}
		
	}

	public static void loadPauseDialog() {
		pauseDialogPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		// Every element in the pause dialog is placed and sized from ResultMenuLayout.
		BasicElement imgDialogFrame = new BasicElement("imgDialogFrame", "gaming/pack", "pausedialog");
		imgDialogFrame.position = ResultMenuLayout.titlePos.copy();
		StateElement btnContinue = new StateElement("btnContinue", "gaming/pack", "continue", "continuepressed");
		btnContinue.position = ResultMenuLayout.menuPos.copy();
		btnContinue.size = ResultMenuLayout.menuButtonSize.copy();
		btnContinue.clickSound = "audio/buttonclicked.mp3";
		StateElement btnEndGame = new StateElement("btnEndGame", "gaming/pack", "endgame", "endgamepressed");
		btnEndGame.position = ResultMenuLayout.creditsPos.copy();
		btnEndGame.size = ResultMenuLayout.creditsButtonSize.copy();
		btnEndGame.clickSound = "audio/buttonclicked.mp3";
		
		// Music and sound each get an on and an off button at one shared spot. The off buttons
		// start inactive, and none of the four set a sound.
		StateElement btnMusicOn = new StateElement("btnMusicOn", "gaming/pack", "musicon", "musiconpressed");
		btnMusicOn.position = ResultMenuLayout.quitPos.copy();
		btnMusicOn.size = ResultMenuLayout.quitIconSize.copy();
		StateElement btnMusicOff = new StateElement("btnMusicOff", "gaming/pack", "musicoff", "musicoffpressed");
		btnMusicOff.position = ResultMenuLayout.quitPos.copy();
		btnMusicOff.size = ResultMenuLayout.quitIconSize.copy();
		btnMusicOff.active = false;
		StateElement btnSoundOn = new StateElement("btnSoundOn", "gaming/pack", "soundon", "soundonpressed");
		btnSoundOn.position = ResultMenuLayout.restartPos.copy();
		btnSoundOn.size = ResultMenuLayout.restartIconSize.copy();
		StateElement btnSoundOff = new StateElement("btnSoundOff", "gaming/pack", "soundoff", "soundoffpressed");
		btnSoundOff.position = ResultMenuLayout.restartPos.copy();
		btnSoundOff.size = ResultMenuLayout.restartIconSize.copy();
		btnSoundOff.active = false;
		
		try {
			pauseDialogPack.addElement(imgDialogFrame);
			pauseDialogPack.addElement(btnContinue);
			pauseDialogPack.addElement(btnEndGame);

			// Sound and music buttons are added off before on, the reverse of the order they were
			// created in.
			pauseDialogPack.addElement(btnSoundOff);
			pauseDialogPack.addElement(btnSoundOn);
			pauseDialogPack.addElement(btnMusicOff);
			pauseDialogPack.addElement(btnMusicOn);
		} catch (Exception e) {
		}
		
	}
	
	public static void loadGameOver() {
		gameOverPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		// Every element on the game-over screen is placed from MenuLayout, and the three buttons
		// share one click sound.
		BasicElement imgGameOverText = new BasicElement("imgGameOverText", "gaming/pack", "gameovertext");
		imgGameOverText.position = MenuLayout.playerStart.copy();
		BasicElement imgCoinGameText = new BasicElement("imgCoinGameText", "gaming/pack", "coingaintext");
		// This position is assigned the layout field itself, not a copy() result as with every
		// other position in this file.
		imgCoinGameText.position = MenuLayout.bannerSize;
		
		StateElement btnMainMenu = new StateElement("btnMainMenu", "gaming/pack", "mainmenu", "mainmenupressed");
		btnMainMenu.position = MenuLayout.titleSize.copy();
		btnMainMenu.size = MenuLayout.buttonSize.copy();
		btnMainMenu.clickSound = "audio/buttonclicked.mp3";
		StateElement btnPlayAgain = new StateElement("btnPlayAgain", "gaming/pack", "playagain", "playagainpressed");
		btnPlayAgain.position = MenuLayout.labelSize.copy();
		btnPlayAgain.size = MenuLayout.buttonSize2.copy();
		btnPlayAgain.clickSound = "audio/buttonclicked.mp3";
		StateElement btnMall = new StateElement("btnMall", "gaming/pack", "mall", "mallpressed");
		btnMall.position = MenuLayout.buttonSize3.copy();
		btnMall.size = MenuLayout.buttonSize4.copy();
		btnMall.clickSound = "audio/buttonclicked.mp3";
		
		// The two text images go in before the three buttons.
		try {
			gameOverPack.addElement(imgGameOverText);
			gameOverPack.addElement(imgCoinGameText);
			gameOverPack.addElement(btnMainMenu);
			gameOverPack.addElement(btnPlayAgain);
			gameOverPack.addElement(btnMall);
		} catch (Exception e) {
		}
		
	}
	
}
