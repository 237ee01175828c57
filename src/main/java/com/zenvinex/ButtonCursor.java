/*
 * Keeps one static keypad cursor that moves over a grid of scene nodes and turns key presses into
 * a click point for ElementStates. reset clears the grid and the key bindings, and it must run
 * before registerKey because the binding lists start out null. setButtons or setButtonsFocused
 * then install a grid and activate the cursor. Each update call consumes presses through
 * KeyPressGuard and moves the row/column position. On Enter, DPAD center or a bound key it sets
 * the click origin, and otherwise it clears the origin to null. draw paints the arrow texture at
 * the current target.
 */
package com.zenvinex;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.welterel.display.ElementStates;
import com.welterel.display.Painter;
import com.welterel.engine.assets.TextureCache;
import com.welterel.engine.scene.SceneNode;
import com.welterel.game.dodgeball.WorldSize;

import java.util.ArrayList;

//This helper provides an arrow cursor to help users to find the buttons in a non-mouse interface
public final class ButtonCursor {
	/**
	 * In grid mode a is the row index and b the column index into buttonGrid; without a grid, a
	 * and b are used as screen coordinates.
	 */
	private static Vector2 cursorPos	= null;
	private static SceneNode[][] buttonGrid	= null;
	/**
	 * Width and height of the arrow texture, loaded on the first reset and kept across later
	 * resets.
	 */
	private static Vector2 cursorOffset	= null;
	private static boolean active	= false;
	
	/**
	 * Parallel lists: keyCodes.get(k) is the key that clicks at cursorPoints.get(k).
	 */
	private static ArrayList keyCodes	= null;
	private static ArrayList cursorPoints	= null;

	public static void reset() {
		buttonGrid	= null;
		cursorPos	= null;
		
		keyCodes	= null;
		cursorPoints	= null;
		
		keyCodes	= new ArrayList();
		cursorPoints	= new ArrayList();
		
		if (cursorOffset == null)	{
			Texture tex	= TextureCache.getTexture("arrow.png");
			cursorOffset	= new Vector2(tex.getWidth() , tex.getHeight());
		}
		
		active	= false;
	}

	public static void setButtons(SceneNode[][] buttons) {
		setButtonsFocused(buttons,0,0);
	}
	
	public static void registerKey(SceneNode node, int key) {
		// A key that is already bound keeps its first point, so later registrations of the same
		// key are ignored.
		if (!keyCodes.contains(key))	{
			keyCodes.add(key);
			// Stores the node's center truncated to whole units; for example, position 100 and
			// size 45 give 122.
			cursorPoints.add(	new Vector2(
					(int)(node.position.a+node.size.a/2),
					(int)(node.position.b+node.size.b/2)
					));
		}
	}

	public static void setButtonsFocused(SceneNode[][] buttons,	int focusY, int focusX) {
			if (buttons==null || buttons.length==0)	{
				buttonGrid	= null;
				cursorPos	= null;
				active	= false;
			} else	{
				// A focus past the end falls back to 0, so focusY 5 on a four-row grid selects row
				// 0; the column check then uses the corrected row.
				if (focusY >= buttons.length)	{
					focusY	= 0;
				}
				
				if (focusX >= buttons[focusY].length)	{
					focusX	= 0;
				}
				
				buttonGrid	= buttons;
				cursorPos	= new Vector2(focusY,focusX);
				active	= true;
			}
	}

	public static void draw() {
		if (NavFlags.cursorVisible && active)	{
			if (buttonGrid!=null)	{
				// The arrow's x is the button's horizontal center, and its y is the vertical
				// center offset by the arrow's height.
				SceneNode target	= buttonGrid[(int)cursorPos.a][(int)cursorPos.b];
				Texture tex	= TextureCache.getTexture("arrow.png");
				Painter.drawImage(tex,
						(int)(target.position.a+target.size.a/2),
						(int)(target.position.b+target.size.b/2-cursorOffset.b));
			} else if(cursorPos != null){
				Texture tex	= TextureCache.getTexture("arrow.png");
				Painter.drawImage(tex,
						(int)(cursorPos.a),
						(int)(cursorPos.b));
			}
		}
	}

