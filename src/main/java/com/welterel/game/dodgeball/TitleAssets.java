/*
 * Builds four menu stages in one load call: the title menu, help, about and a task list, each in
 * its own static field. NavFlags.altMenuLayout decides whether the title menu gets a task button
 * and where start and mall sit. Each stage is filled in its own try block, so a failed add in one
 * still lets the later stages be built. Buttons here set hoverSound rather than clickSound.
 */
package com.welterel.game.dodgeball;

import com.zenvinex.NavFlags;
import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class TitleAssets
{
	/**
	 * Each of these four fields is null until load runs and is replaced on every call.
	 */
	public static SceneStage titleGroup = null;
	
	public static SceneStage helpGroup = null;
	
	public static SceneStage aboutGroup = null;
	
	public static SceneStage taskGroup = null;
	
	public static void load()
	{
		titleGroup = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);

		BasicElement imgTitle = new BasicElement("imgTitle", "title/pack", "title");
		imgTitle.position = TitleMenuLayout.courtPos.a();

		// Left null when altMenuLayout is false; the add further down reads the flag again and
		// skips the task button in that case.
		StateElement btnTask = null;
		if(NavFlags.altMenuLayout)
		{
			btnTask = new StateElement("btnTask", "title/pack", "task", "taskpressed");
			btnTask.position = TitleMenuLayout.topMidPos.a();
			btnTask.size = TitleMenuLayout.playerPos6.a();
			btnTask.hoverSound = "audio/buttonclicked.mp3";
		}
		
		StateElement btnStart = new StateElement("btnStart", "title/pack", "start", "startpressed");
		// With altMenuLayout, start moves from leftBoardPos to rightBoardPos and mall from
		// farRightPos to rightPlayerPos.
		if(NavFlags.altMenuLayout) btnStart.position = TitleMenuLayout.rightBoardPos.a();
		else btnStart.position = TitleMenuLayout.leftBoardPos.a();
		btnStart.size = TitleMenuLayout.playerPos.a();
		btnStart.hoverSound = "audio/buttonclicked.mp3";

		StateElement btnHelp = new StateElement("btnHelp", "title/pack", "help", "helppressed");
		btnHelp.position = TitleMenuLayout.bottomRightPos.a();
		btnHelp.size = TitleMenuLayout.playerPos2.a();
		btnHelp.hoverSound = "audio/buttonclicked.mp3";
		
		StateElement btnMall = new StateElement("btnMall", "title/pack", "mall", "mallpressed");
		if(NavFlags.altMenuLayout) btnMall.position = TitleMenuLayout.rightPlayerPos.a();
		else btnMall.position = TitleMenuLayout.farRightPos.a();
		btnMall.size = TitleMenuLayout.playerPos3.a();
		btnMall.hoverSound = "audio/buttonclicked.mp3";
		
		StateElement btnAbout = new StateElement("btnAbout", "title/pack", "about", "aboutpressed");
		btnAbout.position = TitleMenuLayout.bottomMidPos.a();
		btnAbout.size = TitleMenuLayout.playerPos4.a();
		btnAbout.hoverSound = "audio/buttonclicked.mp3";
		
		StateElement btnExit = new StateElement("btnExit", "title/pack", "exit", "exitpressed");
		btnExit.position = TitleMenuLayout.bottomPos.a();
		btnExit.size = TitleMenuLayout.playerPos5.a();
		btnExit.hoverSound = "audio/buttonclicked.mp3";
		
		// Music and sound each have an on and an off button at one shared position and size; the
		// off variants start inactive, so the on buttons form the initial state.
		StateElement btnMusicOn = new StateElement("btnMusicOn", "title/pack", "musicon", "musiconpressed");
		btnMusicOn.position = TitleMenuLayout.cornerPos.a();
		btnMusicOn.size = TitleMenuLayout.cornerSize.a();

		StateElement btnMusicOff = new StateElement("btnMusicOff", "title/pack", "musicoff", "musicoffpressed");
		btnMusicOff.position = TitleMenuLayout.cornerPos.a();
		btnMusicOff.size = TitleMenuLayout.cornerSize.a();
		btnMusicOff.active = false;

		StateElement btnSoundOn = new StateElement("btnSoundOn", "title/pack", "soundon", "soundonpressed");
		btnSoundOn.position = TitleMenuLayout.cornerPos2.a();
		btnSoundOn.size = TitleMenuLayout.cornerSize2.a();

		StateElement btnSoundOff = new StateElement("btnSoundOff", "title/pack", "soundoff", "soundoffpressed");
		btnSoundOff.position = TitleMenuLayout.cornerPos2.a();
		btnSoundOff.size = TitleMenuLayout.cornerSize2.a();
		btnSoundOff.active = false;
		
		try
		{
			titleGroup.addElement(btnStart);
			titleGroup.addElement(btnHelp);
			titleGroup.addElement(btnMall);
			titleGroup.addElement(btnAbout);
			titleGroup.addElement(btnExit);
			
			if(NavFlags.altMenuLayout) titleGroup.addElement(btnTask);

			titleGroup.addElement(btnMusicOn);
			titleGroup.addElement(btnMusicOff);
			titleGroup.addElement(btnSoundOn);
			titleGroup.addElement(btnSoundOff);
			
			// The title image is added last, after every button.
			titleGroup.addElement(imgTitle);
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		
		helpGroup = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);

		BasicElement imgHelpBg = new BasicElement("imgBg", "title/pack", "helpbg");
		// The help and about stages each pair a full background with a back button; help also gets
		// a tutorial button.
		imgHelpBg.position = GoalLayout.originPos.a();
		
		StateElement btnBack = new StateElement("btnBack", "title/pack", "back", "backpressed");
		btnBack.position = GoalLayout.goalPos.a();
		btnBack.size = GoalLayout.keeperPos.a();
		btnBack.hoverSound = "audio/buttonclicked.mp3";
		
		StateElement btnTutorial = new StateElement("btnTutorial", "title/pack", "tutorial", "tutorialpressed");
		btnTutorial.position = GoalLayout.pinPos.a();
		btnTutorial.size = GoalLayout.netPos.a();
		btnTutorial.hoverSound = "audio/buttonclicked.mp3";
		
		try 
		{
			helpGroup.addElement(imgHelpBg);
			helpGroup.addElement(btnTutorial);
			helpGroup.addElement(btnBack);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		aboutGroup = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		BasicElement imgAboutBg = new BasicElement("imgBg", "title/pack", "aboutbg");
		imgAboutBg.position = ButtonLayout.originPos.a();

		// Unlike the other buttons, this one is built with a fifth argument naming the about
		// background's region.
		StateElement btnBackAbout = new StateElement("btnBack", "title/pack", "back", "backpressed", "aboutbg");
		btnBackAbout.position = ButtonLayout.smallPos.a();
		btnBackAbout.size = ButtonLayout.shadowPos.a();
		btnBackAbout.hoverSound = "audio/buttonclicked.mp3";
		
		try 
		{
			aboutGroup.addElement(imgAboutBg);
			aboutGroup.addElement(btnBackAbout);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		taskGroup = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
		
		// A second title element is built for this stage instead of reusing imgTitle.
		BasicElement imgTitle2 = new BasicElement("imgTitle", "title/pack", "title");
		imgTitle2.position = TitleMenuLayout.courtPos.a();
		
		BasicElement imgStar = new BasicElement("imgStar", "title/pack", "star");
		imgStar.position = CharacterLayout.centerPos.a();
		
		BasicElement imgTextFrame = new BasicElement("imgTextFrame", "title/pack", "dialogframe");
		// The text frame, like every task title and text below, starts inactive and gets no
		// position here.
		imgTextFrame.active = false;
		
		// 23 titles and 55 texts; these counts size both the element arrays and the add loops.
		final int numTasks = 23;
		final int numTaskTexts = 55;
		
		StateElement taskTitles[] = new StateElement[numTasks];
		// Frame pairs run from 0 and 1 for i = 0 up to 44 and 45 for i = 22, so the strip is
		// indexed up to 45.
		for (int i = 0; i < numTasks; ++i)
		{
			// each task title uses two frames of the strip: normal and pressed
			taskTitles[i] = new StateElement("btnTaskTitle_" + Integer.toString(i), "title/pack", "tasktitle", (i*2), (i*2)+1);
			taskTitles[i].size = CharacterLayout.netPos.a();
			taskTitles[i].active = false;
		}
		
		BasicElement taskTexts[] = new BasicElement[numTaskTexts];
		for (int i = 0; i < numTaskTexts; ++i)
		{
			// Each text uses frame i of the tasktext strip, so indexes 0 to 54.
			taskTexts[i] = new BasicElement("imgTaskText_" + Integer.toString(i), "title/pack", "tasktext", i);
			taskTexts[i].active = false;
		}
		
		try 
		{
			taskGroup.addElement(imgTitle2);
			taskGroup.addElement(imgStar);
			// Titles go in before the text frame, and the texts after it.
			for (int i = 0; i < numTasks; ++i)
				taskGroup.addElement(taskTitles[i]);
			taskGroup.addElement(imgTextFrame);
			for (int i = 0; i < numTaskTexts; ++i)
				taskGroup.addElement(taskTexts[i]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
