/*
 * Holds a list of uniquely named scene nodes, turns pointer state into element events and draws
 * each node through Painter. The constructor installs the given batch into Painter and picks a
 * random handle that ElementStates does not already report as activated. updateTouch uses that
 * handle each frame to read, reset and refresh per-stage touch state. It fires ElementEvent 200
 * when hover starts and 300 when it ends, and it fires 300 then 100 when both recorded points fall
 * inside one StateElement. render walks the children in list order and picks an image for each
 * element's kind and hover or pressed state.
 */
package com.welterel.engine.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.graphics.a;
import com.zenvinex.NavFlags;
import com.welterel.engine.event.AppEvent;
import com.welterel.engine.event.AppEventListener;
import com.welterel.engine.event.ElementEvent;
import com.welterel.engine.assets.AudioCache;
import com.welterel.engine.assets.SpriteCache;
import com.welterel.engine.assets.TextureCache;
import com.welterel.display.ElementStates;
import com.welterel.display.Painter;
import com.welterel.display.Viewport;
import lombok.SneakyThrows;

/** 场景舞台 */
public final class SceneStage {

    /**
     * Created by the first addElement. While it is null, updateTouch and render return at once.
     */
    public Array children = null;

    /**
     * When true, only updateTouch stops; render still draws.
     */
    public boolean paused = false;
    public Object userData = null;

    /**
     * Random identifier under which ElementStates keeps this stage's touch state.
     */
    private int handle = 0;

    private AppEventListener listener = null;
    /**
     * First point of a gesture, stored on an entering report and cleared after a click fires.
     */
    private Vector2 primaryRect = null;
    /**
     * Second point, stored on an exiting report; a click needs both points inside the same
     * element.
     */
    private Vector2 secondaryRect = null;

    /**
     * The textures that kind-0 elements draw, made once per file and kept for later frames.
     */
    private static ObjectMap fileTextures = new ObjectMap();

    /**
     * Keyed by FileHandle, so each distinct key creates one Texture that is kept, because nothing
     * in this class removes entries.
     */
    private static Texture textureOf(FileHandle file) {
        if (!fileTextures.containsKey(file)) { fileTextures.put(file, new Texture(file)); }
        return (Texture) fileTextures.get(file);
    }

    /**
     * 初始化场景舞台
     * @param listener 事件侦听器
     * @param atlas    交给 Painter 的绘制对象
     */
    public SceneStage(AppEventListener listener, SpriteBatch atlas) {
        this.listener = listener;
        // Painter.batch is static, so constructing another stage replaces the batch used for all
        // drawing.
        Painter.batch = atlas;

        // Draws random handles until ElementStates reports one as not activated, so this stage
        // does not share state with a handle already in use.
        do {
            handle = Viewport.random.nextInt(Integer.MAX_VALUE);
        } while(ElementStates.isActivated(handle));
    }

    /**
     * 触发事件监听器
     * @param event 事件
     */
    private void fireEvent(AppEvent event) {
        // Events go only to the listener given at construction; without one they are dropped.
        if (listener != null) { listener.onEvent(event); }
    }

    /**
     * 坐标参照转换（OpenGL左下原点→应用程序左上原点）
     * @param element 场景元素
     */
    public static Rectangle toScreenRect(SceneNode element) {
        // Allocates a new Rectangle on every call, so updateTouch creates one for each visible,
        // active StateElement in each frame. A null element yields null.
        return (element == null ? null : new Rectangle(element.position.a, Viewport.designSize.b - element.position.b - element.size.b, element.size.a, element.size.b));
    }

    /**
     * 查找元素
     * @param name 元素名称
     * @return 找到的元素实例，未找到时为 null
     */
    public final SceneNode findElement(String name) {
        // Compares with equals on each child's name, so the lookup name may be null but a stored
        // child's name must not be. It returns the first match, or null when there are no children
        // or no name matches.
        int index = -1;
        if (children != null) {
            for (int i = 0; i < children.b; i++) {
                SceneNode element = (SceneNode) children.a(i);
                if (element.name.equals(name)) { index = i; break; }
            }
        }
        return (index >= 0 ? (SceneNode) children.a(index) : null);
    }

