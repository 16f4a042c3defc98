package app.adconfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * The logo over the game: the bytes given by setLogoByte, else the asset named LogoOverlay.mName.
 */
public class LogoView extends ImageView {
	public LogoView(Context context) {
		super(context);
		setBackgroundColor(Color.WHITE);
		// Given bytes take priority; the asset is used only when none were given.
		byte[] b = LogoOverlay._logoByte;
		try {
			Bitmap bitmap = b != null ? BitmapFactory.decodeByteArray(b, 0, b.length)
					: BitmapFactory.decodeStream(context.getAssets().open(LogoOverlay.mName));
			setImageBitmap(bitmap);
		} catch (Exception e) {
			// A missing asset leaves only the white background.
			e.printStackTrace();
		}
	}
}
