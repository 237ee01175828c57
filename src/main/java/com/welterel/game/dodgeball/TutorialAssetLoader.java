package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.welterel.display.Stopwatch;
import com.welterel.engine.animation.Animation;
import com.welterel.engine.animation.AnimationCache;
import com.welterel.engine.animation.Frame;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;

public final class TutorialAssetLoader {
	/**
	 * The prompt timer of each lesson (steps 0 to 5); its prompt leads on to the next lesson. 804 is
	 * the wand's, so lesson 5 takes the alarm clock's 806, which the clock restarts.
	 */
	public static final int[] lessonTimers = {800, 801, 802, 803, 805, 806};

	/**
	 * Loads what loadTutorialAssets releases, builds the tutorial's animations as GameLogic.loadAssets
	 * builds their game twins, and starts lesson 0.
	 */
	public static void enterTutorial() {
		SpriteCache.loadSprite("tutorial/pack");
		AudioCache.preloadSound("audio/bounce.mp3");
		AudioCache.preloadSound("audio/item.mp3");
		AudioCache.preloadSound("audio/impact.mp3");
		AudioCache.preloadSound("audio/break.mp3");

		// the paddle standing (301), running right (321) and left (331)
		build(1000, "charstop", true, 200, 0, 1, 360, 30, false, null);
		build(1001, "charright", true, 261, 0, 1, 360, 30, false, null);
		build(1002, "charright", true, 261, 0, 1, 360, 30, true, null);
		// shield (601), shield break (602), life up (607), life down (608), speed-up (609), magic (900)
		build(2001, "protect", true, 125, 1, 4, 0, 0, false, null);
		build(2002, "pbreak", false, 125, 1, 4, 0, 0, false, "audio/break.mp3");
		build(2003, "lifeup", false, 125, 1, 3, 0, 0, false, null);
		build(2004, "lifedown", false, 125, 1, 2, 0, 0, false, null);
		build(2005, "speedup", true, 125, 1, 2, 0, 0, false, null);
		build(1500, "splashscreen", true, 125, 1, 2, 20, 15, false, "audio/break.mp3");
		// Nothing plays 1400, 2006 and 2007, so they stay empty.
		for (int key : new int[] {1400, 2006, 2007}) {
			Animation anim = new Animation();
			anim.cacheKey = key;
			AnimationCache.put(key, anim);
		}

		GameplayLogic.balls = new Array<Ball>();
		GameplayLogic.items = new Array<Item>();
		GameplayLogic.initEffects();
		GameplayLogic.resetGame();
		// resetGame stops the standing animation that initEffects started.
		GameplayLogic.paddleEffects.restart(1000);
		startLesson(0);
	}

	/**
	 * Starts the lesson's prompt timer with the fixed tutorial ball in play (prompt 0 clears it).
	 * Keys 1 and 2 click where the wand and the alarm clock sit; their hot-key twins take those
	 * clicks in lessons 4 and 5.
	 */
	public static void startLesson(int lesson) {
		TutorialAssets.hotKeyGroup.findElement("btnMagicWandHotKey").active = lesson == 4;
		TutorialAssets.hotKeyGroup.findElement("btnBallSpeedDownHotKey").active = lesson == 5;
		Stopwatch.start(lessonTimers[lesson], true);
		GameplayLogic.balls.a(new Ball((byte) 0));
	}

	/**
	 * Frames first to last of the region in "tutorial/pack"; the sound plays with the first.
	 */
	private static void build(int key, String region, boolean looping, int frameLength, int first, int last,
			float x, float y, boolean flipX, String sound) {
		Animation anim = new Animation();
		anim.cacheKey = key;
		anim.looping = looping;
		anim.atlasPath = "tutorial/pack";
		anim.regionKey = region;
		anim.fixedFrameLength = true;
		anim.frameLength = frameLength;
		anim.position = new Vector2(x, y);
		for (int i = first; i <= last; i++) {
			Frame f = new Frame(anim);
			f.regionIndex = i;
			f.flipX = flipX;
			if (i == first) {
				f.soundKey = sound;
			}
			anim.frames.a(f);
		}
		anim.updateFrameTimes();
		AnimationCache.put(key, anim);
	}

	/**
	 * Despite its name, it only releases resources. The bounce, item, impact and break sounds are
	 * also unloaded by AssetPreloader.preloadAssets.
	 */
	public static void loadTutorialAssets() {
		// unload sprite pack
		SpriteCache.disposeSprite("tutorial/pack");
		
		// unloading sound assets
		AudioCache.unloadSound("audio/bounce.mp3");
		AudioCache.unloadSound("audio/item.mp3");
		AudioCache.unloadSound("audio/impact.mp3");
		AudioCache.unloadSound("audio/break.mp3");
		
		// evicting tutorial animations
		AnimationCache.remove(1000);
		AnimationCache.remove(1002);
		AnimationCache.remove(1001);
		AnimationCache.remove(2001);
		AnimationCache.remove(2002);
		AnimationCache.remove(2003);
		AnimationCache.remove(2004);
		AnimationCache.remove(2005);
		
		AnimationCache.remove(1500);
		AnimationCache.remove(1400);
	}
}