    /**
     * 更新触摸事件
     */
    public final void updateTouch() {
        // Returns before the handle is activated, so in paused or empty frames ElementStates
        // receives neither activate nor refreshState.
        if (paused == true || children == null || children.b == 0) return;
        ElementStates.activate(handle);

        // An entering report starts a new gesture by storing the first point and dropping any old
        // second point. An exiting report stores only the second point.
        if (ElementStates.isEntering(handle)) {
            primaryRect = ElementStates.getScreenPosition(handle).a();
            secondaryRect = null;
        } else if (ElementStates.isExiting(handle)) {
            secondaryRect = ElementStates.getScreenPosition(handle).a();
        }

        // With the cursor flag set and a departing report, both points become the same current
        // position, so a single position inside an element counts as a click.
        if (NavFlags.cursorVisible == true && ElementStates.isDeparting(handle)) { primaryRect = ElementStates.getScreenPosition(handle).a(); secondaryRect = primaryRect;}

        //Hover detection for each element.
        for (int i = 0; i < children.b; i++) {
            SceneNode element = (SceneNode) children.a(i);
            // Hidden or inactive children neither hover nor click.
            if (element == null || element.visible == false || !(element.active)) continue;

            // Exact class comparison, so subclasses of StateElement are not hit-tested.
            if (element.getClass() == StateElement.class) {
                StateElement shared = (StateElement) element;
                Rectangle tempRect = toScreenRect(element);

                // Click case. It fires 300 before 100, plays the click sound, clears the hover
                // state and both points, resets the handle state and leaves the loop, so each call
                // fires at most one click.
                if (primaryRect != null && secondaryRect != null && Viewport.containsPoint(primaryRect.a, primaryRect.b, tempRect) && Viewport.containsPoint(secondaryRect.a, secondaryRect.b, tempRect)) {

                    fireEvent(new ElementEvent(this, 300, this, element.name));
                    fireEvent(new ElementEvent(this, 100, this, element.name));

                    if (shared.clickSound != null) { AudioCache.playSound(shared.clickSound); }
                    shared.hovered = false;
                    primaryRect = null;
                    secondaryRect = null;

                    ElementStates.reset(handle);
                    break;
                } else if (Gdx.input.isTouched()) {
                    boolean previous = shared.hovered;
                    boolean matchFound = false;

                    //Check if the pointer is within bounds.
                    if (primaryRect != null) {
                        Vector2 pos = new Vector2(Gdx.input.getX(), Gdx.input.getY());
                        // The raw input position and the first point must both lie inside the
                        // converted rectangle. Without a first point, matchFound stays false and
                        // any hover ends.
                        matchFound = (Viewport.containsPoint(primaryRect.a, primaryRect.b, tempRect) && Viewport.containsPoint(pos.a, pos.b, tempRect));
                    }
                    shared.hovered = matchFound;

                    // Events fire only on changes: false to true gives 200 and the hover sound,
                    // and true to false gives 300. An unchanged state fires nothing.
                    if (shared.hovered == true && previous == false) {
                        fireEvent(new ElementEvent(this, 200, this, element.name));
                        if (shared.hoverSound != null) { AudioCache.playSound(shared.hoverSound); }
                    } else if (shared.hovered == false && previous == true) {
                        fireEvent(new ElementEvent(this, 300, this, element.name));
                    }
                }
            }
        }
        // Also runs after a click breaks out of the loop, so in that case it follows the reset.
        ElementStates.refreshState(handle);
    }

    /**
     * 添加一个新的场景元素
     * @param element 要添加到舞台的元素
     */
    @SneakyThrows
    public final void addElement(SceneNode element) {
        // A null element is ignored.
        if (element == null) return;
        if (children == null) { children = new Array(); }
        // A duplicate name throws a checked Exception, rethrown unchecked by SneakyThrows, before
        // owner is set or the element is added.
        if (findElement(element.name) != null) { throw new Exception("已经存在名称相同的元素"); }

        element.owner = this;
        children.a(element);
        children.c();
    }

