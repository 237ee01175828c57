/*
 * Chooses the keypad navigation for each screen and stage, either by filling ButtonCursor with a
 * grid of scene nodes looked up by name or by binding keys to fixed buttons. Every call resets
 * ButtonCursor first, so targets never carry over from the previous screen. A screen and stage
 * pair that no case handles leaves the cursor inactive with no key bindings. Mall pages share a
 * frame built by setShopFrame: the tab row is on top, the buy/back row is at the bottom, and each
 * page's buttons sit in the column that matches their tab, so moving up from a page lands on its
 * own tab.
 */
package com.zenvinex;

import com.welterel.engine.scene.SceneNode;
import com.welterel.game.dodgeball.AchievementManager;
import com.welterel.game.dodgeball.BallShopAssets;
import com.welterel.game.dodgeball.BankShop;
import com.welterel.game.dodgeball.BankShopAssets;
import com.welterel.game.dodgeball.GamingAssets;
import com.welterel.game.dodgeball.ItemShop;
import com.welterel.game.dodgeball.ItemShopAssets;
import com.welterel.game.dodgeball.LogoAssets;
import com.welterel.game.dodgeball.MallAssets;
import com.welterel.game.dodgeball.MallDialogAssets;
import com.welterel.game.dodgeball.SetDialogAssets;
import com.welterel.game.dodgeball.SetShopAssets;
import com.welterel.game.dodgeball.TitleAssets;
import com.welterel.game.dodgeball.TutorialAssets;
import com.welterel.game.dodgeball.TutorialDialogAssets;

