/*
 * Keeps stages and their steps in a static map and tracks the current stage and step. addStage
 * registers a stage with a null step list, and addStep needs that stage first and creates the list
 * on its first step. gotoStep moves within the current stage, while gotoStage may also switch
 * stage. Both throw IndexOutOfBoundsException before changing anything if the target is not
 * registered. After a move, screen buttons are set for the new position, then fireChange reports
 * the old and new values to the listener when one is set.
 */
package com.welterel.display;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.zenvinex.ScreenButtons;
import com.welterel.engine.event.AppEventListener;
import com.welterel.engine.event.ScoreEvent;

/**
 * 阶段与步骤流程控制
 */
public final class StageTracker {
	/** 各阶段的步骤列表 */
	private static ObjectMap stepsByStage = new ObjectMap();

	/**
	 * 当前阶段序号. 
	 * 
	 * 如果为 <code>null</code> 表示没有阶段. 否则为已存在的阶段序号.
	 */
	private static Integer currentStage = null;

	/**
	 * 当前步骤序号. 
	 * 
	 * 如果为 <code>null</code> 表示没有步骤. 否则为阶段下已存在的步骤序号.
	 */
	private static Integer currentStep = null;

	/**
	 * 阶段与步骤改变事件监听器
	 */
	private static AppEventListener listener = null;

	/**
	 * 获得当前阶段序号
	 */
	public static Integer getCurrentStage() {
		return currentStage;
	}

	/**
	 * 创建阶段
	 * 
	 * @param stage
	 *            阶段序号
	 */
	public static void addStage(final int stage) {
		if(!stepsByStage.containsKey(stage)) {
			// A null value marks a stage with no steps yet; adding a stage again keeps its
			// existing list.
			stepsByStage.put(stage, null);
		}
	}

	/**
	 * 创建步骤
	 * 
	 * @param stage
	 *            阶段序号
	 * @param step
	 *            步骤序号
	 */
	public static void addStep(final int stage, final int step) {
		if (!stepsByStage.containsKey(stage)) {
			throw new IndexOutOfBoundsException();
		}

		Array steps = (Array) stepsByStage
				.get(stage);
		// The first step added to a stage replaces the null placeholder with a new list.
		if (steps == null) {
			steps = new Array();
			stepsByStage.put(stage, steps);
		} else {
			if (steps.a(step, false)) {
				// 步骤已存在
				return;
			}
		}

		steps.a(Integer.valueOf(step));
	}

	/**
	 * 触发改变事件
	 * 
	 * @param oldStage
	 *            原始阶段序号
	 * @param oldStep
	 *            原始步骤序号
	 * @param stage
	 *            跳转阶段序号
	 * @param step
	 *            跳转步骤序号
	 */
	private static void fireChange(final Integer oldStage,
			final Integer oldStep, final Integer stage, final Integer step) {
		if (listener == null) {
			return;
		}

		final ScoreEvent evt = new ScoreEvent(listener, oldStage, oldStep,
				stage, step);
		listener.onEvent(evt);
	}

	/**
	 * 获得当前步骤序号
	 */
	public static Integer getCurrentStep() {
		return currentStep;
	}

	/**
	 * 跳转到阶段下的某个步骤，当前阶段下
	 * 
	 * @param step
	 *            步骤序号
	 */
	public static void gotoStep(final int step) {
		// 阶段不存在
		if (currentStage == null) {
			throw new IndexOutOfBoundsException("阶段不存在");
		}

		Array steps = (Array) stepsByStage
				.get(currentStage);
		// A stage registered without any steps has a null list, so it is rejected here the same
		// way as a missing step.
		if (steps == null || !steps.a(step, false)) {
			throw new IndexOutOfBoundsException("步骤不存在");
		}

		// The old step is read before the assignment so the event can report the move; the stage
		// stays the same.
		final Integer oldStep = currentStep;

		currentStep = step;
		
		ScreenButtons.setScreenButtons(currentStage, currentStep);

		fireChange(currentStage, oldStep, currentStage, currentStep);
	}

	/**
	 * 跳转到阶段下的某个步骤
	 * 
	 * @param stage
	 *            阶段序号
	 * @param step
	 *            步骤序号
	 */
	public static void gotoStage(final int stage, final int step) {
		if (!stepsByStage.containsKey(stage)) {
			throw new IndexOutOfBoundsException("阶段不存在");
		}

		Array steps = (Array) stepsByStage
				.get(stage);
		if (steps == null || !steps.a(step, false)) {
			throw new IndexOutOfBoundsException("步骤不存在");
		}

		// On the first call both old values are null, and the event carries them as null.
		final Integer oldStage = currentStage;
		final Integer oldStep = currentStep;

		currentStage = stage;
		currentStep = step;
		
		// Buttons are set before fireChange runs, so a listener sees them already updated.
		ScreenButtons.setScreenButtons(currentStage, currentStep);

		fireChange(oldStage, oldStep, currentStage, currentStep);
	}
}
