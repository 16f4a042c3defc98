package app.adconfig;

import java.util.Locale;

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
		back.setText(Locale.getDefault().getLanguage().equals("zh") ? "返回" : "Back");
		back.setOnClickListener(new BackClickListener(this));
		addView(back, new AbsoluteLayout.LayoutParams(-2, -2, 0, 0));
	}
}