// Sets up the keypad navigation targets for each screen and stage
public final class ScreenButtons {
	public static void setScreenButtons(int screenId, int stage)	{
		// reset must come first because it recreates the binding lists that registerKey writes to.
		ButtonCursor.reset();
		switch(screenId)	{
		case 0:	// logo
			switch(stage)	{
			case 1:
				ButtonCursor.setButtons(new	SceneNode[][]	{
								{	LogoAssets.skipPack.findElement("btnSkip")	}
						});
				break;
			}
			break;
		case 1:	// title
			switch(stage)	{
			case 1:	// front menu
				if (NavFlags.altMenuLayout)	{
					// Both layouts start on row 2, column 0, which is btnTask in the alternate
					// layout and btnStart in the default one.
					ButtonCursor.setButtonsFocused(new	SceneNode[][]	{
									{	TitleAssets.titleGroup.findElement("btnMusicOn") },
									{	TitleAssets.titleGroup.findElement("btnSoundOn") },
									{ TitleAssets.titleGroup.findElement("btnTask"),	TitleAssets.titleGroup.findElement("btnMall"),	TitleAssets.titleGroup.findElement("btnStart")	},
									{ TitleAssets.titleGroup.findElement("btnExit"),	TitleAssets.titleGroup.findElement("btnAbout"),	TitleAssets.titleGroup.findElement("btnHelp")	}
							},	2,0);
				} else	{
					ButtonCursor.setButtonsFocused(new	SceneNode[][]	{
									{	TitleAssets.titleGroup.findElement("btnMusicOn") },
									{	TitleAssets.titleGroup.findElement("btnSoundOn") },
									{ TitleAssets.titleGroup.findElement("btnStart"),	TitleAssets.titleGroup.findElement("btnMall")	},
									{ TitleAssets.titleGroup.findElement("btnExit"),	TitleAssets.titleGroup.findElement("btnAbout"),	TitleAssets.titleGroup.findElement("btnHelp")	}
							},	2,0);
				}
				break;
			case 2:	// help
				ButtonCursor.setButtons(new	SceneNode[][]	{
							{	TitleAssets.helpGroup.findElement("btnTutorial"),	TitleAssets.helpGroup.findElement("btnBack")	}
					});
				break;
			case 3:	// about
				ButtonCursor.setButtons(new	SceneNode[][]	{
							{	TitleAssets.aboutGroup.findElement("btnBack")	}
					});
				break;
			case 4:	// tasks
				// There is one row per finished group; if finishedGroups.b is 0 the grid is empty
				// and the cursor stays inactive.
				SceneNode[][]	the_buttons	= new SceneNode[AchievementManager.finishedGroups.b][];
				for(int	k	=	0; k < AchievementManager.finishedGroups.b; k++)	{
					the_buttons[k]	= new SceneNode[2];
					the_buttons[k][0]	= TitleAssets.taskGroup.findElement("btnTaskTitle_" + Integer.toString((int)AchievementManager.finishedGroups.a(k)));
					// The second column of every row is the title screen's task button, so
					// pressing right from any task title reaches it.
					the_buttons[k][1]	= TitleAssets.titleGroup.findElement("btnTask");
				}
				ButtonCursor.setButtons(the_buttons);
				break;
			}
			break;
		case 2:	// mall
			switch(stage)	{
			case 1:	// items
				// Row 0 holds the tabs, rows 1 to itemCount hold the items, and the last row holds
				// buy/back; for example, 3 items give 5 rows.
				SceneNode[][]	the_buttons	= new SceneNode[ItemShop.itemCount+2][];
				setShopFrame(the_buttons);
				for(int	k	=	1; k < ItemShop.itemCount+1; k++)	{
					// Item rows are four wide but only column 0 is filled, so moving down from any
					// tab hits a null cell and the gap jump lands on column 0.
					the_buttons[k]	= new SceneNode[4];
					the_buttons[k][0]	= ItemShopAssets.itemShopPack.findElement("btnItem_" + Integer.toString(k-1));
				}
				ButtonCursor.setButtonsFocused(the_buttons,	1, 0);
				break;
			case 2:	// facelift sets
				// the_buttons is reused from case 1 because all cases share the switch block's
				// scope; seven set rows sit in column 1.
				the_buttons	= new SceneNode[9][];
				setShopFrame(the_buttons);
				for(int	k	=	1; k < 8; k++)	{
					the_buttons[k]	= new	SceneNode[4];
					the_buttons[k][1]	= SetShopAssets.setShopPack.findElement("btnSet_" + Integer.toString(k-1));
				}
				// Moving down from the last set row into the two-wide bottom row keeps column 1,
				// which is btnBack.
				ButtonCursor.setButtonsFocused(the_buttons,	1, 1);
				break;
			case 3:	// balls
				the_buttons	= new SceneNode[9][];
				setShopFrame(the_buttons);
				for(int	k	=	1; k < 8; k++)	{
					the_buttons[k]	= new	SceneNode[4];
					the_buttons[k][2]	= BallShopAssets.ballPack.findElement(BallShopAssets.ballButtonPrefix + Integer.toString(k-1));
				}
				ButtonCursor.setButtonsFocused(the_buttons,	1, 2);
				break;
			case 4:	// bank
				the_buttons	= new SceneNode[BankShop.bankCount+2][];
				setShopFrame(the_buttons);
				for(int	k	=	1; k < BankShop.bankCount+1; k++)	{
					the_buttons[k]	= new	SceneNode[4];
					// Bank buttons use column 3, and moving down into the bottom row clamps that
					// column to 1, btnBack.
					the_buttons[k][3]	= BankShopAssets.bankPack.findElement("btnBank_" + Integer.toString(k-1));
				}
				ButtonCursor.setButtonsFocused(the_buttons,	1, 3);
				break;
			case 5:	// set notice
				ButtonCursor.setButtons(new	SceneNode[][]	{
							{	SetDialogAssets.setDialogPack.findElement("btnOK") }
					});
				break;
			case 6:	// purchase dialog
				ButtonCursor.setButtons(new	SceneNode[][]	{
							{	MallDialogAssets.dialogGroup.findElement("btnOK"), MallDialogAssets.dialogGroup.findElement("btnCancel")	}
					});
				break;
			}
			break;
		case 4:	// gaming
			switch(stage)	{
			case 1:
				// This stage has no grid, so the cursor stays inactive and only these bound keys
				// click at the buttons' centers.
				ButtonCursor.registerKey(GamingAssets.wandPack.findElement("btnMagicWand"), 8);	// key 1
				ButtonCursor.registerKey(GamingAssets.wandPack.findElement("btnBallSpeedDown"), 9);	// key 2
				ButtonCursor.registerKey(GamingAssets.gamingPack.findElement("btnPause"),	82);	// menu key
				break;
			case 2:	// pause
				ButtonCursor.setButtons(new	SceneNode[][]	{
							{	GamingAssets.pauseDialogPack.findElement("btnContinue") },
							{	GamingAssets.pauseDialogPack.findElement("btnEndGame") },
							{	GamingAssets.pauseDialogPack.findElement("btnMusicOn") , GamingAssets.pauseDialogPack.findElement("btnSoundOn")	}
					});
				break;
			case 4:	// game over
				ButtonCursor.setButtons(new	SceneNode[][]	{
							{	GamingAssets.gameOverPack.findElement("btnMainMenu"), GamingAssets.gameOverPack.findElement("btnPlayAgain"),	GamingAssets.gameOverPack.findElement("btnMall")	}
					});
				break;
			}
			break;
		case 3:	// tutorial
			// Bound before the stage switch, so the skip key works in every tutorial stage,
			// including alongside the stage 6 dialog grid.
			ButtonCursor.registerKey(TutorialAssets.tutorialGroup.findElement("btnSkip"), 10);	// key 3
			switch(stage)	{
			case 4:
				ButtonCursor.registerKey(	TutorialAssets.hotKeyGroup.findElement("btnMagicWand"), 8);	// key 1
				break;
			case 5:
				ButtonCursor.registerKey(	TutorialAssets.hotKeyGroup.findElement("btnBallSpeedDown"), 9);	// key 2
				break;
			case 6:
				ButtonCursor.setButtons(new	SceneNode[][]	{
							{	TutorialDialogAssets.dialogGroup.findElement("btnEnter") }
					});
				break;
			}
			break;
		}
	}
	
	// Fills the first row (shop tabs) and the last row (buy / back) of a mall grid
	private static void setShopFrame(SceneNode[][] buttons) {
		// Tab order matches the columns that the page builders use for their own buttons.
		buttons[0]	= new SceneNode[4];
		buttons[0][0]	= MallAssets.mallGroup.findElement("btnItem");
		buttons[0][1]	= MallAssets.mallGroup.findElement("btnFacelife");
		buttons[0][2]	= MallAssets.mallGroup.findElement("btnBall");
		buttons[0][3]	= MallAssets.mallGroup.findElement("btnBank");
		
		// The bottom row has only two entries, so entering it from column 2 or 3 clamps to column
		// 1.
		buttons[buttons.length-1]	= new SceneNode[2];
		buttons[buttons.length-1][0]	= MallAssets.mallGroup.findElement("btnBuy");
		buttons[buttons.length-1][1]	= MallAssets.mallGroup.findElement("btnBack");
	}
}
