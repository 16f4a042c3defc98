package app.adconfig;

/**
 * Holds one sound's path, id and loop flag, plus the SoundManager it belongs to.
 */
public class SoundEntry {
	final SoundManager soundManager;

	public SoundEntry(SoundManager soundManager,String path, int soundID, boolean isLoop){
		this.soundManager=soundManager;
		this.path = path;
		this.soundID = soundID;
		this.isLoop = isLoop;
	}

	public boolean isLoop;
	public String path;
	public int soundID;
}
