/*
 * Plain data record for one flash card: the constructor copies twelve arguments into public,
 * mutable fields one to one, with no validation or defaults, so readers see exactly what the
 * caller passed.
 */
package app.util;

/**
 * One flash card: its image, picture, sounds, name, background colour and rotations.
 */
public class FlashCardItem {

	public int imageResourceId;
	public int imageResourceForId;
	public boolean imageSoundIdFlag;
	public int imageSoundId;
	public boolean imageNameSoundIdFlag;
	public int imageNameSoundId;
	public int imageName;
	public int imageBackgroundColor;
	public int imageRotation;
	public int imageAlphaRotation;
	public int pos;
	public int imageType;

	/**
	 * All parameters are positional and mostly int, so swapping two ints compiles silently; each
	 * boolean comes directly before the int whose name it extends.
	 */
	public FlashCardItem(int imageResourceId, int imageResourceForId, boolean imageSoundIdFlag,
			int imageSoundId, boolean imageNameSoundIdFlag, int imageNameSoundId, int imageName,
			int imageBackgroundColor, int imageRotation, int imageAlphaRotation, int pos,
			int imageType) {
		this.imageResourceId = imageResourceId;
		this.imageResourceForId = imageResourceForId;
		this.imageSoundIdFlag = imageSoundIdFlag;
		this.imageSoundId = imageSoundId;
		this.imageNameSoundIdFlag = imageNameSoundIdFlag;
		this.imageNameSoundId = imageNameSoundId;
		this.imageName = imageName;
		this.imageBackgroundColor = imageBackgroundColor;
		this.imageRotation = imageRotation;
		this.imageAlphaRotation = imageAlphaRotation;
		this.pos = pos;
		this.imageType = imageType;
	}
}
