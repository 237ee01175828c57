/*
 * Builds the item shop screen into itemShopPack. loadItemShop may first lower ItemShop.itemCount
 * to 6, then sizes every per-item array by that count. It creates pictures, texts, buttons, price
 * frames, selected frames and buy texts positioned from SlotLayout. It adds them kind by kind,
 * with the buy button last. The count change is written to the shared ItemShop field, so any code
 * reading itemCount afterwards sees it.
 */
package com.welterel.game.dodgeball;

import com.zenvinex.NavFlags;
import com.welterel.engine.scene.BasicElement;
import com.welterel.engine.scene.SceneStage;
import com.welterel.engine.scene.StateElement;

public final class ItemShopAssets {
	
	public static SceneStage itemShopPack = null;
	
	public static void loadItemShop() {
		
		// Without the flag only six items are offered.
		if(!NavFlags.altMenuLayout) {
			// This writes the shared count before any array is sized from it; when the flag is set
			// the count keeps its existing value.
			ItemShop.itemCount = 6;
		}
		
		itemShopPack = new SceneStage(DodgeballGame.instance, DodgeballGame.batch);
	
		BasicElement imgItemCount = new BasicElement("imgItemCount", "mall/pack", "itemcount");
		imgItemCount.position = SlotLayout.logoPos.copy();
		// The item count image starts inactive and is added first.
		imgItemCount.active = false;
		
		BasicElement[] imgItemPics = new BasicElement[ItemShop.itemCount];

		for (int i = 0; i < ItemShop.itemCount; i++) {
			// Pictures, texts and buttons pass i+1, so item 0 uses 1 and item 5 uses 6.
			imgItemPics[i] = new BasicElement("imgItemPic_"+Integer.toString(i),"mall/pack", "itempic", i+1);
			imgItemPics[i].position = SlotLayout.footerPos.copy();
			imgItemPics[i].active = false;
		}
		
		BasicElement[] imgItemText = new BasicElement[ItemShop.itemCount];

		for (int i = 0; i < ItemShop.itemCount; i++) {
			imgItemText[i] = new BasicElement("imgItemText_"+Integer.toString(i), "mall/pack", "itemtext", i+1);
			imgItemText[i].position = SlotLayout.mascotPos.copy();
			imgItemText[i].active = false;
		}
		
		StateElement[] btnItem = new StateElement[ItemShop.itemCount];
		
		for (int i = 0; i < ItemShop.itemCount; i++) {
			btnItem[i] = new StateElement("btnItem_"+Integer.toString(i), "mall/pack", "item", i+1, i+1);
			// The SlotLayout slot arrays need at least itemCount entries, or this throws outside
			// the try block.
			btnItem[i].position = SlotLayout.leftColumnSlots[i].copy();
			btnItem[i].size = SlotLayout.wideButtonPos.copy();
		}
	
		StateElement[] btnPriceFrame = new StateElement[ItemShop.itemCount];
		
		for (int i = 0; i < ItemShop.itemCount; i++) {
			btnPriceFrame[i] = new StateElement("btnPriceFrame_"+Integer.toString(i), "mall/pack", "frame", "frame");
			btnPriceFrame[i].position = SlotLayout.rightColumnSlots[i].copy();
			btnPriceFrame[i].size = SlotLayout.smallButtonPos.copy();
		}
		
		BasicElement[] imgSelectedFrame = new BasicElement[ItemShop.itemCount];
		
		for (int i = 0; i < ItemShop.itemCount; i++) {
			imgSelectedFrame[i] = new BasicElement("imgSelectedFrame_"+Integer.toString(i), "mall/pack", "itemselectedframe");
			imgSelectedFrame[i].position = SlotLayout.centerColumnSlots[i].copy();
			imgSelectedFrame[i].active = false;
		}
		
		// Only items 2 to 5 carry a buy text.
		BasicElement[] imgBuyText = new BasicElement[ItemShop.itemCount];
		
		for (int i = 0; i < ItemShop.itemCount; i++) {
			// Entries at other indices stay null in this array.
			if ((i >= 2) && (i <= 5)) {
				imgBuyText[i] = new BasicElement("imgBuyText_"+Integer.toString(i), "mall/pack", "buytext");
				imgBuyText[i].position = SlotLayout.lowerSlots[i].copy();
				imgBuyText[i].active = false;
			}
		}
		
		StateElement btnBuy = new StateElement("btnBuy", "mall/pack", "buy", "buypressed");
		btnBuy.position = ScreenLayout.topRightPos.copy();
		btnBuy.size = ScreenLayout.leftPanelPos.copy();
		btnBuy.clickSound = "audio/buttonclicked.mp3";
		btnBuy.active = false;
		
		// A failing add prints its stack trace and skips everything after it.
		try {
			itemShopPack.addElement(imgItemCount);
			for (int i = 0; i < ItemShop.itemCount; i++) {
				itemShopPack.addElement(imgItemPics[i]);
			}
			for (int i = 0; i < ItemShop.itemCount; i++) {
				itemShopPack.addElement(imgItemText[i]);
			}
			for (int i = 0; i < ItemShop.itemCount; i++) {
				itemShopPack.addElement(btnItem[i]);
			}
			for (int i = 0; i < ItemShop.itemCount; i++) {
				itemShopPack.addElement(btnPriceFrame[i]);
			}
			for (int i = 0; i < ItemShop.itemCount; i++) {
				itemShopPack.addElement(imgSelectedFrame[i]);
			}
			for (int i = 0; i < ItemShop.itemCount; i++) {
				// With itemCount 6, indices 0 to 5 reach here and only 2, 3, 4 and 5 are added,
				// the four entries built above.
				if (!(i == 0) && !(i == 1) && !(i == 6)) {
					itemShopPack.addElement(imgBuyText[i]);
				}
			}
			itemShopPack.addElement(btnBuy);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
