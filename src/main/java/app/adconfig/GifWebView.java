/*
 * The promo page's web view. It loads the URL when one is given and places a back button, handled
 * by BackClickListener with this view, at its top-left corner.
 */
package app.adconfig;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.Button;

/**
 * The promo page, with a back button over it.
 */
class GifWebView extends WebView {
	final GifWebActivity mActivity;

	GifWebView(GifWebActivity activity, String url, String direction) {
		super(activity);
		mActivity = activity;
		if (url != null) {
			loadUrl(url);
		}
		Button back = new Button(activity);
		back.setText("返回");
		back.setOnClickListener(new BackClickListener(this));
		// WebView lays out its children as an AbsoluteLayout, so these params place the button at
		// x 0, y 0.
		addView(back, new AbsoluteLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
	}
}
