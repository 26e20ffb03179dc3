/*
 * Camera preview view that captures one face photo. onPreviewFrame only stores the latest buffer.
 * A worker thread polls every 100 ms, skips early frames, writes one JPEG, switches capture off
 * and posts IFaceCallback to the main thread. sThread is built here but not started. The surface
 * callbacks open and release the front camera.
 */
package com.fendetia.facesdk.view;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.fendetia.facesdk.common.SDKConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview of the face scan. Once sThread runs, it takes a preview frame from the camera
 * (after a few frames, so exposure settles), saves it as JPEG to SDKConfig.TEMP_PATH/face.bin and
 * calls IFaceCallback on the main thread.
 */
public class FaceRegistView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

	private static final int	SETTLE_FRAMES	= 3;

	public Thread				sThread;
	/**
	 * Both sIsStart and sSavePic gate capture. takeFrame clears both after a save, so one run
	 * yields one photo unless a caller sets them back.
	 */
	public volatile boolean		sIsStart		= true;
	public volatile boolean		sSavePic		= true;
	/**
	 * Incremented only when a frame was waiting, because the null check short-circuits first.
	 */
	public volatile int			sCount;

	private Camera				camera;
	private byte[]				frame;
	private int					frameWidth;
	private int					frameHeight;
	private IFaceCallback		faceCallback;
	private ICameraError		cameraError;
	/**
	 * Bound to the main looper so that IFaceCallback runs on the UI thread, not on the worker.
	 */
	private final Handler		handler			= new Handler(Looper.getMainLooper());

	public FaceRegistView(Context context) {
		this(context, null);
	}

	public FaceRegistView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
		sThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!Thread.currentThread().isInterrupted()) {
					if (sIsStart && sSavePic) {
						takeFrame();
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
	}

	public void setFaceCallback(IFaceCallback callback) {
		faceCallback = callback;
	}

	public void setCameraError(ICameraError error) {
		cameraError = error;
	}

	private void takeFrame() {
		byte[] data;
		// Takes the newest buffer and clears it under the same lock as onPreviewFrame, so the same
		// buffer is never processed twice.
		synchronized (this) {
			data = frame;
			frame = null;
		}
		// With SETTLE_FRAMES at 3, counts 1 and 2 return and the third frame taken is the one
		// saved.
		if (data == null || ++sCount < SETTLE_FRAMES) {
			return;
		}
		File dir = new File(SDKConfig.TEMP_PATH);
		dir.mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(new File(dir, "face.bin"));
			new YuvImage(data, ImageFormat.NV21, frameWidth, frameHeight, null)
					.compressToJpeg(new Rect(0, 0, frameWidth, frameHeight), 90, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			// The flags stay set, so the next poll tries again with a later frame.
			return;
		}
		// Cleared before posting so the worker stops capturing; the thread itself keeps polling
		// until it is interrupted.
		sSavePic = false;
		sIsStart = false;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (faceCallback != null) {
					faceCallback.faceCallback();
				}
			}
		});
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera cam) {
		synchronized (this) {
			frame = data;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera = Camera.open(frontCamera());
			Camera.Size size = camera.getParameters().getPreviewSize();
			frameWidth = size.width;
			frameHeight = size.height;
			camera.setPreviewDisplay(holder);
			camera.setPreviewCallback(this);
			camera.startPreview();
		} catch (Exception e) {
			// stopCamera also stops the worker, so no capture runs without a camera, and then
			// ICameraError is told.
			stopCamera();
			if (cameraError != null) {
				cameraError.cameraError();
			}
		}
	}

	private static int frontCamera() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
			Camera.getCameraInfo(i, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				return i;
			}
		}
		// With no front-facing camera, camera id 0 is used.
		return 0;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		releaseCamera();
	}

	/** Shows the scan again after a form covered it. */
	public void wigetEnable() {
		setVisibility(VISIBLE);
		setEnabled(true);
	}

	/** Stops the preview and the frame thread and frees the camera. */
	public void stopCamera() {
		sIsStart = false;
		// Interrupting ends the worker for good, since a Thread can be started only once.
		sThread.interrupt();
		releaseCamera();
	}

	private void releaseCamera() {
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	public interface IFaceCallback {
		void faceCallback();
	}

	public interface ICameraError {
		void cameraError();
	}
}
