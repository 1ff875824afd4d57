/*
 * apply releases any earlier recorder and opens a new 44.1 kHz mono 16-bit microphone recorder,
 * held in the static field shared by all instances. It then starts a daemon thread that reads
 * buffers and reports each level.
 */
package com.tools.box.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Sound level meter: reads the microphone on a background thread and reports each buffer's level
 * in decibels, 10·log10 of the mean square of its samples. All instances share one recorder.
 */
public final class SoundMeter {
    private static final int SAMPLE_RATE = 44100;
    private static AudioRecord recorder;

    public AudioRecord getRecorder() {
        return recorder;
    }

    public void apply(Listener listener) {
        // The minimum size is given in bytes but is also used as the count of shorts, so the
        // buffer holds twice that many bytes.
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (recorder != null) {
            recorder.release();
        }
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        recorder = record;
        record.startRecording();
        Thread thread = new Thread(() -> {
            short[] buffer = new short[size];
            // A later apply replaces the shared recorder, and this thread then ends.
            while (record == recorder) {
                int read = record.read(buffer, 0, buffer.length);
                // Zero or a negative error code means no data, so the thread waits 100 ms and
                // retries instead of spinning.
                if (read > 0) {
                    listener.onVolume(decibels(buffer, read));
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    static double decibels(short[] samples, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (double) samples[i] * samples[i];
        }
        // The mean square is floored at 1, so silence gives 0 dB; samples that are all ±1000 give
        // 10·log10(1e6) = 60 dB.
        return 10 * Math.log10(Math.max(sum / count, 1));
    }

    public interface Listener {
        void onVolume(double decibels);
    }
}
