package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;

/**
 * Stand-in for libGDX's backends.android.AndroidApplication: the activity is the application and its graphics,
 * files and audio. onCreate installs the services into Gdx and f; a(listener) (initialize) shows a view of the
 * frame bitmap, calls create() and resize() once the view has a size, then render() every 16 ms on the main looper.
 */
public class AndroidApplication extends Activity implements Application, Graphics, Files, Audio {
	/** The picture the SpriteBatch draws on; the view's size. */
	public Bitmap frame;
	private final AndroidInput input = new AndroidInput();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frameTask = this::frame;
	private ApplicationListener listener;
	private View view;
	private int width, height;
	private float delta;
	private long lastNanos;
	private boolean created, resumed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gdx.app = this;
		Gdx.graphics = this;
		Gdx.audio = this;
		Gdx.files = this;
		Gdx.input = input;
	}

	public void initialize(ApplicationListener listener) {
		this.listener = listener;
		view = new FrameView(this);
		setContentView(view);
	}

	public ApplicationListener getApplicationListener() {
		return listener;
	}

	private void sized(int w, int h) {
		if (w <= 0 || h <= 0) return;
		width = w;
		height = h;
		frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		if (!created) {
			created = true;
			lastNanos = System.nanoTime();
			listener.create();
			listener.resize(w, h);
			loop();
		} else {
			listener.resize(w, h);
		}
	}

	private void loop() {
		handler.removeCallbacks(frameTask);
		if (created && resumed) handler.postDelayed(frameTask, 16);
	}

	private void frame() {
		long now = System.nanoTime();
		delta = (now - lastNanos) / 1e9f;
		lastNanos = now;
		listener.render();
		view.invalidate();
		handler.postDelayed(frameTask, 16);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		if (created) {
			lastNanos = System.nanoTime();
			listener.resume();
		}
		loop();
	}

	@Override
	protected void onPause() {
		resumed = false;
		handler.removeCallbacks(frameTask);
		if (created) listener.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(frameTask);
		if (created) listener.dispose();
		super.onDestroy();
	}

	/** Keys go to the input (and its processor); BACK reaches the activity too unless it is caught. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		input.key(keyCode, true);
		return keyCode == KeyEvent.KEYCODE_BACK && !input.catchBack ? super.onKeyDown(keyCode, event) : true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		input.key(keyCode, false);
		return keyCode == KeyEvent.KEYCODE_BACK && !input.catchBack ? super.onKeyUp(keyCode, event) : true;
	}

	@Override
	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public float getDeltaTime() {
		return delta;
	}

	@Override
	public FileHandle internal(String path) {
		return new FileHandle(getAssets(), path);
	}

	@Override
	public Sound newSound(FileHandle file) {
		return new AndroidSound(file);
	}

	@Override
	public Music newMusic(FileHandle file) {
		return new AndroidMusic(file);
	}

	/** Shows the frame bitmap and passes on touches and its size. */
	private final class FrameView extends View {
		FrameView(Context context) {
			super(context);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			sized(w, h);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (frame != null) canvas.drawBitmap(frame, 0, 0, null);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			input.touch(event);
			return true;
		}
	}
}
