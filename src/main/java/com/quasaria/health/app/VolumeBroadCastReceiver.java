package com.quasaria.health.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quasaria.lib.com.tools.MusicTools;
import com.quasaria.watchs.WatchManagement;

/**
 * Forwards a change of the phone's music volume to the watch (mute flag and volume percent). Changes
 * that the watch itself asked for (MusicTools is setting the volume) are not sent back.
 */
public class VolumeBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) || MusicTools.isSetVolumeIng) {
            return;
        }
        int percent = (int) MusicTools.getVolumePercent(context);
        WatchManagement.getInstance().setVolumeStatus(percent == 0, percent);
    }
}
