/*
 * Keeps one shared audio player and one microphone recorder in static fields and reports their
 * outcome through AudioCallback. playUri and playPath start playback, which ends by its completion
 * listener, by stopPlayback or by a failure; each of these releases the player and calls
 * finishPlaying. Recording is timed by a main-thread Handler that ticks each second, reports
 * progress and ends the recording itself after 60 ticks; cancelRecording or a start failure ends
 * it sooner. audioPath keeps the last recorded or played file for getAudioPath and
 * getAudioDuration.
 */
package com.ixtezo.huiying.utils;

import logging.LogUtils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 音频播放/录制控制器。
 * <p>
 * 以单例对象形式集中管理播放 (player) 与录制 (recorder) 两个 {@link MediaPlayer}/{@link MediaRecorder} 句柄，
 * 配合 {@link AudioCallback} 回调录制时长与结束状态。
 * 录制时长由内部 Handler 按秒计时，满 60 秒会自动停止并回调结束。
 */
public final class AudioController {
    
    public static MediaPlayer player;
    public static AudioCallback playCallback;
    public static AudioCallback recordCallback;
    public static MediaRecorder recorder;
    public static String audioPath;
    public static int recordSeconds;
    public static final AudioController INSTANCE = new AudioController();
    
    public static final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Each tick adds a second and reports it in milliseconds, e.g. the third tick sends
            // onProgress(3000). The 60th tick releases the recorder, sends onFinished(true), drops
            // the callback and schedules nothing more.
            if (msg.what == 0) {
                recordSeconds++;
                AudioCallback callback = recordCallback;
                if (callback != null) {
                    callback.onProgress(((long) recordSeconds) * 1000);
                }
                if (recordSeconds == 60) {
                    INSTANCE.releaseRecorder();
                    INSTANCE.finishRecording(true);
                    recordCallback = null;
                    return;
                }
                // 对齐到下一个整秒
                long now = SystemClock.uptimeMillis();
                sendEmptyMessageAtTime(0, now + (1000 - now % 1000));
            }
        }
    };
    
    public interface AudioCallback {
        
        void onFinished(boolean success);
        
        /**
         * Empty by default, so a callback needs only onFinished; only the recording timer calls
         * it.
         */
        default void onProgress(long milliseconds) {
        }

        abstract class AudioCallbackDefaults {
            public static void dispatchProgress(AudioCallback callback, long milliseconds) {
            }
        }
        
    }

    public static final void onFilePlayCompleted(MediaPlayer mediaPlayer) {
        LogUtils.info("播放完成");
        AudioController controller = INSTANCE;
        controller.releasePlayer();
        controller.finishPlaying(true);
    }

    public static final void onSoundPlayCompleted(MediaPlayer mediaPlayer) {
        LogUtils.info("播放完成");
        AudioController controller = INSTANCE;
        controller.releasePlayer();
        controller.finishPlaying(true);
    }
    
    public static int getAudioDuration() {
        if (TextUtils.isEmpty(audioPath)) {
            return 0;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration();
            // Anything under one second counts as 0, and longer durations get 500 ms added, e.g.
            // 999 → 0 and 2600 → 3100. An empty path or any failure also yields 0, and the
            // temporary player is always released.
            if (duration < 1000) {
                duration = 0;
            } else {
                duration += 500;
            }
            return duration >= 0 ? duration : 0;
        } catch (Exception exception) {
            LogUtils.error("getDuration failed ==>> " + exception.getMessage());
            return 0;
        } finally {
            mediaPlayer.release();
        }
    }

    public static String getAudioPath() {
        return TextUtils.isEmpty(audioPath) ? "" : audioPath;
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }
    
    /**
     * Only drops the player reference and leaves playCallback set; callers release the player
     * before calling this.
     */
    public static void finishPlaying(boolean success) {
        if (playCallback != null) {
            playCallback.onFinished(success);
        }
        player = null;
    }

    /**
     * Likewise only clears the recorder reference, so the recorder must already be released.
     */
    public static void finishRecording(boolean success) {
        if (recordCallback != null) {
            recordCallback.onFinished(success);
        }
        recorder = null;
    }

    public static void playUri(Context context, String uri, AudioCallback callback) {
        // The callback is stored before the try so that a failed open or prepare still reaches it
        // as onFinished(false). The earlier player is stopped silently, since its callback was
        // already replaced.
        playCallback = callback;
        try {
            releasePlayer();
            player = new MediaPlayer();
            player.setDataSource(context, Uri.parse(uri));
            player.setOnCompletionListener(mediaPlayer -> onSoundPlayCompleted(mediaPlayer));
            player.prepare();
            player.start();
        } catch (Exception exception) {
            LogUtils.info("audio exception message ==>> " + exception.getMessage());
            releasePlayer();
            finishPlaying(false);
        }
    }

    public static void playPath(String filePath, AudioCallback callback) {
        // Same flow as playUri, but the path is also kept in audioPath.
        audioPath = filePath;
        playCallback = callback;
        try {
            releasePlayer();
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(mediaPlayer -> onFilePlayCompleted(mediaPlayer));
            player.prepare();
            player.start();
        } catch (Exception exception) {
            LogUtils.info("audio exception message ==>> " + exception.getMessage());
            releasePlayer();
            finishPlaying(false);
        }
    }

    public static void startRecording(AudioCallback callback) {
        recordCallback = callback;
        recordSeconds = 0;
        try {
            File externalCacheDir = Utils.getApp().getExternalCacheDir();
            String dir = (externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null) + "/sound/";
            // Each recording gets a new file, auto_ plus the current time in milliseconds, in a
            // sound folder of the external cache.
            audioPath = dir + "auto_" + System.currentTimeMillis() + ".m4a";
            if (!FileUtils.isFileExists(dir)) {
                FileUtils.createOrExistsDir(dir);
            }
            MediaRecorder mediaRecorder = new MediaRecorder();
            // The recorder is stored before prepare so that a setup failure can still be released
            // by releaseRecorder in the catch.
            recorder = mediaRecorder;
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(audioPath);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
            // Drops ticks left from an earlier recording; the first tick then comes one second
            // after start.
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler.sendEmptyMessageDelayed(0, 1000L);
        } catch (Exception e) {
            releaseRecorder();
            finishRecording(false);
        }
    }

    public static void releasePlayer() {
        if (player == null) {
            return;
        }
        player.release();
        player = null;
    }

    public static void releaseRecorder() {
        // Pending ticks are removed even when there is no recorder, so the timer stops together
        // with the recording.
        timerHandler.removeCallbacksAndMessages(null);
        if (recorder == null) {
            return;
        }
        recorder.release();
        recorder = null;
    }

    /**
     * Reports onFinished(false) to the current callback, then drops it.
     */
    public static void stopPlayback() {
        releasePlayer();
        finishPlaying(false);
        playCallback = null;
    }

    public static void cancelRecording() {
        timerHandler.removeCallbacksAndMessages(null);
        releaseRecorder();
        // Reports onFinished(true), the same result as the 60-second stop, then drops the
        // callback.
        finishRecording(true);
        recordCallback = null;
    }

}
