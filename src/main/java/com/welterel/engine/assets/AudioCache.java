/*
 * Keeps static, name-keyed caches of libGDX Sound and Music objects so that each audio file is
 * created once and then reused. loadSound and loadMusic return the cached object or, when asked,
 * create one from the internal file at the base path plus the name. The play methods always ask to
 * create, while stopMusic only looks up, so stopping never loads a track. Two static mute flags
 * gate playing, and unloadSound removes and disposes a sound.
 */
package com.welterel.engine.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/** 
 * 音频缓存
 * @usage 实现了内存管理，主要用来管理声音和音乐
 */
public final class AudioCache {

    //Cache of loaded sounds.
    private static ObjectMap sounds = new ObjectMap();

    //Cache of loaded music.
    private static ObjectMap music = new ObjectMap();

    private static ObjectMap sounds2 = new ObjectMap();

    private static ObjectMap music2 = new ObjectMap();

    /**
     * When true, playSound returns at once without loading anything.
     */
    public static boolean muteSound = false;
    /**
     * Only playMusic checks this flag, so stopMusic still stops a muted track.
     */
    public static boolean muteMusic = false;

 
    /**
     * 加载声音的实例
     * param sound 声音名
     * param isLastPlayed 未缓存时是否加载
     */
    public static Sound loadSound(String sound, boolean isLastPlayed) {

        Sound retValue = null;
        // Returns null for a null name, for an uncached name when isLastPlayed is false, or when
        // creation throws. The exception is swallowed and nothing is cached, so a later call tries
        // again.
        if (sound != null) {
            if (sounds.containsKey(sound)) {
                retValue = (Sound) sounds.get(sound);
            } else if (isLastPlayed) {
                try {
                    // The file path is the base path followed by the name, but the cache key stays
                    // the bare name.
                    Sound snd = Gdx.audio.newSound(Gdx.files.internal(AssetPaths.getBasePath()+sound));
                    if (snd != null) {
                        sounds.put(sound, snd);
                        retValue = snd;
                    }
                } catch (Exception err) { }
            }
        }
        return retValue;
    }

    /**
     * 预加载声音
     * param sound 声音名
     */
    public static void preloadSound(String sound) {
        // Stores only a name that is absent, so preloading twice keeps the first instance.
        if (sound != null && sounds.containsKey(sound) == false)
            sounds.put(sound, Gdx.audio.newSound(Gdx.files.internal(sound)));
    }

   
    /**
     * 加载音乐实例
     * param track 音乐名
     * param isLastPlayed 未缓存时是否加载
     */
    public static Music loadMusic(String track, boolean isLastPlayed) {

        Music retValue = null;
        if (track != null) {
            if (music.containsKey(track)) {
                retValue = (Music) music.get(track);
            } else if (isLastPlayed) {
                try {
                    Music trk = Gdx.audio.newMusic(Gdx.files.internal(AssetPaths.getBasePath()+track));
                    if (trk != null) {
                        music.put(track, trk);
                        retValue = trk;
                    }
                } catch (Exception err) { }
            }
        }
        return retValue;
    }

    /** 
     * 卸载声音
     * param sound 要声音卸载的名称
     */
    public static void unloadSound(String sound) {
        // Removes the entry before disposing it; a null or unknown name does nothing.
        if (sound != null && sounds.containsKey(sound)) {
            Sound snd = (Sound) sounds.get(sound);
            sounds.remove(sound);
            snd.dispose();
        }
    }

    /**
     * 预加载音乐
     * param track 音乐名
     */
    public static void preloadMusic(String track) {
        // Unlike loadMusic, an exception thrown while creating the track reaches the caller.
        if (track != null && music.containsKey(track) == false) {
            music.put(track, Gdx.audio.newMusic(Gdx.files.internal(AssetPaths.getBasePath()+track)));
        }
    }

    /** 
     * 开始播放音乐
     * param track 音乐名
     */
    public static void playMusic(String track) {
        if (track != null && muteMusic == false) {
            // The first play of a name creates the track and caches it.
            Music music = loadMusic(track, true);
            if (music != null) {
                music.d();
                music.play();
            }
        }
    }

    /** 
     * 开始音乐
     * param track 音乐名
     */
    public static void startMusic(String track) { playMusic(track); }

    /** 
     * 播放声音
     * param sound 声音名
     */
    public static void playSound(String sound) {
        if (sound != null && muteSound == false) {
            Sound snd = loadSound(sound, true);
            if (snd != null) { snd.play(); }
        }
    }

    /** 
     * 停止音乐
     * param track 音乐名
     */
    public static void stopMusic(String track) {
        if (track != null) {
            // Passing false means a track that was never loaded stays unloaded and nothing is
            // stopped.
            Music music = loadMusic(track, false);
            if (music != null) { music.stop(); }
        }
    }
}