    /**
     * 渲染整个场景
     */
    public final void render() {
        // Draws nothing for an empty or missing child list.
        if (children == null || children.b == 0) return;

        for (int i = 0; i < children.b; i++) {
            SceneNode element = (SceneNode) children.a(i);
            // Inactive children are skipped; hidden ones are still drawn below.
            if (element == null || element.active == false) continue;

            // A hidden element first flushes the pending batch unless it is a StateElement with an
            // overlay. Neither branch below checks visible, so the element is drawn afterwards
            // anyway.
            if (element.visible == false && !(element.getClass() == StateElement.class && ((StateElement)element).hasOverlay)) {
                Painter.flushBatch();
            }

            // Exact class comparison, so subclasses of either element type draw nothing.
            if (element.getClass() == BasicElement.class) {
                BasicElement shared = (BasicElement)element;

                // Kinds outside 0 to 3 draw nothing. Within each kind, visible2 true draws at
                // natural size and false stretches the source into the node's size.
                switch (shared.kind) {
                    case 0:
                        // The texture is created on the first draw and reused in later frames.
                        Texture tex = textureOf(shared.texture);
                        if (shared.visible2 == true) {
                            Painter.drawImage(tex, shared.position.a, shared.position.b);
                        } else {
                            Painter.drawImageRect(tex, shared.position.a, shared.position.b, shared.size.a, shared.size.b, 0,0,tex.getWidth(),tex.getHeight());
                        }
                        break;
                    case 1:
                        TextureRegion spr = shared.sprite;
                        if (shared.visible2 == true) {
                            Painter.drawSprite(spr, shared.position.a, shared.position.b);
                        } else {
                            // The source rectangle is the region's own bounds within its texture,
                            // so only that region is stretched.
                            Painter.drawImageRect(spr.getTexture(), shared.position.a, shared.position.b, shared.size.a, shared.size.b, spr.getRegionX(),spr.getRegionY(),spr.getRegionWidth(),spr.getRegionHeight());
                        }
                        break;
                    case 2:
                        // TextureCache loads the texture on the first draw.
                        Texture tex1 = TextureCache.getTexture(shared.texturePath);
                        if (shared.visible2 == true) {
                            Painter.drawImage(tex1, shared.position.a, shared.position.b);
                        } else {
                            Painter.drawImageRect(tex1, shared.position.a, shared.position.b, shared.size.a, shared.size.b, 0,0,tex1.getWidth(),tex1.getHeight());
                        }
                        break;
                    case 3:
                        if (shared.visible2 == true) {
                            if (shared.indexed == true) {
                                // Indexed elements draw the stored frame of the region; the others
                                // draw the region by name alone.
                                Painter.drawText(shared.sheetPath, shared.regionName, shared.frame, shared.position);
                            } else {
                                Painter.drawTextAt(shared.sheetPath, shared.regionName, shared.position);
                            }
                        } else {

                            if (shared.indexed == true) {
                                // getSprite loads the atlas if needed. findRegion returns null
                                // when no region matches, and that value is passed on to Painter.
                                Painter.drawTextureScaled(SpriteCache.getSprite(shared.sheetPath).findRegion(shared.regionName, shared.frame), shared.position.a, shared.position.b, shared.size.a, shared.size.b);
                            } else {
                                Painter.drawTextureScaled(SpriteCache.getSprite(shared.sheetPath).findRegion(shared.regionName), shared.position.a, shared.position.b, shared.size.a, shared.size.b);
                            }
                        }
                        break;
                }

            } else if (element.getClass() == StateElement.class) {

                StateElement shared = (StateElement) element;
                // Precedence: a hidden StateElement with an overlay draws its pressed image,
                // otherwise a hovered one draws its hover image, otherwise its idle image. visible
                // alone never suppresses drawing.
                if (shared.visible == false && shared.hasOverlay == true) {
                    switch (shared.kind) {
                        case 0:
                            Painter.drawImage(textureOf(shared.pressedTexture), shared.position.a, shared.position.b);
                            break;
                        case 1:
                            Painter.drawSprite(shared.pressedSprite, shared.position.a, shared.position.b);
                            break;
                        case 2:
                            Painter.drawImage(TextureCache.getTexture(shared.pressedPath), shared.position.a, shared.position.b);
                            break;
                        case 3:
                            // Grid elements pick a frame of regionName; the others draw a named
                            // region, here activeRegion.
                            if (shared.isGrid == true) {
                                Painter.drawText(shared.sheetPath, shared.regionName, shared.pressedFrame, shared.position);
                            } else {
                                Painter.drawTextAt(shared.sheetPath, shared.activeRegion, shared.position);
                            }
                            break;
                    }
                } else if (shared.hovered == true) {
                    switch (shared.kind) {
                        case 0:
                            Painter.drawImage(textureOf(shared.hoverTexture), shared.position.a, shared.position.b);
                            break;
                        case 1:
                            Painter.drawSprite(shared.hoverSprite, shared.position.a, shared.position.b);
                            break;
                        case 2:
                            Painter.drawImage(TextureCache.getTexture(shared.hoverPath), shared.position.a, shared.position.b);
                            break;
                        case 3:
                            if (shared.isGrid == true) {
                                Painter.drawText(shared.sheetPath, shared.regionName, shared.hoverFrame, shared.position);
                            } else {
                                // Non-grid elements keep their hover image as a separate region
                                // name.
                                Painter.drawTextAt(shared.sheetPath, shared.hoverRegion, shared.position);
                            }
                            break;
                    }
                } else {
                    switch (shared.kind) {
                        case 0:
                            Painter.drawImage(textureOf(shared.idleTexture), shared.position.a, shared.position.b);
                            break;
                        case 1:
                            Painter.drawSprite(shared.idleSprite, shared.position.a, shared.position.b);
                            break;
                        case 2:
                            Painter.drawImage(TextureCache.getTexture(shared.idlePath), shared.position.a, shared.position.b);
                            break;
                        case 3:

                            if (shared.isGrid == true) {
                                Painter.drawText(shared.sheetPath, shared.regionName, shared.idleFrame, shared.position);
                            } else {
                                // For non-grid elements, regionName holds the idle region.
                                Painter.drawTextAt(shared.sheetPath, shared.regionName, shared.position);
                            }
                            break;
                    }
                }
            }
            // Runs once for each active child after its drawing, whatever its class.
            Painter.setProjection(a.a);
        }
    }
}
