/*
 * Loads each path into one SoundPool only once and caches its sample id in mSoundIds. playEffect
 * plays a loaded sample at once and queues any other request in mWaiting. onLoadComplete records a
 * successful load in mLoaded, then plays or drops every waiting entry for that sample.
 */
package app.adconfig;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Plays effects by file path; an effect still loading waits as a SoundEntry and plays when loaded.
 */
public class SoundManager implements SoundPool.OnLoadCompleteListener {
	final SoundPool mSoundPool;
	final HashMap<String, Integer> mSoundIds = new HashMap<String, Integer>();
	final HashSet<Integer> mLoaded = new HashSet<Integer>();
	final ArrayList<SoundEntry> mWaiting = new ArrayList<SoundEntry>();

	public SoundManager(Context context) {
		mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
		mSoundPool.setOnLoadCompleteListener(this);
	}

	/** Returns the stream id, or 0 when the effect waits for its load. */
	public synchronized int playEffect(String path, boolean isLoop) {
		Integer id = mSoundIds.get(path);
		if (id == null) {
			id = mSoundPool.load(path, 1);
			mSoundIds.put(path, id);
		}
		// If a path is requested again while it is still loading, a second waiting entry is added,
		// so both requests play when the load ends.
		if (!mLoaded.contains(id)) {
			mWaiting.add(new SoundEntry(this, path, id, isLoop));
			return 0;
		}
		return play(id, isLoop);
	}

	int play(int soundID, boolean isLoop) {
		// A loop count of -1 repeats forever and 0 plays once; volumes are 1 on both sides,
		// priority is 1 and the rate is normal.
		return mSoundPool.play(soundID, 1f, 1f, 1, isLoop ? -1 : 0, 1f);
	}

	@Override
	public synchronized void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		if (status == 0) {
			mLoaded.add(sampleId);
		}
		Iterator<SoundEntry> it = mWaiting.iterator();
		while (it.hasNext()) {
			SoundEntry entry = it.next();
			// If a load fails, the waiting entries for that sample are still removed, so they
			// never play.
			if (entry.soundID == sampleId) {
				it.remove();
				if (status == 0) {
					play(sampleId, entry.isLoop);
				}
			}
		}
	}
}