	public static void update() {
		if (!NavFlags.cursorVisible)	{
			return;
		}
		
		if (active)	{
			// consumeKeyFully removes the press even for directional keys, so each press moves at
			// most one step.
			if (KeyPressGuard.consumeKeyFully(19))	// DPAD up
			{
				if (buttonGrid!=null)	{
					cursorPos.a	= Math.max(0, cursorPos.a-1);
					// Rows can differ in length, so the column is clamped to the new row's last
					// index; for example, column 2 moving into a one-button row becomes 0.
					if (cursorPos.b >= buttonGrid[(int)cursorPos.a].length)	{
						cursorPos.b	= buttonGrid[(int)cursorPos.a].length-1;
					}
					
					//Jump to the first button of the row if we land on a gap in the grid
					if (buttonGrid[(int)cursorPos.a][(int)cursorPos.b] == null)	{
						cursorPos.b	= 0;
						while(buttonGrid[(int)cursorPos.a][(int)cursorPos.b] == null)	{
							cursorPos.b++;
						}
					}
				} else	{
					// Without a grid the cursor moves freely by 3 units, bounded by the world
					// height minus the arrow height.
					cursorPos.b	= Math.min(WorldSize.worldSize.b-cursorOffset.b, cursorPos.b+3);
				}
			}
			if (KeyPressGuard.consumeKeyFully(20))	{	// DPAD down
				if (buttonGrid!=null)	{
					cursorPos.a	= Math.min(buttonGrid.length-1, cursorPos.a+1);
					if (cursorPos.b >= buttonGrid[(int)cursorPos.a].length)	{
						cursorPos.b	= buttonGrid[(int)cursorPos.a].length-1;
					}
					
					//Jump to the first button of the row if we land on a gap in the grid
					if (buttonGrid[(int)cursorPos.a][(int)cursorPos.b] == null)	{
						cursorPos.b	= 0;
						while(buttonGrid[(int)cursorPos.a][(int)cursorPos.b] == null)	{
							cursorPos.b++;
						}
					}
				} else	{
					cursorPos.b	= Math.max(-cursorOffset.b, cursorPos.b-3);
				}
			}
			if (KeyPressGuard.consumeKeyFully(Input.Keys.LEFT))	{
				if (buttonGrid!=null)	{
					//Left, we use a dynamic loop just in case that there are gaps
					int leftEntry	= (int)Math.max(0,cursorPos.b-1);
					while(leftEntry>=0 && buttonGrid[(int)cursorPos.a][leftEntry]==null)	{
						leftEntry--;
					}
					if (leftEntry>=0)	{
						cursorPos.b	= leftEntry;
					}
				} else	{
					cursorPos.a	= Math.max(0,cursorPos.a-3);
				}
			}
			if (KeyPressGuard.consumeKeyFully(Input.Keys.RIGHT))	{
				if (buttonGrid!=null)	{
					//Right
					int rightEntry	= (int)Math.min(buttonGrid[(int)cursorPos.a].length-1,cursorPos.b+1);
					while(rightEntry<buttonGrid[(int)cursorPos.a].length && buttonGrid[(int)cursorPos.a][rightEntry]==null)	{
						rightEntry++;
					}
					if (rightEntry<buttonGrid[(int)cursorPos.a].length)	{
						cursorPos.b	= rightEntry;
					}
				} else	{
					cursorPos.a	= Math.min(WorldSize.worldSize.a,cursorPos.a+3);
				}
			}
			// A confirm press ends the update here, so key bindings are not checked and the origin
			// is not cleared on this call.
			if (KeyPressGuard.consumeKeyFully(66) || KeyPressGuard.consumeKeyFully(23))	{	// enter or DPAD center
				//Make a finger click
				if (buttonGrid!=null)	{
					SceneNode target	= buttonGrid[(int)cursorPos.a][(int)cursorPos.b];
					// Uses the exact center without truncation, unlike the points stored for
					// registered keys.
					ElementStates.setOrigin(new	Vector2(
							target.position.a+target.size.a/2,
							target.position.b+target.size.b/2));
				} else	{
					ElementStates.setOrigin(new	Vector2(
							cursorPos.a,
							cursorPos.b+cursorOffset.b));
				}
				return;
			}
		}
		
		//Process keys bound to fixed click points
		for(int k=0; k<keyCodes.size(); k++)	{
			if (KeyPressGuard.consumeKeyFully((Integer)keyCodes.get(k)))	{
				ElementStates.setOrigin((Vector2)cursorPoints.get(k));
				return;
			}
		}

		//No key was used, so there is no click point
		ElementStates.setOrigin(null);
	}
}
