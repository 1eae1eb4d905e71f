/*
 * Sets up the shared ImageLoader singleton when the process starts and holds two display option
 * sets for callers to pass to it. Both sets are built in static fields, so they exist before
 * onCreate runs. The circular set copies the memory and disk caching of the plain one and only
 * adds a circle displayer.
 */
package com.bm.uspoor.app;

import android.app.Application;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * The application: sets up ImageLoader, which the adapters use for avatars and icons.
 */
public class App extends Application {
	private static final DisplayImageOptions OPTIONS_2 = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();
	private static final DisplayImageOptions OPTIONS_CIRCLE = new DisplayImageOptions.Builder()
			.cloneFrom(OPTIONS_2).displayer(new CircleBitmapDisplayer()).build();

	@Override
	public void onCreate() {
		super.onCreate();
		// ImageLoader's display calls need this configuration in place first; createDefault uses
		// the library's default cache and thread settings.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * 头像的显示参数
	 */
	public static DisplayImageOptions getOptions2() {
		return OPTIONS_2;
	}

	/**
	 * 圆形图片的显示参数
	 */
	public static DisplayImageOptions getOptionsCircle() {
		return OPTIONS_CIRCLE;
	}
}
