package app.storage;

import dbcallback.DatabaseCallback;

import formats.TrackFormat;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;

import mediaaudio.MediaAudioAttributes;
import mediautil.MediaUtil;

import playback.PlaybackUtil;
import playback.ValueQueue;

import playbackaudio.PlaybackAudioAttributes;

public final class SpatializerHelper {
    public final Object device;

    public Object factory;

    public Object matrix;
    public boolean enabled;

    public SpatializerHelper(Context context, String str, DatabaseCallback callback, boolean z) {
        this.device = context;
        this.matrix = str;
        this.factory = callback;
        this.enabled = z;
    }

    public SpatializerHelper(Spatializer spatializer, int i) {
        switch (i) {
            case 3:
                this.device = spatializer;
                this.enabled = spatializer.getImmersiveAudioLevel() != 0;
                return;
            default:
                this.device = spatializer;
                this.enabled = spatializer.getImmersiveAudioLevel() != 0;
                return;
        }
    }

    public SpatializerHelper() {
        this.device = new float[16];
        this.matrix = new float[16];
        this.factory = new ValueQueue(1);
    }

    public static void fillRotationMatrix(float[] fArr, float[] fArr2) {
        Matrix.setIdentityM(fArr, 0);
        float hypot = (float) Math.sqrt(fArr2[8] * fArr2[8] + fArr2[10] * fArr2[10]);
        float cos = fArr2[10] / hypot;
        fArr[0] = cos;
        float sin = fArr2[8] / hypot;
        fArr[2] = sin;
        fArr[8] = -sin;
        fArr[10] = cos;
    }

    public boolean canSpatializeFormat(androidx.media3.common.b_2 format, MediaAudioAttributes attributes) {
        int mask;
        int i = format.A;
        if ("audio/eac3-joc".equals(format.m) && format.A == 16) {
            i = 12;
        }
        mask = MediaUtil.getChannelMask(i);
        if (mask == 0) {
            return false;
        }
        AudioFormat.Builder channelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(mask);
        if (format.B != -1) {
            channelMask.setSampleRate(format.B);
        }
        return ((Spatializer) this.device).canBeSpatialized((AudioAttributes) attributes.getPlatformAttributes().audioAttributes, channelMask.build());
    }

    public boolean canSpatialize(TrackFormat format, PlaybackAudioAttributes attributes) {
        int config;
        int i = format.channelCount;
        if ("audio/eac3-joc".equals(format.mimeType) && format.channelCount == 16) {
            i = 12;
        }
        config = PlaybackUtil.getChannelConfig(i);
        if (config == 0) {
            return false;
        }
        AudioFormat.Builder channelMask = new AudioFormat.Builder().setEncoding(2).setChannelMask(config);
        if (format.sampleRate != -1) {
            channelMask.setSampleRate(format.sampleRate);
        }
        return ((Spatializer) this.device).canBeSpatialized((AudioAttributes) attributes.getPlatformAttributes().audioAttributes, channelMask.build());
    }
}
