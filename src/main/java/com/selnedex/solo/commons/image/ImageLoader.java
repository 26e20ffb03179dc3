package com.selnedex.solo.commons.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Loads images into ImageViews on background threads. An image may be a web URL (kept in a disk
 * cache under the app's cache dir), a file path or file:// / content:// URI, or a drawable id
 * written as a number. Decoded bitmaps are kept in a memory cache shared by every loader.
 */
public class ImageLoader {

	private static final String CACHE_DIR = "SOLO";
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
	private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getRowBytes() * value.getHeight();
		}
	};

	private final Context context;
	private final boolean fadeIn;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Future<?>> tasks = new ArrayList<Future<?>>();

	public ImageLoader(Context context) {
		this(context, false);
	}

	/** With fadeIn, an image loaded in the background fades in. */
	public ImageLoader(Context context, boolean fadeIn) {
		this.context = context.getApplicationContext();
		this.fadeIn = fadeIn;
	}

	public void display(ImageView view, String url) {
		display(view, url, 0, 0);
	}

	public void display(ImageView view, String url, int size) {
		display(view, url, size, 0);
	}

	public void displayImage(ImageView view, String url) {
		display(view, url, 0, 0);
	}

	public void displayImage(ImageView view, String url, int size) {
		display(view, url, size, 0);
	}

	public void displayImage(ImageView view, String url, int size, int placeholder) {
		display(view, url, size, placeholder);
	}

	public void loadImage(ImageView view, String url) {
		display(view, url, 0, 0);
	}

	public void loadImage(ImageView view, String url, int size) {
		display(view, url, size, 0);
	}

	public void showImage(ImageView view, String url) {
		display(view, url, 0, 0);
	}

	/**
	 * Shows the image in the view, decoded to about size pixels (0: the screen width). The
	 * placeholder drawable (0: none) shows until it is loaded.
	 */
	public void display(final ImageView view, final String url, final int size, int placeholder) {
		if (url == null || url.length() == 0) {
			view.setTag(R.id.image_loader_key, null);
			if (placeholder != 0) {
				view.setImageResource(placeholder);
			}
			return;
		}
		if (url.matches("\\d+")) {
			view.setTag(R.id.image_loader_key, null);
			view.setImageResource(Integer.parseInt(url));
			return;
		}
		final String key = url + "#" + size;
		view.setTag(R.id.image_loader_key, key);
		Bitmap cached = MEMORY.get(key);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		if (placeholder != 0) {
			view.setImageResource(placeholder);
		} else {
			view.setImageDrawable(null);
		}
		final int target = size > 0 ? size : context.getResources().getDisplayMetrics().widthPixels;
		Runnable load = new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = decode(url, target, context);
				if (bitmap == null) {
					return;
				}
				MEMORY.put(key, bitmap);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (key.equals(view.getTag(R.id.image_loader_key))) {
							view.setImageBitmap(bitmap);
							if (fadeIn) {
								AlphaAnimation fade = new AlphaAnimation(0f, 1f);
								fade.setDuration(300);
								view.startAnimation(fade);
							}
						}
					}
				});
			}
		};
		synchronized (tasks) {
			Iterator<Future<?>> it = tasks.iterator();
			while (it.hasNext()) {
				if (it.next().isDone()) {
					it.remove();
				}
			}
			tasks.add(EXECUTOR.submit(load));
		}
	}

	/** Stops the loads this loader has not finished yet. */
	public void cancel() {
		synchronized (tasks) {
			for (Future<?> task : tasks) {
				task.cancel(true);
			}
			tasks.clear();
		}
	}

	public void stop() {
		cancel();
	}

	/** Empties the memory cache. */
	public void clear() {
		MEMORY.evictAll();
	}

	public void clearCache() {
		clear();
	}

	public void release() {
		cancel();
		clear();
	}

	private static Bitmap decode(String url, int size, Context context) {
		try {
			File file = null;
			if (url.startsWith("http")) {
				file = download(url, context);
			} else if (!url.startsWith("content:")) {
				file = new File(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			decodeStream(file, url, context, options);
			int sample = 1;
			while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
				sample *= 2;
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = sample;
			return decodeStream(file, url, context, options);
		} catch (IOException e) {
			return null;
		}
	}

	private static Bitmap decodeStream(File file, String url, Context context, BitmapFactory.Options options)
			throws IOException {
		InputStream in = file != null ? new FileInputStream(file)
				: context.getContentResolver().openInputStream(Uri.parse(url));
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}

	private static File cacheFile(String url, String dirName, Context context) {
		File dir = new File(context.getCacheDir(), dirName);
		dir.mkdirs();
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
			StringBuilder name = new StringBuilder();
			for (byte b : digest) {
				name.append(String.format("%02x", b & 0xff));
			}
			return new File(dir, name.toString());
		} catch (Exception e) {
			return new File(dir, String.valueOf(url.hashCode()));
		}
	}

	/**
	 * The web image's file in the disk cache, fetched first if it is not there. Blocks; when the
	 * image cannot be fetched the returned file does not exist.
	 */
	public static File download(String url, Context context) {
		File file = cacheFile(url, CACHE_DIR, context);
		if (file.exists()) {
			return file;
		}
		File part = new File(file.getPath() + ".part");
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(20000);
			try {
				copy(connection.getInputStream(), new FileOutputStream(part));
			} finally {
				connection.disconnect();
			}
			part.renameTo(file);
		} catch (IOException e) {
			part.delete();
		}
		return file;
	}

	/**
	 * Drops the image from the disk cache, as when the entry that showed it has been removed.
	 * Returns the file it had.
	 */
	public static File load(String url, SoloApplication app) {
		if (url == null) {
			return null;
		}
		File file = cacheFile(url, CACHE_DIR, app);
		file.delete();
		return file;
	}

	/** Fetches the web image into the disk cache in the background. */
	public static void cacheImage(final String url, final Context context) {
		if (url == null || !url.startsWith("http")) {
			return;
		}
		EXECUTOR.submit(new Runnable() {
			@Override
			public void run() {
				download(url, context);
			}
		});
	}

	/** The file:// URI the web image has, or will have, in the disk cache. */
	public static Uri getLocalUri(String url, Context context) {
		return Uri.fromFile(cacheFile(url, CACHE_DIR, context));
	}

	/** Drops the image from the disk cache folder dirName (the loader's own folder is "SOLO"). */
	public static void save(String url, String dirName, Context context) {
		if (url != null) {
			cacheFile(url, dirName, context).delete();
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
			out.close();
		}
	}
}
